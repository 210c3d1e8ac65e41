/*
 * Shows the signed-in user's followers as a paged, pull-to-refresh list, ten records per request,
 * with an empty-state view when nothing loads. initData wires the refresh and load-more callbacks
 * and builds the adapter, and lazyLoad fetches the first page once the base class reports the
 * fragment initialised and visible. loadFans and the two callbacks share pageNo and items: refresh
 * resets to page 1, each full page moves pageNo on, and a short or empty page turns load-more off.
 * Row callbacks either open the follower's profile or start cancelFocus with the record id, whose
 * result goes to the FansCancel handlers.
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


import handler.FansCancelErrorHandler;
import handler.FansCancelSuccessHandler;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import widget.ToastUtils;

/**
 * 我的<粉丝/关注>
 */
public class MineFansFragment extends BaseFragment {

    public static final int NO_ARG = 0;

    @BindView(R.id.srl_view)
    public SmartRefreshLayout mSrlView;
    @BindView(R.id.rv_team)
    public RecyclerView rvTeam;
    @BindView(R.id.rl_no)
    public RelativeLayout rlNo;

    /**
     * Records gathered across all pages so far; the same list instance is handed to the adapter
     * after every response.
     */
    public final ArrayList<UserFocusRecord> items = new ArrayList<>();
    public MineFocusRvAdapter adapter;

    /**
     * Next page to request, starting at 1; it is reset to 1 by refresh and lazyLoad and raised
     * only after a full page of 10 arrives.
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
                // A short page earlier may have switched load-more off, so a refresh switches it
                // back on before restarting from page 1.
                mSrlView.setEnableLoadMore(true);
                pageNo = 1;
                loadFans();
            }
        });
        mSrlView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadFans();
            }
        });

        // Setup runs only while no adapter exists, so the listeners and items binding are attached
        // a single time.
        if (adapter == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
            rvTeam.setLayoutManager(linearLayoutManager);

            adapter = new MineFocusRvAdapter();
            adapter.showFrom = true;
            adapter.listener = new MineFocusRvAdapter.OnFocusActionListener<UserFocusRecord>() {
                @Override
                public void onFollowClick(UserFocusRecord record) {
                    // fromUserId is the follower side of the record, passed to the profile screen
                    // as a string.
                    UserInfoActivity.startActivity(mContext, String.valueOf(record.fromUserId));
                }

                @Override
                public void onAvatarClick(UserFocusRecord record) {
                    // Cancelling uses the record's own id, not either user id.
                    cancelFocus(record.id);
                }
            };
            rvTeam.setAdapter(adapter);
            adapter.setRecords(items);
        }
    }

    @Override
    public final void lazyLoad() {
        // Only the first page is requested here; later pages come from the load-more callback.
        if (isInit && isVisible) {
            if (!isLoad && !isLoad) {
                pageNo = 1;
                loadFans();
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
        // Kept paired with the RxBus.get().register(this) call at the start of initData.
        RxBus.get().unregister(this);
    }


    /**
     * 网络数据获取
     */
    public final void loadFans() {
        // Requests page pageNo with page size 10; the subscription is kept in mSubscriptions.
        mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance().getMineFansList(pageNo, 10)
                .subscribe(new Consumer<ArrayList<UserFocusRecord>>() {
                    @Override
                    public void accept(ArrayList<UserFocusRecord> freightBillBeans) throws Exception {
                        // Both indicators are finished whatever started the request, since the
                        // same path serves refresh and load-more.
                        hideLoadDialog();
                        mSrlView.finishRefresh();
                        mSrlView.finishLoadMore();

                        // pageNo still being 1 marks a first-page response, so it replaces the
                        // list instead of appending. Example: refresh gives 10 records, so items
                        // holds 10 and pageNo becomes 2; load-more then gives 4, items holds 14
                        // and load-more is disabled.
                        if (pageNo == 1) {
                            items.clear();
                        }

                        // A null or empty result keeps the items already shown, stops further
                        // load-more and shows the empty view only when nothing was loaded before.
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
                        // pageNo and items are left unchanged here, so the next load-more asks for
                        // the same page again.
                        hideLoadDialog();
                        mSrlView.finishRefresh();
                        mSrlView.finishLoadMore();

                        // An APIException carries its text in its message field; any other
                        // throwable falls back to getMessage().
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
        // The dialog is shown before the request; both handlers are given this fragment.
        showLoadDialog();
        mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance().postCancelFocusUser(recordId)
                .subscribe(new FansCancelSuccessHandler(this), new FansCancelErrorHandler(this)));
    }
}
