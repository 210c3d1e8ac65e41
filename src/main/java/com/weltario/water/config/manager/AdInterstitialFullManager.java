/*
 * Loads CSJ full-screen video ads for one Activity and forwards every SDK callback to the
 * listeners given at construction, when they are non-null. laodAdWithCallback only loads and
 * stores the ad, leaving display to a later showAd call. laodAndShowAd loads a muted, mediated
 * request and shows it as soon as it arrives. showAd attaches the interaction listener, which also
 * calls AdUtils.openAd2 on bar clicks. destroy releases the ad's mediation manager and drops both
 * listeners.
 */
package com.weltario.water.config.manager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.weltario.water.config.AdUtils;

public class AdInterstitialFullManager {

    private final Activity mActivity;
    private TTAdNative.FullScreenVideoAdListener fullScreenVideoAdListener;
    private TTFullScreenVideoAd.FullScreenVideoAdInteractionListener fullScreenVideoAdInteractionListener;

    /**
     * The most recently loaded ad, overwritten by each load; it is null until the first load
     * succeeds.
     */
    private TTFullScreenVideoAd mFullVideoAd;

    private static final String TAG = "AdInterstitialFullManager";

    public AdInterstitialFullManager(Activity activity, TTAdNative.FullScreenVideoAdListener fullScreenVideoAdListener, TTFullScreenVideoAd.FullScreenVideoAdInteractionListener fullScreenVideoAdInteractionListener) {
        mActivity = activity;
        this.fullScreenVideoAdListener = fullScreenVideoAdListener;
        this.fullScreenVideoAdInteractionListener = fullScreenVideoAdInteractionListener;
    }

    /**
     * mFullVideoAd keeps its reference here, so getFullVideoAd and showAd still see the released
     * ad after this call.
     */
    public void destroy() {
        if (mFullVideoAd != null) {
            mFullVideoAd.getMediationManager().destroy();
        }

        fullScreenVideoAdListener = null;
        fullScreenVideoAdInteractionListener = null;
    }

    /**
     * 加载全屏视频广告
     */
    public void laodAdWithCallback(String codeId) {
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(mActivity);
        // Requests exactly one ad in orientation 1, with no mediation options.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setAdCount(1)
                .setOrientation(1)
                .build();
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {

            @Override
            public void onError(int code, String message) {
               if(fullScreenVideoAdListener != null){
                   fullScreenVideoAdListener.onError(code,message);
               }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                // The ad is stored before the listener is told, so the listener may call showAd
                // inside this callback.
                mFullVideoAd = ad;
                if(fullScreenVideoAdListener != null){
                    fullScreenVideoAdListener.onFullScreenVideoAdLoad(ad);
                }
            }

            @Override
            public void onFullScreenVideoCached() {
                if(fullScreenVideoAdListener != null){
                    fullScreenVideoAdListener.onFullScreenVideoCached();
                }
            }
            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                if(fullScreenVideoAdListener != null){
                    fullScreenVideoAdListener.onFullScreenVideoCached(ad);
                }
            }
        });
    }


    /**
     * 加载全屏视频广告，有回调，直接播放,带mediaExtra
     */
    public void laodAndShowAd(String codeId) {
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(mActivity);
        // Adds a media extra and a mediation slot: muted, volume 0.7, surface-view rendering and
        // bid notification.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setAdCount(1)
                .setOrientation(1)
                .setMediaExtra("1")
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setMuted(true)
                        .setVolume(0.7f)
                        .setUseSurfaceView(true)
                        .setBidNotify(true)
                        .build())
                .build();
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {

            @SuppressLint("LongLogTag")
            @Override
            public void onError(int code, String message) {
                Log.i(TAG, "onError" + code + ":" + message);
                if(fullScreenVideoAdListener != null){
                    fullScreenVideoAdListener.onError(code,message);
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                // Here the listener is told before the ad is stored, so getFullVideoAd called
                // inside this callback still returns the previous ad, or null.
                if(fullScreenVideoAdListener != null){
                    fullScreenVideoAdListener.onFullScreenVideoAdLoad(ad);
                }
                mFullVideoAd = ad;
                // Shows the ad immediately; the caller gets no separate chance to decide when it
                // appears.
                showAd();
            }

            @Override
            public void onFullScreenVideoCached() {
                if(fullScreenVideoAdListener != null){
                    fullScreenVideoAdListener.onFullScreenVideoCached();
                }
            }
            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                if(fullScreenVideoAdListener != null){
                    fullScreenVideoAdListener.onFullScreenVideoCached(ad);
                }
            }
        });
    }

    /**
     * 展示全屏视频广告
     */
    public void showAd(){
        // Does nothing when no ad has loaded. Each call replaces the interaction listener before
        // showing the ad on the stored Activity.
        if (mFullVideoAd != null) {
            //在获取到广告后展示

            //设置全屏视频广告交互回调
            mFullVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

                @Override
                public void onAdShow() {
                    if(fullScreenVideoAdInteractionListener != null){
                        fullScreenVideoAdInteractionListener.onAdShow();
                    }
                }

                @Override
                public void onAdVideoBarClick() {
                    if(fullScreenVideoAdInteractionListener != null){
                        fullScreenVideoAdInteractionListener.onAdVideoBarClick();
                    }

                    // openAd2 runs after the outer listener has been notified.
                    AdUtils.openAd2();
                }

                @Override
                public void onAdClose() {
                    if(fullScreenVideoAdInteractionListener != null){
                        fullScreenVideoAdInteractionListener.onAdClose();
                    }
                }

                @Override
                public void onVideoComplete() {
                    if(fullScreenVideoAdInteractionListener != null){
                        fullScreenVideoAdInteractionListener.onVideoComplete();
                    }
                }

                @Override
                public void onSkippedVideo() {
                    if(fullScreenVideoAdInteractionListener != null){
                        fullScreenVideoAdInteractionListener.onSkippedVideo();
                    }
                }
            });
            mFullVideoAd.showFullScreenVideoAd(mActivity);

        }
    }

    /**
     * May return null before a load, and still returns the last ad after destroy().
     */
    public TTFullScreenVideoAd getFullVideoAd() {
        return mFullVideoAd;
    }
}
