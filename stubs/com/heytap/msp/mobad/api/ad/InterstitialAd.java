// Stand-in for the OPPO/heytap ad SDK InterstitialAd: no ad can be fetched, so loadAd reports
// onAdFailed(code, message) to the listener on the main thread; showAd has nothing to show.
package com.heytap.msp.mobad.api.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.heytap.msp.mobad.api.listener.IInterstitialAdListener;

public class InterstitialAd {

    /** Error code the stand-in reports: no ad to fill the position. */
    public static final int NO_AD = 10003;

    private final String posId;
    private IInterstitialAdListener listener;
    private boolean destroyed;

    public InterstitialAd(Activity activity, String posId) {
        this.posId = posId;
    }

    public void setAdListener(IInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        final IInterstitialAdListener target = listener;
        if (target == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed) {
                    target.onAdFailed(NO_AD, "no ad for position " + posId);
                }
            }
        });
    }

    public void showAd() {
    }

    public void destroyAd() {
        destroyed = true;
    }
}
