package com.weltario.water.config;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * Starts the Pangle (CSJ) SDK and keeps whether it started. The splash screen loads its ad at once
 * when isIsInitSuccess() is true, and otherwise hands setInitCallback the callback that loads it
 * when the start result arrives.
 */
public class TTAdManagerHolder {

    private static boolean sInitSuccess = false;
    private static TTAdSdk.Callback sInitCallback;

    public static void init(Context context) {
        TTAdSdk.init(context, new TTAdConfig.Builder()
                .appId("YOUR_APP_ID")
                .appName("每日喝水提醒")
                .build());
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                sInitSuccess = true;
                if (sInitCallback != null) {
                    sInitCallback.success();
                }
            }

            @Override
            public void fail(int code, String msg) {
                if (sInitCallback != null) {
                    sInitCallback.fail(code, msg);
                }
            }
        });
    }

    public static boolean isIsInitSuccess() {
        return sInitSuccess;
    }

    public static void setInitCallback(TTAdSdk.Callback callback) {
        sInitCallback = callback;
    }
}
