/*
 * Loads Huawei HMS ads: an interstitial that is shown as soon as it loads, and a banner placed
 * straight into a caller's FrameLayout. Both entry points can skip a request when isInfo is set
 * and the previous accepted request was less than five minutes ago, using static timestamps shared
 * across calls. On load failure each one falls back to the matching ADCallBackUtils method when
 * MApp's isCanHAd check allows it. Clicks read a stored daily counter and call AdUtils.openAd2
 * when it is above zero.
 */
package com.weltario.water.config;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.FrameLayout;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BiddingInfo;
import com.huawei.hms.ads.BiddingParam;
import com.huawei.hms.ads.InterstitialAd;
import com.huawei.hms.ads.VideoConfiguration;
import com.huawei.hms.ads.banner.BannerView;
import com.weltario.water.MApp;

import app.helper.ClickCloseListener;
import app.store.AppPreferences;

import io.reactivex.disposables.Disposable;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class HuaWeiADCallBackUtils {
    public static final String TAG = "ADCallBackUtils";
    //持有所有订阅对象
    public static ArrayList<Disposable> mSubscriptions = new ArrayList<>();
    public static int number = 0;
    private static InterstitialAd interstitialAd;
    /**
     * Epoch milliseconds when an isInfo interstitial request last passed the five-minute gate, set
     * before loading starts; 0 means none yet, so the first such call always proceeds.
     * lastInfoShow plays the same role for banners.
     */
    public static long lastInterstitialShow = 0L;
    public static long lastInfoShow = 0L;
    public static long infoShowNumber = 0L;
    public static long interstitialShowNumber = 0L;
    public static long interstitialFullsShowNumber = 0L;

    /**
     * Requests one interstitial and shows it on load; mContext must be an Activity, because
     * onAdLoaded casts it for show. Throttle example: an isInfo call at 0 s sets the timestamp;
     * another at 240 s returns at once (240000 < 300000) without calling adCallBack; one at 300 s
     * proceeds. Calls with isInfo false skip the gate and leave the timestamp alone.
     */
    public static void loadCSJInteractionHuaWeiAd(Context mContext, String sAdId, String sCsjAdId, long mCid, ClickCloseListener adCallBack, boolean isInfo) {
        if (isInfo) {
            long now = System.currentTimeMillis();
            if (lastInterstitialShow != 0 && now - lastInterstitialShow < 5 * 60 * 1000) {
                return;
            } else {
                lastInterstitialShow = now;
            }
        }

        if(interstitialAd!=null){
            interstitialAd = null;
        }
        // Each call builds a fresh instance and overwrites the shared field; the listener below
        // works on its own captured copy.
        interstitialAd = new InterstitialAd(mContext);
        interstitialAd.setAdId(sAdId);
        AdParam.Builder builder = new AdParam.Builder();
// 设置广告渠道的出价。
        builder.addBiddingParamMap(sAdId, new BiddingParam());

        VideoConfiguration.Builder configBuilder = new VideoConfiguration.Builder();
        // 设置静音播放。
        configBuilder.setStartMuted(true);
// 设置播放器在首次播放前的自动播放网络类型。
        configBuilder.setAutoPlayNetwork(0);
// 为视频广告设置播放器配置。
        interstitialAd.setVideoConfiguration(configBuilder.build());
        // Captured so the callbacks act on the instance they were attached to, even if a later
        // call has replaced interstitialAd.
        final InterstitialAd currentAd = interstitialAd;
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdFailed(int errorCode) {
                Log.i("ttttt", "ttttt  load interaction ad onAdFailed : " + errorCode);
                // On failure, hands the request to the CSJ interstitial loader with sCsjAdId and
                // mCid and isInfo false; otherwise ends the flow through adCallBack.onClose.
                if(MApp.getInstance().isCanHAd(true)) {
                    ADCallBackUtils.loadCSJInteractionCSJAd(mContext, sCsjAdId, mCid, adCallBack, false);
                }else{
                    adCallBack.onClose();
                }
            }

            @Override
            public void onAdClicked() {
                if (MApp.getInstance().isCanAd(true)) {
                    String sTodayNumber;
                    int accumulatedNumberToday = 0;
                    // Reads KEY_TODAY_NUMBER as date|count. The count is used only when the date
                    // part equals today in yyyy-MM-dd form, so a value written on an earlier day
                    // counts as 0. Example: today's date followed by |3 gives 3, which calls
                    // AdUtils.openAd2.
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
            public void onAdLeave() {

            }

            @Override
            public void onAdClosed() {
                adCallBack.onClose();
            }


            @Override
            public void onAdLoaded() {
                Log.i("ttttt", "ttttt  load interaction onAdLoaded : ");
                // Logs the bid price when the SDK returned bidding info, then shows the ad only if
                // it reports loaded; otherwise adCallBack.onClose ends the flow.
                BiddingInfo biddingInfo = currentAd.getBiddingInfo();
                if (biddingInfo != null) {
                    Log.e(TAG, "ttttt  load interaction onAdLoaded getPrice:" + biddingInfo.getPrice());
                }
                if (currentAd != null && currentAd.isLoaded()) {
                    currentAd.show((Activity) mContext);
                } else {
                    adCallBack.onClose();
                }
            }
        });
// 开始插屏广告请求。
        interstitialAd.loadAd(builder.build());
        Log.i("ttttt", "ttttt  load interaction onAdLoaded1 : ");


    }

    //显示信息流广告
    public static void showInfoHuaWeiAD(Context mContext, FrameLayout flAd, boolean isInfo, boolean isShow) {
        // Shows a banner in flAd. isShow false stops here before any state changes, and isInfo
        // applies the same five-minute gate as the interstitial, on its own timestamp.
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

        BannerView bannerView = new BannerView(mContext);
        // 设置广告单元ID。
        bannerView.setAdId("YOUR_HUAWEI_BANNER_AD_ID");
        AdParam adParam = new AdParam.Builder().build();

        bannerView.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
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
            public void onAdClosed() {

            }


            @Override
            public void onAdLeave() {

            }

            @Override
            public void onAdFailed(int errorCode) {
                Log.i("ttttt", "ttttt  load showInfoHuaWeiAD ad onAdFailed : " + errorCode);
                // The fallback gets isInfo false and the caller's isShow.
                if(MApp.getInstance().isCanHAd(true)) {
                    ADCallBackUtils.showInfoCSJAD(mContext, flAd, false, isShow);
                }
            }

            @Override
            public void onAdLoaded() {


            }

            @Override
            public void onAdOpened() {

            }
        });

        // The view replaces earlier children of flAd right after loadAd starts, without waiting
        // for onAdLoaded, which does nothing.
        bannerView.loadAd(adParam);
        flAd.removeAllViews();
        flAd.addView(bannerView);
    }
}
