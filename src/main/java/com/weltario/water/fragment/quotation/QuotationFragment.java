/*
 * Shows a paged, pull-to-refresh list of the day's quotations and lets a member like or unlike,
 * share, or save one as a memo. initData wires the refresh and load-more listeners, the list
 * layout and the adapter's row callbacks. lazyLoad fetches the first page once the fragment is set
 * up and visible. loadQuotations is the single fetch path: it requests the current page and
 * pageSize, fills the shared quotations list and hands that list to the adapter. Every user action
 * first passes the login check and then the member tip check, and stops if either returns early.
 */
package com.weltario.water.fragment.quotation;

import com.hwangjr.rxbus.RxBus;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;


import cn.valbefen.lib.fragment.BaseFragment;

import com.lxj.xpopup.enums.PopupType;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.weltario.water.R;
import com.weltario.water.activity.note.CreateMemoActivity;
import com.weltario.water.activity.user.MineQuotationListActivity;
import com.weltario.water.adapter.quotation.QuotationRvAdapter;
import com.weltario.water.entity.quotation.Quotation;
import com.weltario.water.net.ESRetrofitUtil;
import com.weltario.water.net.EnpcryptionRetrofitWrapper;
import com.weltario.water.widget.dialog.ShareQuotationDialogView;
import com.weltario.water.widget.recy.GridItemDecoration;

import app.helper.LoginMemberHelper;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import common.CancelLikeSuccessConsumer;
import common.LikeErrorConsumer;
import common.LikeSuccessConsumer;

import popup.CenterPopupMarker;

import widget.ToastUtils;
import popup.PopupConfig;

/**
 * 语录
 */
public class QuotationFragment  extends BaseFragment {

    @BindView(R.id.rsl_quotation)
    public SmartRefreshLayout rslQuotation;
    @BindView(R.id.rv_quotation)
    public RecyclerView rvQuotation;
    @BindView(R.id.rv_no)
    public RelativeLayout rvNo;

    /**
     * 数据
     */
    public ArrayList<Quotation> quotations = new ArrayList<>();

    //分页逻辑
    public static final int DEFAULT_INDEX = 0;
    /**
     * Next page to request, counted from 1; it is reset to 1 on refresh and on first load, and
     * only advances after a full page arrives.
     */
    public int page = 1;
    /**
     * A response with exactly this many items counts as a full page, which means more may follow.
     */
    public int pageSize = 10;

    /**
     * Created in initData and given the same quotations list after every successful load.
     */
    public QuotationRvAdapter adapter;

    @Override
    public int getChildViewLayoutRes() {
        return R.layout.fragment_quotation;
    }

    /**
     * Bound to tv_mine by the generated binding, which routes debounced clicks here; it opens the
     * member's own quotation list only after both checks pass.
     */
    @OnClick(R.id.tv_mine)
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_mine) {
            /**
             *  我的
             */
            if (!LoginMemberHelper.checkLoginOrRedirect(mContext)) return;
            if (LoginMemberHelper.showMemberTipIfNeeded(mContext)) return;
            MineQuotationListActivity.startActivity(mContext);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy, so the two calls stay paired.
        RxBus.get().register(this);
        rslQuotation.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts from the first page and re-enables load more, which an earlier
                // short or empty page may have switched off. The old items are cleared only when
                // the new first page comes back non-empty.
                page = 1;
                rslQuotation.setEnableLoadMore(true);
                showLoadDialog();
                loadQuotations();
            }
        });
        rslQuotation.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load more reuses the current page value, which loadQuotations already advanced
                // after the last full page.
                loadQuotations();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false);
        rvQuotation.setLayoutManager(layoutManager);

        //分割线
        GridItemDecoration divider = new GridItemDecoration(mContext);
        Drawable d1 = ContextCompat.getDrawable(mContext, R.drawable.divide_1px);
        divider.setDrawable(d1);
        // Draws a one-pixel divider drawable between rows.
        rvQuotation.addItemDecoration(divider);

        adapter = new QuotationRvAdapter();
        // Callbacks from each list row; every one returns early unless the login and member checks
        // pass.
        adapter.listener = new QuotationRvAdapter.QuotationActionListener<Quotation>() {

            @Override
            public void onLikeClick(Quotation quotation, int localPosition) {
                /**
                 * 点赞
                 */
                if (!LoginMemberHelper.checkLoginOrRedirect(mContext)) return;
                if (LoginMemberHelper.showMemberTipIfNeeded(mContext)) return;
                // The quotation's current isLike flag picks the request: a liked quotation is
                // unliked, otherwise it is liked. Both success consumers are given the quotation
                // and its adapter position, and both paths share one error consumer.
                if (quotation.isLike){
                    //取消
                    showLoadDialog();
                    mSubscriptions.add(
                            EnpcryptionRetrofitWrapper.getInstance().cacelQuotation(quotation.id)
                                    .subscribe(
                                            new CancelLikeSuccessConsumer(QuotationFragment.this, quotation, localPosition),
                                            new LikeErrorConsumer(QuotationFragment.this))
                    );
                }else{
                    //点赞
                    showLoadDialog();
                    mSubscriptions.add(
                            EnpcryptionRetrofitWrapper.getInstance().likeQuotation(quotation.id)
                                    .subscribe(
                                            new LikeSuccessConsumer(QuotationFragment.this, quotation, localPosition),
                                            new LikeErrorConsumer(QuotationFragment.this))
                    );
                }
            }

            @Override
            public void onShareClick(Quotation quotation, int localPosition) {
                /**
                 * 分享
                 */
                if (!LoginMemberHelper.checkLoginOrRedirect(mContext)) return;
                if (LoginMemberHelper.showMemberTipIfNeeded(mContext)) return;
                ShareQuotationDialogView shareQuotationDialogView = new ShareQuotationDialogView(mContext, quotation, localPosition);
                shareQuotationDialogView.setOnClickListener(new ShareDialogExitListener());
                Context context = mContext;
                PopupConfig popupInfo = new PopupConfig();
                // Uses a centered popup when the dialog view implements CenterPopupMarker and a
                // bottom popup otherwise; the config is assigned before show() is called.
                if ((Object) shareQuotationDialogView instanceof CenterPopupMarker) {
                    popupInfo.popupType = PopupType.Center;
                } else {
                    popupInfo.popupType = PopupType.Bottom;
                }
                shareQuotationDialogView.popupConfig = popupInfo;
                shareQuotationDialogView.show();
            }

            @Override
            public void onMemoClick(Quotation quotation) {
                /**
                 * 保存成备忘，如果未登录需要跳转登录
                 */
                if (!LoginMemberHelper.checkLoginOrRedirect(mContext)) return;
                // After these checks the editor receives the bare content plus a memo text made of
                // content, a line of ----, and author. For example, content A with author B gives
                // A, newline, ----, newline, B.
                if (LoginMemberHelper.showMemberTipIfNeeded(mContext)) return;
               /**
                 *去编辑页
                 */
               CreateMemoActivity.startActivity(mContext,quotation.content,
                     new StringBuffer().append(quotation.content) .append("\n").append ("----") .append("\n") .append(quotation.author).toString());
            }

        };
        rvQuotation.setAdapter(adapter);
        // The adapter holds the fragment's own list, which loadQuotations later refills and passes
        // again.
        adapter.setQuotations(quotations);
    }

    @Override
    public void lazyLoad() {
        // Runs only once: it needs the init and visible flags, and isLoad stops later visibility
        // changes from fetching again. Pull-to-refresh is the way to reload.
        if (!isInit || !isVisible) return;
        if (this.isLoad) return;
        if (!this.isLoad) {
            this.isLoad = true;
            page = 1;
            showLoadDialog();
            loadQuotations();
        }
    }

    /**
     * 加载数据
     */
    public void loadQuotations() {
        // The subscription is kept in mSubscriptions. Each response either extends or replaces
        // quotations, depending on page.
        mSubscriptions.add(
                EnpcryptionRetrofitWrapper.getInstance().getTodayQuotations(page, pageSize)
                .subscribe(
                        new Consumer<ArrayList<Quotation>>() {
                            @Override
                            public void accept(ArrayList<Quotation> result) throws Exception {
                                hideLoadDialog();
                                // Both the refresh and load-more animations are finished,
                                // whichever action started the request.
                                rslQuotation.finishRefresh();
                                rslQuotation.finishLoadMore();
                                // A null or empty page means there is no more data, so load more
                                // is disabled. The empty view shows only if nothing was loaded
                                // before, so the current items stay unchanged.
                                if(result == null ||result.size() == 0){
                                    rslQuotation.setEnableLoadMore(false);
                                    rvNo.setVisibility(quotations.size() >0 ? View.GONE : View.VISIBLE);
                                    rvQuotation.setVisibility(quotations.size() > 0 ? View.VISIBLE : View.GONE);
                                    return;
                                }
                                // Page 1 replaces the list; later pages append to it.
                                if (page == 1) {
                                    quotations.clear();
                                }
                                // Example with pageSize 10: a first response of 10 items moves
                                // page to 2. A following response of 4 items disables load more,
                                // and page stays at 2.
                                if (result.size() == pageSize) {
                                    page++;
                                }else {
                                    rslQuotation.setEnableLoadMore(false);
                                }
                                quotations.addAll(result);
                                // The empty view and the list follow the accumulated size, not the
                                // size of the last page.
                                rvNo.setVisibility(quotations.size() >0 ? View.GONE : View.VISIBLE);
                                rvQuotation.setVisibility(quotations.size() > 0 ? View.VISIBLE : View.GONE);
                                adapter.setQuotations(quotations);
                            }


                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                hideLoadDialog();
                                rslQuotation.finishRefresh();
                                rslQuotation.finishLoadMore();
                                // APIException carries its own message field, which is shown
                                // instead of getMessage(); getMessage() is used for other
                                // failures.
                                if (throwable instanceof ESRetrofitUtil.APIException) {
                                    ESRetrofitUtil.APIException responseThrowable = (ESRetrofitUtil.APIException) throwable;
                                    ToastUtils.showToast(mContext, responseThrowable.message, false);
                                } else {
                                    ToastUtils.showToast(mContext, throwable.getMessage(), false);
                                }
                            }
                        }
                )
        );
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData.
        RxBus.get().unregister(this);
    }
}
