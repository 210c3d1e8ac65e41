/*
 * Start callback set on the same SdkConfig in MApp.initAd; it logs success or the failure message,
 * leaving the numeric code out.
 */
package com.weltario.water;

import android.util.Log;

import com.kwad.sdk.api.KsInitCallback;

public final class KsStartLogCallback implements KsInitCallback {
    @Override
    public void onFail(int i, String msg) {
        Log.i("MApp", "start fail msg: " + msg);

    }

    @Override
    public void onSuccess() {
        Log.i("MApp", "start success");

    }
}
