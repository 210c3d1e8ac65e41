// Stand-in for the Xiaomi mimo ad SDK InterstitialAd: no ad can be fetched, so loadAd reports
// onAdLoadFailed to the listener on the main thread; showAd has nothing to show.
package com.miui.zeus.mimo.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {

    public interface InterstitialAdLoadListener {
        void onAdRequestSuccess();

        void onAdLoadSuccess();

        void onAdLoadFailed(int code, String msg);
    }

    public interface InterstitialAdInteractionListener {
        void onAdShow();

        void onAdClick();

        void onAdClosed();

        void onVideoStart();

        void onVideoPause();

        void onVideoResume();

        void onVideoEnd();

        void onRenderFail(int code, String msg);
    }

    private boolean destroyed;

    public void loadAd(final ADParams params, final InterstitialAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed) {
                    listener.onAdLoadFailed(BannerAd.NO_AD, "no ad for unit " + params.getUpId());
                }
            }
        });
    }

    public void showAd(Activity activity, InterstitialAdInteractionListener listener) {
    }

    public void destroy() {
        destroyed = true;
    }
}
