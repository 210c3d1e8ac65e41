/*
 * Handles load and render callbacks for the CSJ splash ad. A load or render failure falls back to
 * loadKsSplash on the splash activity. A successful render moves the ad's view into the activity's
 * splash container, while a successful load only logs.
 */
package ads;

import android.util.Log;
import android.view.View;

import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.weltario.water.activity.SplashActivity;
import com.weltario.water.config.UIUtils;

/**
 * 开屏广告加载回调
 */
public final class SplashAdLoadListener implements TTAdNative.CSJSplashAdListener {

    public final SplashActivity activity;

    public SplashAdLoadListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
        Log.i("SplashTwoActivity", "onSplashLoadSuccess");
    }

    @Override
    public final void onSplashLoadFail(CSJAdError csjAdError) {
        Log.i("SplashTwoActivity", "onSplashLoadFail");
        activity.loadKsSplash();
    }

    @Override
    public final void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
        Log.i("SplashTwoActivity", "onSplashRenderSuccess");
        View view = csjSplashAd.getSplashView();
        // The view is detached from any earlier parent before being added, because a view that
        // already has a parent cannot be added again. Clearing the container leaves only this ad.
        UIUtils.removeFromParent(view);
        activity.mSplashContainer.removeAllViews();
        //mSplashContainer 为父布局容器
        activity.mSplashContainer.addView(view);
    }

    @Override
    public final void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
        Log.i("SplashTwoActivity", "onSplashRenderFail");
        activity.loadKsSplash();
    }
}
