/*
 * Init callback that MApp.initAd passes to KsAdSDK through SdkConfig; it only logs the result,
 * including the failure code and message.
 */
package com.weltario.water;

import android.util.Log;

import com.kwad.sdk.api.KsInitCallback;

public final class KsInitLogCallback implements KsInitCallback {
    @Override
    public void onFail(int i, String msg) {
        Log.i("MApp", "init fail code:" + i + "--msg:" + msg);

    }

    @Override
    public void onSuccess() {
        Log.i("MApp", "init success time: ");

    }
}
