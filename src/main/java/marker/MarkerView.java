/*
 * Sets itself as its own painter in the constructor, so the tip base calls draw with the selected
 * point, the plot rect and the text. The bubble is the text size plus one padding on each side and
 * is clamped to stay inside the rect.
 */
package marker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import app.chart.Series;
import app.chart.tip.TextSelectionTip;
import util.DensityUtils;

/** A value tip painted as a rounded bubble with the text, just above the selected point. */
public class MarkerView<C extends Series> extends TextSelectionTip<C> implements TextSelectionTip.Painter {
    private final int padding;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MarkerView(Context context) {
        padding = DensityUtils.dp2px(context, 4);
        paint.setTextSize(DensityUtils.dp2px(context, 12));
        painter = this;
    }

    @Override
    public void draw(Canvas canvas, float x, float y, Rect rect, String text) {
        float width = paint.measureText(text) + 2 * padding;
        float height = paint.getTextSize() + 2 * padding;
        // Centres the bubble on x, then clamps it into the rect. For example, with rect 0..300,
        // width 80 and x 290, min(250, 220) gives 220, so the right edge stays at 300. A bubble
        // wider than the rect is pinned to the left edge.
        float left = Math.max(rect.left, Math.min(x - width / 2, rect.right - width));
        // Sits one padding above y; near the top it is clamped to rect.top and may then cover the
        // point.
        float top = Math.max(rect.top, y - height - padding);
        paint.setColor(Color.parseColor("#CC333333"));
        canvas.drawRoundRect(new RectF(left, top, left + width, top + height), padding, padding, paint);
        paint.setColor(Color.WHITE);
        // ascent is negative, so subtracting it puts the baseline low enough for the text's top to
        // sit on the inner padding line.
        canvas.drawText(text, left + padding, top + padding - paint.ascent(), paint);
    }
}
