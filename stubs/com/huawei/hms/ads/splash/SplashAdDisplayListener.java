// Stand-in for Huawei Ads Kit SplashAdDisplayListener: shown/clicked events of a splash ad.
package com.huawei.hms.ads.splash;

public class SplashAdDisplayListener {

    public void onAdShowed() {
    }

    public void onAdClick() {
    }
}
