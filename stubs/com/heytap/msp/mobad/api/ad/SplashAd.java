// Stand-in for the OPPO/heytap ad SDK SplashAd: the app only holds and destroys one; the
// stand-in never loads a splash, so there is nothing to release.
package com.heytap.msp.mobad.api.ad;

public class SplashAd {

    public void destroyAd() {
    }
}
