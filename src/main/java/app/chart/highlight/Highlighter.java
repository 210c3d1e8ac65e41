package app.chart.highlight;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;

import drawing.style.StrokeStyle;

/** Draws a vertical line through the selected point across the chart area. */
public class Highlighter {
    public StrokeStyle lineStyle = new StrokeStyle();

    public void draw(Canvas canvas, PointF point, Rect rect, Paint paint) {
        Paint linePaint = new Paint(paint);
        lineStyle.applyToPaint(linePaint);
        canvas.drawLine(point.x, rect.top, point.x, rect.bottom, linePaint);
    }
}
