/*
 * Lays out and draws the value axis along the plot's left edge. applyRange writes any fixed ends
 * from valueRange into the scale's alt range. measureWidth sizes the label column from the scale's
 * ticks for DIRECTION. draw reads the ticks from the renderer's marker axis and maps each one to a
 * y with valueToPixelY. Both measuring and drawing turn ticks into text with the same format, so
 * the measured width fits the drawn labels.
 */
package axis;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import java.text.DecimalFormat;
import java.util.List;

import app.chart.AxisScale;
import app.chart.ValueRange;
import app.chart.render.BaseRenderer;
import drawing.style.StrokeStyle;
import drawing.style.TextStyle;

/** The left axis: value labels at the scale's ticks, optional grid lines and axis line. */
public class VerticalAxis {
    /** The scale direction that selects the left (alt) range. */
    public static final int DIRECTION = 3;
    public int tickCount = 5;
    /** Draws the grid lines. */
    public boolean forceDraw;
    public boolean drawLine = true;
    public ValueRange valueRange = new ValueRange();
    public TextStyle textStyle = new TextStyle();
    public StrokeStyle axisStyle = new StrokeStyle();
    public StrokeStyle gridStyle = new StrokeStyle();
    /**
     * "0.##" prints at most two decimals and no trailing zeros: 2.50 shows as 2.5 and 3.0 as 3.
     */
    public DecimalFormat format = new DecimalFormat("0.##");

    /** Fixed ends in valueRange replace the ends computed from the data. */
    public void applyRange(AxisScale scale) {
        // Each end is replaced on its own, so a fixed minimum can combine with a maximum taken
        // from the data.
        if (valueRange.hasMin) {
            scale.altMin = valueRange.minValue;
        }
        if (valueRange.hasMax) {
            scale.altMax = valueRange.maxValue;
        }
    }

    /** Width the labels need, margin included. */
    public int measureWidth(AxisScale scale, Paint paint) {
        textStyle.applyToPaint(paint);
        float width = 0;
        // The widest formatted tick sets the width: for ticks 0, 12.5 and 100, the widest of "0",
        // "12.5" and "100" wins.
        for (double tick : scale.getTicks(DIRECTION)) {
            width = Math.max(width, paint.measureText(format.format(tick)));
        }
        // The width is truncated to int, and the margin is added for the gap between the labels
        // and the plot.
        return (int) width + textStyle.margin;
    }

    public void draw(Canvas canvas, Rect plot, BaseRenderer renderer, Paint paint) {
        // Ticks come from the renderer's marker axis, not from a scale argument as in
        // measureWidth, so the width fits only when both are the same scale.
        List<Double> ticks = renderer.marker.axis.getTicks(DIRECTION);
        for (double tick : ticks) {
            float y = renderer.valueToPixelY(plot, tick, DIRECTION);
            if (forceDraw) {
                gridStyle.applyToPaint(paint);
                canvas.drawLine(plot.left, y, plot.right, y, paint);
            }
            textStyle.applyToPaint(paint);
            paint.setTextAlign(Paint.Align.RIGHT);
            // The right-aligned text ends margin pixels left of the plot. Subtracting half of
            // ascent plus descent centres the glyphs on the tick's y: ascent -28 and descent 7
            // move the baseline down by 10.5.
            canvas.drawText(format.format(tick), plot.left - textStyle.margin, y - (paint.ascent() + paint.descent()) / 2, paint);
            paint.setTextAlign(Paint.Align.LEFT);
        }
        if (drawLine) {
            axisStyle.applyToPaint(paint);
            canvas.drawLine(plot.left, plot.top, plot.left, plot.bottom, paint);
        }
        // Clears the path effect left by the styles applied above.
        paint.setPathEffect(null);
    }
}
