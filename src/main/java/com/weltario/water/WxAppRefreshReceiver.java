/*
 * Registers the app with the WeChat API again when the refresh broadcast arrives; MApp.regToWx
 * registers this receiver after assigning MApp.wxapi.
 */
package com.weltario.water;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class WxAppRefreshReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // 将该app注册到微信
        MApp.wxapi.registerApp("YOUR_WX_APP_ID");
    }
}
