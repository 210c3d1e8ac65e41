// Stand-in for Umeng analytics (com.umeng.commonsdk) UMConfigure: nothing is reported anywhere,
// so policy grant, app key, channel and log settings have no effect; getOaid answers that this
// device gives no OAID.
package com.umeng.commonsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.commonsdk.listener.OnGetOaidListener;

public final class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;


    private UMConfigure() {
    }

    public static void submitPolicyGrantResult(Context context, boolean granted) {
    }

    public static void preInit(Context context, String appKey, String channel) {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }

    public static void setLogEnabled(boolean enabled) {
    }

    public static void setProcessEvent(boolean enabled) {
    }

    public static void getOaid(Context context, final OnGetOaidListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onGetOaid(null);
            }
        });
    }
}
