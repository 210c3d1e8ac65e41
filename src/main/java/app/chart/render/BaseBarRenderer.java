/*
 * Draws one bar per visible series for each category, side by side, using the container width and
 * valueToPixelY, with heights scaled by animationProgress. A touch inside the plotting rect that
 * lands on a bar darkens that bar and records it. After all bars and markers are drawn, the
 * highlighter and the value label are drawn at that bar's top center. drawBar shapes each bar and
 * padRange sets the headroom; TriangleBarRenderer overrides both.
 */
package app.chart.render;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Log;

import app.chart.HumiditySeries;
import app.chart.ListSeries;
import app.chart.Series;
import app.color.ColorUtils;

import java.util.List;

public class BaseBarRenderer<C extends ListSeries> extends BaseRenderer<C> {
    /**
     * Gap added once per earlier category, so category j starts spacing * j further right.
     */
    public int spacing = 20;
    public int inset = 10;
    public Object clickListener;

    @Override
    public void drawSeries(Canvas canvas, Rect containerRect, Rect plottingRect, Paint renderPaint) {
        renderPaint.setStyle(Paint.Style.FILL);
        renderPaint.setTextAlign(Paint.Align.LEFT);
        List<C> seriesList = marker.series;
        int seriesSize = seriesList.size();
        int categorySize = marker.labels.size();
        // whole-pixel bar width (integer division)
        int availableWidth = containerRect.width() - spacing * (seriesSize + 1);
        // Example: width 1000, spacing 20, 2 series and 5 labels give (1000 - 60) / 10 = 94. With
        // no series or no labels, the int division throws ArithmeticException.
        double barWidth = availableWidth / (seriesSize * categorySize);
        boolean isTouched = touchPoint != null && plottingRect.contains((int) touchPoint.x, (int) touchPoint.y);

        int selectedSeriesIdx = 0;
        int selectedCategoryIdx = 0;
        PointF selectedPoint = null;
        boolean hasSelection = false;

        for (int i = 0; i < seriesSize; i++) {
            for (int j = 0; j < categorySize; j++) {
                Series series = seriesList.get(i);
                if (!series.visible) {
                    continue;
                }

                double value = (Double) ((List) series.value).get(j);
                // Example with those numbers and containerRect.left 0: category 1, series 0 gets
                // left 20 + 94 * 2 = 208 and right 208 + 94 - 10 = 292.
                int left = (int) (containerRect.left + spacing * j + (barWidth * ((j * seriesSize) + i)));
                int right = (int) (left + barWidth) - inset;
                int valueTop = (int) valueToPixelY(containerRect, value * animationProgress, 3);
                int valueBottom = containerRect.bottom;
                Rect barRect = new Rect(left, valueTop, right, valueBottom);
                renderPaint.setColor(series.index);
                // When several bars contain the touch, the last one drawn is selected, because
                // each match overwrites the indexes and the point.
                if (isTouched && touchPoint != null
                        && touchPoint.x >= left && touchPoint.x <= right
                        && touchPoint.y >= valueTop && touchPoint.y <= valueBottom) {
                    renderPaint.setColor(ColorUtils.adjustColor(series.index));
                    hasSelection = true;
                    selectedPoint = new PointF((left + right) / 2, valueTop);
                    if (clickListener != null) {
                        HumiditySeries clickedSeries = (HumiditySeries) series;
                    }
                    selectedSeriesIdx = i;
                    selectedCategoryIdx = j;
                }
                drawBar(canvas, barRect, renderPaint);

                int halfWidth = barRect.width() / 2;
            }
        }
        drawMarkers(canvas, containerRect, renderPaint);
        if (hasSelection && containsPoint(selectedPoint.x, selectedPoint.y)) {
            float x = selectedPoint.x;
            float y = selectedPoint.y;
            if (highlightEnabled && highlighter != null) {
                highlighter.draw(canvas, new PointF(x, y), containerRect, renderPaint);
            }
            canvas.restore();
            drawSelectedLabel(canvas, selectedPoint.x, selectedPoint.y, plottingRect, selectedCategoryIdx, selectedSeriesIdx);
        }
    }

    /**
     * Example: width 84 gives corner radius 42, and the round rect is rounded at all four corners.
     * The plain rect from top + 42 down then repaints the lower two corners square.
     */
    public void drawBar(Canvas canvas, Rect rect, Paint paint) {
        Log.i("drawBar", "left:" + rect.left + "top:" + rect.top + "right:" + rect.right + "bottom:" + rect.bottom);
        RectF rectF = new RectF(rect.left, rect.top, rect.right, rect.bottom);
        int radius = (rect.right - rect.left) / 2;
        // rounded top, square bottom
        canvas.drawRoundRect(rectF, radius, radius, paint);
        canvas.drawRect(new Rect(rect.left, rect.top + radius, rect.right, rect.bottom), paint);
        int centerX = (rect.right + rect.left) / 2;
    }

    @Override
    public final void restoreCanvas(Canvas canvas) {

    }

    @Override
    public double[] padRange(double tMin, double tMax) {
        double padding = 0.2 * Math.abs(tMin - tMax);
        return new double[]{tMin + padding, tMax > 0 ? 0 : tMax - padding};
    }

}
