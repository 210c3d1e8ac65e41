package com.daivd.chart.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.daivd.chart.core.base.BaseChart;

import app.chart.ChartData;
import app.chart.ListSeries;
import app.chart.render.BaseBarRenderer;
import axis.HorizontalAxis;
import axis.VerticalAxis;
import drawing.style.TextStyle;
import legend.Legend;

/**
 * Bar chart view: title, legend, left value axis and bottom category axis around the plot that
 * its BaseBarRenderer fills. A touch selects the bar under it.
 */
public class BarChart extends BaseChart {
    private final VerticalAxis leftVerticalAxis = new VerticalAxis();
    private final HorizontalAxis horizontalAxis = new HorizontalAxis();
    private final BaseBarRenderer<ListSeries> provider = new BaseBarRenderer<>();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextStyle titleStyle = new TextStyle();
    private ChartData<ListSeries> chartData;
    private boolean showChartName = true;
    private boolean zoom;
    private final ScaleGestureDetector zoomDetector;

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        zoomDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                provider.scale = Math.max(1F, Math.min(4F, provider.scale * detector.getScaleFactor()));
                invalidate();
                return true;
            }
        });
    }

    public VerticalAxis getLeftVerticalAxis() {
        return leftVerticalAxis;
    }

    public HorizontalAxis getHorizontalAxis() {
        return horizontalAxis;
    }

    public BaseBarRenderer<ListSeries> getProvider() {
        return provider;
    }

    public Legend getLegend() {
        return legend;
    }

    /** When on, a pinch scales the values about the plot's middle (the renderer's scale). */
    public void setZoom(boolean zoom) {
        this.zoom = zoom;
        provider.scale = 1F;
    }

    public void setShowChartName(boolean showChartName) {
        this.showChartName = showChartName;
    }

    /** Computes the value range from the data, then applies the left axis's fixed ends. */
    @SuppressWarnings("unchecked")
    public void setChartData(ChartData chartData) {
        this.chartData = chartData;
        provider.touchPoint = null;
        if (provider.hitTest(chartData)) {
            leftVerticalAxis.applyRange(chartData.axis);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (chartData == null || chartData.axis.labelIndex == 0) {
            return;
        }
        Rect rect = new Rect(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        if (showChartName && chartData.title != null) {
            titleStyle.applyToPaint(paint);
            rect.top += (int) (paint.descent() - paint.ascent());
            canvas.drawText(chartData.title, rect.left, rect.top - paint.descent(), paint);
        }
        rect.top += legend.draw(canvas, rect, chartData.series, paint);
        rect.left += leftVerticalAxis.measureWidth(chartData.axis, paint);
        rect.top += (int) (paint.getTextSize() / 2); // room for the top value label
        rect.bottom -= horizontalAxis.measureHeight(paint);
        provider.bounds = rect;
        leftVerticalAxis.draw(canvas, rect, provider, paint);
        horizontalAxis.draw(canvas, rect, chartData.labels, categoryCenters(rect), paint);
        int count = canvas.save();
        provider.clipCanvas(canvas, rect);
        provider.drawSeries(canvas, rect, rect, paint);
        provider.restoreCanvas(canvas);
        canvas.restoreToCount(count);
    }

    /** The middle of each category's bars, laid out as BaseBarRenderer lays them. */
    private float[] categoryCenters(Rect rect) {
        int seriesSize = chartData.series.size();
        int categorySize = chartData.labels.size();
        int spacing = provider.spacing;
        double barWidth = (rect.width() - spacing * (seriesSize + 1)) / (seriesSize * categorySize);
        float[] centers = new float[categorySize];
        for (int j = 0; j < categorySize; j++) {
            centers[j] = (float) (rect.left + spacing * j + barWidth * j * seriesSize + (barWidth * seriesSize - provider.inset) / 2);
        }
        return centers;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (zoom) {
            zoomDetector.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
            provider.setTouchPoint(new PointF(event.getX(), event.getY()));
            invalidate();
            return true;
        }
        return super.onTouchEvent(event);
    }
}
