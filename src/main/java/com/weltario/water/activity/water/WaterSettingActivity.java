/*
 * Settings screen for a drinking-water reminder. It receives a DringWaterInfo through the
 * launching Intent and shows three things: the daily target, the value stored under
 * KEY_WATER_BEI_RONG_LIANG, and the chosen reminder sound. Tapping a row opens a dialog or another
 * screen. initView reads the Intent extra, and initData calls updateDisplay, which hands the info
 * to MApp, posts an RxBus event and refreshes the widget. onResume re-reads the sound setting, so
 * a choice made in WaterSoundActivity shows on return. Taps reach onViewClicked through the
 * ButterKnife binding.
 */
package com.weltario.water.activity.water;

import com.hwangjr.rxbus.RxBus;
import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valbefen.lib.act.BaseActivity;

import app.helper.StatusBarUtil;
import app.store.AppPreferences;
import permission.PermissionRequester;

import com.lxj.xpopup.enums.PopupType;
import com.weltario.water.MApp;
import com.weltario.water.R;
import com.weltario.water.entity.water.DringWaterInfo;
import com.weltario.water.widget.WaterWidget;
import com.weltario.water.widget.dialog.WaterBeiRongLiangDialogView;
import com.weltario.water.widget.dialog.WaterPermissionTipDialogView;
import com.weltario.water.widget.dialog.WaterTargetDialogView;

import popup.CenterPopupMarker;
import popup.PopupConfig;

public class WaterSettingActivity extends BaseActivity {

    @BindView(R.id.tv_drink_water_target)
    public TextView tvDringTarget;
    @BindView(R.id.tv_bei_rong_liang)
    public TextView tvBeiRongLiang;
    @BindView(R.id.tv_sound)
    public TextView tvSound;

    /**
     * Text held before updateDisplay runs. Both strings are overwritten only when dringWaterInfo
     * is non-null, and the preference read falls back to 100, not 200, when the key is absent.
     */
    public String targetText = "2000";
    public String beiRongLiangText = "200";

    /**
     * Null when the launching Intent had no "INFO" extra. In that case updateDisplay skips the
     * labels, MApp, RxBus and widget steps, and the layout's own text stays.
     */
    public DringWaterInfo dringWaterInfo;

    public static final int DEFAULT_POSITION = 0;

    /**
     * Puts info under the "INFO" key, which initView reads back with getSerializableExtra.
     */
    public static void startActivity(Context context, DringWaterInfo info) {
        Intent intent = new Intent(context, WaterSettingActivity.class);
        intent.putExtra("INFO", info);
        context.startActivity(intent);
    }

    @Override
    public final int getChildContentLayoutRes() {
        return R.layout.activity_water_setting_layout;
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentStatusBarSafely(this);
        // Yields null when the extra is missing, a case updateDisplay checks for.
        dringWaterInfo = (DringWaterInfo) getIntent().getSerializableExtra("INFO");
    }

    @Override
    public final void onResume() {
        super.onResume();
        // 每次页面恢复时更新声音显示
        updateSoundText();
    }

    /**
     * Shows both values with "ml" appended (todayTarget 2500 gives "2500ml"). It then stores the
     * same object in MApp, posts the "UPDATE_DRING_WATER_INFO" tag with an empty payload, and asks
     * WaterWidget to redraw. It runs at start and again after every target dialog submit, so each
     * submit republishes the info.
     */
    public final void updateDisplay(){
        if (dringWaterInfo != null) {
            targetText = String.valueOf(dringWaterInfo.todayTarget);
            // Read from preferences rather than from dringWaterInfo; 100 is used when nothing is
            // stored yet.
            beiRongLiangText = String.valueOf(AppPreferences.getInstance().preferences.getInt("KEY_WATER_BEI_RONG_LIANG", 100));

            tvBeiRongLiang.setText(beiRongLiangText + "ml");
            tvDringTarget.setText(targetText + "ml");

            // The info is stored in MApp before the event goes out, so MApp already holds it when
            // subscribers are notified.
            MApp.getInstance().setDringWaterInfo(dringWaterInfo);
            RxBus.get().post("UPDATE_DRING_WATER_INFO", "");
            WaterWidget.refreshAll(this);
        }

        // 初始化声音显示文本
        updateSoundText();
    }

    /**
     * Maps the id that WaterSoundActivity saves to its display title. Any id not listed, "none"
     * included, shows "无提示音". Adding a sound means adding the same id both here and in
     * WaterSoundActivity's list.
     */
    public final void updateSoundText() {
        String soundId = AppPreferences.getInstance().getString("KEY_DRINK_WATER_SOUND");

        String soundName;
        switch (soundId) {
            case "small_sip":
                soundName = "小口啜饮";
                break;
            case "big_gulp":
                soundName = "大口喝水";
                break;
            case "glass_pour":
                soundName = "水杯倒水";
                break;
            case "bottle_open":
                soundName = "开瓶声";
                break;
            case "cup_clink":
                soundName = "杯子碰撞";
                break;
            case "water_flow":
                soundName = "流水声";
                break;
            case "swallow":
                soundName = "吞咽声";
                break;
            case "bubbles":
                soundName = "气泡声";
                break;
            case "straw":
                soundName = "吸管声";
                break;
            case "gargle":
                soundName = "漱口声";
                break;
            default:
                soundName = "无提示音";
                break;
        }

        tvSound.setText(soundName);
    }

    @Override
    public final void initData() {
        updateDisplay();
    }

    /**
     * Single handler for five rows. The generated binding gives each row a debouncing listener
     * that forwards the tapped view here, and the branch is chosen by its id.
     */
    @OnClick({R.id.iv_back, R.id.ll_drink_water_target, R.id.permission_layout, R.id.bei_rong_liang_layout, R.id.sound_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_drink_water_target:
                // On submit the dialog hands back a DringWaterInfo; it replaces the field, and
                // updateDisplay then publishes it.
                WaterTargetDialogView targetDialogView = new WaterTargetDialogView(mContext);
                targetDialogView.setOnClickSubmitListener(new WaterTargetDialogView.TargetSubmitListener() {
                    @Override
                    public void onClickSubmit(DringWaterInfo dringWaterInfo) {
                        // 直接更新现有对象
                        WaterSettingActivity.this.dringWaterInfo = dringWaterInfo;
                        updateDisplay();
                    }
                });
                PopupConfig targetPopupConfig = new PopupConfig();
                // Dialogs that are CenterPopupMarker instances pop up centered; all others come
                // from the bottom.
                if ((Object) targetDialogView instanceof CenterPopupMarker) {
                    targetPopupConfig.popupType = PopupType.Center;
                } else {
                    targetPopupConfig.popupType = PopupType.Bottom;
                }
                targetDialogView.popupConfig = targetPopupConfig;
                targetDialogView.show();
                break;
            case R.id.bei_rong_liang_layout:
                WaterBeiRongLiangDialogView beiRongLiangDialogView = new WaterBeiRongLiangDialogView(mContext);
                beiRongLiangDialogView.setOnClickSubmitListener(new WaterBeiRongLiangDialogView.OnSubmitListener() {
                    @Override
                    public void onSubmitListener(int beiRongliang) {
                        // Only the label changes here. updateDisplay later reads this value from
                        // KEY_WATER_BEI_RONG_LIANG, not from this argument.
                        tvBeiRongLiang.setText(beiRongliang + "ml");
                    }
                });
                PopupConfig beiRongLiangPopupConfig = new PopupConfig();
                if ((Object) beiRongLiangDialogView instanceof CenterPopupMarker) {
                    beiRongLiangPopupConfig.popupType = PopupType.Center;
                } else {
                    beiRongLiangPopupConfig.popupType = PopupType.Bottom;
                }
                beiRongLiangDialogView.popupConfig = beiRongLiangPopupConfig;
                beiRongLiangDialogView.show();
                break;
            // Both READ_CALENDAR and WRITE_CALENDAR must be granted to go straight to
            // DringWaterTipsSettingActivity; if either is missing, an explanation dialog comes
            // first.
            case R.id.permission_layout:
                // 检查日历权限
                if (ContextCompat.checkSelfPermission(mContext, android.Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
                    // 已有权限，直接跳转
                    DringWaterTipsSettingActivity.startActivity(mContext);
                } else {
                    // 没有权限，显示权限提示弹窗
                    WaterPermissionTipDialogView permissionDialog = new WaterPermissionTipDialogView(mContext);
                    permissionDialog.setOnClickSubmitListener(new WaterPermissionTipDialogView.PermissionTipListener() {
                        @Override
                        public void onConfirm() {
                            // PermissionRequester is built on the Activity behind mContext.
                            Activity activity = (Activity) mContext;
                            PermissionRequester calendarPermission = new PermissionRequester(activity);
                            calendarPermission.permissionsFragment.logging = true;
                            // The subscriber ignores result and opens the tips settings for every
                            // emission, whether or not the permissions were granted.
                            calendarPermission.request(
                                    Manifest.permission.READ_CALENDAR,
                                    Manifest.permission.WRITE_CALENDAR
                            ).subscribe(result -> {
                                DringWaterTipsSettingActivity.startActivity(mContext);
                            });
                        }

                        @Override
                        public void onClickClose() {
                            // Closing the dialog opens the same screen without requesting
                            // anything.
                            DringWaterTipsSettingActivity.startActivity(mContext);
                        }
                    });
                    PopupConfig permissionPopupConfig = new PopupConfig();

                    // Always centered, unlike the target and bei-rong-liang dialogs, which check
                    // for CenterPopupMarker.
                    permissionPopupConfig.popupType = PopupType.Center;

                    permissionDialog.popupConfig = permissionPopupConfig;
                    permissionDialog.show();
                }
                break;
            case R.id.sound_layout:
                // The sound is saved on that screen; onResume refreshes tvSound on return.
                WaterSoundActivity.startActivity(mContext);
                break;
        }
    }
}
