package com.weltario.water.config;

/**
 * Honor ads. The app keeps no Honor banner or interstitial between screens (the splash holds its
 * own SplashAdLoad), so destroy has nothing to release.
 */
public class HonorADCallBackUtils {

    public static void destroy() {
    }
}
