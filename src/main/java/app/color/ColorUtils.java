/*
 * Darkens a color by adding 0.1 to HSV saturation and taking 0.1 from value; the result is opaque.
 */
package app.color;

import android.graphics.Color;

public final class ColorUtils {

    public static int adjustColor(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[1] = hsv[1] + 0.1f;
        hsv[2] = hsv[2] - 0.1f;

        return Color.HSVToColor(hsv);
    }
}
