package com.weltario.water.config;

/**
 * Ad clicks. The ad SDK opens the clicked ad itself; the app keeps nothing of it.
 */
public final class AdUtils {

    public static void openAd2() {
    }
}
