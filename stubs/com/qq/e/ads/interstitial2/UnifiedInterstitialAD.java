// Stand-in for Tencent GDT UnifiedInterstitialAD: no ad can be fetched, so both loads report
// onNoAD on the main thread. isValid() tells whether this object is still usable, i.e. not
// closed or destroyed; show calls do nothing as nothing was received.
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.util.AdError;

public class UnifiedInterstitialAD {

    private final String posId;
    private final UnifiedInterstitialADListener listener;
    private boolean released;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void setVideoOption(VideoOption option) {
    }

    public void loadAD() {
        reportNoAd();
    }

    public void loadFullScreenAD() {
        reportNoAd();
    }

    public boolean isValid() {
        return !released;
    }

    public void show() {
    }

    public void showFullScreenAD(Activity activity) {
    }

    public void close() {
        released = true;
    }

    public void destroy() {
        released = true;
    }

    private void reportNoAd() {
        final AdError error = new AdError(AdError.NO_AD, "no ad for position " + posId);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!released) {
                    listener.onNoAD(error);
                }
            }
        });
    }
}
