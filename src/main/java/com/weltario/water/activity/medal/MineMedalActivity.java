/*
 * Screen showing the user's medals in two three-column grids, one fed from the received-medals
 * request and one from the not-received request. initView wires the pull-to-refresh listener and
 * gives each grid an adapter backed by a field list. initData shows the loading dialog and calls
 * loadMedals, which a pull-to-refresh also calls. loadMedals zips the two requests, copies both
 * results into the field lists, then updates the adapters, the nickname, the medal count and the
 * avatar from the stored user info. Whether the request succeeds or fails, the refresh indicators
 * and the loading dialog are closed.
 */
package com.weltario.water.activity.medal;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valbefen.lib.act.BaseActivity;
import cn.valbefen.lib.imageloader.CommonImageLoader;
import cn.valbefen.lib.widget.CircleImageView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import cn.valbefen.lib.R;
import com.weltario.water.adapter.MedalRvAdapter;
import com.weltario.water.entity.MedalItem;
import com.weltario.water.net.EnpcryptionRetrofitWrapper;
import com.weltario.water.widget.ItemDecoration;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import navigation.ActivityNavigator;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import app.helper.StatusBarUtil;

import app.store.AppDataStore;

public class MineMedalActivity extends BaseActivity {

    @BindView(R.id.iv_head_img)
    public CircleImageView ivHeadImg;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_number)
    public TextView tvNumber;
    @BindView(R.id.rsl_medal)
    public SmartRefreshLayout rslMedal;
    @BindView(R.id.rv_medal_has)
    public RecyclerView rvMedalHas;
    @BindView(R.id.rv_no_medal_no)
    public RecyclerView rvNoMedalNo;

    /**
     * Backing lists handed to the adapters in initView; loadMedals clears and refills them in
     * place rather than replacing them.
     */
    public ArrayList<MedalItem> hasMedals = new ArrayList<>();
    public ArrayList<MedalItem> noMedals = new ArrayList<>();

    public MedalRvAdapter hasMedalAdapter;
    public MedalRvAdapter noMedalAdapter;

    public static void startActivity(Context context) {
        ActivityNavigator.startActivity(context, MineMedalActivity.class);
    }

    @Override
    public final int getChildContentLayoutRes() {
        return R.layout.activity_mine_medal;
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentStatusBar(this);

        // 下拉刷新监听
        rslMedal.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadMedals();
            }
        });

        hasMedalAdapter = new MedalRvAdapter(mContext);
        // The received grid gets a callback with an empty handler, so tapping its items has no
        // effect.
        hasMedalAdapter.clickCallback = new HasMedalListener();
        hasMedalAdapter.setItems(hasMedals);
        // Three columns, vertical, not reversed; the second grid gets its own manager and
        // decoration, since a layout manager can be attached to only one RecyclerView.
        GridLayoutManager mLayoutManager = new GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false);
        rvMedalHas.setLayoutManager(mLayoutManager);
        ItemDecoration yDecoration = new ItemDecoration(mContext,
                getResources().getColor(cn.valbefen.lib.R.color.transparent));
        rvMedalHas.addItemDecoration(yDecoration);
        rvMedalHas.setAdapter(hasMedalAdapter);

        noMedalAdapter = new MedalRvAdapter(mContext);
        noMedalAdapter.clickCallback = new NoMedalListener();
        noMedalAdapter.setItems(noMedals);
        GridLayoutManager mLayoutManager1 = new GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false);
        rvNoMedalNo.setLayoutManager(mLayoutManager1);
        ItemDecoration yDecoration1 = new ItemDecoration(mContext,
                getResources().getColor(cn.valbefen.lib.R.color.transparent));
        rvNoMedalNo.addItemDecoration(yDecoration1);
        rvNoMedalNo.setAdapter(noMedalAdapter);
    }

    @Override
    public final void initData() {
        // The dialog opened here is closed by either the success or the error consumer in
        // loadMedals.
        showLoadDialog();
        loadMedals();
    }

    public final void loadMedals() {

        // zip emits only once both requests have emitted, pairing their results; if either fails,
        // the error consumer runs instead and the lists keep their old contents.
        mSubscriptions.add(Observable.zip(EnpcryptionRetrofitWrapper.getInstance().getMineReceivedMedal(), EnpcryptionRetrofitWrapper.getInstance().getMineNoReceivedMedal(), new BiFunction<ArrayList<MedalItem>, ArrayList<MedalItem>, ArrayList<MedalItem>>() {
            @Override
            public ArrayList<MedalItem> apply(ArrayList<MedalItem> medalItems, ArrayList<MedalItem> medalItems2) throws Exception {
                hasMedals.clear();
                hasMedals.addAll(medalItems);
                noMedals.clear();
                noMedals.addAll(medalItems2);
                // The combined value is not used downstream; the consumer reads the field lists
                // directly.
                return medalItems;
            }
        }).subscribe(new Consumer<ArrayList<MedalItem>>() {
            @Override
            public void accept(ArrayList<MedalItem> medalItems) throws Exception {
                // Both indicators are finished, whether a refresh or the first load started the
                // request.
                rslMedal.finishRefresh();
                rslMedal.finishLoadMore();
                hideLoadDialog();
                hasMedalAdapter.refreshItems(hasMedals);
                noMedalAdapter.refreshItems(noMedals);
                tvName.setText(AppDataStore.StoreHolder.INSTANCE.getUserInfo().nickname);
                // Counts only received medals, e.g. four received items give 已获得4枚勋章.
                tvNumber.setText(new StringBuilder("已获得")
                        .append(hasMedals.size()).append("枚勋章").toString());
                // An empty or null avatar URL skips the loader and shows the default header icon.
                if (!TextUtils.isEmpty(AppDataStore.StoreHolder.INSTANCE.getUserInfo().avatarUrl)) {
                    CommonImageLoader.getInstance().load(AppDataStore.StoreHolder.INSTANCE.getUserInfo().avatarUrl).placeholder(cn.valbefen.lib.R.drawable.image_loading).error(cn.valbefen.lib.R.drawable.image_loading).into(ivHeadImg);
                } else {
                    ivHeadImg.setImageResource(R.mipmap.icon_header_default);
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // On failure the grids and header keep what they showed before; only the
                // indicators and dialog are closed.
                rslMedal.finishRefresh();
                rslMedal.finishLoadMore();
                hideLoadDialog();
            }
        }));
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        // Only the back button is bound to this handler, so bound clicks always pass this check.
        if (view.getId() == R.id.iv_back) {
            finish();
        }

    }

    public static final int DEFAULT_PAGE = 0;

}
