/*
 * Converts dp values to pixels and reads the default display's pixel width and height. dip2px uses
 * the system-wide display metrics, while the two screen methods fill a fresh DisplayMetrics from
 * the WindowManager of the given context.
 */
package com.weltario.water.floating.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.WindowManager;

public class Utils {
    /**
     * dip 转为 PX
     */
    public static float dip2px( float dipValue) {
        // The density comes from Resources.getSystem(), not from a Context, so at density 2.0 an
        // input of 16 gives 32.0.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue, Resources.getSystem().getDisplayMetrics());
    }

    /**
     * 获取屏幕 宽度
     *
     * @param context .
     * @return .
     */
    public static int getScreenWidth(Context context) {
        // A new DisplayMetrics is filled by getMetrics each call, so nothing is cached between
        // calls.
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    /**
     * 获取屏幕 高度
     *
     * @param context .
     * @return .
     */
    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }
}
