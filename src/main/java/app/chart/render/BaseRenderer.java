package app.chart.render;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import app.chart.AxisScale;
import app.chart.ChartData;
import app.chart.ListSeries;
import chart.render.AbstractChartRenderer;
import app.chart.highlight.Highlighter;
import app.chart.marker.ChartMarker;
import app.chart.tip.SelectionTip;
import app.chart.tip.TextSelectionTip;

import com.daivd.chart.exception.ChartException;

import java.util.ArrayList;
import java.util.List;

/**
 * Base for list-series renderers. It builds the shared axis range and maps values to pixels.
 */
public abstract class BaseRenderer<C extends ListSeries> extends AbstractChartRenderer<C> {
    public Highlighter highlighter;
    public boolean highlightEnabled;
    public float scale = 1F;
    public ArrayList markers = new ArrayList();

    // Collects the value range of every visible series into the axis scale.
    @SuppressWarnings("unchecked")
    @Override
    public final boolean hitTest(ChartData<C> chartData) {
        // Stored before any check, so drawing uses this data even when false is returned.
        this.marker = chartData;
        AxisScale axis = chartData.axis;
        List<C> seriesList = chartData.series;
        // A null or empty series list returns false and leaves the axis untouched.
        if (seriesList == null || seriesList.size() == 0) {
            return false;
        }

        // Every visible series must have exactly as many values as there are labels, or
        // ChartException is thrown.
        axis.labelIndex = chartData.labels.size();
        double tMin;
        double tMax;
        for (int i = 0, size = seriesList.size(); i < size; i++) {
            C series = seriesList.get(i);
            if (!series.visible) {
                continue;
            }
            List<Double> values = (List<Double>) series.value;
            if (values == null || values.size() == 0) {
                throw new ChartException("Please set up Column data");
            }
            if (values.size() != axis.labelIndex) {
                throw new ChartException("Column rows data inconsistency");
            }
            // tMin ends as the largest value and tMax as the smallest. Example: [3, 7, 5] gives
            // tMin 7 and tMax 3.
            tMin = tMax = 0;
            for (int j = 0, jSize = values.size(); j < jSize; j++) {
                double value = values.get(j);
                if (j == 0) {
                    tMin = tMax = value;
                }
                if (tMin < value) {
                    tMin = value;
                } else if (tMax > value) {
                    tMax = value;
                }
            }
            double[] exactRange = padRange(tMin, tMax);
            // reversed marks that a range exists. The first visible series sets it, and later ones
            // only widen altMax (the upper bound) and altMin (the lower bound). Nothing here
            // clears it.
            if (!axis.reversed) {
                axis.altMax = exactRange[0];
                axis.altMin = exactRange[1];
                axis.reversed = true;
            } else {
                axis.altMax = Math.max(axis.altMax, exactRange[0]);
                axis.altMin = Math.min(axis.altMin, exactRange[1]);
            }
        }

        // True only when at least one label exists.
        return chartData.axis.labelIndex != 0;
    }

    public abstract double[] padRange(double tMin, double tMax);

    /**
     * A marker is drawn only when its y, checked at the chart's centre x, passes containsPoint.
     */
    public final void drawMarkers(Canvas canvas, Rect rect, Paint paint) {
        if (markers.size() > 0) {
            ArrayList<ChartMarker> markers = this.markers;
            for (ChartMarker m : markers) {
                float y = valueToPixelY(rect, m.getValue(), m.getDirection());
                if (containsPoint(bounds.centerX(), y)) {
                    m.draw();
                }
            }

        }
    }

    /**
     * Draws only when a tip is set and showValues is true. The tip must be a TextSelectionTip, or the
     * cast throws. The label is the formatted value, a space, then series.unit.
     */
    public final void drawSelectedLabel(Canvas canvas, float x, float y, Rect plottingRect, int categoryIdx, int seriesIdx) {
        SelectionTip<C> formatter = dataSet;
        if (formatter != null && showValues) {
            String category = marker.labels.get(categoryIdx);
            C series = marker.series.get(seriesIdx);
            TextSelectionTip formatAdapter = (TextSelectionTip) formatter;
            String valueStr = formatAdapter.valueFormat.format(((List) series.value).get(categoryIdx)) + " " + series.unit;
            formatAdapter.painter.draw(
                    canvas,
                    x,
                    y,
                    plottingRect,
                    valueStr
            );
        }

    }

    // Maps a value to a y coordinate in rect, the plot being shrunk by scale around its middle.
    public final float valueToPixelY(Rect rect, double value, int direction) {
        AxisScale axis = this.marker.axis;
        double min = axis.getMin(direction);
        double range = axis.getSpan(direction);
        double offset = (value - min) * rect.height();
        float scale = this.scale;
        // Example: bottom 100, height 100, scale 0.8, min 0, range 50, value 25 gives 100 - 10 -
        // 40 = 50. A zero range makes the result infinite or NaN.
        return rect.bottom - (1.0F - scale) / 2.0F * rect.height() - (float) (offset * scale / range);
    }

}
