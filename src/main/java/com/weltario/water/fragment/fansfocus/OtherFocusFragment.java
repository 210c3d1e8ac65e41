/*
 * Shows a paged list of UserFocusRecord entries fetched for the user in the long "userId"
 * argument, with pull-to-refresh and load-more. initData wires both gestures and builds the
 * adapter over records; lazyLoad starts the first fetch, and every fetch goes through
 * loadFocusList. loadFocusList requests 10 records per page, appends them, and advances page only
 * after a full page, so page names the next page to ask for. Tapping a row opens the profile of
 * that record's toUserId.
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
import com.weltario.water.R;
import com.weltario.water.activity.user.UserInfoActivity;
import com.weltario.water.adapter.focusfans.OtherFocusRvAdapter;
import com.weltario.water.entity.UserFocusRecord;
import com.weltario.water.net.ESRetrofitUtil;
import com.weltario.water.net.EnpcryptionRetrofitWrapper;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import widget.ToastUtils;

public class OtherFocusFragment extends BaseFragment {

    public static final int INDEX_ZERO = 0;
    @BindView(R.id.mSrlView)
    public SmartRefreshLayout mSrlView;
    @BindView(R.id.rvTeam)
    public RecyclerView rvTeam;
    @BindView(R.id.rlNo)
    public RelativeLayout rlNo;


    /**
     * Shared by every page: the adapter gets this same list after each response, and the list is
     * cleared only when a page-1 response arrives, so the old rows stay visible while a refresh is
     * in flight.
     */
    public final ArrayList<UserFocusRecord> records = new ArrayList<>();

    /**
     * The next page to request, starting at 1; refresh and lazyLoad reset it, and loadFocusList
     * advances it only after a full page.
     */
    public int page = 1;
    public OtherFocusRvAdapter adapter;
    public long userId;

    @Override
    public int getChildViewLayoutRes() {
        return R.layout.fragment_fans_focus;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        RxBus.get().register(this);
        // getArguments() is null if the fragment was created without a Bundle, so callers must
        // pass one that holds "userId".
        userId = getArguments().getLong("userId");
        mSrlView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A short or empty page turned load-more off; refresh starts again from page 1, so
                // load-more is re-enabled first.
                mSrlView.setEnableLoadMore(true);
                page = 1;
                loadFocusList();
            }
        });
        mSrlView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadFocusList();
            }
        });

        if (null == adapter) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
            rvTeam.setLayoutManager(linearLayoutManager);
            adapter = new OtherFocusRvAdapter();
            adapter.listener = new OtherFocusRvAdapter.OnOtherFocusActionListener<UserFocusRecord>() {
                @Override
                public void onItemClick(UserFocusRecord model) {
                    UserInfoActivity.startActivity(mContext, String.valueOf(model.toUserId));

                }
            };
            rvTeam.setAdapter(adapter);
            adapter.setRecords(records);
        }
    }

    @Override
    public void lazyLoad() {
        // Fetches only when the view is initialised and visible and isLoad is false.
        if (!isInit || !isVisible) {
            return;
        }
        if (isLoad) {
            return;
        }
        if (!isLoad) {
            page = 1;
            loadFocusList();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    public void loadFocusList() {
        mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance().getOtherFocusList(userId, page, 10)
                .subscribe(new Consumer<ArrayList<UserFocusRecord>>() {
                    @Override
                    public void accept(ArrayList<UserFocusRecord> items) throws Exception {
                        hideLoadDialog();
                        // Both indicators are stopped before the list is touched, so whichever
                        // gesture started the request ends its animation.
                        mSrlView.finishRefresh();
                        mSrlView.finishLoadMore();
                        if (page == 1) records.clear();
                        // A null or empty page ends paging; rlNo shows only if nothing has
                        // accumulated. For example, an empty page 1 shows it, while an empty page
                        // 3 after 20 rows keeps the list.
                        if (items == null || items.size() == 0) {
                            rlNo.setVisibility(records.size() > 0 ? View.GONE : View.VISIBLE);
                            mSrlView.setEnableLoadMore(false);
                            adapter.setRecords(records);
                        } else {
                            int itemCount = items.size();
                            // Exactly 10 items means more may follow, so page 1 becomes 2; 7 items
                            // marks the last page, so load-more stops and page stays.
                            if (itemCount == 10) {
                                page++;
                            } else {
                                mSrlView.setEnableLoadMore(false);
                            }
                            records.addAll(items);
                            adapter.setRecords(records);
                            rlNo.setVisibility(records.size() > 0 ? View.GONE : View.VISIBLE);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        hideLoadDialog();
                        mSrlView.finishRefresh();
                        mSrlView.finishLoadMore();
                        // page is untouched on failure, so the next gesture retries the same page;
                        // APIException supplies its own message field, and other errors use
                        // getMessage().
                        if (throwable instanceof ESRetrofitUtil.APIException) {
                            ESRetrofitUtil.APIException exception = (ESRetrofitUtil.APIException) throwable;
                            ToastUtils.showToast(mContext, exception.message, false);

                        } else {
                            ToastUtils.showToast(mContext, throwable.getMessage(), false);
                        }

                    }
                }));
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();

    }

}
