/*
 * Shows today's water intake against the daily target on a ring and text, and lets the user record
 * a drink of a chosen number of cups. initData fetches the info only when the stored login flag is
 * true, keeps it in waterInfo, and hands it to refreshWaterInfo to paint. onResume repaints from
 * that cached value without fetching. A successful submit calls initData again to reload. cupCount
 * is shared by the plus, minus and submit buttons and by the volume label, and the settings, share
 * and today-record buttons act only once waterInfo has loaded.
 */
package com.weltario.water.activity.water;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valbefen.lib.act.BaseActivity;
import cn.valbefen.lib.utils.ToastUtil;

import navigation.ActivityNavigator;

import app.helper.LoginMemberHelper;
import app.helper.StatusBarUtil;
import app.store.AppPreferences;

import format.NumberFormatUtil;

import com.weltario.water.R;
import com.weltario.water.entity.water.DringWaterInfo;
import com.weltario.water.net.EnpcryptionRetrofitWrapper;
import com.weltario.water.widget.circleprogress.CircleProgress;

/*
 *喝水记录
 */
public class DringWaterActivity extends BaseActivity {

    /**
     * The four display views are assigned by DringWaterActivity_ViewBinding; they stay null until
     * binding runs and again after unbind.
     */
    @BindView(R.id.tv_target_water)
    public TextView tvTargetWater;
    @BindView(R.id.tv_water)
    public TextView tvWater;
    @BindView(R.id.cp_water)
    public CircleProgress cpWater;
    @BindView(R.id.tv_water_rong_liang)
    public TextView tvWaterRongLiang;
    public final static int DEFAULT_INT = 0;

    /**
     * Number of cups selected for the next submit. The minus button keeps it at 1 or more, and
     * plus has no upper limit.
     */
    public int cupCount = 1;

    /**
     * Null until the first fetch succeeds; while it is null, refreshWaterInfo draws nothing and
     * the settings, share and today-record clicks do nothing.
     */
    public DringWaterInfo waterInfo;

    /**
     * 启动当前页面
     */
    public static void startActivity(Context ctx) {
        ActivityNavigator.startActivity(ctx, DringWaterActivity.class);
    }

    @Override
    public final int getChildContentLayoutRes() {
        return R.layout.activity_dring_water;
    }
    @Override
    public final void initView(Bundle savedInstanceState) {

        StatusBarUtil.setTranslucentStatusBarSafely(this);
    }



    @Override
    public final void initData() {
        // If the flag is false nothing is fetched, waterInfo stays null and the screen keeps its
        // layout defaults.
        boolean isLogin = AppPreferences.getInstance().getBoolean("KEY_USER_IS_lOGIN", false);
        if (isLogin) {
            // The dialog is hidden in both the success and the error callback, so it cannot stay
            // up after the request ends.
            showLoadDialog();
            mSubscriptions.add(
                    EnpcryptionRetrofitWrapper
                            .getInstance()
                            .getDrinkWaterInfo()
                            .subscribe(resp -> {
                                hideLoadDialog();
                                // Any code other than 200 arrives as an error, which keeps the
                                // previous waterInfo and leaves the screen as it was.
                                waterInfo = resp;
                                refreshWaterInfo();
                            }, throwable -> {
                                hideLoadDialog();
                            })
            );

            // Fires the medal check with empty callbacks, so neither its result nor a failure
            // changes anything on this screen.
            if (AppPreferences.getInstance().getBoolean("KEY_USER_IS_lOGIN", false)) {
                mSubscriptions.add(
                        EnpcryptionRetrofitWrapper.getInstance().checkWaterMedal()
                                .subscribe(resp -> {
                                }, throwable -> {
                                })
                );
            }

        }
    }

    @OnClick({R.id.iv_back, R.id.iv_setting,
            R.id.tv_today_record, R.id.btn_minus, R.id.btn_plus, R.id.btn_submit, R.id.btn_ranking,
            R.id.btn_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_setting:
                // When the helper returns false the click ends here, and nothing else in this case
                // runs.
                if (!LoginMemberHelper.checkLoginOrRedirect(mContext)) {
                    return;
                }
                if (waterInfo != null) {
                    WaterSettingActivity.startActivity(mContext, waterInfo);
                }
                break;
            case R.id.btn_share:
                if (!LoginMemberHelper.checkLoginOrRedirect(mContext)) {
                    return;
                }
                if (waterInfo != null) {
                    ShareDringWaterActivity.startActivity(mContext, waterInfo);
                }
                break;
            case R.id.tv_today_record:
                if (!LoginMemberHelper.checkLoginOrRedirect(mContext)) {
                    return;
                }
                if (waterInfo != null) {
                    DringWaterTodayRecordActivity.startActivity(mContext);
                }
                break;
            case R.id.btn_minus:
                // Decreasing is refused at 1, so the label never shows zero cups. Example with the
                // default 100 ml cup: 3 becomes 2 and the label reads "2杯 = 200ml".
                if (cupCount > 1) {
                    cupCount--;
                    tvWaterRongLiang.setText(new StringBuffer()
                            .append(cupCount)
                            .append("杯 = ")
                            .append(AppPreferences.getInstance().preferences.getInt("KEY_WATER_BEI_RONG_LIANG", 100) * cupCount)
                            .append("ml")
                    );
                } else {
                    ToastUtil.showMidleToast("至少1杯！");
                }
                break;
            case R.id.btn_plus:
                // Example with a 250 ml cup: 4 becomes 5 and the label reads "5杯 = 1250ml".
                cupCount++;
                tvWaterRongLiang.setText(new StringBuffer()
                        .append(cupCount)
                        .append("杯 = ")
                        .append(AppPreferences.getInstance().preferences.getInt("KEY_WATER_BEI_RONG_LIANG", 100) * cupCount)
                        .append("ml")
                );
                break;
            case R.id.btn_submit:
                if (!LoginMemberHelper.checkLoginOrRedirect(mContext)) {
                    return;
                }
                // The amount in ml is the cup count times the stored cup volume (default 100), for
                // example 3 × 250 = 750. It is computed as an int and then parsed into a long.
                long amount = Long.parseLong(String.valueOf(cupCount * AppPreferences.getInstance().preferences.getInt("KEY_WATER_BEI_RONG_LIANG", 100)));
                showLoadDialog();
                mSubscriptions.add(
                        EnpcryptionRetrofitWrapper
                                .getInstance()
                                .uploadDrinkRecord(amount)
                                .subscribe(resp -> {
                                    hideLoadDialog();
                                    // A non-null response reloads the screen through initData,
                                    // which fetches the info again and repeats the medal check.
                                    // cupCount is left as it was.
                                    if (resp != null) {

                                        ToastUtil.showBottomToast("喝水记录添加成功！");
                                        //刷新当前界面的数据
                                        initData();
                                    }
                                }, throwable -> {
                                    hideLoadDialog();
                                    ToastUtil.showBottomToast("喝水记录添加失败！");
                                })
                );
                break;
            case R.id.btn_ranking:
                if (!LoginMemberHelper.checkLoginOrRedirect(mContext)) {
                    return;
                }
                WaterRankingActivity.startActivity(mContext);
                break;
        }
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
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Repaints only from the cached waterInfo, which picks up a cup volume changed while the
        // page was hidden. It fetches no new totals.
        refreshWaterInfo();
    }

    /**
     * 更新UI
     */
    public final void refreshWaterInfo() {
        // This guard covers onResume running before the first fetch has returned.
        if (waterInfo == null) {
            return;
        }
        // Target and intake are treated as ml and divided by 1000 for the litre display, so a
        // target of 2000 formats from 2.0.
        tvTargetWater.setText(NumberFormatUtil.format(waterInfo.todayTarget / 1000.0) + " L");
        tvWater.setText(String.valueOf(NumberFormatUtil.format(waterInfo.todayCapacity / 1000.0)));
        //设置总量
        cpWater.setMaxValue(waterInfo.todayTarget);
        cpWater.setValue(waterInfo.todayCapacity);

        tvWaterRongLiang.setText(new StringBuffer()
                .append(cupCount)
                .append("杯 = ")
                .append(AppPreferences.getInstance().preferences.getInt("KEY_WATER_BEI_RONG_LIANG", 100) * cupCount)
                .append("ml")
        );
    }
}
