// Stand-in for the OPPO/heytap ad SDK BannerAd: no ad can be fetched, so loadAd reports
// onAdFailed(code, message) to the listener on the main thread; getAdView() stays null.
package com.heytap.msp.mobad.api.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.heytap.msp.mobad.api.listener.IBannerAdListener;

public class BannerAd {

    private final String posId;
    private IBannerAdListener listener;
    private boolean destroyed;

    public BannerAd(Activity activity, String posId) {
        this.posId = posId;
    }

    public void setAdListener(IBannerAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        final IBannerAdListener target = listener;
        if (target == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed) {
                    target.onAdFailed(InterstitialAd.NO_AD, "no ad for position " + posId);
                }
            }
        });
    }

    public View getAdView() {
        return null;
    }

    public void destroyAd() {
        destroyed = true;
    }
}
