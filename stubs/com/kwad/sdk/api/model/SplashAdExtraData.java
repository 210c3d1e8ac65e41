// Stand-in for the Kuaishou ad SDK SplashAdExtraData: splash options (shake-to-open switch). The
// stand-in never shows a splash, so the option is not kept.
package com.kwad.sdk.api.model;

public final class SplashAdExtraData {

    public void setDisableShakeStatus(boolean disable) {
    }
}
