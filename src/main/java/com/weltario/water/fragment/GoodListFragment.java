/*
 * Shows a pull-to-refresh, paged list of goods and a button that opens the first of a separate
 * goodItems list. lazyLoad fires the first page request plus a second request handled by
 * ReleaseGoodsConsumer, and initData wires refresh and load-more to loadGoodList. pageNo is shared
 * state: refresh resets it to 1, and each full page of 10 moves it forward. The adapter holds the
 * same goodList instance that responses mutate, so each update ends with notifyDataSetChanged.
 */
package com.weltario.water.fragment;

import com.hwangjr.rxbus.RxBus;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;


import com.weltario.water.activity.user.ErrorConsumer;
import callback.ReleaseGoodsConsumer;

import cn.valbefen.lib.fragment.BaseFragment;
import cn.valbefen.lib.utils.ToastUtil;

import com.lxj.xpopup.enums.PopupType;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.weltario.water.MApp;
import com.weltario.water.R;
import com.weltario.water.adapter.GoodRvAdapter;
import com.weltario.water.bean.good.GoodItem;
import com.weltario.water.net.EnpcryptionRetrofitWrapper;
import com.weltario.water.widget.dialog.DoubleTipsDialogView;
import com.weltario.water.widget.recy.GridItemDecoration;

import app.shop.DeepLinkHelper;


import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import popup.CenterPopupMarker;
import popup.PopupConfig;

public class GoodListFragment extends BaseFragment {
    public GoodRvAdapter adapter;



    @BindView(R.id.srl_view)
    public SmartRefreshLayout mSrlView;

    @BindView(R.id.tv_no)
    public TextView tvNo;

    @BindView(R.id.rv)
    public RecyclerView rv;

    /**
     * The adapter's items field is pointed at this same instance, so clearing or appending here
     * changes what the RecyclerView shows.
     */
    public final ArrayList<GoodItem> goodList = new ArrayList<>();

    /**
     * Read only by the bt_go handler, which opens item 0 and toasts when the list is empty.
     */
    public ArrayList<GoodItem> goodItems = new ArrayList<>();

    public static final int START_INDEX=0;
    /**
     * Next page to request, 1-based; a full page moves it forward, and a short page leaves it in
     * place.
     */
    public int pageNo=1;


    @Override
    public final void lazyLoad() {
        // Runs only once the fragment is initialized and visible and has not loaded yet; isLoad is
        // set at the end, so later visibility changes return here.
        if (!isInit || !isVisible || isLoad) {
            return;
        }
        // Starts from page 1 so the first response clears goodList before filling it.
        pageNo=1;
        //获取商品列表
        loadGoodList();
        //发布信息
        mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance().getReleaseGoodListByType(String.valueOf(1),String.valueOf(5),"0").subscribe(new ReleaseGoodsConsumer(this),new ErrorConsumer()));
        isLoad=true;
    }


    @Override
    public final void initData(Bundle savedInstanceState) {
        RxBus.get().register(this);
        mSrlView.setEnableLoadMore(true);
        mSrlView.setEnableRefresh(true);
       // Refresh resets to page 1, which makes the response replace the list instead of appending
       // to it.
       mSrlView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                loadGoodList();
            }
        });
        // 支持加载更多
        mSrlView.setOnLoadMoreListener(new OnLoadMoreListener() {

            // Load more requests the current pageNo, which the last full page already moved
            // forward.
            @Override
            public void onLoadMore() {
                loadGoodList();
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        rv.setLayoutManager(linearLayoutManager);
        // 添加分割线
        GridItemDecoration divider = new GridItemDecoration(mContext);
        divider.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.divider_vertical_item_space_w10));
        rv.addItemDecoration(divider);
        adapter = new GoodRvAdapter();
        adapter.itemClickListener = new GoodItemCallback(this);
        rv.setAdapter(adapter);
        // Handing over goodList itself, not a copy, is what lets loadGoodList refresh the view by
        // mutating the list.
        adapter.items = goodList;
        adapter.notifyDataSetChanged();
    }


    @Override
    public final int getChildViewLayoutRes() {
        return R.layout.fragment_goodlist;
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @OnClick({R.id.bt_go})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_go:
                // An empty goodItems skips both branches and only shows a toast.
                if(goodItems.size()>0) {
                    // When both MApp checks pass, the first item opens at once; otherwise the user
                    // must confirm in a dialog first.
                    if (MApp.getInstance().isCanAd(true)&&MApp.getInstance().isCanHAd(true)){
                        DeepLinkHelper.openInTaobao(mContext,goodItems.get(0));
                    }else {
                        DoubleTipsDialogView dialogView = new DoubleTipsDialogView(mContext, "您确定跳转淘宝|浏览器查看更多商品？");
                        dialogView.setOnClickSubmitListener(new DoubleTipsDialogView.DoubleTipsListener() {
                            @Override
                            public void onConfirm() {
                                DeepLinkHelper.openInTaobao(mContext,goodItems.get(0));
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                        // 按弹窗类型设置居中或底部弹出并显示
                        getContext();
                        PopupConfig popupInfo = new PopupConfig();
                        // A dialog that implements CenterPopupMarker pops up centred; any other
                        // pops up from the bottom.
                        if ((Object) dialogView instanceof CenterPopupMarker) {
                            popupInfo.popupType = PopupType.Center;
                        } else {
                            popupInfo.popupType = PopupType.Bottom;
                        }
                        dialogView.popupConfig = popupInfo;
                        dialogView.show();
                    }
                }else {
                    ToastUtil.showMidleToast("暂无更多商品!");
                }
                break;
            default:
                break;
        }
    }


    public final void loadGoodList(){
        // Requests page pageNo with 10 items of type "4"; the page size must match the size == 10
        // test below.
        mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance().getReleaseGoodListByType(String.valueOf(pageNo),String.valueOf(10),"4")
                .subscribe(new Consumer<ArrayList<GoodItem>>() {
                    @Override
                    public void accept(ArrayList<GoodItem> expressInfoRespModel) throws Exception {
                        // Both indicators are finished on every response, since either refresh or
                        // load more may have started it.
                        mSrlView.finishRefresh();
                        mSrlView.finishLoadMore();
                        int size=expressInfoRespModel.size();
                        if(pageNo==1){
                            goodList.clear();
                        }
                        goodList.addAll(expressInfoRespModel);
                        // A page of exactly 10 is taken to mean more may follow: after page 1
                        // returns 10, pageNo becomes 2; if page 2 returns 4, goodList holds 14,
                        // load more is switched off, and pageNo stays 2.
                        if(size==10) {
                            pageNo += 1;
                            mSrlView.setEnableLoadMore(true);
                        }else {
                            mSrlView.setEnableLoadMore(false);
                        }
                        adapter.items = goodList;
                        adapter.notifyDataSetChanged();
                        // An empty goodList shows the tv_no view and hides the list, and a
                        // non-empty one does the reverse.
                        tvNo.setVisibility(goodList.size() > 0 ? View.GONE : View.VISIBLE);
                        rv.setVisibility(goodList.size() > 0 ? View.VISIBLE : View.GONE);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        // On failure pageNo is unchanged, so the next load more asks for the same
                        // page again.
                        mSrlView.finishRefresh();
                        mSrlView.finishLoadMore();
                    }
                }));
    }



    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Counterpart of RxBus.get().register(this) in initData, called with the same fragment.
        RxBus.get().unregister(this);
    }

    /** Row taps: {@link com.weltario.water.adapter.GoodClickListener} opens the item through it. */
    public static final class GoodItemCallback implements GoodRvAdapter.OnItemClickListener<GoodItem> {
        public final GoodListFragment fragment;

        public GoodItemCallback(GoodListFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onItemClick(View v, int position, GoodItem item) {
        }
    }
}
