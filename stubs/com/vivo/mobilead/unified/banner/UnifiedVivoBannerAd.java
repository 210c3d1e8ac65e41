// Stand-in for the vivo ad SDK UnifiedVivoBannerAd: no ad can be fetched, so loadAd reports
// onAdFailed to the listener on the main thread.
package com.vivo.mobilead.unified.banner;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoBannerAd {

    private final AdParams params;
    private final UnifiedVivoBannerAdListener listener;
    private boolean destroyed;

    public UnifiedVivoBannerAd(Activity activity, AdParams params, UnifiedVivoBannerAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        final VivoAdError error = new VivoAdError(VivoAdError.NO_AD, "no ad for position " + params.getPositionId());
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed) {
                    listener.onAdFailed(error);
                }
            }
        });
    }

    public void destroy() {
        destroyed = true;
    }
}
