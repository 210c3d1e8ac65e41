/*
 * Loads vivo SDK interstitial and banner ads, keeping at most one live instance of each in static
 * fields, so a new load or destroy() drops the previous one. Each loader can be throttled to one
 * request per five minutes through its own static timestamp. When a vivo load fails, control
 * passes to the matching ADCallBackUtils loader if MApp allows it. Click handlers read a
 * "date|count" preference and call AdUtils.openAd2 when today's count is positive, and
 * interstitial clicks also record the ad price in MApp. Callers must pass an Activity as the
 * Context, because both loaders cast it.
 */
package com.weltario.water.config;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;
import com.weltario.water.MApp;

import app.helper.ClickCloseListener;
import app.store.AppPreferences;

import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class GalbeTecCallBackUtils {

    /**
     * Replaced by each showInfoCSJAD call, which destroys the previous banner first; destroy()
     * also releases it.
     */
    public static UnifiedVivoBannerAd bannerAd;
    /**
     * Replaced by each loadVivoInteractionAd call; the callbacks read this static field, so they
     * see the newest instance.
     */
    public static UnifiedVivoInterstitialAd interstitialAd;

    public static ArrayList<Disposable> mSubscriptions = new ArrayList<>();

    public static final String TAG = "GalbeTecCallBackUtils";

    public static int number = 0;

    /**
     * Wall-clock millis of the last throttled interstitial request; 0 means none yet, so the first
     * isMM request always proceeds.
     */
    public static long lastInterstitialShow = 0;
    /**
     * Same role for banners, tested with > 0; it is kept apart from the interstitial timer, so one
     * ad type never blocks the other.
     */
    public static long lastInfoShow = 0;

    public static int lastInfoShowNumber = 0;
    public static int lastInterstitialShowNumber = 0;

    /**
     * The banner is released through the SDK, while the interstitial reference is only cleared.
     */
    public static void destroy() {
        if (bannerAd != null) {
            bannerAd.destroy();
            bannerAd = null;
        }
        if (interstitialAd != null) {
            interstitialAd = null;
        }
    }

    /**
     * Builds an interstitial for posId, loads it and shows it as soon as the SDK reports it ready;
     * cid, kid and adCallBack are passed on to the CSJ fallback, and adCallBack also gets close
     * and click events.
     */
    public static void loadVivoInteractionAd(final Context mContext,
                                             String posId,
                                             final String cid,
                                             final long kid,
                                             final ClickCloseListener adCallBack,
                                             final boolean isMM) {

        // Throttle example: last request at 1,000,000 ms and now 1,200,000 gives 200,000 <
        // 300,000, so it returns without loading or calling adCallBack; at 1,300,000 the gap
        // equals 300,000 and the load goes ahead. The timestamp is stored before loading, so a
        // failed load still starts the window.
        if (isMM) {
            long mTime = System.currentTimeMillis();
            if (lastInterstitialShow != 0) {
                long mTem = mTime - lastInterstitialShow;
                if (mTem < 5 * 60 * 1000) {
                    return;
                }
            }
            lastInterstitialShow = mTime;
        }

        if (interstitialAd != null) {
            interstitialAd = null;
        }

        AdParams.Builder adParamsBuilder = new AdParams.Builder(posId);
        adParamsBuilder.setWxAppid("YOUR_WX_APP_ID");

        AdParams adParams = adParamsBuilder.build();

        // A one-element array lets the anonymous listener reach the ad object, which exists only
        // after its constructor returns; it is filled before loadAd runs.
        final UnifiedVivoInterstitialAd[] readyAd = new UnifiedVivoInterstitialAd[1];
        interstitialAd = new UnifiedVivoInterstitialAd((Activity) mContext, adParams, new UnifiedVivoInterstitialAdListener() {
            @Override
            public void onAdReady() {
                Log.d(TAG, "onAdReady");
                // Shows the ad right away, but only while the static field is non-null, so a ready
                // event that arrives after destroy() shows nothing.
                if (interstitialAd != null && readyAd[0] != null)
                    readyAd[0].showAd();

            }

            @Override
            public void onAdClose() {
                Log.d(TAG, "onAdClose");
                if (adCallBack != null)
                    adCallBack.onClose();
            }

            @Override
            public void onAdFailed(VivoAdError galbeTecError) {
                Log.d(TAG, "onAdFailed: " + galbeTecError.toString());
                // If isCanHAd(true) allows it, the CSJ interstitial loader is tried with the same
                // callback. Otherwise the caller gets onClose, so it does not keep waiting for an
                // ad that will never show.
                if (MApp.getInstance().isCanHAd(true))
                    ADCallBackUtils.loadCSJInteractionCSJAd(mContext, cid, kid, adCallBack, false);
                else if (adCallBack != null)
                    adCallBack.onClose();
            }

            @Override
            public void onAdShow() {

                Log.d(TAG, "onAdShow");

            }

            @Override
            public void onAdClick() {

                // The preference must hold "yyyy-MM-dd|count": "<today>|3" gives 3 and calls
                // openAd2, and a value from another day leaves 0. A value without "|" throws at
                // index 1, and a non-numeric count throws NumberFormatException.
                if (MApp.getInstance().isCanAd(true)) {
                    int number = 0;

                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                    Date date = new Date();
                    String openString = AppPreferences.getInstance().getString("KEY_TODAY_NUMBER");

                    if (!TextUtils.isEmpty(openString)) {
                        String[] openStrings = openString.split("\\|");
                        if (openStrings[0].equals(format.format(date))) {
                            number = Integer.parseInt(openStrings[1]);
                        }
                    }

                    if (number > 0)
                        AdUtils.openAd2();

                }
                Log.d(TAG, "onAdClick");
                if (adCallBack != null)
                    adCallBack.onClick();

                // Records the price divided by 100 as both ECPM values when it is positive, so a
                // price of 1234 stores 12.
                if (interstitialAd != null)
                    if (interstitialAd.getPrice() > 0) {
                        MApp.getInstance().setAdECPM(Math.round(interstitialAd.getPrice() / 100));
                        MApp.getInstance().setAdECPM2(Math.round(interstitialAd.getPrice() / 100));
                    }

            }
        });

        readyAd[0] = interstitialAd;
        interstitialAd.loadAd();

        // The media listener is attached after loadAd and only logs video events.
        interstitialAd.setMediaListener(new MediaListener() {
            @Override
            public void onVideoStart() {
                Log.d(TAG, "onVideoStart");
            }

            @Override
            public void onVideoPlay() {
                Log.d(TAG, "onVideoPlay");
            }
            @Override
            public void onVideoPause() {
                Log.d(TAG, "onVideoPause");
            }

            @Override
            public void onVideoError(VivoAdError galbeTecError) {
                Log.d(TAG, "onVideoError: " + galbeTecError.toString());
            }

            @Override
            public void onVideoCached() {
                Log.d(TAG, "onVideoCached");
            }

            @Override
            public void onVideoCompletion() {
                Log.d(TAG, "onVideoCompletion");
            }
        });

    }

    /**
     * Loads a vivo banner into flAd, replacing any earlier banner. If iCanAd is false it returns
     * before the throttle, so the timestamp stays unchanged.
     */
    public static void showInfoCSJAD(final Context mContext,
                                     String posId,
                                     final String cid,
                                     final long kid,
                                     final FrameLayout flAd,
                                     final boolean isMM,
                                     boolean iCanAd) {

        if (!iCanAd) return;

        if (isMM) {
            long mTime = System.currentTimeMillis();
            if (lastInfoShow > 0) {
                long mTem = mTime - lastInfoShow;
                if (mTem < 5 * 60 * 1000) {
                    return;
                }
            }
            lastInfoShow = mTime;
        }

        if (bannerAd != null) {
            bannerAd.destroy();
            bannerAd = null;
        }

        AdParams.Builder adParamsBuilder = new AdParams.Builder(posId);
        adParamsBuilder.setWxAppid("YOUR_WX_APP_ID");
        // The SDK rotates the banner every 30 seconds without another call to this method.
        adParamsBuilder.setRefreshIntervalSeconds(30);

        AdParams adParams = adParamsBuilder.build();

        bannerAd = new UnifiedVivoBannerAd((Activity) mContext, adParams, new UnifiedVivoBannerAdListener() {
            @Override
            public void onAdReady(@NonNull View bannerView) {
                Log.d(TAG, "onAdReady");
                // Clearing the container first keeps it to one banner view when a new one arrives.
                flAd.removeAllViews();
                flAd.addView(bannerView);
            }

            @Override
            public void onAdClose() {
                Log.d(TAG, "onAdClose");
            }

            @Override
            public void onAdFailed(@NonNull VivoAdError galbeTecError) {
                Log.d(TAG, "onAdFailed: " + galbeTecError.toString());

                // On failure the CSJ banner is shown in the same container when isCanHAd(false)
                // allows it; otherwise nothing is reported to the caller.
                if (MApp.getInstance().isCanHAd(false))
                    ADCallBackUtils.showInfoCSJAD(mContext, flAd, true, true);
            }

            @Override
            public void onAdShow() {
                Log.d(TAG, "onAdShow");
            }

            @Override
            public void onAdClick() {

                // Uses the same daily-count check as the interstitial click, but records no ECPM
                // and notifies no listener.
                if (MApp.getInstance().isCanAd(true)) {
                    int number = 0;

                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                    Date date = new Date();
                    String openString = AppPreferences.getInstance().getString("KEY_TODAY_NUMBER");

                    if (!TextUtils.isEmpty(openString)) {
                        String[] openStrings = openString.split("\\|");
                        if (openStrings[0].equals(format.format(date))) {
                            number = Integer.parseInt(openStrings[1]);
                        }
                    }

                    if (number > 0)
                        AdUtils.openAd2();
                }
                Log.d(TAG, "onAdClick");
            }
        });

        bannerAd.loadAd();

    }


}
