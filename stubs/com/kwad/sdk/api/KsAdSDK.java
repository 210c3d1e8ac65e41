// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api) KsAdSDK: init records the config and
// reports success, start reports failure (the ad service can't be had), and every load through
// getLoadManager() fails.
package com.kwad.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class KsAdSDK {

    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();
    private static SdkConfig config;

    private KsAdSDK() {
    }

    public static void init(Context context, final SdkConfig sdkConfig) {
        config = sdkConfig;
        if (sdkConfig.initCallback != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    sdkConfig.initCallback.onSuccess();
                }
            });
        }
    }

    public static void start() {
        final SdkConfig started = config;
        if (started != null && started.startCallback != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    started.startCallback.onFail(KsLoadManager.NO_AD, "no ad service for app " + started.appId);
                }
            });
        }
    }

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }
}
