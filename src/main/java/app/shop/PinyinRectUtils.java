/*
 * Opens a pinyin dictionary text file from the classpath, and converts between RectF objects and
 * flat arrays of x,y points.
 */
package app.shop;

import android.graphics.RectF;

import java.io.BufferedInputStream;

public final class PinyinRectUtils {

    public static Class loaderClass = null;

    public static BufferedInputStream openPinyinDictionary() {
        if (loaderClass == null) {
            loaderClass = PinyinRectUtils.class;
        }
        // The leading slash resolves the path from the classpath root, through loaderClass, which
        // defaults to this class when unset.
        return new BufferedInputStream(loaderClass.getResourceAsStream("/pinyindb/unicode_to_hanyu_pinyin.txt"));
    }

    public static float[] toPoints(RectF rect) {
        float left = rect.left;
        float top = rect.top;
        float right = rect.right;
        float bottom = rect.bottom;
        // The corners come out as x,y pairs in the order top-left, top-right, bottom-right,
        // bottom-left.
        return new float[]{left, top, right, top, right, bottom, left, bottom};
    }

    public static RectF computeBounds(float[] points) {
        RectF rectF = new RectF(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
        for (int i = 1; i < points.length; i += 2) {
            // Rounds to one decimal, so 1.26 becomes 1.3; a trailing odd value has no partner and
            // is skipped.
            float x = Math.round(points[i - 1] * 10.0f) / 10.0f;
            float y = Math.round(points[i] * 10.0f) / 10.0f;
            rectF.left = x < rectF.left ? x : rectF.left;
            rectF.top = y < rectF.top ? y : rectF.top;
            rectF.right = x > rectF.right ? x : rectF.right;
            rectF.bottom = y > rectF.bottom ? y : rectF.bottom;
        }
        // An empty array leaves the infinities in place, and sort() swaps them into an infinitely
        // large rect.
        rectF.sort();
        return rectF;
    }
}
