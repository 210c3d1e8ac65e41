/*
 * Loads OPPO ads: an interstitial shown once the SDK reports it ready, and a banner whose view
 * replaces the contents of a caller's FrameLayout. Each live instance sits in an AtomicReference.
 * Every path that destroys an instance (reload, destroy, failure, close) first takes it out with
 * getAndSet(null), so whichever path runs first gets it and the rest see null. Requests pass the
 * same five-minute isInfo gate as the other vendor helpers. Failures fall back to ADCallBackUtils
 * when MApp's isCanHAd allows, and clicks consult the stored daily counter.
 */
package com.weltario.water.config;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.FrameLayout;

import com.heytap.msp.mobad.api.ad.BannerAd;
import com.heytap.msp.mobad.api.ad.InterstitialAd;
import com.heytap.msp.mobad.api.listener.IBannerAdListener;
import com.heytap.msp.mobad.api.listener.IInterstitialAdListener;
import com.weltario.water.MApp;

import app.helper.ClickCloseListener;
import app.store.AppPreferences;

import io.reactivex.disposables.Disposable;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.atomic.AtomicReference;

public class OppoADCallBackUtils {
    public static final String TAG = "ADCallBackUtils";
    public static int number = 0;
    //持有所有订阅对象
    public static ArrayList<Disposable> mSubscriptions = new ArrayList<>();
    /**
     * Holds the current interstitial or null; getAndSet(null) hands an instance to exactly one
     * destroying path, so destroyAd is not called twice on it through this reference.
     */
    private static final AtomicReference<InterstitialAd> interstitialAdRef = new AtomicReference<>();
    private static final AtomicReference<BannerAd> bannerAdRef = new AtomicReference<>();

    public static long lastInterstitialShow = 0;
    public static long lastInfoShow = 0;
    public static int lastInfoShowNumber = 0;
    public static int lastInterstitialShowNumber = 0;


    /**
     * Takes both instances out of their references and destroys each. Exceptions from destroyAd
     * are logged and swallowed, so one failure does not stop the other release.
     */
    public static void destroy() {

        BannerAd oldBannerAd = bannerAdRef.getAndSet(null);
        if (oldBannerAd != null) {
            try {
                oldBannerAd.destroyAd();
            } catch (Exception e) {
                Log.d(TAG, "destroy bannerAd Exception: " + e.getMessage());
            }
        }

        InterstitialAd oldInterstitialAd = interstitialAdRef.getAndSet(null);
        if (oldInterstitialAd != null) {
            try {
                oldInterstitialAd.destroyAd();
            } catch (Exception e) {
                Log.d(TAG, "destroy interstitialAd Exception: " + e.getMessage());
            }
        }


    }

    /**
     * Requests one interstitial and shows it from onAdReady. mContext is cast to Activity for the
     * constructor; if it is not one, the exception is caught below and logged, and adCallBack is
     * never called. With isInfo, calls at 0 s and 299 s mean the second is skipped, since 299000 <
     * 300000.
     */
    public static void loadOppoInteractionAd(final Context mContext, String unitId, String cid, long kid, ClickCloseListener adCallBack, boolean isInfo) {

        if (isInfo) {
            long now = System.currentTimeMillis();
            if (lastInterstitialShow != 0 && now - lastInterstitialShow < 5 * 60 * 1000) {
                return;
            } else {
                lastInterstitialShow = now;
            }
        }

        // 释放旧广告资源
        InterstitialAd oldAd = interstitialAdRef.getAndSet(null);
        if (oldAd != null) {
            try {
                oldAd.destroyAd();
            } catch (Exception e) {
                Log.d(TAG, "destroy old interstitialAd Exception: " + e.getMessage());
            }
        }

        try {
            InterstitialAd newAd = new InterstitialAd((Activity) mContext, "YOUR_OPPO_INTERSTITIAL_POS_ID");
            // Stored before the listener and loadAd, so that onAdReady, the failure paths and
            // destroy all find this instance.
            interstitialAdRef.set(newAd); // 立即保存引用

            newAd.setAdListener(new IInterstitialAdListener() {
                @Override
                public void onAdShow() {
                    Log.d(TAG, "interstitialAd onAdShow");
                }

                @Override
                public void onAdReady() {
                    Log.d(TAG, "interstitialAd onAdReady");
                    // Shows whatever instance the reference holds now; if destroy or a failure
                    // already cleared it, nothing is shown.
                    InterstitialAd ad = interstitialAdRef.get();
                    if (ad != null) {
                        try {
                            ad.showAd();
                        } catch (Exception e) {
                            Log.d(TAG, "showAd Exception: " + e.getMessage());
                        }
                    }
                }

                @Override
                public void onAdFailed(int errorCode, String message) {
                    Log.d(TAG, "interstitialAd onAdFailed: " + errorCode + "   " + message);
                    // The failed instance is dropped here and destroyed.
                    InterstitialAd failedAd = interstitialAdRef.getAndSet(null); // 清理引用
                    if (failedAd != null) {
                        try {
                            failedAd.destroyAd();
                        } catch (Exception e) {
                            Log.d(TAG, "destroyAd onAdFailed Exception: " + e.getMessage());
                        }
                    }
                    // Only this overload with an error code falls back to the CSJ interstitial
                    // (isInfo false) or closes adCallBack. The message-only overload below just
                    // destroys the instance.
                    if (MApp.getInstance().isCanHAd(true)) {
                        ADCallBackUtils.loadCSJInteractionCSJAd(mContext, cid, kid, adCallBack, false);
                    } else if (adCallBack != null) {
                        adCallBack.onClose();
                    }
                }

                @Override
                public void onAdFailed(String message) {
                    Log.d(TAG, "interstitialAd onAdFailed");
                    InterstitialAd failedAd = interstitialAdRef.getAndSet(null); // 清理引用
                    if (failedAd != null) {
                        try {
                            failedAd.destroyAd();
                        } catch (Exception e) {
                            Log.d(TAG, "destroyAd onAdFailed Exception: " + e.getMessage());
                        }
                    }
                }

                @Override
                public void onAdClose() {
                    Log.d(TAG, "interstitialAd onAdClose");
                    // 关闭时清理广告引用，避免重复销毁
                    InterstitialAd ad = interstitialAdRef.getAndSet(null);
                    if (ad != null) {
                        try {
                            ad.destroyAd();
                        } catch (Exception e) {
                            Log.d(TAG, "destroyAd onClose Exception: " + e.getMessage());
                        }
                    }
                    // adCallBack.onClose runs after destruction, so a load started from onClose
                    // finds the reference already empty.
                    if (adCallBack != null) {
                        adCallBack.onClose();
                    }
                }

                @Override
                public void onAdClick() {
                    if (MApp.getInstance().isCanAd(true)) {
                        String sTodayNumber;
                        int accumulatedNumberToday = 0;
                        // Reads KEY_TODAY_NUMBER as date|count and calls AdUtils.openAd2 only when
                        // the date equals today in yyyy-MM-dd form and the count is above 0; an
                        // older date leaves the count at 0.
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

                    Log.d(TAG, "interstitialAd onAdClick");

                    // Both eCPM values are set to 100 on every click, whatever isCanAd returned,
                    // and then the caller's onClick runs.
                    MApp.getInstance().setAdECPM(100);
                    MApp.getInstance().setAdECPM2(100);

                    if (adCallBack != null) {
                        adCallBack.onClick();
                    }


                }
            });
            newAd.loadAd();

        } catch (Exception e) {
            // Covers construction, the Activity cast, listener setup and loadAd. A failure here is
            // only logged, with no fallback and no adCallBack call.
            Log.d(TAG, "interstitialAd Exception: " + e.getMessage());
            e.printStackTrace();
        }
    }


    /**
     * Shows an OPPO banner in flAd. isShow false returns before any state changes, and isInfo
     * applies the five-minute gate on lastInfoShow. As in the interstitial path, mContext must be
     * an Activity, or the exception is caught and logged.
     */
    public static void showInfoCSJAD(Context mContext, String unitId, String cid, long kid, FrameLayout flAd, boolean isInfo, boolean isShow) {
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

        // 释放旧广告资源
        BannerAd oldBannerAd = bannerAdRef.getAndSet(null);
        if (oldBannerAd != null) {
            try {
                oldBannerAd.destroyAd();
            } catch (Exception e) {
                Log.d(TAG, "destroy old bannerAd Exception: " + e.getMessage());
            }
        }

        try {
            BannerAd newBannerAd = new BannerAd((Activity) mContext, "YOUR_OPPO_BANNER_POS_ID");
            bannerAdRef.set(newBannerAd); // 立即保存引用

            newBannerAd.setAdListener(new IBannerAdListener() {
                @Override
                public void onAdReady() {
                    Log.d(TAG, "onAdReady");
                    // Uses the current reference, so a banner already cleared by destroy or a
                    // failure is not attached; otherwise its view replaces everything in flAd.
                    BannerAd ad = bannerAdRef.get();
                    if (ad != null) {
                        flAd.removeAllViews();
                        flAd.addView(ad.getAdView());
                    }
                }

                @Override
                public void onAdShow() {
                    Log.d(TAG, "onAdShow");
                }

                @Override
                public void onAdFailed(int errorCode, String message) {
                    Log.d(TAG, "onAdFailed: " + errorCode + "   " + message);
                    // Drops the shared reference so later reloads and destroy calls skip this
                    // instance. Only this overload falls back, calling
                    // ADCallBackUtils.showInfoCSJAD with isInfo and isShow true when
                    // isCanHAd(false) allows.
                    bannerAdRef.set(null); // 清理引用
                    if (MApp.getInstance().isCanHAd(false)) {
                        ADCallBackUtils.showInfoCSJAD(mContext, flAd, true, true);
                    }
                }

                @Override
                public void onAdFailed(String message) {
                    Log.d(TAG, "onAdFailed");
                    bannerAdRef.set(null); // 清理引用
                }

                @Override
                public void onAdClose() {
                    Log.d(TAG, "onAdClose");
                    // 关闭时清理广告引用，避免重复销毁
                    BannerAd ad = bannerAdRef.getAndSet(null);
                    if (ad != null) {
                        try {
                            ad.destroyAd();
                        } catch (Exception e) {
                            Log.d(TAG, "destroyAd onClose Exception: " + e.getMessage());
                        }
                    }
                }

                @Override
                public void onAdClick() {
                    // Same daily-counter check as the interstitial click; banner clicks do not
                    // change eCPM values or notify any callback.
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

                    Log.d(TAG, "onAdClick");
                }
            });

            // Started only after the listener is set, so onAdReady and the failure callbacks are
            // in place for the result.
            newBannerAd.loadAd();

        } catch (Exception e) {
            Log.d(TAG, "bannerAd Exception: " + e.getMessage());
            e.printStackTrace();
        }
    }
}
