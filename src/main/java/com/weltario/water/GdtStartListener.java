/*
 * Start listener handed to GDTAdSdk.start in MApp.initAd; success does nothing, and failure logs
 * the exception text.
 */
package com.weltario.water;

import android.util.Log;

import com.qq.e.comm.managers.GDTAdSdk;

public final class GdtStartListener implements GDTAdSdk.OnStartListener{
    @Override
    public void onStartSuccess() {

    }

    @Override
    public void onStartFailed(Exception e) {
        Log.e("gdt onStartFailed:",e.toString());
    }
}
