/*
 * Takes load results from the splash view that SplashActivity creates and writes them into that
 * activity's shared fields. A successful load sets adReady and moves the view into the container.
 * A failed load clears adReady. On dismissal, adReady picks the next step: after a failure it
 * either restarts the ad chain or heads for the main screen, otherwise it goes to the main screen.
 */
package com.weltario.water.activity;

import android.util.Log;

import com.huawei.hms.ads.BiddingInfo;
import com.huawei.hms.ads.splash.SplashView;
import com.weltario.water.MApp;
import com.weltario.water.config.UIUtils;

public final class HuaweiSplashListener extends SplashView.SplashAdLoadListener {
 public final SplashActivity owner;
@Override
        public void onAdLoaded() {
            Log.e("SplashTwoActivity", "hua onAdLoaded");
            BiddingInfo info = owner.huaweiSplashView.getBiddingInfo();
            if (info != null) {
                Log.e("SplashTwoActivity", "hua onAdLoaded getPrice:" + info.getPrice());
            }
            owner.adReady = true;
            // 广告填充完成，去显示广告。
            UIUtils.removeFromParent(owner.huaweiSplashView);
            owner.mSplashContainer.removeAllViews();
            owner.mSplashContainer.addView(owner.huaweiSplashView);
        }
        @Override
        public void onAdDismissed() {
            Log.e("SplashTwoActivity", "hua onAdDismissed");
            if (!owner.adReady) {
                if (MApp.getInstance().isCanHAd(true)) {
                    owner.loadAdWithConfig();
                } else {
                    owner.tryEnterMain();
                }
            } else {
                owner.tryEnterMain();
            }
            // 广告消失时回调。
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
            Log.e("SplashTwoActivity", "hua onAdFailedToLoad" + errorCode);
            owner.adReady = false;
            // 广告加载失败时回调。
        }
public HuaweiSplashListener(SplashActivity owner) {
    super();
    this.owner = owner;
}
}
