/*
 * Each method first calls EnvironmentChecker.isDeviceSafe and returns when it is false; past that
 * check it reads the KEY_IS_UPLOAD flag from AppPreferences, which defaults to false.
 */
package app.helper;

import app.store.AppPreferences;

public final class UploadStateHelper {

    public static void clearUploadState() {
        if (!EnvironmentChecker.isDeviceSafe()) {
            return;
        }
        final AppPreferences appPreferences = AppPreferences.getInstance();
        final boolean isUpload = appPreferences.getBoolean("KEY_IS_UPLOAD", false);

    }

    public static void clearUploadStateOnLogout() {
        if (!EnvironmentChecker.isDeviceSafe()) {
            return;
        }
        final AppPreferences appPreferences = AppPreferences.getInstance();
        final boolean isUpload = appPreferences.getBoolean("KEY_IS_UPLOAD", false);
    }
}
