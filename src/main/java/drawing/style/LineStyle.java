/*
 * Holds line drawing settings and copies them onto a Paint, using shared static defaults where the
 * instance leaves a value unset.
 */
package drawing.style;

import android.graphics.Color;
import android.graphics.Paint;

public final class LineStyle {

    /**
     * 默认线宽
     */
    public static float defaultStrokeWidth = 10.0f;
    public static int lineColor = Color.parseColor("#888888");

    /**
     * 线宽
     */
    public float strokeWidth;

    public int alpha;

    public int type;

    public final void applyToPaint(Paint paint) {
        // The colour is always the static lineColor shared by every instance, and a strokeWidth of
        // 0 falls back to defaultStrokeWidth.
        paint.setColor(lineColor);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(getStrokeWidth());
    }

    public final float getStrokeWidth() {
        return this.strokeWidth == 0.0F ? defaultStrokeWidth : this.strokeWidth;
    }
}
