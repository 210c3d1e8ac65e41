// Stands in for MPAndroidChart 3.1 com.github.mikephil.charting.charts.LineChart (not served): a
// view that draws its LineData as lines (straight or cubic) with circles and values, a left y axis
// with grid lines and limit lines, and an x axis whose labels come from its formatter. When more x
// than the visible range holds, a horizontal drag scrolls through it.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

public class LineChart extends View {

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    /**
     * The right axis, legend and description are kept only for their settings and are never drawn,
     * while the library draws all three unless they are disabled.
     */
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private LineData data;
    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    /**
     * Scaling and pinch zoom are stored, but no zoom gesture is handled, unlike the library, where
     * a pinch or double tap zooms when scaling is enabled.
     */
    private boolean scaleEnabled = true;
    private boolean pinchZoom;
    private boolean drawGridBackground;
    private float extraLeft, extraRight, extraBottom, extraTop;
    private float visibleMin;
    private float visibleMax = Float.MAX_VALUE;
    private float lowX = Float.NaN;
    private float lastTouchX;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    /** Extra room around the plot, in dp. */
    public void setExtraLeftOffset(float offset) {
        extraLeft = offset;
    }

    public void setExtraRightOffset(float offset) {
        extraRight = offset;
    }

    public void setExtraBottomOffset(float offset) {
        extraBottom = offset;
    }

    public void setExtraTopOffset(float offset) {
        extraTop = offset;
    }

    public void setVisibleXRangeMinimum(float range) {
        visibleMin = range;
    }

    public void setVisibleXRangeMaximum(float range) {
        visibleMax = range;
    }

    public void setData(LineData data) {
        this.data = data;
        lowX = Float.NaN;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    private float dataBound(boolean x, boolean max) {
        float bound = Float.NaN;
        if (data != null) {
            for (LineDataSet set : data.getDataSets()) {
                for (Entry e : set.getEntries()) {
                    float v = x ? e.getX() : e.getY();
                    if (Float.isNaN(bound) || (max ? v > bound : v < bound)) {
                        bound = v;
                    }
                }
            }
        }
        return Float.isNaN(bound) ? 0f : bound;
    }

    private float xMin() {
        return xAxis.getAxisMinimum(dataBound(true, false));
    }

    private float xMax() {
        return xAxis.getAxisMaximum(dataBound(true, true));
    }

    /** The width of x shown at once: the whole range, kept within the visible range limits. */
    private float xSpan() {
        float total = Math.max(xMax() - xMin(), 1e-3f);
        return Math.max(Math.min(total, visibleMax), Math.min(visibleMin, total));
    }

    private float clampLow(float low) {
        return Math.max(xMin(), Math.min(low, xMax() - xSpan()));
    }

    /**
     * Only a drag is handled. A tap highlights no value and the scroll stops when the finger
     * lifts, unlike the library, which highlights on tap and by default lets a drag glide on.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || !dragEnabled) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            lastTouchX = event.getX();
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (event.getAction() == MotionEvent.ACTION_MOVE && getWidth() > 0) {
            float dx = event.getX() - lastTouchX;
            lastTouchX = event.getX();
            lowX = clampLow(lowX - dx * xSpan() / getWidth());
            invalidate();
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float labelSize = axisLeft.getTextSize() * density;
        float yMin = axisLeft.getAxisMinimum(dataBound(false, false));
        float yMax = axisLeft.getAxisMaximum(dataBound(false, true));
        // Unlike the library, which pads both ends by 10% and leaves limit lines out of the range,
        // this stub pads only the top and stretches it to reach the limit lines.
        if (!axisLeft.hasAxisMaximum()) {
            // room above the highest point and goal line
            for (LimitLine line : axisLeft.getLimitLines()) {
                yMax = Math.max(yMax, line.getLimit());
            }
            yMax = yMax + (yMax - yMin) * 0.1f;
        }
        if (yMax <= yMin) {
            yMax = yMin + 1f;
        }
        // y labels: about five steps, each a whole number of granularity steps
        float step = (yMax - yMin) / 5f;
        float granularity = axisLeft.getGranularity();
        if (granularity > 0) {
            step = Math.max(granularity, (float) Math.ceil(step / granularity) * granularity);
        }
        paint.setTextSize(labelSize);
        float labelWidth = 0;
        if (axisLeft.isEnabled()) {
            for (float v = yMin; v <= yMax + step / 2; v += step) {
                labelWidth = Math.max(labelWidth, paint.measureText(axisLeft.getFormattedLabel(v)));
            }
        }
        float xLabelHeight = xAxis.isEnabled() ? xAxis.getTextSize() * density + xAxis.getYOffset() * density : 0;
        boolean xBottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float left = extraLeft * density + labelWidth + axisLeft.getXOffset() * density;
        float top = extraTop * density + (xBottom ? 0 : xLabelHeight);
        float right = getWidth() - extraRight * density;
        float bottom = getHeight() - extraBottom * density - (xBottom ? xLabelHeight : 0);
        if (right <= left || bottom <= top) {
            return;
        }
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFFF0F0F0);
            canvas.drawRect(left, top, right, bottom, paint);
        }
        if (Float.isNaN(lowX)) {
            lowX = xMin();
        }
        lowX = clampLow(lowX);
        float span = xSpan();
        float sx = (right - left) / span;
        float sy = (bottom - top) / (yMax - yMin);

        // y axis labels and grid lines
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.RIGHT);
        for (float v = yMin; v <= yMax + step / 2; v += step) {
            float y = bottom - (v - yMin) * sy;
            if (axisLeft.isEnabled() && axisLeft.isDrawGridLinesEnabled()) {
                paint.setColor(axisLeft.getGridColor());
                paint.setStrokeWidth(density);
                canvas.drawLine(left, y, right, y, paint);
            }
            if (axisLeft.isEnabled()) {
                paint.setColor(axisLeft.getTextColor());
                canvas.drawText(axisLeft.getFormattedLabel(v), left - axisLeft.getXOffset() * density, y + labelSize / 3, paint);
            }
        }

        // x axis labels at whole granularity steps, at most labelCount of them in view
        if (xAxis.isEnabled()) {
            float xStep = Math.max(xAxis.getGranularity() > 0 ? xAxis.getGranularity() : 1f,
                    (float) Math.ceil(span / xAxis.getLabelCount()));
            paint.setTextSize(xAxis.getTextSize() * density);
            paint.setColor(xAxis.getTextColor());
            paint.setTextAlign(Paint.Align.CENTER);
            float labelY = xBottom ? bottom + xAxis.getYOffset() * density + xAxis.getTextSize() * density
                    : top - xAxis.getYOffset() * density;
            for (float v = (float) Math.ceil(lowX / xStep) * xStep; v <= lowX + span; v += xStep) {
                String text = xAxis.getFormattedLabel(v);
                float x = left + (v - lowX) * sx;
                if (xAxis.isAvoidFirstLastClippingEnabled()) {
                    float half = paint.measureText(text) / 2;
                    x = Math.max(left + half, Math.min(right - half, x));
                }
                if (xAxis.isDrawGridLinesEnabled()) {
                    paint.setColor(xAxis.getGridColor());
                    canvas.drawLine(x, top, x, bottom, paint);
                    paint.setColor(xAxis.getTextColor());
                }
                canvas.save();
                canvas.rotate(xAxis.getLabelRotationAngle(), x, labelY);
                canvas.drawText(text, x, labelY, paint);
                canvas.restore();
            }
        }

        // limit lines
        for (LimitLine line : axisLeft.getLimitLines()) {
            float y = bottom - (line.getLimit() - yMin) * sy;
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(line.getLineColor());
            paint.setStrokeWidth(line.getLineWidth() * density);
            paint.setPathEffect(line.getDashPathEffect());
            Path path = new Path();
            path.moveTo(left, y);
            path.lineTo(right, y);
            canvas.drawPath(path, paint);
            paint.setPathEffect(null);
            if (line.getLabel() != null) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(line.getTextColor());
                paint.setTextSize(line.getTextSize() * density);
                paint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(line.getLabel(), right, y - line.getLineWidth() * density - 2 * density, paint);
            }
        }

        if (data == null) {
            return;
        }
        canvas.save();
        canvas.clipRect(left - 12 * density, top - 24 * density, right + 12 * density, bottom);
        for (LineDataSet set : data.getDataSets()) {
            List<Entry> entries = set.getEntries();
            float[] px = new float[entries.size()];
            float[] py = new float[entries.size()];
            for (int i = 0; i < entries.size(); i++) {
                px[i] = left + (entries.get(i).getX() - lowX) * sx;
                py[i] = bottom - (entries.get(i).getY() - yMin) * sy;
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(set.getLineWidth() * density);
            for (int i = 0; i + 1 < entries.size(); i++) {
                Path path = new Path();
                path.moveTo(px[i], py[i]);
                // The curve's control points sit at the horizontal midpoint rather than the
                // neighbour-based cubic intensity the library uses, so curves bend differently.
                if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                    float mid = (px[i] + px[i + 1]) / 2;
                    path.cubicTo(mid, py[i], mid, py[i + 1], px[i + 1], py[i + 1]);
                } else {
                    path.lineTo(px[i + 1], py[i + 1]);
                }
                paint.setColor(set.getColor(i));
                canvas.drawPath(path, paint);
            }
            paint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < entries.size(); i++) {
                if (set.isDrawCirclesEnabled()) {
                    paint.setColor(set.getCircleColor(i));
                    canvas.drawCircle(px[i], py[i], set.getCircleRadius() * density, paint);
                    if (set.isDrawCircleHoleEnabled()) {
                        paint.setColor(0xFFFFFFFF);
                        canvas.drawCircle(px[i], py[i], set.getCircleHoleRadius() * density, paint);
                    }
                }
                if (set.isDrawValuesEnabled()) {
                    float v = entries.get(i).getY();
                    paint.setColor(set.getValueTextColor(i));
                    paint.setTextSize(set.getValueTextSize() * density);
                    paint.setTextAlign(Paint.Align.CENTER);
                    // Values are written as plain numbers rather than through the data set's
                    // ValueFormatter, as the library does.
                    canvas.drawText(v == (long) v ? String.valueOf((long) v) : String.valueOf(v),
                            px[i], py[i] - set.getCircleRadius() * density - 3 * density, paint);
                }
            }
        }
        canvas.restore();
    }
}
