/*
 * Shows a paged list of Quotation items fetched with
 * EnpcryptionRetrofitWrapper.getMineQuotations(page, pageSize), with an empty-state view when
 * nothing is loaded. initView wires pull-to-refresh and load-more to loadQuotations and gives the
 * adapter the shared quotations list, and initData starts the first load. The field page is the
 * shared paging cursor: initData and refresh reset it to the first page, and the success handler
 * advances it only after a full page. Each response rewrites the shared list in place and pushes
 * it to the adapter again, and every request's subscription is added to mSubscriptions.
 */
package com.weltario.water.activity.user;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valbefen.lib.act.BaseActivity;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import cn.valbefen.lib.R;
import com.weltario.water.adapter.quotation.MineQuotationRvAdapter;
import com.weltario.water.entity.quotation.Quotation;
import com.weltario.water.net.ESRetrofitUtil;
import com.weltario.water.net.EnpcryptionRetrofitWrapper;
import com.weltario.water.widget.recy.GridItemDecoration;

import app.helper.StatusBarUtil;
import io.reactivex.functions.Consumer;
import navigation.ActivityNavigator;
import widget.ToastUtils;

import java.util.ArrayList;

public class MineQuotationListActivity extends BaseActivity {

    @BindView(R.id.smart_refresh)
    public SmartRefreshLayout rslActive;
    @BindView(R.id.list)
    public RecyclerView rvActive;
    @BindView(R.id.no_list)
    public RelativeLayout rvNo;

    /**
     * Created in initView; the success handler calls setQuotations on it, so initView must have
     * run before a response arrives.
     */
    public MineQuotationRvAdapter adapter;
    /**
     * Raw list of Quotation. The adapter receives this same instance, and it is cleared whenever
     * a page-1 response arrives.
     */
    public ArrayList quotations = new ArrayList();

    /**
     * Paging is 1-based: START_PAGE + 1 = 1 is the first page requested.
     */
    public static final int START_PAGE = 0;
    /** Read by the row click listeners; the list itself pages with page. */
    public static int pageIndex = START_PAGE;
    /**
     * The next page to request; loadQuotations reads it and only advances it after a response that
     * holds exactly pageSize items.
     */
    public int page = 1;
    /**
     * Page size sent with each request and also the full-page test: a response of 10 items moves
     * page from 1 to 2 and keeps load-more on, while 7 items leaves page at 1 and turns load-more
     * off.
     */
    public int pageSize = 10;

    /**
     * The adapter's listener: the row click listeners reach this screen through it for the login
     * check, the share dialog, the memo copy and the like requests.
     */
    public static class QuotationListener implements MineQuotationRvAdapter.OnMineQuotationActionListener<Quotation> {
        public final MineQuotationListActivity activity;

        public QuotationListener(MineQuotationListActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * Starts this screen with no extras, so the first load always asks for page 1.
     */
    public static void startActivity(Context context){
        ActivityNavigator.startActivity(context,MineQuotationListActivity.class);
    }

    @OnClick({ R.id.btn_back })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
        }
    }

    @Override
    public int getChildContentLayoutRes() {
        return R.layout.activity_mine_quotation_list;
    }

    @Override
    public void initData() {
        // Resetting page here means the first load always starts from page 1 whatever value page
        // held before.
        page = START_PAGE + 1;
        loadQuotations();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentStatusBarSafely(this);

        rslActive.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts from page 1 and turns load-more back on, since an earlier short
                // or empty page switched it off.
                page = START_PAGE + 1;
                rslActive.setEnableLoadMore(true);
                loadQuotations();
            }
        });

        rslActive.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more sends the current page unchanged; it was already advanced by the last
                // full response.
                loadQuotations();
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        rvActive.setLayoutManager(linearLayoutManager);
        GridItemDecoration gridItemDecoration = new GridItemDecoration(mContext);
        gridItemDecoration.setDrawable(ContextCompat.getDrawable(mContext,R.drawable.shape_diverlinelight));
        rvActive.addItemDecoration(gridItemDecoration);

        adapter = new MineQuotationRvAdapter();
        adapter.listener = new QuotationListener(this){
            public void onOpusClicked(Quotation opus){
            }
            public void onLikeClicked(Quotation opus){
            }
        };
        rvActive.setAdapter(adapter);

        // The list is still empty here; rows appear once the success handler fills this same list
        // and calls setQuotations again.
        adapter.setQuotations(quotations);
    }

    /**
     * Requests page page of size pageSize. Both handlers first hide the loading dialog and end the
     * refresh and load-more animations, because either gesture or initData may have started the
     * request. The error handler shows a toast and leaves the list and page as they were.
     */
    public void loadQuotations() {
        //从网络获取最新数据
        mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance()
                .getMineQuotations(page,pageSize)
                .subscribe(new Consumer<ArrayList>() {
                    @Override
                    public void accept(ArrayList response) throws Exception {
                        hideLoadDialog();
                        rslActive.finishRefresh();// 完成刷新
                        rslActive.finishLoadMore();// 完成加载更多
                        if(response!=null&&response.size()!=0){
                            // An empty page-1 response never reaches this branch; the else branch
                            // clears the list for it.
                            if(page==START_PAGE+1){
                                //清空之前的数据
                                quotations.clear();
                            }
                            //分页
                            if(response.size()==pageSize){
                                // Only a full page implies more may follow, so the cursor moves
                                // only here.
                                page += 1;
                            }else{
                                rslActive.setEnableLoadMore(false);
                            }
                            for(int i = 0, size = response.size(); i < size; i++){
                                Quotation objectCollocation = (Quotation) response.get(i);
                                // Every item received is marked isLike = true before it is added
                                // to the list.
                                objectCollocation.isLike = true;
                                quotations.add(objectCollocation);
                            }
                            if(quotations.size()>0) {
                                rvNo.setVisibility(View.GONE);
                            }else {
                                rvNo.setVisibility(View.VISIBLE);
                            }
                            //刷新页面
                            adapter.setQuotations(quotations);
                        }else{
                            // An empty first page clears the rows already shown; an empty later
                            // page keeps the earlier rows and only stops paging.
                            if(page==START_PAGE+1){
                                quotations.clear();
                                adapter.setQuotations(quotations);
                            }
                            if(quotations.size()>0){
                                rvNo.setVisibility(View.GONE);
                            }else{
                                //返回信息为空，显示没有更多数据图片
                                rvNo.setVisibility(View.VISIBLE);
                            }
                            // Load-more stays off until a refresh turns it back on.
                            rslActive.setEnableLoadMore(false);//设置全部加载完毕
                        }
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object response) throws Exception {
                        hideLoadDialog();
                        rslActive.finishRefresh();// 完成刷新
                        rslActive.finishLoadMore();// 完成加载更多
                        // APIException carries its own message field; any other error is cast to
                        // Throwable and its getMessage() text is shown.
                        if(response instanceof ESRetrofitUtil.APIException)
                            ToastUtils.showToast(mContext,((ESRetrofitUtil.APIException)response).message,false);
                        else
                            ToastUtils.showToast(mContext,((Throwable)response).getMessage(),false);
                    }
                })
        );
    }

    @Override
    public void onBackPressed() {
        //返回按钮
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
