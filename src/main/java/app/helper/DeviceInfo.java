/*
 * Static helpers that report the Android API level and the screen resolution as strings.
 */
package app.helper;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

/**
 * 设备信息
 *
 */
public final class DeviceInfo {


    /**
     * 获取设备当前的ANDROID版本
     */
    public static String getSdkVersion() {
        return String.valueOf(Build.VERSION.SDK_INT);
    }

    /**
     * 获取屏幕分辨率
     */
    public static String getScreenSize(Context context) {
        DisplayMetrics metric = context.getResources().getDisplayMetrics();
        int height = metric.heightPixels;
        int width = metric.widthPixels;
        // A 1080 by 2340 pixel display gives "1080x2340"; the metrics follow the current
        // orientation, so rotating swaps the numbers.
        return width + "x" + height;
    }
}
