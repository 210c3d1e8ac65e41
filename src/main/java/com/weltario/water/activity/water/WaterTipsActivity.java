/*
 * Water record screen with three pages. initView creates the today, history and calendar
 * fragments, gives them to a ViewPager through AssetsRecordViewPageAdapter, and ties the pager to
 * a tab indicator built on CommonNavigator. The activity registers itself on RxBus in initView and
 * unregisters in onDestroy. The second button needs both calendar permissions: with them it opens
 * WaterSettingActivity if MApp already holds a DringWaterInfo, otherwise
 * DringWaterTipsSettingActivity. Without them it first shows a centered
 * WaterPermissionTipDialogView.
 */
package com.weltario.water.activity.water;

import com.hwangjr.rxbus.RxBus;
import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valbefen.lib.act.BaseActivity;
import cn.valbefen.lib.widget.viewpagerindicator.ViewPagerHelper;
import cn.valbefen.lib.widget.viewpagerindicator.ViewPagerIndicator;
import cn.valbefen.lib.widget.viewpagerindicator.buildins.commonnavigator.CommonNavigator;
import cn.valbefen.lib.widget.viwpager.AssetsRecordViewPageAdapter;

import navigation.ActivityNavigator;

import app.helper.StatusBarUtil;


import com.lxj.xpopup.enums.PopupType;
import com.weltario.water.MApp;
import com.weltario.water.R;
import com.weltario.water.fragment.water.WaterCalendarRecordFragment;
import com.weltario.water.fragment.water.WaterHistoryRecordFragment;
import com.weltario.water.fragment.water.WaterTodayRecordFragment;
import com.weltario.water.widget.dialog.WaterPermissionTipDialogView;

import ui.RecordIndicatorAdapter;
import ui.WaterTipsPermissionListener;

import java.util.ArrayList;

import popup.PopupConfig;

public class WaterTipsActivity extends BaseActivity {

    @BindView(R.id.viewPager)
    public ViewPager mViewPager;
    @BindView(R.id.viewIndicator)
    public ViewPagerIndicator viewPagerIndicator;

    /**
     * List index is page order: 0 today, 1 history, 2 calendar. titles is filled in the same
     * order, so entry i names page i.
     */
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public final ArrayList<String> titles = new ArrayList<>();

    public static final int DEFAULT_POSITION = 0;

    public static void startActivity(Context context) {
        ActivityNavigator.startActivity(context, WaterTipsActivity.class);
    }

    @Override
    public final int getChildContentLayoutRes() {
        return R.layout.act_water_tips_layout;
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        // Paired with the unregister call in onDestroy.
        RxBus.get().register(this);
        StatusBarUtil.setTranslucentStatusBarSafely(this);

        // 创建今日记录Fragment
        WaterTodayRecordFragment fragment1 = new WaterTodayRecordFragment();
        fragments.add(fragment1);

        // 创建历史记录Fragment
        WaterHistoryRecordFragment fragment2 = new WaterHistoryRecordFragment();
        fragments.add(fragment2);

        // 创建日历Fragment
        WaterCalendarRecordFragment fragment3 = new WaterCalendarRecordFragment();
        fragments.add(fragment3);

        // 设置适配器
        AssetsRecordViewPageAdapter adapter = new AssetsRecordViewPageAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(adapter);

        // 设置标题
        titles.add("今日记录");
        titles.add("历史记录");
        titles.add("日历");

        viewPagerIndicator.setBackgroundResource(cn.valbefen.lib.R.color.transparent);

        // 设置ViewPager指示器
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new RecordIndicatorAdapter(this));
        viewPagerIndicator.setNavigator(commonNavigator);
        // Bound after setNavigator so the indicator follows the pager's scrolls and page changes.
        ViewPagerHelper.bind(viewPagerIndicator, mViewPager);
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Unregistering drops the bus's reference to this activity.
        RxBus.get().unregister(this);
    }

    @Override
    public final void onBackPressed() {
        // Finishes directly instead of calling super.onBackPressed.
        finish();
    }

    @OnClick({R.id.water_tips_btn, R.id.water_tips_btn2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.water_tips_btn:
                finish();
                break;
            case R.id.water_tips_btn2:
                // Same two-permission check as the permission row in WaterSettingActivity.
                if (ContextCompat.checkSelfPermission(mContext, android.Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
                    // MApp holds an info once WaterSettingActivity.updateDisplay has stored one;
                    // until then the setup screen opens instead.
                    if (MApp.getInstance().getDringWaterInfo() != null) {
                        WaterSettingActivity.startActivity(mContext, MApp.getInstance().getDringWaterInfo());
                    } else {
                        DringWaterTipsSettingActivity.startActivity(mContext);
                    }
                } else {
                    WaterPermissionTipDialogView permissionDialog = new WaterPermissionTipDialogView(mContext);
                    // Confirm and close callbacks go to WaterTipsPermissionListener, which is
                    // built with this activity.
                    permissionDialog.setOnClickSubmitListener(new WaterTipsPermissionListener(this));
                    PopupConfig permissionPopupConfig = new PopupConfig();
                    permissionPopupConfig.popupType = PopupType.Center;
                    permissionDialog.popupConfig = permissionPopupConfig;
                    permissionDialog.show();
                }
                break;
        }
    }

}
