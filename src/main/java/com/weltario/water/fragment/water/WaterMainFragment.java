/*
 * Main water-tracking screen. initData registers the fragment on RxBus and starts an endless pulse
 * on the tvRed badge. When the stored login flag is true, it also requests drink info and runs the
 * medal check, passing this fragment to the success and error consumers. refreshWaterView renders
 * waterInfo into the target, intake and ring views on every onResume, and does nothing while
 * waterInfo is null. onViewClicked puts most actions behind login or member checks, then changes
 * cupCount, uploads cupCount times the stored per-cup capacity, opens detail screens, shows popups
 * or launches WeChat mini programs. Each request's subscription goes into mSubscriptions, and
 * onDestroy unregisters from RxBus and cancels the pulse.
 */
package com.weltario.water.fragment.water;

import format.NumberFormatUtil;
import com.hwangjr.rxbus.RxBus;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;


import cn.valbefen.lib.fragment.BaseFragment;
import cn.valbefen.lib.utils.ToastUtil;

import com.lxj.xpopup.enums.PopupType;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.youth.banner.Banner;
import com.weltario.water.MApp;
import com.weltario.water.R;
import com.weltario.water.activity.water.ShareDringWaterActivity;
import com.weltario.water.activity.water.WaterRankingActivity;
import com.weltario.water.activity.water.WaterSettingActivity;
import com.weltario.water.activity.water.WaterTipsActivity;
import com.weltario.water.entity.MedalItem;
import com.weltario.water.entity.water.DringWaterInfo;
import com.weltario.water.net.EnpcryptionRetrofitWrapper;
import com.weltario.water.widget.circleprogress.CircleProgress;
import com.weltario.water.widget.dialog.NMedalDialogView;
import com.weltario.water.widget.dialog.ZFBRedDialogView;

import app.helper.LoginMemberHelper;
import app.store.AppPreferences;

import io.reactivex.functions.Consumer;

import consumer.DrinkInfoErrorConsumer;
import consumer.DrinkInfoSuccessConsumer;
import consumer.UploadRecordErrorConsumer;
import consumer.UploadRecordSuccessConsumer;

import popup.CenterPopupMarker;
import popup.PopupConfig;

public class WaterMainFragment extends BaseFragment {
    public static final int defaultCount = 0;


    @BindView(R.id.flAd)
    public FrameLayout flAd;//广告

    @BindView(R.id.adBanner)
    public Banner adBanner;//广告Banner

    @BindView(R.id.cpWater)
    public CircleProgress cpWater;

    @BindView(R.id.iv_share)
    public ImageView ivShare;

    @BindView(R.id.tvTargetWater)
    public TextView tvTargetWater;

    @BindView(R.id.tvWater)
    public TextView tvWater;

    @BindView(R.id.tvWaterRongLiang)
    public TextView tvWaterRongLiang;

    @BindView(R.id.tv_red)
    public TextView tvRed;

    /**
     * Starts at 1. The minus click never takes it below 1 and the plus click has no upper limit.
     * It is multiplied by the stored per-cup capacity for both the label and the uploaded volume.
     */
    public int cupCount = 1;// 喝水的杯数

    /**
     * Not assigned in this class; while it is null, refreshWaterView returns early and the
     * settings, tips and share clicks open nothing.
     */
    public DringWaterInfo waterInfo;

    /**
     * Held so onDestroy can cancel the endlessly repeating pulse; it is null before initData runs
     * and after onDestroy.
     */
    private AnimatorSet animatorSet;

    @Override
    public final int getChildViewLayoutRes() {
        return R.layout.fragment_main_water;
    }


    @Override
    public final void initData(Bundle savedIndanceState) {
        // Paired with the unregister in onDestroy, so the two must be kept together.
        RxBus.get().register(this);
        // Pulses the tvRed badge to 105% and back, repeating until the fragment is destroyed; each
        // pulse lasts 1000 ms because the set's duration is applied to both child animators.
        animatorSet = new AnimatorSet();
        ValueAnimator scaleX = ObjectAnimator.ofFloat(tvRed, "scaleX", 1.0F, 1.05F, 1.0F);
        ValueAnimator scaleY = ObjectAnimator.ofFloat(tvRed, "scaleY", 1.0F, 1.05F, 1.0F);
        // Because both children repeat infinitely, the set never finishes by itself, so the cancel
        // in onDestroy is what stops it.
        scaleX.setRepeatCount(ValueAnimator.INFINITE);
        scaleY.setRepeatCount(ValueAnimator.INFINITE);
        animatorSet.setDuration(1000);
        animatorSet.play(scaleX).with(scaleY);
        animatorSet.start();

        // The flag defaults to false, so a missing key counts as logged out and neither the
        // drink-info request nor the medal check starts.
        if (AppPreferences.getInstance().getBoolean("KEY_USER_IS_lOGIN", false)) {
            //获取喝水详情信息
            showLoadDialog();
            mSubscriptions.add(EnpcryptionRetrofitWrapper
                    .getInstance()
                    .getDrinkWaterInfo()
                    .subscribe(new DrinkInfoSuccessConsumer(this),
                            new DrinkInfoErrorConsumer(this)));


            // Subscribed straight after the drink-info request and independent of its result.
            showWaterMedal();//勋章检测
        }

    }

    // 勋章检测及展示
    public final void showWaterMedal() {
        // Rechecked here because the method is public and can be reached without going through
        // initData's check.
        if (!AppPreferences.getInstance().getBoolean("KEY_USER_IS_lOGIN", false)) {
            return;
        }


        mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance()
                .checkWaterMedal()
                .subscribe(new Consumer<MedalItem>() {
                    @Override
                    public void accept(MedalItem medalItem) throws Exception {
                        NMedalDialogView waterMedalDialog = new NMedalDialogView(mContext, String.valueOf(medalItem.id));
                        waterMedalDialog.setOnClickListener(new MedalDialogCloseListener());
                        // 居中弹窗或底部弹窗
                        PopupConfig popupConfig = new PopupConfig();
                        // Casting to Object lets this instanceof compile whatever
                        // NMedalDialogView's declared type is. A view implementing
                        // CenterPopupMarker pops up centred, and any other from the bottom.
                        if ((Object) waterMedalDialog instanceof CenterPopupMarker) {
                            popupConfig.popupType = PopupType.Center;
                        } else {
                            popupConfig.popupType = PopupType.Bottom;
                        }
                        waterMedalDialog.popupConfig = popupConfig;
                        waterMedalDialog.show();
                    }
                }, new ErrorConsumer()));
    }

    @Override
    public final void lazyLoad() {
        // Marks the fragment loaded once it is both initialised and visible; later calls return at
        // once because isLoad stays true, and nothing else is loaded here.
        if (!isInit || !isVisible || isLoad) {
            return;
        }
        isLoad = true;
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
        // animatorSet is null if initData never ran, and it is cleared after cancelling so a
        // repeated onDestroy skips it.
        if (animatorSet != null) {
            animatorSet.cancel();
            animatorSet = null;
        }
    }


    // 刷新喝水详情显示
    public final void refreshWaterView() {
        // onResume calls this whether or not waterInfo exists yet, so a null waterInfo leaves the
        // views as they are.
        if (waterInfo == null) {
            return;
        }

        // Dividing by 1000d forces floating-point division, so a todayTarget of 1500 becomes 1.5
        // rather than 1 before NumberFormatUtil formats it and " L" is appended.
        tvTargetWater.setText(NumberFormatUtil.format(waterInfo.todayTarget / 1000d) + " L");
        // Intake uses the same scaling with no unit suffix; for example, a todayCapacity of 750 is
        // formatted from 0.75.
        tvWater.setText(String.valueOf(NumberFormatUtil.format(waterInfo.todayCapacity / 1000d)));
        // The ring gets the raw, undivided target and intake, unlike the two texts above.
        cpWater.setMaxValue(waterInfo.todayTarget);
        cpWater.setValue(waterInfo.todayCapacity);

        // With cupCount 3 and no stored per-cup capacity, the default 100 applies and gives "3杯 =
        // 300ml". The minus and plus cases build the same label, so a format change must be made
        // in all three places.
        tvWaterRongLiang.setText(new StringBuffer().append(cupCount).append("杯 = ").append(cupCount * AppPreferences.getInstance().preferences.getInt("KEY_WATER_BEI_RONG_LIANG", 100)).append("ml"));

    }

    @OnClick({R.id.tv_water_shop, R.id.tv_add_water, R.id.tv_flow_detail_water, R.id.tv_flow_detail, R.id.tv_reply_new, R.id.tv_remind_record_water, R.id.iv_share, R.id.tv_like_red_home, R.id.tv_like_red_enveloped, R.id.tv_like_red_lucky, R.id.tv_like_red_civilization, R.id.tv_like_red_behavior, R.id.tv_red})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.tv_water_shop:// 喝水设置
                // A false login check ends the handler, and a true result from
                // showMemberTipIfNeeded also ends it. Only after both does the settings screen
                // open, and only once waterInfo is loaded.
                if (!LoginMemberHelper.checkLoginOrRedirect(mContext)) {
                    return;
                }
                if (LoginMemberHelper.showMemberTipIfNeeded(mContext)) {
                    return;
                }
                if (waterInfo != null) {
                    WaterSettingActivity.startActivity(mContext, waterInfo);
                }
                break;
            case R.id.tv_add_water:// 喝水
                if (!LoginMemberHelper.checkLoginOrRedirect(mContext)) {
                    return;
                }
                if (LoginMemberHelper.showMemberTipIfNeeded(mContext)) {
                    return;
                }

                // The product is computed in int before the String round trip turns it into a
                // Long; for example, 2 cups at 250 ml give 500. Any int overflow happens before
                // the widening.
                Long longValue = Long.parseLong(String.valueOf(cupCount * AppPreferences.getInstance().preferences.getInt("KEY_WATER_BEI_RONG_LIANG", 100)));

                // The loading dialog comes up before the upload, and both result consumers are
                // built with this fragment.
                showLoadDialog();
                mSubscriptions.add(EnpcryptionRetrofitWrapper
                        .getInstance()
                        .uploadDrinkRecord(longValue)
                        .subscribe(new UploadRecordSuccessConsumer(this),
                                new UploadRecordErrorConsumer(this)));

                break;
            case R.id.tv_flow_detail_water: // 杯子减
                // Cup changes skip the login check and only consult showMemberTipIfNeeded.
                if (LoginMemberHelper.showMemberTipIfNeeded(mContext)) {
                    return;
                }
                // At 1 the count stays unchanged and a toast saying at least one cup is needed is
                // shown instead.
                if (cupCount <= 1) {
                    ToastUtil.showMidleToast("至少1杯！");
                    return;
                }

                cupCount--;

                tvWaterRongLiang.setText(new StringBuffer().append(cupCount).append("杯 = ").append(cupCount * AppPreferences.getInstance().preferences.getInt("KEY_WATER_BEI_RONG_LIANG", 100)).append("ml"));

                break;
            case R.id.tv_flow_detail: // 杯子加
                if (LoginMemberHelper.showMemberTipIfNeeded(mContext)) {
                    return;
                }
                cupCount++;

                tvWaterRongLiang.setText(new StringBuffer().append(cupCount).append("杯 = ").append(cupCount * AppPreferences.getInstance().preferences.getInt("KEY_WATER_BEI_RONG_LIANG", 100)).append("ml"));

                break;
            case R.id.tv_reply_new:  // 排行榜
                // The ranking needs only the login check, with no member tip and no loaded
                // waterInfo.
                if (!LoginMemberHelper.checkLoginOrRedirect(mContext)) {
                    return;
                }
                WaterRankingActivity.startActivity(mContext);

                break;
            case R.id.tv_remind_record_water:// 喝水小贴士
                if (!LoginMemberHelper.checkLoginOrRedirect(mContext)) {
                    return;
                }
                if (LoginMemberHelper.showMemberTipIfNeeded(mContext)) {
                    return;
                }
                // waterInfo must be loaded even though it is not passed to the tips screen.
                if (waterInfo != null) {
                    WaterTipsActivity.startActivity(mContext);
                }
                break;
            case R.id.iv_share: // 分享喝水信息
                if (!LoginMemberHelper.checkLoginOrRedirect(mContext)) {
                    return;
                }

                if (LoginMemberHelper.showMemberTipIfNeeded(mContext)) {
                    return;
                }
                if (waterInfo != null) {
                    ShareDringWaterActivity.startActivity(mContext, waterInfo);
                }

                break;
            case R.id.tv_red:
                // Opens without any login or member check, placed centre or bottom by the same
                // CenterPopupMarker rule as the medal dialog.
                ZFBRedDialogView redDialogView = new ZFBRedDialogView(mContext);
                redDialogView.setOnClickListener(new ZfbRedExitListener());
                // 居中弹窗或底部弹窗
                PopupConfig redPopupConfig = new PopupConfig();
                if ((Object) redDialogView instanceof CenterPopupMarker) {
                    redPopupConfig.popupType = PopupType.Center;
                } else {
                    redPopupConfig.popupType = PopupType.Bottom;
                }
                redDialogView.popupConfig = redPopupConfig;
                redDialogView.show();
                break;
            case R.id.tv_like_red_home:
                // Each of the five mini-program cases first checks through MApp's shared WeChat
                // API that the client is installed, and shows a toast and stops if it is not. The
                // cases differ only in the userName they send.
                if (!MApp.getInstance().getWxapi().isWXAppInstalled()) {
                    ToastUtil.showMidleToast("请先安装微信客户端！");
                    return;
                }

                // A new IWXAPI is created on every click rather than reusing the MApp instance
                // used for the install check.
                IWXAPI weiApi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
                WXLaunchMiniProgram.Req weiReq = new WXLaunchMiniProgram.Req();
                weiReq.userName = "YOUR_MINI_PROGRAM_ID_1";
                weiReq.path = "";
                weiReq.miniprogramType = 0;
                weiApi.sendReq(weiReq);


                break;
            case R.id.tv_like_red_enveloped:

                if (!MApp.getInstance().getWxapi().isWXAppInstalled()) {
                    ToastUtil.showMidleToast("请先安装微信客户端！");
                    return;
                }

                IWXAPI shufuApi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
                WXLaunchMiniProgram.Req shufuReq = new WXLaunchMiniProgram.Req();
                shufuReq.userName = "YOUR_MINI_PROGRAM_ID_3";
                shufuReq.path = "";
                shufuReq.miniprogramType = 0;
                shufuApi.sendReq(shufuReq);


                break;
            case R.id.tv_like_red_lucky:
                if (!MApp.getInstance().getWxapi().isWXAppInstalled()) {
                    ToastUtil.showMidleToast("请先安装微信客户端！");
                    return;
                }

                IWXAPI duanlianApi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
                WXLaunchMiniProgram.Req duanlianReq = new WXLaunchMiniProgram.Req();
                duanlianReq.userName = "YOUR_MINI_PROGRAM_ID_4";
                duanlianReq.path = "";
                duanlianReq.miniprogramType = 0;
                duanlianApi.sendReq(duanlianReq);

                break;
            case R.id.tv_like_red_civilization:
                if (!MApp.getInstance().getWxapi().isWXAppInstalled()) {
                    ToastUtil.showMidleToast("请先安装微信客户端！");
                    return;
                }

                IWXAPI baoganApi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
                WXLaunchMiniProgram.Req baoganReq = new WXLaunchMiniProgram.Req();
                baoganReq.userName = "YOUR_MINI_PROGRAM_ID_2";
                baoganReq.path = "";
                baoganReq.miniprogramType = 0;
                baoganApi.sendReq(baoganReq);

                break;
            case R.id.tv_like_red_behavior:
                if (!MApp.getInstance().getWxapi().isWXAppInstalled()) {
                    ToastUtil.showMidleToast("请先安装微信客户端！");
                    return;
                }

                IWXAPI nidemaoApi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
                WXLaunchMiniProgram.Req nidemaoReq = new WXLaunchMiniProgram.Req();
                nidemaoReq.userName = "YOUR_MINI_PROGRAM_ID_5";
                nidemaoReq.path = "";
                nidemaoReq.miniprogramType = 0;
                nidemaoApi.sendReq(nidemaoReq);

                break;
        }

    }

    @Override
    public final void onResume() {
        super.onResume();

        // Re-renders from whatever waterInfo holds on each resume; no new request is made here.
        refreshWaterView();

    }

    @Override
    public final void onPause() {
        super.onPause();

    }
}
