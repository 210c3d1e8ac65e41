/*
 * Shows a paged list of quotations with pull-to-refresh and load-more, plus per-item note, share
 * and like actions. initData sets up the refresh and load-more listeners, the recycler view and
 * its adapter callbacks, then asks for the first page. loadQuotations keeps two pieces of shared
 * state in step: the quotations list that backs the adapter, and the page counter. Page 1 replaces
 * the list, a full page moves to the next page, and a short or empty page turns load-more off.
 * Every user action, including the "mine" entry, first requires login and stops if a member tip is
 * shown.
 */
package com.weltario.water.activity.knowledge;

import com.hwangjr.rxbus.RxBus;
import navigation.ActivityNavigator;
import common.CancelLikeSuccessConsumer;
import common.LikeErrorConsumer;
import common.LikeSuccessConsumer;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.helper.LoginMemberHelper;
import app.helper.StatusBarUtil;

import butterknife.BindView;
import butterknife.OnClick;


import cn.valbefen.lib.act.BaseActivity;

import com.heytap.msp.mobad.api.R;
import com.lxj.xpopup.enums.PopupType;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.weltario.water.activity.note.CreateMemoActivity;
import com.weltario.water.activity.user.MineQuotationListActivity;
import com.weltario.water.adapter.quotation.QuotationRvAdapter;
import com.weltario.water.entity.quotation.Quotation;
import com.weltario.water.net.ESRetrofitUtil;
import com.weltario.water.net.EnpcryptionRetrofitWrapper;
import com.weltario.water.widget.dialog.ShareQuotationDialogView;
import com.weltario.water.widget.recy.GridItemDecoration;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import widget.ToastUtils;
import popup.PopupConfig;
import popup.CenterPopupMarker;

/**
 * 每日美句页面
 */
public class DailyQuotationActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(cn.valbefen.lib.R.id.tv_title)
    public TextView tvTitle;
    @BindView(2131297452)
    public SmartRefreshLayout rslQuotation;
    @BindView(2131297451)
    public RecyclerView rvQuotation;
    @BindView(2131297450)
    public RelativeLayout rvNo;

    //美句列表
    public ArrayList<Quotation> quotations = new ArrayList<>();

    //美句列表页的分页参数
    public static final int DEFAULT_INDEX = 0;
    /**
     * The next page to request, starting at 1. It only moves forward after a response fills a
     * whole page, so a retried load-more asks for the same page again.
     */
    public int page = DEFAULT_INDEX + 1;
    /**
     * This also sets the threshold for load-more: a response of exactly this many items means
     * another page may exist.
     */
    public int pageSize = 10;

    public QuotationRvAdapter quotationAdapter;

    public static void startActivity(Context context) {
        ActivityNavigator.startActivity(context, DailyQuotationActivity.class);
    }

    @Override
    public final int getChildContentLayoutRes() {
        return 2131492956;
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentStatusBarSafely(this);

        //设置标题
        tvTitle.setText("每日美句");
    }

    @Override
    public final void initData() {
        // Registers for bus events; onDestroy unregisters, so the two calls stay paired.
        RxBus.get().register(this);

        rslQuotation.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 makes the success handler clear the old items before adding
                // the fresh ones, so a refresh replaces the list instead of appending to it.
                page = DEFAULT_INDEX + 1;
                showLoadDialog();
                loadQuotations();
            }
        });
        rslQuotation.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // No reset here; the page counter was already advanced by the last full response.
                loadQuotations();
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        rvQuotation.setLayoutManager(manager);
        GridItemDecoration gid = new GridItemDecoration(mContext);
        Drawable swipeDrawable = ContextCompat.getDrawable(mContext, 2131230849);
        gid.setDrawable(swipeDrawable);
        rvQuotation.addItemDecoration(gid);
        quotationAdapter = new QuotationRvAdapter();
        // Each callback checks login first (which may redirect), then returns early if the member
        // tip is shown, before doing any work.
        quotationAdapter.listener = new QuotationRvAdapter.QuotationActionListener<Quotation>() {
            @Override
            public void onMemoClick(Quotation quotation) {
                //发布笔记
                if (LoginMemberHelper.checkLoginOrRedirect(mContext)) {
                    if (LoginMemberHelper.showMemberTipIfNeeded(mContext)) {
                        return;
                    }
                    // The note body is the content, a newline, "----", a newline, then the author;
                    // for content "A" by "B" this gives "A\n----\nB".
                    CreateMemoActivity.startActivity(mContext, quotation.content, new StringBuffer().append(quotation.content).append("\n")
                            .append("----").append("\n").append(quotation.author).toString());
                }
            }

            @Override
            public void onShareClick(Quotation quotation, int styleIndex) {
                if (LoginMemberHelper.checkLoginOrRedirect(mContext)) {
                    if (LoginMemberHelper.showMemberTipIfNeeded(mContext)) {
                        return;
                    }
                    ShareQuotationDialogView centerImageDialogView = new ShareQuotationDialogView(mContext, quotation, styleIndex);
                    centerImageDialogView.setOnClickListener(new ShareDialogExitListener());
                    //居中弹窗居中显示，其余从底部弹出
                    PopupConfig popupConfig = new PopupConfig();
                    // The popup type depends only on whether the dialog view carries the center
                    // marker type: center if it does, bottom otherwise.
                    if ((Object) centerImageDialogView instanceof CenterPopupMarker) {
                        popupConfig.popupType = PopupType.Center;
                    } else {
                        popupConfig.popupType = PopupType.Bottom;
                    }
                    centerImageDialogView.popupConfig = popupConfig;
                    centerImageDialogView.show();
                }
            }

            @Override
            public void onLikeClick(Quotation quotation, int position) {
                if (LoginMemberHelper.checkLoginOrRedirect(mContext)) {
                    if (LoginMemberHelper.showMemberTipIfNeeded(mContext)) {
                        return;
                    }
                    showLoadDialog();
                    // The current like state picks the request: liked items send a cancel, the
                    // rest send a like. The success consumers get the item and its position so
                    // they can update that row, and both paths share one error consumer.
                    if(quotation.isLike){
                        mSubscriptions.add(EnpcryptionRetrofitWrapper
                                .getInstance()
                                .cacelQuotation(quotation.id)
                                .subscribe(new CancelLikeSuccessConsumer(DailyQuotationActivity.this, quotation, position), new LikeErrorConsumer(DailyQuotationActivity.this)));
                    }else{
                        mSubscriptions.add(EnpcryptionRetrofitWrapper
                                .getInstance()
                                .likeQuotation(quotation.id)
                                .subscribe(new LikeSuccessConsumer(DailyQuotationActivity.this, quotation, position), new LikeErrorConsumer(DailyQuotationActivity.this)));
                    }
                }
            }
        };
        rvQuotation.setAdapter(quotationAdapter);

        // The adapter gets the same list that loadQuotations fills later; it is still empty at
        // this point.
        quotationAdapter.setQuotations(quotations);

        // Loading starts once the adapter exists.
        page = DEFAULT_INDEX + 1;
        showLoadDialog();
        loadQuotations();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    /**
     * Both the back icon and the "mine" entry end up here through the debounced listeners attached
     * in the binding class.
     */
    @OnClick({R.id.iv_back, 2131297453})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case 2131297453:
                //我的美句
                if (!LoginMemberHelper.checkLoginOrRedirect(mContext)) {
                    return;
                }
                if (LoginMemberHelper.showMemberTipIfNeeded(mContext)) {
                    return;
                }
                MineQuotationListActivity.startActivity(mContext);
                break;
        }
    }

    /**
     * Requests the current page and adds the subscription to mSubscriptions. Both handlers hide
     * the loading dialog and stop both refresh and load-more indicators, because the same method
     * serves both gestures.
     */
    public final void loadQuotations() {
        mSubscriptions.add(EnpcryptionRetrofitWrapper
                .getInstance()
                .getTodayQuotations(page, pageSize)
                .subscribe(new Consumer<ArrayList<Quotation>>() {
                    @Override
                    public void accept(ArrayList<Quotation> module) throws Exception {
                        hideLoadDialog();
                        rslQuotation.finishRefresh();
                        rslQuotation.finishLoadMore();
                        // A null or empty response turns load-more off. The empty-state view
                        // appears only if nothing has been loaded before, so an empty later page
                        // leaves the existing list visible.
                        if (module == null || module.size() == 0) {
                            rslQuotation.setEnableLoadMore(false);
                            rvNo.setVisibility(quotations.size() > 0 ? View.GONE : View.VISIBLE);
                            rvQuotation.setVisibility(quotations.size() > 0 ? View.VISIBLE : View.GONE);
                        } else {
                            // Clearing happens only after a non-empty response, so a refresh that
                            // returns nothing keeps the old items.
                            if (page == DEFAULT_INDEX + 1) {
                                quotations.clear();
                            }
                            // With pageSize 10, a response of 10 items moves page from 1 to 2 and
                            // keeps load-more on; a response of 7 leaves page at 1 and turns
                            // load-more off.
                            if (module.size() == pageSize) {
                                page += 1;
                                rslQuotation.setEnableLoadMore(true);
                            } else {
                                rslQuotation.setEnableLoadMore(false);
                            }
                            quotations.addAll(module);
                            rvNo.setVisibility(quotations.size() > 0 ? View.GONE : View.VISIBLE);
                            rvQuotation.setVisibility(quotations.size() > 0 ? View.VISIBLE : View.GONE);
                            // Passes the combined list back to the adapter after the new items are
                            // appended.
                            quotationAdapter.setQuotations(quotations);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        hideLoadDialog();
                        rslQuotation.finishRefresh();
                        rslQuotation.finishLoadMore();
                        // API errors show their own message field; any other throwable shows its
                        // getMessage text.
                        if (throwable instanceof ESRetrofitUtil.APIException) {
                            ToastUtils.showToast(mContext, ((ESRetrofitUtil.APIException) throwable).message, false);
                        } else {
                            ToastUtils.showToast(mContext, throwable.getMessage(), false);
                        }
                    }
                }));
    }
}
