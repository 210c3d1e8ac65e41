// Stand-in for the vivo ad SDK UnifiedVivoInterstitialAd: no ad can be fetched, so loadAd
// reports onAdFailed to the listener on the main thread; there is nothing to show, no video
// events and no price.
package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;

public class UnifiedVivoInterstitialAd {

    private final AdParams params;
    private final UnifiedVivoInterstitialAdListener listener;

    public UnifiedVivoInterstitialAd(Activity activity, AdParams params, UnifiedVivoInterstitialAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void setMediaListener(MediaListener mediaListener) {
    }

    public void loadAd() {
        final VivoAdError error = new VivoAdError(VivoAdError.NO_AD, "no ad for position " + params.getPositionId());
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onAdFailed(error);
            }
        });
    }

    public void showAd() {
    }

    /** Price of the loaded ad; 0 as none was loaded. */
    public int getPrice() {
        return 0;
    }
}
