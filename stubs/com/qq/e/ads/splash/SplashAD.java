// Stand-in for Tencent GDT SplashAD: no ad can be fetched, so showAd reports onNoAD to the
// listener on the main thread and leaves the container as it is.
package com.qq.e.ads.splash;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

public class SplashAD {

    private final String posId;
    private final SplashADListener listener;

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        this.posId = posId;
        this.listener = listener;
    }

    public void showAd(ViewGroup container) {
        final AdError error = new AdError(AdError.NO_AD, "no ad for position " + posId);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onNoAD(error);
            }
        });
    }
}
