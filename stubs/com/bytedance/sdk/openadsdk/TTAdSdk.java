// Stand-in for Pangle/CSJ (com.bytedance.sdk.openadsdk) TTAdSdk: the ad service can't be had,
// so start() reports failure and every load through getAdManager() fails.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class TTAdSdk {

    private static final TTAdManager MANAGER = new TTAdManager();
    private static TTAdConfig config;

    private TTAdSdk() {
    }

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    public static void start(final Callback callback) {
        final String msg = config == null ? "init not called" : "no ad service for app " + config.getAppId();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.fail(4000, msg);
            }
        });
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
