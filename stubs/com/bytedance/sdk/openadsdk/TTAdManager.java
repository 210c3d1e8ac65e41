// Stand-in for Pangle/CSJ TTAdManager: hands out a TTAdNative whose loads all fail.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdManager {

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }
}
