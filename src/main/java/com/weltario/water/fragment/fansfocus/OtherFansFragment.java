/*
 * Shows the followers of the user whose id arrives in the fragment arguments, as a paged,
 * pull-to-refresh list of ten records per request with an empty-state view. initData reads userId,
 * wires refresh and load-more, and builds the adapter; lazyLoad loads page 1 once the fragment is
 * initialised and visible. loadOtherFans shares pageNo and items with those callbacks: page 1
 * replaces the list, a full page advances pageNo, and a short or empty page stops load-more.
 * Tapping a row opens that follower's profile; this list offers no cancel action.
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
import com.weltario.water.adapter.focusfans.OtherFocusRvAdapter;
import com.weltario.water.entity.UserFocusRecord;
import com.weltario.water.net.ESRetrofitUtil;
import com.weltario.water.net.EnpcryptionRetrofitWrapper;


import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import widget.ToastUtils;

public class OtherFansFragment extends BaseFragment {

    public static final int NO_ARG = 0;

    @BindView(R.id.srl_view)
    public SmartRefreshLayout mSrlView;
    @BindView(R.id.rv_team)
    public RecyclerView rvTeam;
    @BindView(R.id.rl_no)
    public RelativeLayout rlNo;

    /**
     * Records of every page fetched so far; the same list is handed to the adapter each time.
     */
    public final ArrayList<UserFocusRecord> items = new ArrayList<>();
    public OtherFocusRvAdapter adapter;

    /**
     * Whose followers are listed; read once in initData and sent with every page request.
     */
    public long userId;

    /**
     * Next page to fetch, reset to 1 by refresh and lazyLoad and raised after each full page of
     * 10.
     */
    public int pageNo = 1;

    @Override
    public final int getChildViewLayoutRes() {
        return R.layout.fragment_team;
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        RxBus.get().register(this);

        // getArguments must be non-null here; a missing "userId" key makes getLong return 0.
        Bundle bundle = getArguments();
        userId = bundle.getLong("userId");

        mSrlView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Load-more is turned back on since a previous short page may have disabled it.
                mSrlView.setEnableLoadMore(true);
                pageNo = 1;
                loadOtherFans();
            }
        });
        mSrlView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadOtherFans();
            }
        });

        // Adapter and listener are set up only while adapter is still null.
        if (adapter == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
            rvTeam.setLayoutManager(linearLayoutManager);

            adapter = new OtherFocusRvAdapter();
            adapter.showFrom = true;
            adapter.listener = new OtherFocusRvAdapter.OnOtherFocusActionListener<UserFocusRecord>() {
                @Override
                public void onItemClick(UserFocusRecord record) {
                    // fromUserId is the follower side of the record, so the opened profile belongs
                    // to the follower.
                    UserInfoActivity.startActivity(mContext, String.valueOf(record.fromUserId));
                }
            };
            rvTeam.setAdapter(adapter);
            adapter.setRecords(items);
        }
    }

    @Override
    public final void lazyLoad() {
        if (isInit && isVisible) {
            // Loads page 1 here; further pages come from the load-more callback.
            if (!isLoad && !isLoad) {
                pageNo = 1;
                loadOtherFans();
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
    public final void loadOtherFans() {
        // Requests page pageNo of userId's followers with page size 10; the subscription goes into
        // mSubscriptions.
        mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance().getOtherFansList(userId, pageNo, 10)
                .subscribe(new Consumer<ArrayList<UserFocusRecord>>() {
                    @Override
                    public void accept(ArrayList<UserFocusRecord> freightBillBeans) throws Exception {
                        hideLoadDialog();
                        mSrlView.finishRefresh();
                        mSrlView.finishLoadMore();

                        // A page-1 response replaces stored records. Example: 10 records on
                        // refresh give 10 items and pageNo 2; 7 on load-more give 17 items and
                        // load-more stops.
                        if (pageNo == 1) {
                            items.clear();
                        }

                        // A null or empty result leaves items as they are, disables load-more and
                        // shows the empty view only when no items exist.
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
                        // On failure pageNo and items stay unchanged, so the next load-more
                        // repeats the same page.
                        hideLoadDialog();
                        mSrlView.finishRefresh();
                        mSrlView.finishLoadMore();

                        // APIException text comes from its message field; other errors show
                        // getMessage().
                        if (throwable instanceof ESRetrofitUtil.APIException) {
                            ToastUtils.showToast(mContext, ((ESRetrofitUtil.APIException) throwable).message, false);
                        } else {
                            ToastUtils.showToast(mContext, throwable.getMessage(), false);
                        }
                    }
                }));
    }
}
