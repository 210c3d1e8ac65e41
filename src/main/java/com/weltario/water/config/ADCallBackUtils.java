/*
 * Chooses and shows interstitial, full-screen video and feed or banner ads from the ByteDance open
 * ad SDK, Huawei HMS Ads and the Kwad SDK, moving on to the next source when one fails. Each entry
 * point first applies gates from MApp and, for some calls, a five-minute spacing kept in static
 * timestamps. It then starts a request whose listener either shows the ad or calls the next loader
 * in the chain, ending in GDTAdUtils. Interstitial and full-screen paths report the end of the ad
 * flow through the caller's ClickCloseListener.onClose, while feed paths write into a FrameLayout
 * the caller supplies. All state is static, so timestamps, rotation counters and the current
 * managers are shared by every caller, and a new request replaces the manager kept from the
 * previous one.
 */
package com.weltario.water.config;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BiddingInfo;
import com.huawei.hms.ads.BiddingParam;
import com.huawei.hms.ads.InterstitialAd;
import com.huawei.hms.ads.VideoConfiguration;
import com.huawei.hms.ads.banner.BannerView;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.weltario.water.MApp;
import com.weltario.water.config.manager.AdFeedManager;
import com.weltario.water.config.manager.AdInterstitialFullManager;
import com.weltario.water.config.manager.GDTAdUtils;
import com.weltario.water.floating.utils.Utils;

import util.DensityUtils;
import app.helper.ClickCloseListener;
import app.helper.UploadStateHelper;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告工具类
 */
public class ADCallBackUtils {

    public static final String TAG = "ADCallBackUtils";
    /**
     * Holds the Huawei interstitial from the latest loadCSJInteractionHuaWeiAd call; each call
     * replaces it, and that method's listener works on a local copy so an older request still
     * handles its own ad.
     */
    private static InterstitialAd interstitialAd;
    public static AdInterstitialFullManager mAdInterstitialFullManagerYLH;
    /**
     * Manager for the rotating interstitial path in loadCSJInteractionCSJAd, replaced on each
     * request that reaches the ByteDance branch, so only the latest such request is kept here.
     */
    public static AdInterstitialFullManager mAdInterstitialFullManager;
    /**
     * Same role for loadCSJInteractionCSJAdFull, replaced on every call that passes its gates.
     */
    public static AdInterstitialFullManager mAdInterstitialFullManagerFull;

    public static ArrayList<Disposable> mSubscriptions = new ArrayList<>();

    public static int number = 0;

    /**
     * 广告展示间隔时间
     */
    private static final long adInterval = 5 * 60 * 1000;
    /**
     * Time in ms when a spaced interstitial request last passed the five-minute gate, shared by
     * loadCSJInteractionCSJAd and loadCSJInteractionHuaWeiAd; 0 means no request yet, so the first
     * one always passes. It is stamped when the request starts, not when an ad appears, so a
     * failed load still blocks spaced requests for the next five minutes.
     */
    public static long lastInterstitialShow = 0;
    /**
     * Same spacing timestamp for feed and banner requests, shared by showInfoCSJAD and
     * showInfoHuaWeiAD.
     */
    public static long lastInfoShow = 0;
    /**
     * Rotation counter for showInfoCSJAD: even values go to the ByteDance feed manager, odd values
     * to the Kwad feed. It is bumped after each request that passes the gates.
     */
    public static long infoShowNumber = 0;
    /**
     * Rotation counter for loadCSJInteractionCSJAd, incremented before the choice is made, so of
     * calls 1, 2 and 3 only the third goes straight to Kwad, and every multiple of three after
     * that.
     */
    public static long interstitialShowNumber = 0;
    public static long interstitialFullsShowNumber = 0;

    /**
     * Requests a rotating interstitial only when MApp allows it through both isCanAd(true) and
     * isCanHAd(true). Failing either gate, or the five-minute spacing when isInterval is true,
     * returns without calling adCallBack, so callers get no onClose in those cases. Two of every
     * three calls try a ByteDance full-screen video first, and a load error moves on to Kwad and
     * then GDT with the same adCallBack.
     */
    public static void loadCSJInteractionCSJAd(Context mContext, String imeisAd, long ksIds, ClickCloseListener adCallBack, boolean isInterval) {
        if (!MApp.getInstance().isCanAd(true)) {
            return;
        }
        if (!MApp.getInstance().isCanHAd(true)) {
            return;
        }
        //特殊情况五分钟在判断
        if (isInterval) {
            long currentTime = System.currentTimeMillis();
            // Example: the last stamp is 1,000,000 ms and now is 1,200,000; the difference of
            // 200,000 is under 300,000, so this call is dropped. At 1,300,000 it passes and
            // restamps.
            if (lastInterstitialShow != 0 && (currentTime - lastInterstitialShow) < adInterval) {
                return;
            }
            lastInterstitialShow = currentTime;
        }
        interstitialShowNumber++;
        // With the counter at 3, 6, 9 and so on, this branch skips ByteDance entirely and does not
        // touch mAdInterstitialFullManager.
        if (interstitialShowNumber % 3 == 0) {
            //快手
            loadKSInteractionAd(mContext, ksIds, adCallBack);
        } else {
            // The previous manager is released through destroy() before the field is overwritten,
            // so a call arriving while another is still loading replaces the earlier request.
            if (mAdInterstitialFullManager != null) {
                mAdInterstitialFullManager.destroy();
                mAdInterstitialFullManager = null;
            }
            // The load listener handles the whole flow here: an error falls through to Kwad, and a
            // successful load attaches interaction callbacks and shows the ad at once.
            mAdInterstitialFullManager = new AdInterstitialFullManager((Activity) mContext, new TTAdNative.FullScreenVideoAdListener() {
                        @Override
                        public void onError(int i, String s) {
                            // A ByteDance load error hands the same context, Kwad ID and
                            // adCallBack to loadKSInteractionAd, which itself falls back to GDT.
                            Log.e(TAG, "load interaction ad error : " + i + ", " + s);
                            //请求快手
                            loadKSInteractionAd(mContext, ksIds, adCallBack);
                        }

                        @Override
                        public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                            Log.e(TAG, "load interaction ad success ! ");

                            // The interaction listener is attached before showFullScreenVideoAd is
                            // called, so the show and close events of this showing reach it.
                            ttFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                                @Override
                                public void onAdShow() {
                                    Log.d(TAG, "onAdShow");
                                    if (ttFullScreenVideoAd != null) {
                                        // Reads the showing eCPM from the mediation manager; a
                                        // null at any step skips pricing and leaves the value
                                        // stored in MApp unchanged.
                                        MediationBaseManager mMediationManager = ttFullScreenVideoAd.getMediationManager();
                                        if (mMediationManager != null) {
                                            MediationAdEcpmInfo bestEcpm = mMediationManager.getShowEcpm();
                                            if (bestEcpm != null) {
                                                Log.d("tttttmFullVideoAd", "EcpmInfo: \nSdkName: " + bestEcpm.getSdkName()
                                                        + ",\nCustomSdkName: " + bestEcpm.getCustomSdkName() + ",\nSlotId: " + bestEcpm.getSlotId() + ",\nEcpm: " +
                                                        bestEcpm.getEcpm() + ",\nReqBiddingType: " + bestEcpm.getReqBiddingType() + ",\nErrorMsg: " + bestEcpm.getErrorMsg() + ",\nRequestId: " + bestEcpm.getRequestId() + ",\nRitType: " + bestEcpm.getRitType() +
                                                        ",\nAbTestId: " + bestEcpm.getAbTestId() + ",\nScenarioId: " + bestEcpm.getScenarioId() + ",\nSegmentId: " + bestEcpm.getSegmentId() + ",\nChannel: " + bestEcpm.getChannel() + ",\nSubChannel: " + bestEcpm.getSubChannel() + ",\ncustomData: " + bestEcpm.getCustomData());

                                                String ecpm = bestEcpm.getEcpm();
                                                if (!TextUtils.isEmpty(ecpm)) {
                                                    // The eCPM string is rounded to a whole number,
                                                    // divided by 100 and rounded again before MApp
                                                    // stores it; for example "1234.5" becomes 1235, then
                                                    // 12.35, then 12.
                                                    MApp.getInstance().setAdECPM2(Math.round(Math.round(Float.parseFloat(ecpm)) / 100.0F));

                                                    // The threshold compared with the stored value is
                                                    // the string returned by
                                                    // getCustomerMiniAppVersionCode, parsed as an int.
                                                    String admonenyCode = MApp.getInstance().getCustomerMiniAppVersionCode();
                                                    try {
                                                        // A threshold that does not parse as an int throws
                                                        // here and is caught below, so nothing is cleared
                                                        // and only a stack trace is printed.
                                                        int admoneny = Integer.parseInt(admonenyCode);
                                                        // 展示价格达到阈值时清除上传状态
                                                        if (MApp.getInstance().getAdECPM2() >= admoneny) {
                                                            // Both upload-state clears run when the stored value
                                                            // is at or above the threshold, for example 12
                                                            // against a threshold of 10 or 12, but not 11
                                                            // against 12.
                                                            UploadStateHelper.clearUploadStateOnLogout();
                                                            UploadStateHelper.clearUploadState();
                                                        }
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }

                                @Override
                                public void onAdVideoBarClick() {
                                    Log.d(TAG, "onAdVideoBarClick");
                                    // Bar clicks call AdUtils.openAd2(), as the Kwad click
                                    // handlers in this class also do.
                                    AdUtils.openAd2();
                                }

                                @Override
                                public void onAdClose() {
                                    Log.d(TAG, "onAdClose");
                                    // Within this interaction listener, only closing reports back
                                    // to the caller; completion and skipping just log.
                                    if (adCallBack != null) {
                                        adCallBack.onClose();
                                    }
                                }


                                @Override
                                public void onVideoComplete() {
                                    Log.d(TAG, "onVideoComplete");
                                }

                                @Override
                                public void onSkippedVideo() {
                                    Log.d(TAG, "onSkippedVideo");
                                }
                            });
                            // Shows the ad as soon as it loads rather than waiting for a cache
                            // callback; both onFullScreenVideoCached overloads only log.
                            ttFullScreenVideoAd.showFullScreenVideoAd((Activity) mContext);
                        }

                        @Override
                        public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
                            Log.d(TAG, "onFullScreenVideoCached");
                        }

                        @Override
                        public void onFullScreenVideoCached() {
                            Log.d(TAG, "onFullScreenVideoCached");
                        }
                    }
                    , null);
            // Starts the request with the slot string imeisAd; results arrive through the listener
            // given to the constructor above.
            mAdInterstitialFullManager.laodAdWithCallback(imeisAd);
        }
    }

    /**
     * 插屏广告
     */
    public static void loadCSJInteractionCSJAdFull(Context mContext, String imeisAd, long ksIds, ClickCloseListener adCallBack, boolean isAd) {
        // Full-screen variant with no five-minute spacing and no rotation. When isAd is false or
        // MApp.isCanAd(false) refuses, adCallBack.onClose() is called right away, so the caller
        // continues its flow as if the ad had closed.
        if (!isAd) {
            if (adCallBack != null) {
                adCallBack.onClose();
            }
            return;
        }
        if (!MApp.getInstance().isCanAd(false)) {
            if (adCallBack != null) {
                adCallBack.onClose();
            }
            return;
        }
        // As in the rotating path, the previous manager is destroyed so that only the latest
        // full-screen request stays in mAdInterstitialFullManagerFull.
        if (mAdInterstitialFullManagerFull != null) {
            mAdInterstitialFullManagerFull.destroy();
            mAdInterstitialFullManagerFull = null;
        }
        //插屏广告
        mAdInterstitialFullManagerFull = new AdInterstitialFullManager((Activity) mContext, new TTAdNative.FullScreenVideoAdListener() {
                    @Override
                    public void onError(int i, String s) {
                        // On a ByteDance error this path tries a Kwad full-screen video and then a
                        // GDT full-screen ad, always passing the same adCallBack along.
                        Log.e(TAG, "load interaction ad error : " + i + ", " + s);
                        //快手广告
                        ADCallBackUtils.requestFullScreenKSAd(mContext, ksIds, adCallBack);
                    }

                    @Override
                    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                        Log.e(TAG, "load interaction ad success ! ");


                        // Same eCPM handling as the rotating path: the value is stored in MApp and
                        // compared with the parsed threshold to decide whether upload state is
                        // cleared.
                        ttFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                            @Override
                            public void onAdShow() {
                                Log.d(TAG, "onAdShow");
                                if (ttFullScreenVideoAd != null) {
                                    MediationBaseManager mMediationManager = ttFullScreenVideoAd.getMediationManager();
                                    if (mMediationManager != null) {
                                        MediationAdEcpmInfo bestEcpm = mMediationManager.getShowEcpm();
                                        if (bestEcpm != null) {
                                            Log.d("tttttmFullVideoAd", "EcpmInfo: \nSdkName: " + bestEcpm.getSdkName()
                                                    + ",\nCustomSdkName: " + bestEcpm.getCustomSdkName() + ",\nSlotId: " + bestEcpm.getSlotId() + ",\nEcpm: " +
                                                    bestEcpm.getEcpm() + ",\nReqBiddingType: " + bestEcpm.getReqBiddingType() + ",\nErrorMsg: " + bestEcpm.getErrorMsg() + ",\nRequestId: " + bestEcpm.getRequestId() + ",\nRitType: " + bestEcpm.getRitType() +
                                                    ",\nAbTestId: " + bestEcpm.getAbTestId() + ",\nScenarioId: " + bestEcpm.getScenarioId() + ",\nSegmentId: " + bestEcpm.getSegmentId() + ",\nChannel: " + bestEcpm.getChannel() + ",\nSubChannel: " + bestEcpm.getSubChannel() + ",\ncustomData: " + bestEcpm.getCustomData());

                                            String ecpm = bestEcpm.getEcpm();
                                            if (!TextUtils.isEmpty(ecpm)) {
                                                // For an eCPM of "49.4" the value rounds to 49,
                                                // divides to 0.49 and rounds to 0, so small prices
                                                // are stored as 0.
                                                MApp.getInstance().setAdECPM2(Math.round(Math.round(Float.parseFloat(ecpm)) / 100.0F));

                                                String admonenyCode = MApp.getInstance().getCustomerMiniAppVersionCode();
                                                try {
                                                    // If the threshold string is empty or not a number,
                                                    // parseInt throws and the catch below skips both
                                                    // clears.
                                                    int admoneny = Integer.parseInt(admonenyCode);
                                                    // 展示价格达到阈值时清除上传状态
                                                    if (MApp.getInstance().getAdECPM2() >= admoneny) {
                                                        UploadStateHelper.clearUploadStateOnLogout();
                                                        UploadStateHelper.clearUploadState();
                                                    }
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onAdVideoBarClick() {
                                Log.d(TAG, "onAdVideoBarClick");
                                AdUtils.openAd2();
                            }

                            @Override
                            public void onAdClose() {
                                Log.d(TAG, "onAdClose");
                                // The caller's onClose fires only here in this listener; the
                                // completion and skip callbacks below are empty.
                                if (adCallBack != null) {
                                    adCallBack.onClose();
                                }
                            }


                            @Override
                            public void onVideoComplete() {

                            }

                            @Override
                            public void onSkippedVideo() {

                            }
                        });
                        // Shown right away from the load callback; the cache callbacks below do
                        // nothing.
                        ttFullScreenVideoAd.showFullScreenVideoAd((Activity) mContext);

                    }

                    @Override
                    public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {

                    }

                    @Override
                    public void onFullScreenVideoCached() {

                    }
                }
                , new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onAdClose() {
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onSkippedVideo() {
            }
        });
        // Starts the full-screen request with the slot string imeisAd.
        mAdInterstitialFullManagerFull.laodAdWithCallback(imeisAd);
    }

    /**
     * 请求华为插屏广告
     */
    public static void loadCSJInteractionHuaWeiAd(Context context, String huaweiId, String csjImeis, long ksIds, ClickCloseListener adCallBack, boolean isInterval) {
        // Tries a Huawei interstitial first, gated only by the five-minute spacing when isInterval
        // is true; unlike loadCSJInteractionCSJAd it does not consult MApp before loading. The
        // listener calls adCallBack without null checks, so callers must pass a non-null one, and
        // the context is cast to Activity for showing.
        if (isInterval) {
            long currentTime = System.currentTimeMillis();
            if (lastInterstitialShow != 0 && (currentTime - lastInterstitialShow) < adInterval) {
                return;
            }
            lastInterstitialShow = currentTime;
        }
        if (interstitialAd != null) {
            interstitialAd = null;
        }
        // The listener works on this local reference rather than on the static field, so if
        // another call replaces interstitialAd before this one loads, this request still checks
        // and shows its own ad.
        final InterstitialAd currentAd = new InterstitialAd(context);
        interstitialAd = currentAd;
        interstitialAd.setAdId(huaweiId);

        AdParam.Builder adParamBuilder = new AdParam.Builder();
        // The slot ID is also registered in the bidding map with a default BiddingParam;
        // onAdLoaded later logs the price from getBiddingInfo() when it is not null.
        adParamBuilder.addBiddingParamMap(huaweiId, new BiddingParam());

        VideoConfiguration.Builder builder = new VideoConfiguration.Builder();
        // Video settings are applied before loading: an auto-play network setting of 0 and a muted
        // start.
        builder.setAutoPlayNetwork(0);
        builder.setStartMuted(true);

        interstitialAd.setVideoConfiguration(builder.build());
        interstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdLeave() {

            }

            @Override
            public void onAdLoaded() {
                Log.i("ttttt", "ttttt  load interaction onAdLoaded : ");
                BiddingInfo biddingInfo = currentAd.getBiddingInfo();
                if (biddingInfo != null) {
                    Log.e(TAG, "ttttt  load interaction onAdLoaded getPrice:" + biddingInfo.getPrice());
                }
                // If the ad reports it is loaded, it is shown on the Activity; otherwise onClose
                // tells the caller the flow ended without an ad.
                if (currentAd.isLoaded()) {
                    currentAd.show((Activity) context);
                } else {
                    adCallBack.onClose();
                }
            }

            @Override
            public void onAdClosed() {
                // Closing the Huawei ad reports straight back to the caller; no other source is
                // tried after an ad has been shown.
                adCallBack.onClose();
            }

            // 广告加载失败回调
            @Override
            public void onAdFailed(int errorcode) {
                Log.i("ttttt", "ttttt  load interaction ad onAdFailed : " + errorcode);
                // On failure the ByteDance and Kwad chain is tried only if MApp.isCanHAd(true)
                // allows it, with isInterval false so the timestamp just set here is neither
                // rechecked nor changed; otherwise the caller is released with onClose.
                // loadCSJInteractionCSJAd can still return silently if its own MApp gates refuse.
                if (MApp.getInstance().isCanHAd(true)) {
                    loadCSJInteractionCSJAd(context, csjImeis, ksIds, adCallBack, false);
                } else {
                    adCallBack.onClose();
                }
            }

            @Override
            public void onAdOpened() {

            }
        });
        // Starts the load; the ad is shown only from onAdLoaded.
        interstitialAd.loadAd(adParamBuilder.build());
        Log.i("ttttt", "ttttt  load interaction onAdLoaded1 : ");

    }


    /**
     * 加载快手插屏广告
     */
    private static void loadKSInteractionAd(Context context, long ksIds, ClickCloseListener adCallBack) {
        // 构建KSScene对象
        KsScene scene = new KsScene.Builder(ksIds)
                .build();

        // Loads a Kwad interstitial for the scene built from ksIds. An error, an empty result or a
        // playback error before exposure all move to GDTAdUtils.loadGDTInteractionAd with the
        // literal slot string "GDT_INTERSTITIAL_AD_ID" and the same adCallBack.
        KsAdSDK.getLoadManager().loadInterstitialAd(scene, new KsLoadManager.InterstitialAdListener() {
            @Override
            public void onError(int errorCode, String errorMessage) {
                Log.d("ADCallBackUtils", "插屏\u2f34告" + "onError " + errorMessage);
                //请求广点通广告
                GDTAdUtils.loadGDTInteractionAd(context, "GDT_INTERSTITIAL_AD_ID", adCallBack);

            }

            @Override
            public void onRequestResult(int adNumber) {
                // onRequestResult only logs the fill count; the ad is shown from
                // onInterstitialAdLoad.
                Log.d("ADCallBackUtils", "插屏\u2f34告" + "请求填充个数 " + adNumber);
            }

            @Override
            public void onInterstitialAdLoad(@Nullable List<KsInterstitialAd> list) {
                Log.d("ADCallBackUtils", "插屏\u2f34告请求填充个数 onInterstitialAdLoad ");
                //加载成功之后的数据展示
                if (list != null && list.size() > 0) {
                    // Only the first returned ad is used; any others are ignored.
                    KsInterstitialAd mKsInterstitialAd = list.get(0);
                    // 设置播放过程中的回调
                    if (mKsInterstitialAd != null) {
                        mKsInterstitialAd.setAdInteractionListener(new KsInterstitialAd.AdInteractionListener() {
                            // Set once onAdShow fires; the playback-error handler reads it so that
                            // an ad already exposed does not start a second ad from GDT.
                            private boolean shown;

                            @Override
                            public void onAdClicked() {
                                AdUtils.openAd2();
                                Log.d("ADCallBackUtils", "插屏广告点击");
                            }

                            @Override
                            public void onAdShow() {
                                Log.d("ADCallBackUtils", "插屏广告曝光");
                                shown = true;
                            }

                            @Override
                            public void onAdClosed() {
                                Log.d("ADCallBackUtils", "用户点击插屏关闭按钮");
                                // The caller hears of the close only through onAdClosed;
                                // onPageDismiss below just logs.
                                if (adCallBack != null) {
                                    adCallBack.onClose();
                                }
                            }

                            @Override
                            public void onPageDismiss() {
                                Log.i("ADCallBackUtils", "插屏广告关闭");
                                Log.d("ADCallBackUtils", "插屏广告关闭");

                            }

                            @Override
                            public void onVideoPlayError(int code, int extra) {
                                Log.d("ADCallBackUtils", "插屏广告播放出错");
                                // A playback error before the ad is shown moves on to GDT with the
                                // same adCallBack.
                                if (!shown) {
                                    GDTAdUtils.loadGDTInteractionAd(context, "GDT_INTERSTITIAL_AD_ID", adCallBack);
                                }
                            }

                            @Override
                            public void onVideoPlayStart() {
                                Log.d("ADCallBackUtils", "插屏广告播放开始");
                            }

                            @Override
                            public void onVideoPlayEnd() {
                                Log.d("ADCallBackUtils", "插屏广告播放完成");
                            }

                            @Override
                            public void onSkippedAd() {
                                Log.d("ADCallBackUtils", "插屏广告播放跳过");
                            }
                        });

                        // The video plays with sound enabled.
                        KsVideoPlayConfig videoPlayConfig = new KsVideoPlayConfig.Builder()
                                .videoSoundEnable(true)
                                .build();
                        // Shown on the Activity right after the listener is attached, so context
                        // must be an Activity here.
                        mKsInterstitialAd.showInterstitialAd((Activity) context, videoPlayConfig);
                    }
                } else {
                    // A null or empty list counts as no fill and goes to GDT.
                    GDTAdUtils.loadGDTInteractionAd(context, "GDT_INTERSTITIAL_AD_ID", adCallBack);
                }

            }

        });
    }

    /**
     * 加载快手全屏广告
     */
    public static void requestFullScreenKSAd(Context context, long ksIds, ClickCloseListener adCallBack) {
        // 构建KSScene对象
        KsScene scene = new KsScene.Builder(ksIds)
                .build();
        // Loads a Kwad full-screen video for the scene built from ksIds. An error, no fill, an ad
        // whose isAdEnable() is false, or a playback error before the video starts all fall back
        // to GDTAdUtils.loadGDTFullInteractionAd with "GDT_FULL_SCREEN_AD_ID" and the same
        // adCallBack.
        KsAdSDK.getLoadManager().loadFullScreenVideoAd(scene, new KsLoadManager.FullScreenVideoAdListener() {
            @Override
            public void onError(int errorCode, String errorMessage) {
                Log.d("ADCallBackUtils", "全屏视频\u2f34告" + "请求失败" + errorCode + errorMessage);
                //请求广点通广告
                GDTAdUtils.loadGDTFullInteractionAd(context, "GDT_FULL_SCREEN_AD_ID", adCallBack);
            }

            @Override
            public void onFullScreenVideoResult(@Nullable List<KsFullScreenVideoAd> list) {
                // Only logs; the ad is taken from onFullScreenVideoAdLoad.
                Log.d("ADCallBackUtils", "全屏视频\u2f34告" + "数据请求成功");
            }

            @Override
            public void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> list) {
                if (list != null && list.size() > 0) {
                    KsFullScreenVideoAd mFullScreenVideoAd = list.get(0);
                    // A null first ad, or one that is not enabled yet, falls back at once and
                    // returns before any listener is attached or show is called.
                    if (null == mFullScreenVideoAd || !mFullScreenVideoAd.isAdEnable()) {
                        GDTAdUtils.loadGDTFullInteractionAd(context, "GDT_FULL_SCREEN_AD_ID", adCallBack);
                        Log.d("ADCallBackUtils", "暂\u2f46可\u2f64全屏视频\u2f34告，请等待缓存加载或者重新刷新");
                        return;
                    }
                    // 设置全屏视频的监听回调
                    mFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                        // Becomes true at onVideoPlayStart, so only errors before playback begins
                        // trigger the GDT fallback.
                        private boolean shown;

                        @Override
                        public void onAdClicked() {
                            AdUtils.openAd2();
                            Log.d("ADCallBackUtils", "全屏视频\u2f34告点击");
                        }

                        @Override
                        public void onPageDismiss() {
                            Log.d("ADCallBackUtils", "全屏视频\u2f34告关闭");
                            // Here the caller is released on onPageDismiss, unlike the Kwad
                            // interstitial above, which uses onAdClosed.
                            if (adCallBack !=null){
                                adCallBack.onClose();
                            }
                        }

                        @Override
                        public void onVideoPlayError(int code, int extra) {
                            Log.d("ADCallBackUtils", "全屏视频\u2f34告播放出错");
                            // A playback error before the video starts triggers the GDT full-screen
                            // fallback with the same adCallBack.
                            if (!shown) {
                                GDTAdUtils.loadGDTFullInteractionAd(context, "GDT_FULL_SCREEN_AD_ID", adCallBack);
                            }
                        }

                        @Override
                        public void onVideoPlayStart() {
                            Log.d("ADCallBackUtils", "全屏视频\u2f34告播放开始");
                            shown = true;
                        }

                        @Override
                        public void onVideoPlayEnd() {
                            Log.d("ADCallBackUtils", "全屏视频\u2f34告播放完成");
                        }

                        @Override
                        public void onSkippedVideo() {
                            Log.d("ADCallBackUtils", "全屏视频\u2f34告播放跳过");
                        }
                    });

                    KsVideoPlayConfig videoPlayConfig = new KsVideoPlayConfig.Builder()
                            .videoSoundEnable(true)
                            .build();
                    // Shows the video with sound on the Activity.
                    mFullScreenVideoAd.showFullScreenVideoAd((Activity) context, videoPlayConfig);

                } else {
                    GDTAdUtils.loadGDTFullInteractionAd(context, "GDT_FULL_SCREEN_AD_ID", adCallBack);
                }

            }
        });
    }


    /**
     * 请求信息流广告
     */
    public static void requestKSAd(Context context, FrameLayout flAd) {
        // 构建KSScene对象
        KsScene scene = new KsScene.Builder(11812000101L)
                .adNum(3)
                .build();
        // Feed request with a fixed scene ID asking for three ads (adNum(3)); only the first is
        // displayed in flAd. A load error falls back to the GDT feed with "GDT_FEED_AD_ID", but an
        // empty result returns without any fallback and leaves flAd as it was.
        KsAdSDK.getLoadManager().loadConfigFeedAd(scene, new KsLoadManager.FeedAdListener() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                Log.e(TAG, "load feed ks ad error : " + errorCode + ", " + errorMsg);
                //广点通
                GDTAdUtils.loadGDTINFOAd(context, flAd, "GDT_FEED_AD_ID");
            }

            @Override
            public void onFeedAdLoad(@Nullable List<KsFeedAd> adList) {
                if (adList == null || adList.isEmpty()) {
                    return;
                }
                // 一次可以请求多条数据，这里只展示第一条
                KsFeedAd ksFeedAd = adList.get(0);
                ksFeedAd.setAdInteractionListener(new KsFeedAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked() {
                        AdUtils.openAd2();
                        Log.d(TAG, "告点击回调");
                    }

                    @Override
                    public void onAdShow() {
                        Log.d(TAG, "告曝光回调");
                    }

                    @Override
                    public void onDislikeClicked() {
                        // A dislike empties and hides the container; nothing in this class sets it
                        // visible again.
                        flAd.removeAllViews();
                        flAd.setVisibility(View.GONE);
                        Log.d(TAG, "告不喜欢回调");
                    }

                    @Override
                    public void onDownloadTipsDialogShow() {
                        Log.d(TAG, "告展示下载合规弹窗");
                    }

                    @Override
                    public void onDownloadTipsDialogDismiss() {
                        Log.d(TAG, "告关闭下载合规弹窗");
                    }
                });
                // ⾃渲染⼴告
                ksFeedAd.render(new KsFeedAd.AdRenderListener() {


                    @Override
                    public void onAdRenderSuccess(View view) {
                        // The view passed to onAdRenderSuccess is not used. The feed view is
                        // fetched from the ad and replaces everything in flAd, and a null view
                        // leaves flAd untouched.
                        View ksRenderView = ksFeedAd.getFeedView(context);
                        if (ksRenderView != null) {
                            // flAd为⼴告容器
                            flAd.removeAllViews();
                            flAd.addView(ksRenderView);
                        }
                    }

                    // A render failure is ignored, so flAd keeps its previous content and no
                    // fallback runs.
                    @Override
                    public void onAdRenderFailed(int i, String s) {
                    }
                });
            }
        });
    }


    /**
     * Feed entry point that alternates sources. After the checks on isAd, MApp.isCanAd(true),
     * MApp.isCanHAd(true) and the optional five-minute spacing on lastInfoShow, even counts load a
     * ByteDance feed ad into flAd and odd counts go straight to Kwad. A refused gate returns
     * without touching flAd or the counter.
     */
    public static void showInfoCSJAD(Context context, FrameLayout flAd, boolean isInterval, boolean isAd) {
        if (!isAd) {
            return;
        }
        if (!MApp.getInstance().isCanAd(true)) {
            return;
        }
        if (!MApp.getInstance().isCanHAd(true)) {
            return;
        }
        //特殊情况五分钟在判断
        if (isInterval) {
            long currentTime = System.currentTimeMillis();
            // Example: with lastInfoShow at 5,000,000 ms and now at 5,299,999, the gap of 299,999
            // ms is just under adInterval, so the call is dropped; one millisecond later it
            // passes.
            if (lastInfoShow > 0 && (currentTime - lastInfoShow) < adInterval) {
                return;
            }
            lastInfoShow = currentTime;
        }
        // The counter is read before it is incremented at the end, so the first call (0) uses
        // ByteDance, the second (1) Kwad, and the third (2) ByteDance again.
        if (infoShowNumber % 2 == 0) {
            AdFeedManager infoFeedManager = new AdFeedManager((Activity) context, new TTAdNative.FeedAdListener() {
                @Override
                public void onError(int i, String s) {
                    // A ByteDance feed error and a render failure both move to requestKSAd with
                    // the same container. onFeedAdLoad and the other render callbacks are empty,
                    // so nothing here adds a view on success; flAd is handed to loadAd instead.
                    Log.i(TAG, "ddddd" + i + s);
                    //快手
                    requestKSAd(context, flAd);
                }

                @Override
                public void onFeedAdLoad(List<TTFeedAd> list) {
                }
            }, new MediationExpressRenderListener() {

                // 这个回调接口不需要处理
                @Override
                public void onRenderSuccess(View view, float width, float height, boolean isExpress) {

                }

                @Override
                public void onAdClick() {

                }

                @Override
                public void onAdShow() {

                }

                @Override
                public void onRenderFail(View view, String s, int i) {
                    //快手
                    requestKSAd(context, flAd);
                }
            });
            // The width is the screen width converted by DensityUtils.toDp, minus 20. The
            // height is width / 2.4, truncated; for example, 360 gives a width of 340 and a height
            // of 141.
            int adWidth = (int) DensityUtils.toDp(Utils.getScreenWidth(context)) - 20;
            // loadAd receives the slot string "CSJ_FEED_AD_ID", the container and the computed
            // width and height.
            infoFeedManager.loadAd("CSJ_FEED_AD_ID", flAd, adWidth, (int) (adWidth / 2.4));
        } else {
            requestKSAd(context, flAd);
        }
        // Incremented whichever source was chosen, so the alternation holds even when a load later
        // fails.
        infoShowNumber++;
    }

    /**
     * Banner entry point that checks only isAd and the optional spacing shared with showInfoCSJAD,
     * not the MApp gates. On load failure, if MApp.isCanHAd(true) allows it, showInfoCSJAD runs
     * with isInterval false, so the timestamp just set is not rechecked; that call still applies
     * its own MApp gates and its alternation counter.
     */
    public static void showInfoHuaWeiAD(Context context, FrameLayout flAd, boolean isInterval, boolean isAd) {
        if (!isAd) {
            return;
        }
        //特殊情况五分钟在判断
        if (isInterval) {
            long currentTime = System.currentTimeMillis();
            if (lastInfoShow > 0 && (currentTime - lastInfoShow) < adInterval) {
                return;
            }
            lastInfoShow = currentTime;
        }

        BannerView bannerView = new BannerView(context);
        // The banner uses the literal slot string "HUAWEI_BANNER_AD_ID".
        bannerView.setAdId("HUAWEI_BANNER_AD_ID");
        bannerView.setAdListener(new AdListener() {

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdLeave() {

            }

            // 广告加载失败回调
            @Override
            public void onAdFailed(int errorcode) {
                Log.i("ttttt", "ttttt  load showInfoHuaWeiAD ad onAdFailed : " + errorcode);
                // If isCanHAd refuses, the failed banner stays in flAd and nothing else is loaded.
                if (MApp.getInstance().isCanHAd(true)) {
                    showInfoCSJAD(context, flAd, false, isAd);
                }
            }
        });

        AdParam adParam = new AdParam.Builder().build();
        bannerView.loadAd(adParam);
        // The container is cleared and the banner added right after loadAd is called, so flAd
        // holds the banner view from the start of the request; the Kwad fallback clears flAd
        // before adding its own view.
        flAd.removeAllViews();
        flAd.addView(bannerView);

    }

}
