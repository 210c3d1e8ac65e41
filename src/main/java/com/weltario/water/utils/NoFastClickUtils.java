/*
 * Reports whether a call comes within one second of the previous call, using one static timestamp
 * shared by every caller.
 */
package com.weltario.water.utils;

public class NoFastClickUtils {

    private static long lastClickTime;
    private static int spaceTime = 1000;

    public static boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        boolean isAllowClick;
        if (currentTime - lastClickTime > spaceTime) {
            isAllowClick = false;
        } else {
            isAllowClick = true;
        }
        // The timestamp moves on every call, so steady rapid tapping keeps reporting fast clicks.
        lastClickTime = currentTime;
        return isAllowClick;
    }
}
