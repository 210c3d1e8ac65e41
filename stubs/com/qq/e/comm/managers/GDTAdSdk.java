// Stand-in for Tencent GDT (com.qq.e) GDTAdSdk: the ad service can't be had, so start()
// reports failure to its listener.
package com.qq.e.comm.managers;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class GDTAdSdk {

    private static String appId;

    private GDTAdSdk() {
    }

    public interface OnStartListener {
        void onStartSuccess();

        void onStartFailed(Exception e);
    }

    public static void initWithoutStart(Context context, String id) {
        appId = id;
    }

    public static void start(final OnStartListener listener) {
        final Exception failure = new IllegalStateException(appId == null
                ? "initWithoutStart not called" : "no ad service for app " + appId);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onStartFailed(failure);
            }
        });
    }
}
