/*
 * Shows a drinking-water ranking list with pull-to-refresh and paged loading. initData wires the
 * refresh layout, the list and its adapter, and lazyLoad triggers the first refresh once the
 * fragment is initialised and visible. A refresh resets to page 1 and zips the user's today-like
 * list with the first ranking page, while load-more fetches the current pageIndex on its own. Both
 * pass their results to callback consumers that receive this fragment. The static helpers take the
 * fragment as an argument and rebuild the empty state and the user's own row from rankingItems.
 */
package com.weltario.water.fragment.water;

import com.hwangjr.rxbus.RxBus;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;


import callback.LoadMoreErrorConsumer;
import callback.LoadMoreSuccessConsumer;
import callback.RankingZipFunction;
import callback.RefreshErrorConsumer;
import callback.RefreshSuccessConsumer;


import cn.valbefen.lib.fragment.BaseFragment;
import cn.valbefen.lib.imageloader.CommonImageLoader;
import cn.valbefen.lib.utils.JsonUtils;
import cn.valbefen.lib.widget.CircleImageView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.weltario.water.R;
import com.weltario.water.adapter.water.WaterRankingRvAdapter;
import com.weltario.water.entity.UserInfo;
import com.weltario.water.entity.water.DringWaterRankingItem;
import com.weltario.water.net.EnpcryptionRetrofitWrapper;

import app.store.AppPreferences;


import io.reactivex.Observable;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class WaterRankingFragment extends BaseFragment {
    @BindView(R.id.mSrlView)
    public SmartRefreshLayout mSrlView;
    @BindView(R.id.rvRanking)
    public RecyclerView rvRanking;
    @BindView(R.id.rlMine)
    public RelativeLayout rlMine;
    @BindView(R.id.ivImg)
    public CircleImageView ivImg;
    @BindView(R.id.tvName)
    public TextView tvName;
    @BindView(R.id.tvNumber)
    public TextView tvNumber;
    @BindView(R.id.tvKm)
    public TextView tvKm;
    @BindView(R.id.rlNo)
    public RelativeLayout rlNo;

    /**
     * Raw list with no element type; nothing in this class reads or writes it beyond creating it.
     */
    public ArrayList likeList = new ArrayList<>();

    public static final int INIT_INDEX = 0;                // list初始索引
    /**
     * Pages are numbered from 1, so the first request sent is page INIT_INDEX + 1 = 1.
     */
    public int pageIndex = INIT_INDEX + 1;
    public int pageSize = 10;
    /**
     * Handed to the adapter in initData and scanned by updateEmptyState and bindMineInfo, so those
     * helpers read whatever this list holds when they run.
     */
    public ArrayList<DringWaterRankingItem> rankingItems = new ArrayList<>();

    public String location;
    public UserInfo userInfo;

    public WaterRankingRvAdapter adapter;

    /**
     * getArguments() must be non-null with a "location" string, because that location is sent with
     * every ranking request.
     */
    @Override
    public final void initData(Bundle bundle) {
        // Registration here is paired with the unregister in onDestroy; removing either side
        // leaves the bus holding this fragment or drops its events.
        RxBus.get().register(this);
        location = getArguments().getString("location");
        getArguments().getString("type");

        mSrlView.setEnableRefresh(true);
        mSrlView.setEnableLoadMore(true);
        // Refresh always starts over at page 1 and needs both requests to succeed, because zip
        // emits only when the like list and the ranking page have both arrived.
        mSrlView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public final void onRefresh() {
                pageIndex = INIT_INDEX + 1;
                mSubscriptions.add(Observable.zip(EnpcryptionRetrofitWrapper.getInstance().getMineTodayLikeList(),
                        EnpcryptionRetrofitWrapper.getInstance().getDringWaterRakingList(pageIndex, pageSize, location),
                        new RankingZipFunction(WaterRankingFragment.this))
                        .subscribe(new RefreshSuccessConsumer(WaterRankingFragment.this),
                                new RefreshErrorConsumer(WaterRankingFragment.this)));
                // Load-more is switched back on so paging works again after a refresh, even if it
                // had been turned off in the meantime.
                mSrlView.setEnableLoadMore(true);
            }
        });
        // Requests the page stored in pageIndex without changing it here, so the value must be
        // advanced elsewhere for the next page to differ.
        mSrlView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public final void onLoadMore() {
                mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance().getDringWaterRakingList(pageIndex, pageSize, location)
                        .subscribe(new LoadMoreSuccessConsumer(WaterRankingFragment.this),
                                new LoadMoreErrorConsumer(WaterRankingFragment.this)));
            }
        });

        final LinearLayoutManager layoutManager = new LinearLayoutManager(mContext,
                LinearLayoutManager.VERTICAL,
                false);
        layoutManager.setSmoothScrollbarEnabled(false);
        // Auto-measure together with disabled nested scrolling lets the list size itself to its
        // content inside the refresh layout.
        layoutManager.setAutoMeasureEnabled(true);

        rvRanking.setHasFixedSize(true);
        rvRanking.setNestedScrollingEnabled(false);
        rvRanking.setLayoutManager(layoutManager);
        adapter = new WaterRankingRvAdapter(mContext);
        adapter.likeListener = new WaterRankingFragment$LikeListener(this);
        rvRanking.setAdapter(adapter);
        // The adapter is given the fragment's own rankingItems list, so it needs to be notified
        // again after that list changes.
        adapter.setItems(rankingItems);
    }

    /**
     * Runs the first refresh only once. It needs isInit, isVisible and !isLoad all to be true, and
     * setting isLoad afterwards blocks later calls.
     */
    @Override
    public final void lazyLoad() {
        if (isInit && isVisible && !isLoad) {
            if (!isLoad) {
                // Starts only from the idle state (the layout handles the delay and the header
                // animation).
                mSrlView.autoRefresh();

                isLoad = true;
            }
        }
    }

    /**
     * Shows the rlNo placeholder and hides the list when rankingItems is empty; otherwise it does
     * the reverse.
     */
    public static void updateEmptyState(WaterRankingFragment fragment) {
        if (fragment.rankingItems.size() > 0) {
            fragment.rlNo.setVisibility(View.GONE);
            fragment.rvRanking.setVisibility(View.VISIBLE);
        } else {
            fragment.rlNo.setVisibility(View.VISIBLE);
            fragment.rvRanking.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the user JSON stored under KEY_USER_INFO and fills the "mine" row; if nothing is
     * stored, userInfo becomes null and no views are touched.
     */
    public static void bindMineInfo(WaterRankingFragment fragment) {
        String mineInfo = AppPreferences.getInstance().getString("KEY_USER_INFO");
        fragment.userInfo = !TextUtils.isEmpty(mineInfo)?JsonUtils.gsonToBean(mineInfo, UserInfo.class):null;
        if (fragment.userInfo != null) {
            // index is 1-based and stays -1 only when no item matches; the first match wins, so a
            // user found at i = 2 shows "第3名".
            int index = -1;
            DringWaterRankingItem dringWaterRankingItem = null;
            for (int i = 0; i < fragment.rankingItems.size(); i ++) {
                DringWaterRankingItem rankingItem = fragment.rankingItems.get(i);
                if (rankingItem.userId == fragment.userInfo.id) {
                    index = i + 1;
                    dringWaterRankingItem = rankingItem;
                    break;
                }
            }
            if (!TextUtils.isEmpty(fragment.userInfo.avatarUrl)) {
                CommonImageLoader.getInstance().load(fragment.userInfo.avatarUrl).placeholder(R.mipmap.plugin_camera_default_portrait).error(R.mipmap.plugin_camera_default_portrait)
                        .into(fragment.ivImg);
            } else {
                fragment.ivImg.setImageResource(R.mipmap.plugin_camera_default_portrait);
            }
            fragment.tvName.setText(fragment.userInfo.nickname);
            if (dringWaterRankingItem != null) {
                DecimalFormat decimalFormat = new DecimalFormat("0.00");
                // The capacity is divided by 1000 and shown with two decimals, so 1500 becomes
                // "1.50L" and 1234 becomes "1.23L".
                fragment.tvKm.setText(decimalFormat.format(dringWaterRankingItem.dringCapacity/1000.0) + "L");

                fragment.tvNumber.setText("第" + index + "名");
            } else {
                // Used when the user is not in the loaded rankingItems; the km text is then left
                // as it was.
                fragment.tvNumber.setText("第10+名");
            }
        }
    }

    /**
     * Unregisters from RxBus to match the register call in initData.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    @Override
    public final int getChildViewLayoutRes() {
        return R.layout.water_fragment_ranking;
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
