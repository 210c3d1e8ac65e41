// Stand-in for the OPPO/heytap ad SDK IInterstitialAdListener: events of an interstitial ad.
package com.heytap.msp.mobad.api.listener;

public interface IInterstitialAdListener {
    void onAdReady();

    void onAdShow();

    void onAdFailed(int errorCode, String message);

    void onAdFailed(String message);

    void onAdClose();

    void onAdClick();
}
