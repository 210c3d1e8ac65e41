// Stand-in for the OPPO/heytap ad SDK IBannerAdListener: events of a banner ad.
package com.heytap.msp.mobad.api.listener;

public interface IBannerAdListener {
    void onAdReady();

    void onAdShow();

    void onAdFailed(int errorCode, String message);

    void onAdFailed(String message);

    void onAdClose();

    void onAdClick();
}
