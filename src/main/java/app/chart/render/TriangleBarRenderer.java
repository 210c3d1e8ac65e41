/*
 * Draws each bar as a box: the front rectangle plus top and right faces shifted up by half the
 * width and right by a third of it, all in the one paint color. padRange uses twice the base
 * renderer's padding.
 */
package app.chart.render;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;

import app.chart.ListSeries;

public final class TriangleBarRenderer extends BaseBarRenderer<ListSeries> {

    @Override
    public final void drawBar(Canvas canvas, Rect rect, Paint seriesPaint) {
        canvas.drawRect(rect, seriesPaint);

        // Example: width 60 gives faces shifted up 30 and right 20, so the drawing reaches 20 px
        // past rect.right and 30 px above rect.top.
        int width = rect.right - rect.left;
        float offset = width / 2f;
        float height = width / 3f;

        // top face
        Path path = new Path();
        path.moveTo(rect.left, rect.top);
        path.lineTo(rect.left + height, rect.top - offset);
        path.lineTo(rect.right + height, rect.top - offset);
        path.lineTo(rect.right, rect.top);
        path.close();
        canvas.drawPath(path, seriesPaint);

        // side face
        path.reset();
        path.moveTo(rect.right, rect.top);
        path.lineTo(rect.right, rect.bottom);
        path.lineTo(rect.right + height, rect.bottom - offset);
        path.lineTo(rect.right + height, rect.top - offset);
        path.close();
        canvas.drawPath(path, seriesPaint);

        int centerX = (rect.right + rect.left) / 2;
    }

    @Override
    public final double[] padRange(double tMin, double tMax) {
        double padding = 0.4 * Math.abs(tMin - tMax);
        return new double[]{tMin + padding, tMax > 0 ? 0 : tMax - padding};
    }

}
