/*
 * Requests a CSJ splash ad sized to the full screen, passing mediation splash request info, and
 * forwards load and render outcomes to the splash listener. The ad is stored only on render
 * success, and at that point a listener is attached that forwards show, click and close events. No
 * method here displays the ad; the caller gets it from the success callback or getSplashAd.
 * destroy releases the ad's mediation manager and clears the ad and both listeners.
 */
package com.weltario.water.config.manager;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo;
import com.weltario.water.floating.utils.Utils;

public class AdSplashManager {

    private static final int AD_TIME_OUT = 4000;
    private final Activity mActivity;

    private CSJSplashAd.SplashAdListener adInteractionListener;
    private TTAdNative.CSJSplashAdListener mSplashAdListener;

    /**
     * Set only by render success, so a load success alone leaves it null.
     */
    private CSJSplashAd mSplashAd;

    private static final String TAG = "AdSplashManager";


    public AdSplashManager(Activity activity, TTAdNative.CSJSplashAdListener splashAdListener, CSJSplashAd.SplashAdListener adInteractionListener) {
        mActivity = activity;
        mSplashAdListener = splashAdListener;
        this.adInteractionListener = adInteractionListener;
    }

    /**
     * Listeners are nulled so late callbacks are dropped. Every callback below is
     * forwarded only after a check.
     */
    public void destroy() {
        if (mSplashAd != null) {
            mSplashAd.getMediationManager().destroy();
        }

        mSplashAd = null;
        adInteractionListener = null;
        mSplashAdListener = null;
    }

    /**
     * 加载开屏广告
     *
     */
    public void loadSplashAd(String codeId) {
        // A new TTAdNative is created for every request, bound to the stored Activity.
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(mActivity);
        // Supplies the mediation layer's splash request info; it is attached through the
        // MediationAdSlot below.
        MediationSplashRequestInfo mediationSplashRequestInfo = new MediationSplashRequestInfo("pangle", "YOUR_SLOT_ID", "YOUR_APP_ID", "") {
        };
        mTTAdNative.loadSplashAd(new AdSlot.Builder()
                .setCodeId(codeId)
                .setImageAcceptedSize(Utils.getScreenWidth(mActivity), Utils.getScreenHeight(mActivity))
                .setExpressViewAcceptedSize(Utils.getScreenWidth(mActivity), Utils.getScreenHeight(mActivity))
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setMediationSplashRequestInfo(mediationSplashRequestInfo)
                        .build())
                .setAdCount(1)
                .build(), new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
                // A load success is only forwarded; the ad is not stored until it has rendered.
                if(mSplashAdListener != null){
                    mSplashAdListener.onSplashLoadSuccess(csjSplashAd);
                }
            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                if(mSplashAdListener != null){
                    mSplashAdListener.onSplashLoadFail(csjAdError);
                }
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                // The ad is stored before the listener is told, so the listener can call
                // getSplashAd inside this callback.
                mSplashAd = csjSplashAd;

                if(mSplashAdListener != null){
                    mSplashAdListener.onSplashRenderSuccess(csjSplashAd);
                }

                // The interaction listener is attached on every render success and routes through
                // the field, so events stop after destroy().
                csjSplashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                        if(adInteractionListener != null){
                            adInteractionListener.onSplashAdShow(csjSplashAd);
                        }
                    }

                    @Override
                    public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                        if(adInteractionListener != null){
                            adInteractionListener.onSplashAdClick(csjSplashAd);
                        }
                    }

                    @Override
                    public void onSplashAdClose(CSJSplashAd csjSplashAd, int i) {
                        if(adInteractionListener != null){
                            adInteractionListener.onSplashAdClose(csjSplashAd, i);
                        }
                    }
                });
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                // On a render failure mSplashAd stays at its previous value.
                if(mSplashAdListener != null){
                    mSplashAdListener.onSplashRenderFail(csjSplashAd, csjAdError);
                }
            }

        }, 3000);

    }

    /**
     * Returns null until a render succeeds, and again after destroy().
     */
    public CSJSplashAd getSplashAd() {
        return mSplashAd;
    }
}
