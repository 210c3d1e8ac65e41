/*
 * Describes an outline stroke by colour, pixel width and path effect, and applies it to a Paint in
 * stroke mode, with fallbacks for unset values.
 */
package drawing.style;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PathEffect;

import util.DensityUtils;

public final class StrokeStyle {

    /**
     * 默认边框颜色
     */
    public static int defaultStrokeColor = Color.parseColor("#BBF246");

    /**
     * 线条宽度PX
     */
    public float strokeWidthPx;

    /**
     * 线条颜色
     */
    public int strokeColor;

    public PathEffect pathEffect = new PathEffect();

    public final void applyToPaint(Paint paint) {
        // A colour of 0 counts as unset, so a fully transparent stroke colour cannot be set and
        // becomes defaultStrokeColor.
        paint.setColor(strokeColor == 0 ? defaultStrokeColor : strokeColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(getStrokeWidth());
        paint.setPathEffect(pathEffect);
    }


    public final float getStrokeWidth() {
        // An unset width gives 4 px.
        return this.strokeWidthPx == 0.0F ? 4.0F : this.strokeWidthPx;
    }

    /**
     * Converts the dp value to pixels with DensityUtils.dp2px and returns this, so calls can be
     * chained.
     */
    public final StrokeStyle withStrokeWidth(Context context, int strokeWidth) {
        this.strokeWidthPx = DensityUtils.dp2px(context, strokeWidth);
        return this;
    }

}
