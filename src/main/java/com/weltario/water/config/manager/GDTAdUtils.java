/*
 * Loads and shows ads through the com.qq.e ads SDK in three forms: a native express view placed
 * into a caller's FrameLayout, a full-screen interstitial and a regular interstitial. Each loader
 * builds an SDK object with an anonymous listener, applies a VideoOption and starts the request.
 * Display happens later, inside the listener, once the SDK reports an ad. The two interstitial
 * loaders keep their ad in a static field shared by every caller, and the next call of the same
 * kind tears that ad down first. Clicks in all three forms go to AdUtils.openAd2(), and
 * interstitial outcomes go back to the caller through ClickCloseListener.onClose().
 */
package com.weltario.water.config.manager;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import app.helper.ClickCloseListener;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.util.AdError;
import com.weltario.water.config.AdUtils;

import java.util.List;

public class GDTAdUtils {

    /**
     * Holds the interstitial between calls of loadGDTInteractionAd. The listener reads this field
     * when it fires, so a new call replaces the instance that an earlier listener acts on.
     */
    public static UnifiedInterstitialAD iad;
    public static final String TAG = "GDTAdUtils";

    /**
     * Same role as iad, but used only by loadGDTFullInteractionAd. The two fields are independent,
     * so one ad of each kind can exist at the same time.
     */
    public static UnifiedInterstitialAD iadFull;

    /**
     * 加载显示信息流广告
     * @param context
     * @param flAd
     */
    public static void loadGDTINFOAd(final Context context, final FrameLayout flAd,String ttposId) {
        // Requests a full-width, auto-height native express ad for the given position id. Nothing
        // is added to flAd until onADLoaded runs, and onNoAD leaves the container untouched.
        final NativeExpressAD nativeExpressAD = new NativeExpressAD(context, new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT), ttposId, new NativeExpressAD.NativeExpressADListener() {
            @Override
            public void onNoAD(AdError adError) {

            }

            @Override
            public void onADLoaded(List<NativeExpressADView> list) {

                // Only the first view is used. The list must be non-empty, because get(0) on an
                // empty list throws IndexOutOfBoundsException.
                final NativeExpressADView adView = list.get(0);

                // A media listener is attached only when the bound data's pattern type equals 2,
                // and all of its callbacks are empty. Other pattern types get no media listener.
                if (adView.getBoundData().getAdPatternType() == 2) {
                    adView.setMediaListener(new NativeExpressMediaListener() {
                        @Override
                        public void onVideoInit(NativeExpressADView nativeExpressADView) {

                        }

                        @Override
                        public void onVideoLoading(NativeExpressADView nativeExpressADView) {

                        }

                        @Override
                        public void onVideoReady(NativeExpressADView nativeExpressADView, long l) {

                        }

                        @Override
                        public void onVideoStart(NativeExpressADView nativeExpressADView) {

                        }

                        @Override
                        public void onVideoPause(NativeExpressADView nativeExpressADView) {

                        }

                        @Override
                        public void onVideoComplete(NativeExpressADView nativeExpressADView) {

                        }

                        @Override
                        public void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {

                        }

                        @Override
                        public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {

                        }

                        @Override
                        public void onVideoPageClose(NativeExpressADView nativeExpressADView) {

                        }

                        @Override
                        public void onVideoCached(NativeExpressADView nativeExpressADView) {

                        }
                    });
                }

                // render() is called before the view is attached. onRenderSuccess and onRenderFail
                // are empty, so the view is added whatever the render outcome.
                adView.render();

                // Clearing first keeps at most one ad view in the container, so repeated loads
                // into the same FrameLayout replace the old view rather than stack on it.
                if (flAd.getChildCount() > 0) {

                    flAd.removeAllViews();

                }

                flAd.addView(adView);

            }

            @Override
            public void onRenderFail(NativeExpressADView nativeExpressADView) {

            }

            @Override
            public void onRenderSuccess(NativeExpressADView nativeExpressADView) {

            }

            @Override
            public void onADExposure(NativeExpressADView nativeExpressADView) {

            }

            @Override
            public void onADClicked(NativeExpressADView nativeExpressADView) {
                AdUtils.openAd2();
            }

            @Override
            public void onADClosed(NativeExpressADView nativeExpressADView) {
                // Closing empties the container and hides it. Nothing in this class sets it back
                // to VISIBLE, so a later load into the same FrameLayout adds its view to a hidden
                // container unless the caller shows it again.
                flAd.removeAllViews();
                flAd.setVisibility(View.GONE);
            }

            @Override
            public void onADLeftApplication(NativeExpressADView nativeExpressADView) {

            }



        });

        //设置该广点通联盟视频广告的视频播放策略参数，该参数中包含是否WIFI加载、是否自动播放、是否静音播放
        VideoOption option = new VideoOption.Builder().setAutoPlayPolicy(1).setAutoPlayMuted(true).build();


        // This option also mutes autoplay, which neither interstitial loader's option does.
        nativeExpressAD.setVideoOption(option);
        nativeExpressAD.loadAD(1);

    }
    /**
     * Loads a full-screen interstitial and shows it as soon as it is received. context must be an
     * Activity, because it is cast both for the constructor and for showFullScreenAD; any other
     * Context throws ClassCastException. adCallBack may be null.
     */
    public static void loadGDTFullInteractionAd(final Context context , String ttposId, final ClickCloseListener adCallBack){
        //释放内存
        if (iadFull!=null){
            // Any previous full-screen ad is closed and destroyed before the field is overwritten,
            // so at most one instance of this kind is live.
            iadFull.close();
            iadFull.destroy();
            iadFull=null;
        }

        iadFull = new UnifiedInterstitialAD((Activity) context,ttposId,new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {

                // The ad is shown only when the SDK reports it valid. An ad that is not valid is
                // neither shown nor reported to adCallBack from this branch.
                if (iadFull.isValid()){
                    iadFull.showFullScreenAD((Activity) context);
                }
            }

            @Override
            public void onVideoCached() {
            }

            @Override
            public void onNoAD(AdError adError) {
                // adCallBack.onClose is the single completion signal for no ad, close and render
                // failure. A close is reported only while isValid(); each call checks adCallBack
                // for null.
                Log.d(TAG, "全屏视频\u2f34告请求失败"+adError.getErrorCode()+adError.getErrorMsg());

                if (adCallBack!=null){
                    adCallBack.onClose();
                }
            }

            @Override
            public void onADOpened() {

            }

            @Override
            public void onADExposure() {
            }

            @Override
            public void onADClicked() {
                AdUtils.openAd2();
            }

            @Override
            public void onADLeftApplication() {

            }

            @Override
            public void onADClosed() {

                if (iadFull.isValid()){
                    if (adCallBack!=null){
                        adCallBack.onClose();
                    }
                }
            }

            @Override
            public void onRenderSuccess() {

            }

            @Override
            public void onRenderFail() {
                Log.d(TAG, "全屏视频\u2f34告请求失败onRenderFail");

                if (adCallBack!=null){
                    adCallBack.onClose();
                }

            }
        });

        //设置该广点通联盟视频广告的视频播放策略参数，该参数中包含是否WIFI加载、是否自动播放、是否静音播放
        VideoOption option = new VideoOption.Builder().setAutoPlayPolicy(1).build();

        // Only the autoplay policy is set here; muting is not configured, unlike the native
        // loader.
        iadFull.setVideoOption(option);

        // loadFullScreenAD pairs with showFullScreenAD in onADReceive. The regular loader below
        // pairs loadAD with show() instead.
        iadFull.loadFullScreenAD();
    }

    /**
     * Follows the same flow as the full-screen loader, but stores the ad in iad and shows it with
     * show() rather than showFullScreenAD. context must be an Activity for the cast, and
     * adCallBack may be null.
     */
    public static void loadGDTInteractionAd(final Context context,String ttposId,final ClickCloseListener adCallBack){
        //释放内存
        if (iad!=null){
            // Closes and destroys any earlier interstitial of this kind before a new one is
            // created and stored.
            iad.close();
            iad.destroy();
            iad=null;
        }
        iad = new UnifiedInterstitialAD((Activity) context,ttposId, new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {

                if (iad.isValid()){
                    iad.show();
                }

            }

            @Override
            public void onVideoCached() {
            }

            @Override
            public void onNoAD(AdError adError) {
                // As in the full-screen listener, a failed request ends the flow by calling
                // onClose when a callback is present.
                Log.d(TAG, "全屏视频\u2f34告请求失败"+adError.getErrorCode()+adError.getErrorMsg());

                if (adCallBack!=null){
                    adCallBack.onClose();
                }
            }

            @Override
            public void onADOpened() {

            }

            @Override
            public void onADExposure() {
            }

            @Override
            public void onADClicked() {
                AdUtils.openAd2();
            }

            @Override
            public void onADLeftApplication() {

            }

            @Override
            public void onADClosed() {
                // onClose is called on close only while the ad still reports valid. The check
                // reads the static iad, not a local copy.
                if (iad.isValid()){
                    if (adCallBack!=null){
                        adCallBack.onClose();
                    }
                }
            }

            @Override
            public void onRenderSuccess() {

            }

            @Override
            public void onRenderFail() {
                Log.d(TAG, "全屏视频\u2f34告请求失败onRenderFail");
                if (adCallBack!=null){
                    adCallBack.onClose();
                }
            }
        });

        //设置该广点通联盟视频广告的视频播放策略参数，该参数中包含是否WIFI加载、是否自动播放、是否静音播放
        VideoOption option = new VideoOption.Builder().setAutoPlayPolicy(1).build();
        iad.setVideoOption(option);
        // This only starts the request. Display happens in onADReceive, so this method returns
        // before any ad is shown.
        iad.loadAD();
    }
}
