/*
 * Records a click on the splash ad by setting SplashActivity.adClicked, which onResume reads to
 * choose between retrying ads and moving on.
 */
package com.weltario.water.activity;

import com.huawei.hms.ads.splash.SplashAdDisplayListener;

public final class SplashDisplayListener extends SplashAdDisplayListener {
 public final SplashActivity owner;
@Override
            public void onAdShowed() {
                // 广告展示时回调。
            }

            @Override
            public void onAdClick() {
                // 广告点击时回调。
                owner.adClicked = true;
            }
public SplashDisplayListener(SplashActivity owner) {
    super();
    this.owner = owner;
}
}
