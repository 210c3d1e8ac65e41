/*
 * Loads one CSJ feed ad for an Activity, renders it, and places its view into the given container
 * once rendering succeeds. Load events go to the FeedAdListener given at construction, and render
 * events go to the MediationExpressRenderListener given at construction. A generation counter,
 * bumped by destroy(), lets a load that finishes late discard its ad instead of installing it.
 * Clicks also trigger AdUtils.openAd2, and a dislike selection hides the container.
 */
package com.weltario.water.config.manager;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.weltario.water.config.AdUtils;
import com.weltario.water.config.UIUtils;

import java.util.List;

public class AdFeedManager {

    private final Activity mActivity;

    private MediationExpressRenderListener expressRenderListener;
    private TTAdNative.FeedAdListener mGMNativeAdLoadCallback;
    private TTFeedAd mGMUnifiedNativeAd;
    /**
     * Each loadAd call captures this value; destroy() increments it, so any load started earlier
     * no longer matches.
     */
    private int mLoadGeneration;

    private static final String TAG = "AdFeedManager";

    /**
     * The second argument receives load results and the third receives render events; either may
     * be null.
     */
    public AdFeedManager(Activity activity, TTAdNative.FeedAdListener fullScreenVideoAdListener, MediationExpressRenderListener expressRenderListener) {
        mActivity = activity;
        mGMNativeAdLoadCallback = fullScreenVideoAdListener;
        this.expressRenderListener = expressRenderListener;
    }

    /**
     * After this call, forwarded callbacks are dropped by their null checks, and loads already in
     * flight destroy their ad when they return.
     */
    public void destroy() {
        if (mGMUnifiedNativeAd != null) {
            mGMUnifiedNativeAd.destroy();
        }
        mGMUnifiedNativeAd = null;
        mLoadGeneration++;
        expressRenderListener = null;
        mGMNativeAdLoadCallback = null;
    }

    /**
     * 加载信息流广告
     * @param adCodeId
     * @param adContainer 信息流容器
     * @param width       广告宽
     * @param height      广告高
     */
    public void loadAd(String adCodeId, final ViewGroup adContainer, int width, int height ) {
        // A new TTAdNative is created for every load, bound to the stored Activity.
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(mActivity);
        final int generation = mLoadGeneration;
        // Width and height are given in dp and converted to px for the accepted image size, so 300
        // dp becomes 900 px at density 3.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adCodeId)
                .setImageAcceptedSize(UIUtils.dp2px(mActivity, width), UIUtils.dp2px(mActivity, height))
                .setOrientation(1)
                .build();
        mTTAdNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e(TAG, "onError" + code + ":" + message);
                if (mGMNativeAdLoadCallback != null) {
                    mGMNativeAdLoadCallback.onError(code, message);
                }
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                // A load whose captured generation is stale destroys its first ad instead of
                // displaying it.
                if(ads != null && ads.size() > 0 && generation != mLoadGeneration){
                    ads.get(0).destroy();
                } else if(ads != null && ads.size() > 0){
                    if (mGMUnifiedNativeAd != null) {
                        mGMUnifiedNativeAd.destroy();
                    }
                    mGMUnifiedNativeAd = ads.get(0);
                    mGMUnifiedNativeAd.setExpressRenderListener(new MediationExpressRenderListener() {
                        @Override
                        public void onAdClick() {

                            // openAd2 runs before the outer listener is told of the click.
                            AdUtils.openAd2();

                            if (expressRenderListener != null){
                                expressRenderListener.onAdClick();
                            }
                        }

                        @Override
                        public void onAdShow() {

                            if (expressRenderListener != null){
                                expressRenderListener.onAdShow();
                            }
                        }

                        @Override
                        public void onRenderFail(View view, String msg, int code) {

                            if (expressRenderListener != null){
                                expressRenderListener.onRenderFail(view, msg, code);
                            }
                        }

                        @Override
                        public void onRenderSuccess(View view, float width, float height, boolean isExpress) {

                            if (expressRenderListener != null){
                                expressRenderListener.onRenderSuccess(view, width, height, isExpress);
                            }

                            // Reads the view from the current ad, then detaches it from any old
                            // parent before adding it, because a View with a parent makes addView
                            // throw IllegalStateException.
                            View displayView = mGMUnifiedNativeAd.getAdView();
                            if (displayView != null) {
                                adContainer.removeAllViews();
                                UIUtils.removeFromParent(displayView);
                                adContainer.addView(displayView);
                            }
                        }
                    });
                    // Render is started only after the render listener is set, so a success event
                    // cannot be missed.
                    mGMUnifiedNativeAd.render();
                    mGMUnifiedNativeAd.setDislikeCallback(mActivity, new TTAdDislike.DislikeInteractionCallback() {
                        @Override
                        public void onShow() {}

                        @Override
                        public void onSelected(int position, String value, boolean enforce) {
                            // The container is set to GONE, and nothing in this class makes it
                            // visible again, so the caller must restore it before another load.
                            adContainer.removeAllViews();
                            adContainer.setVisibility(View.GONE);
                        }

                        @Override
                        public void onCancel() {}

                    });
                }

                // The list is forwarded whether it was installed, stale, empty or null.
                if (mGMNativeAdLoadCallback != null) {
                    mGMNativeAdLoadCallback.onFeedAdLoad(ads);
                }
            }
        });
    }

}
