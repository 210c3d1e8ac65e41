// Stand-in for the Xiaomi mimo ad SDK BannerAd: no ad can be fetched, so loadAd reports
// onAdLoadFailed to the listener on the main thread; showAd has nothing to show.
package com.miui.zeus.mimo.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

public class BannerAd {

    /** Error code the stand-in reports: no ad to fill the unit. */
    public static final int NO_AD = 300002;

    public interface BannerLoadListener {
        void onBannerAdLoadSuccess();

        void onAdLoadFailed(int code, String msg);
    }

    public interface BannerInteractionListener {
        void onAdShow();

        void onAdClick();

        void onAdDismiss();

        void onRenderSuccess();

        void onRenderFail(int code, String msg);
    }

    private boolean destroyed;

    public void loadAd(final ADParams params, final BannerLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed) {
                    listener.onAdLoadFailed(NO_AD, "no ad for unit " + params.getUpId());
                }
            }
        });
    }

    public void showAd(Activity activity, ViewGroup container, BannerInteractionListener listener) {
    }

    public void destroy() {
        destroyed = true;
    }
}
