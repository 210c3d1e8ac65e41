/*
 * Lists today's drink records. initData builds a vertical RecyclerView with an adapter over the
 * shared recordList once, then fetches today's records on every call. The result replaces the list
 * contents in place and toggles the empty-state view. Clicking a record goes to
 * RecordItemListener, and the back icon closes the page.
 */
package com.weltario.water.activity.water;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valbefen.lib.act.BaseActivity;

import navigation.ActivityNavigator;

import app.helper.StatusBarUtil;

import com.weltario.water.R;
import com.weltario.water.adapter.water.TodayWaterRecordlItemRvAdapter;
import com.weltario.water.net.EnpcryptionRetrofitWrapper;

import java.util.ArrayList;

/*
 *喝水记录
 */
public class DringWaterTodayRecordActivity extends BaseActivity {

    @BindView(R.id.rv_record)
    public RecyclerView rvRecord;
    @BindView(R.id.rl_no)
    public RelativeLayout rlNo;
    public final static int DEFAULT_INT = 0;

    /**
     * The adapter is built over this very list, so updates must mutate it in place; assigning a
     * new list would leave the adapter showing the old one.
     */
    public final ArrayList recordList=new ArrayList();
    public TodayWaterRecordlItemRvAdapter recordAdapter;

    /**
     * 启动当前页面
     */
    public static void startActivity(Context ctx) {
        ActivityNavigator.startActivity(ctx, DringWaterTodayRecordActivity.class);
    }

    @Override
    public final int getChildContentLayoutRes() {
        return R.layout.activity_dring_water_today_record;
    }

    @Override
    public final void initView(Bundle savedInstanceState) {

        StatusBarUtil.setTranslucentStatusBarSafely(this);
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
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void initData() {
        // The guard makes the layout manager and adapter be created only once, so a later initData
        // only refreshes the data.
        if(recordAdapter==null){
            //设置为垂直布局
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
            //设置布局管理器
            rvRecord.setLayoutManager(layoutManager);
            recordAdapter=new TodayWaterRecordlItemRvAdapter(recordList);
            // Gives the adapter an item callback that does nothing on selection.
            recordAdapter.onItemCallBack = new RecordItemListener();
            rvRecord.setAdapter(recordAdapter);
        }
        // A failed request is ignored: the list and rlNo keep whatever state they had, which on
        // first load is the layout's.
        mSubscriptions.add(
                EnpcryptionRetrofitWrapper.getInstance()
                        .getTodayDrinkRecords()
                        .subscribe(resp -> {
                                // A null result or an empty list shows the empty view. A list
                                // with records hides it.
                                if(resp!=null){
                                    // Clearing before adding stops a repeated load from
                                    // duplicating records.
                                    recordList.clear();
                                    recordList.addAll(resp);
                                    // A full dataset refresh fits here because the whole list is
                                    // replaced rather than edited item by item.
                                    recordAdapter.notifyDataSetChanged();
                                    rlNo.setVisibility(recordList.isEmpty() ? View.VISIBLE : View.GONE);
                                }else{
                                    rlNo.setVisibility(View.VISIBLE);
                                }
                        }, throwable -> {
                        })
        );
    }



    @OnClick(R.id.iv_record_back)
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_record_back:
                finish();
                break;
        }
    }

}
