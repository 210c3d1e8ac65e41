/*
 * Shows the users the signed-in user follows as a paged, pull-to-refresh list of ten records per
 * request, with an empty-state view. initData attaches refresh and load-more callbacks and creates
 * the adapter; lazyLoad fetches page 1 once the fragment is initialised and visible. loadFocus
 * shares pageNo and items with those callbacks: page 1 replaces the list, a full page of 10
 * advances pageNo, and a shorter or empty page disables load-more. A row callback opens the
 * followed user's profile, and another sends cancelFocus with the record id, reported through the
 * FocusCancel handlers.
 */
package com.weltario.water.fragment.fansfocus;

import com.hwangjr.rxbus.RxBus;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;


import cn.valbefen.lib.fragment.BaseFragment;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.weltario.water.R;
import com.weltario.water.activity.user.UserInfoActivity;
import com.weltario.water.adapter.focusfans.MineFocusRvAdapter;
import com.weltario.water.entity.UserFocusRecord;
import com.weltario.water.net.ESRetrofitUtil;
import com.weltario.water.net.EnpcryptionRetrofitWrapper;


import handler.FocusCancelErrorHandler;
import handler.FocusCancelSuccessHandler;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import widget.ToastUtils;

public class MineFocusFragment extends BaseFragment {

    public static final int NO_ARG = 0;

    @BindView(R.id.srl_view)
    public SmartRefreshLayout mSrlView;
    @BindView(R.id.rv_team)
    public RecyclerView rvTeam;
    @BindView(R.id.rl_no)
    public RelativeLayout rlNo;

    /**
     * Accumulated records of every page loaded; the adapter receives this same list after each
     * response.
     */
    public final ArrayList<UserFocusRecord> items = new ArrayList<>();
    public MineFocusRvAdapter adapter;

    /**
     * Page number for the next request; set back to 1 by refresh and lazyLoad, incremented only
     * when 10 records come back.
     */
    public int pageNo = 1;

    @Override
    public final int getChildViewLayoutRes() {
        return R.layout.fragment_team;
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        RxBus.get().register(this);

        mSrlView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Load-more is re-enabled here because an earlier short or empty page turned it
                // off.
                mSrlView.setEnableLoadMore(true);
                pageNo = 1;
                loadFocus();
            }
        });
        mSrlView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadFocus();
            }
        });

        // The layout manager, adapter and listener are created only while no adapter exists yet.
        if (adapter == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
            rvTeam.setLayoutManager(linearLayoutManager);

            adapter = new MineFocusRvAdapter();
            adapter.listener = new MineFocusRvAdapter.OnFocusActionListener<UserFocusRecord>() {
                @Override
                public void onFollowClick(UserFocusRecord record) {
                    // toUserId is the followed side of the record, so the profile opened is the
                    // followed user's.
                    UserInfoActivity.startActivity(mContext, String.valueOf(record.toUserId));
                }

                @Override
                public void onAvatarClick(UserFocusRecord record) {
                    // The cancel request is keyed by the record id rather than a user id.
                    cancelFocus(record.id);
                }
            };
            rvTeam.setAdapter(adapter);
            adapter.setRecords(items);
        }
    }

    @Override
    public final void lazyLoad() {
        if (isInit && isVisible) {
            // Fetches page 1 here; subsequent pages are requested through the load-more callback.
            if (!isLoad && !isLoad) {
                pageNo = 1;
                loadFocus();
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Kept paired with the RxBus.get().register(this) call in initData.
        RxBus.get().unregister(this);
    }

    /**
     * 网络数据获取
     */
    public final void loadFocus() {
        // Asks for page pageNo with a page size of 10, keeping the subscription in mSubscriptions.
        mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance().getMineFocusList(pageNo, 10)
                .subscribe(new Consumer<ArrayList<UserFocusRecord>>() {
                    @Override
                    public void accept(ArrayList<UserFocusRecord> freightBillBeans) throws Exception {
                        // Refresh and load-more indicators are both finished, as either one may
                        // have started this request.
                        hideLoadDialog();
                        mSrlView.finishRefresh();
                        mSrlView.finishLoadMore();

                        // A response for page 1 clears previous records first. Example: 10 records
                        // on refresh leave 10 items and pageNo 2; 3 records on load-more leave 13
                        // items with load-more off.
                        if (pageNo == 1) {
                            items.clear();
                        }

                        // For a null or empty result, existing items stay, load-more is stopped,
                        // and the empty view appears only if the list is still empty.
                        if (null != freightBillBeans && freightBillBeans.size() != 0) {
                            if (freightBillBeans.size() == 10) {
                                pageNo++;
                            } else {
                                mSrlView.setEnableLoadMore(false);
                            }
                            items.addAll(freightBillBeans);
                            adapter.setRecords(items);
                            rlNo.setVisibility(items.size() > 0 ? View.GONE : View.VISIBLE);
                        } else {
                            rlNo.setVisibility(items.size() > 0 ? View.GONE : View.VISIBLE);
                            mSrlView.setEnableLoadMore(false);
                            adapter.setRecords(items);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Neither pageNo nor items changes on failure, so another load-more
                        // retries the same page.
                        hideLoadDialog();
                        mSrlView.finishRefresh();
                        mSrlView.finishLoadMore();

                        // APIException exposes its text through its message field; other errors
                        // show getMessage().
                        if (throwable instanceof ESRetrofitUtil.APIException) {
                            ToastUtils.showToast(mContext, ((ESRetrofitUtil.APIException) throwable).message, false);
                        } else {
                            ToastUtils.showToast(mContext, throwable.getMessage(), false);
                        }
                    }
                }));
    }

    /**
     * 取消关注
     */
    private void cancelFocus(Long recordId){
        // Shows the dialog, then subscribes both handlers, each holding this fragment.
        showLoadDialog();
        mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance().postCancelFocusUser(recordId)
                .subscribe(new FocusCancelSuccessHandler(this), new FocusCancelErrorHandler(this)));
    }
}
