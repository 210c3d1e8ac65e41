/*
 * Receives the OAID that MApp.UmInit requests from the analytics SDK and stores it under KEY_OAID;
 * a null or empty value is ignored, so any earlier stored value stays.
 */
package com.weltario.water;

import android.text.TextUtils;
import android.util.Log;

import com.umeng.commonsdk.listener.OnGetOaidListener;

import app.store.AppPreferences;

public final class OaidListener implements OnGetOaidListener {
    @Override
    public void onGetOaid(String oaid) {
        //获取OAID，参数oaid即OAID
        if (!TextUtils.isEmpty(oaid)) {
            Log.i("dddddddd", "oaid: " + oaid);
            AppPreferences.getInstance().putString("KEY_OAID", oaid);
        }

    }
}
