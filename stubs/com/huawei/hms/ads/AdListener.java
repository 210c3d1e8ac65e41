// Stand-in for Huawei Ads Kit AdListener: events of a banner or interstitial; override those
// of interest.
package com.huawei.hms.ads;

public class AdListener {

    /** Error code the stand-in reports: no ad to fill the slot. */
    public static final int NO_AD = 3;

    public void onAdClicked() {
    }

    public void onAdOpened() {
    }

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }

    public void onAdLeave() {
    }

    public void onAdFailed(int errorCode) {
    }
}
