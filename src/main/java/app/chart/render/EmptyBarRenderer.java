/*
 * Renders nothing: drawSeries sets the fill style, walks the series list and then throws
 * ChartException on every call, so this renderer can only fail when asked to draw.
 */
package app.chart.render;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import app.chart.EmptyListSeries;
import drawing.style.StrokeStyle;

import com.daivd.chart.exception.ChartException;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class EmptyBarRenderer extends BaseBarRenderer<EmptyListSeries> {
    public ArrayList itemsList = new ArrayList<>();
    public ArrayList extraItems = new ArrayList<>();
    public StrokeStyle barStyle = new StrokeStyle();

    @Override
    public final void drawSeries(Canvas canvas, Rect containerRect, Rect plottingRect, Paint renderPaint) {
        renderPaint.setStyle(Paint.Style.FILL);
        List<EmptyListSeries> seriesList = marker.series;

        for (int i = 0; i < seriesList.size(); i++) {
            // A null entry throws NullPointerException here, before the ChartException is reached;
            // an empty list goes straight to the ChartException.
            Objects.requireNonNull(seriesList.get(i));
        }
        // this series type is never drawn
        throw new ChartException("There must be a set of bar data!");
    }

}
