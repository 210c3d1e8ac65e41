/*
 * Converts dp to whole pixels using a context's display metrics or the system's, and pixels back
 * to dp using the system density.
 */
package util;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * Converts between dp and pixels. Without a context the system's display metrics are used.
 */
public final class DensityUtils {

    public static int dp2px(float dp) {
        return dp2px(Resources.getSystem().getDisplayMetrics(), dp);
    }

    public static int dp2px(Context context, float dp) {
        return dp2px(context.getResources().getDisplayMetrics(), dp);
    }

    public static float toDp(float px) {
        return px / Resources.getSystem().getDisplayMetrics().density;
    }

    private static int dp2px(DisplayMetrics metrics, float dp) {
        // Adding 0.5 before the cast rounds positive sizes to nearest: 10 dp at density 2.75 is
        // 27.5, plus 0.5 is 28.0, giving 28.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics) + 0.5f);
    }
}
