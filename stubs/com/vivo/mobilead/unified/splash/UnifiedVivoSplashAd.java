// Stand-in for the vivo ad SDK UnifiedVivoSplashAd: the app only holds and destroys one; the
// stand-in never loads a splash, so there is nothing to release.
package com.vivo.mobilead.unified.splash;

public class UnifiedVivoSplashAd {

    public void destroy() {
    }
}
