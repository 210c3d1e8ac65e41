/*
 * Static helpers for custom views: building a decimal format string, resolving a MeasureSpec
 * against a default size, deriving text height from font metrics, and converting a 200 dp default
 * size to pixels.
 */
package app.helper;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;

public final class ViewMeasureUtil {

    // 按精度生成 String.format 的格式，如 "%.2f"
    public static String formatInt(int i) {
        // formatInt(2) returns "%.2f".
        return "%." + i + "f";
    }

    /**
     * @param measureSpec  测量规格
     * @param defaultSize  默认尺寸
     * @return 根据测量模式得到的尺寸
     */
    public static int measureSize(int measureSpec, int defaultSize) {
        int mode = View.MeasureSpec.getMode(measureSpec);
        int size = View.MeasureSpec.getSize(measureSpec);
        // UNSPECIFIED keeps defaultSize. With AT_MOST 150 and a default of 200, the result is 150.
        if (mode == View.MeasureSpec.EXACTLY) {
            defaultSize = size;
        } else if (mode == View.MeasureSpec.AT_MOST) {
            defaultSize = Math.min(defaultSize, size);
        }
        return defaultSize;
    }

    /**
     * @param textPaint 画笔
     * @return 返回传入画笔的文字高度
     */
    public static float getTextHeight(Paint textPaint) {
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // ascent is negative, so the result is its magnitude minus descent. For example, ascent
        // -30 and descent 8 give 22.
        return Math.abs(fm.ascent) - fm.descent;
    }


    // 获取默认宽高
    public static int getDefaultSizePx (Context context){
        // Adding 0.5f before truncating rounds to the nearest pixel. Density 1.5 gives 300.5,
        // which becomes 300.
        return (int) ((context.getResources().getDisplayMetrics().density * 200) + 0.5f);
    }
}
