/*
 * Loads Xiaomi MiMo ads: an interstitial shown as soon as it loads, and a banner shown inside a
 * padded wrapper added to a caller's FrameLayout. Each method destroys the previous static
 * instance before creating a new one, and destroy releases both. Both methods use the same
 * five-minute isInfo gate as the other vendor helpers, tracked in static timestamps, and fall back
 * to ADCallBackUtils when loading fails and MApp's isCanHAd allows it. Clicks consult the stored
 * daily counter, and interstitial clicks also set both eCPM values on MApp to 100 and forward
 * onClick.
 */
package com.weltario.water.config;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import util.DensityUtils;

import com.miui.zeus.mimo.sdk.ADParams;
import com.miui.zeus.mimo.sdk.BannerAd;
import com.miui.zeus.mimo.sdk.InterstitialAd;
import com.weltario.water.MApp;

import app.helper.ClickCloseListener;
import app.store.AppPreferences;

import io.reactivex.disposables.Disposable;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class MiADCallBackUtils {
    public static final String TAG = "ADCallBackUtils";
    public static int number = 0;
    //持有所有订阅对象
    public static ArrayList<Disposable> mSubscriptions = new ArrayList<>();
    /**
     * Shared between loadMiInteractionAd and its callbacks: onAdLoadSuccess shows whatever
     * instance this field holds at that moment.
     */
    public static InterstitialAd interstitialAd;

    public static BannerAd bannerAd;

    public static long lastInterstitialShow = 0;
    public static long lastInfoShow = 0;
    public static int lastInfoShowNumber = 0;
    public static int lastInterstitialShowNumber = 0;


    /**
     * Releases both shared ad instances when present; the throttle timestamps are left unchanged.
     */
    public static void destroy() {

        if (bannerAd != null) {
            bannerAd.destroy();
        }

        if (interstitialAd != null) {
            interstitialAd.destroy();
        }

    }

    /**
     * Requests an interstitial by unitId and shows it once loaded; mContext must be an Activity
     * for showAd. cid and kid serve as the CSJ fallback's ad id and cid. With isInfo, a call
     * within 300000 ms of the last accepted one returns without touching adCallBack.
     */
    public static void loadMiInteractionAd(final Context mContext, String unitId, String cid, long kid, ClickCloseListener adCallBack, boolean isInfo) {

        if (isInfo) {
            long now = System.currentTimeMillis();
            if (lastInterstitialShow != 0 && now - lastInterstitialShow < 5 * 60 * 1000) {
                return;
            } else {
                lastInterstitialShow = now;
            }
        }

        // Destroying before replacing keeps at most one live interstitial held here.
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }

        interstitialAd = new InterstitialAd();
        ADParams adParams = new ADParams.Builder()
                .setUpId(unitId) // 必选参数，填入申请的upId
                .build();

        interstitialAd.loadAd(adParams, new InterstitialAd.InterstitialAdLoadListener() {
            @Override
            public void onAdLoadFailed(int code, String msg) {
                Log.i(TAG, "tttttt success: onAdLoadFailed " + code + msg);

                // Falls back to the CSJ interstitial with isInfo false; without a fallback the
                // caller is closed. Every adCallBack use in this method checks for null.
                if(MApp.getInstance().isCanHAd(true)) {
                    ADCallBackUtils.loadCSJInteractionCSJAd(mContext, cid, kid, adCallBack, false);
                }else if (adCallBack != null) {
                    adCallBack.onClose();
                }
            }

            @Override
            public void onAdLoadSuccess() {
                // The ad is shown from the load callback, so callers have no separate show step.
                interstitialAd.showAd((Activity) mContext, new InterstitialAd.InterstitialAdInteractionListener() {
                    @Override
                    public void onAdShow() {

                    }

                    @Override
                    public void onAdClick() {
                        if (MApp.getInstance().isCanAd(true)) {
                            String sTodayNumber;
                            int accumulatedNumberToday = 0;
                            // Same daily check as the banner: only a date|count value dated today
                            // with a count above 0 triggers AdUtils.openAd2.
                            DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                            Date todayDate = new Date();
                            sTodayNumber = AppPreferences.getInstance().getString("KEY_TODAY_NUMBER");

                            if (!TextUtils.isEmpty(sTodayNumber)) {
                                String[] strings = sTodayNumber.split("\\|");
                                if (strings[0].equals(df.format(todayDate))) {
                                    accumulatedNumberToday = Integer.parseInt(strings[1]);
                                }
                            }
                            if (accumulatedNumberToday > 0) {

                                AdUtils.openAd2();
                            }
                        }

                        // Runs on every click, whatever isCanAd returned, before the caller's
                        // onClick.
                        MApp.getInstance().setAdECPM(100);
                        MApp.getInstance().setAdECPM2(100);

                        if (adCallBack != null) {
                            adCallBack.onClick();
                        }
                    }

                    @Override
                    public void onAdClosed() {
                        if (adCallBack != null) {
                            adCallBack.onClose();
                        }
                    }

                    @Override
                    public void onVideoStart() {

                    }

                    @Override
                    public void onVideoPause() {

                    }

                    @Override
                    public void onVideoResume() {

                    }

                    @Override
                    public void onVideoEnd() {

                    }

                    @Override
                    public void onRenderFail(int type, String msg) {

                    }

                });

                Log.i(TAG, "tttttt success: onAdLoadSuccess ");

            }

            @Override
            public void onAdRequestSuccess() {
                Log.i(TAG, "tttttt success: onAdRequestSuccess ");

            }

        });
    }


    //显示信息流广告
    public static void showInfoCSJAD(Context mContext, String unitId, String cid, long kid, FrameLayout flAd, boolean isInfo, boolean isShow) {
        // Shows a banner for unitId inside flAd; isShow false returns before any state changes,
        // and isInfo applies the five-minute gate on lastInfoShow.
        if (!isShow) {
            return;
        }

        if (isInfo) {
            long now = System.currentTimeMillis();
            if (lastInfoShow > 0 && now - lastInfoShow < 5 * 60 * 1000) {
                return;
            } else {
                lastInfoShow = now;
            }
        }

        // Only one banner instance is held; the old one is destroyed before the new request.
        if (bannerAd != null) {
            bannerAd.destroy();
            bannerAd = null;
        }
        bannerAd = new BannerAd();
        ADParams adParams = new ADParams.Builder()
                .setUpId(unitId) // 必选参数，填入申请的upId
                .build();

        bannerAd.loadAd(adParams, new BannerAd.BannerLoadListener() {
            @Override
            public void onAdLoadFailed(int code, String msg) {
                Log.i(TAG, "tttttt showInfoCSJAD : onAdLoadFailed " + code + msg);

                // Load failures and render failures both fall back to
                // ADCallBackUtils.showInfoCSJAD with isInfo true and isShow true. This path is
                // gated on isCanHAd(false), while the interstitial uses true.
                if(MApp.getInstance().isCanHAd(false)) {
                    ADCallBackUtils.showInfoCSJAD(mContext, flAd, true, true);
                }


            }


            @Override
            public void onBannerAdLoadSuccess() {
                Log.i(TAG, "tttttt showInfoCSJAD : onBannerAdLoadSuccess ");

                // Each successful load adds a new wrapper to flAd without clearing earlier
                // children: 10 dp bottom padding, full width, content height. onAdDismiss later
                // removes just this wrapper.
                FrameLayout container = new FrameLayout(mContext);
                container.setPadding(0, 0, 0, DensityUtils.dp2px(10.0F));
                flAd.addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                bannerAd.showAd((Activity) mContext, container, new BannerAd.BannerInteractionListener() {
                    @Override
                    public void onAdShow() {

                        Log.i(TAG, "tttttt showInfoCSJAD onAdShow  ");
                    }

                    @Override
                    public void onAdClick() {
                        if (MApp.getInstance().isCanAd(true)) {
                            String sTodayNumber;
                            int accumulatedNumberToday = 0;
                            DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                            Date todayDate = new Date();
                            sTodayNumber = AppPreferences.getInstance().getString("KEY_TODAY_NUMBER");

                            if (!TextUtils.isEmpty(sTodayNumber)) {
                                String[] strings = sTodayNumber.split("\\|");
                                if (strings[0].equals(df.format(todayDate))) {
                                    accumulatedNumberToday = Integer.parseInt(strings[1]);
                                }
                            }
                            if (accumulatedNumberToday > 0) {

                                AdUtils.openAd2();
                            }
                        }
                    }

                    @Override
                    public void onAdDismiss() {
                        Log.i(TAG, "tttttt showInfoCSJAD onAdDismiss  ");
                        // Removes only the wrapper created for this banner, leaving other children
                        // of flAd untouched.
                        flAd.removeView(container);
                    }

                    @Override
                    public void onRenderSuccess() {
                        Log.i(TAG, "tttttt showInfoCSJAD onRenderSuccess  ");
                    }

                    @Override
                    public void onRenderFail(int code, String msg) {
                        Log.i(TAG, "tttttt showInfoCSJAD onRenderFail : onRenderFail " + code + msg);
                        if(MApp.getInstance().isCanHAd(false)) {
                            ADCallBackUtils.showInfoCSJAD(mContext, flAd, true, true);
                        }
                    }

                });
            }
        });

    }

}
