// Stand-in for Huawei Ads Kit (com.huawei.hms.ads) HwAds: the ad service can't be had, so there
// is nothing to set up; each ad object reports its own failure.
package com.huawei.hms.ads;

import android.content.Context;

public final class HwAds {

    private HwAds() {
    }

    public static void init(Context context) {
    }
}
