/*
 * Measures and draws the category axis under a plot rectangle. measureHeight reports the height of
 * the label band below the plot. draw then puts each label centred at the x the caller passes in
 * centers, with optional vertical grid lines and a bottom axis line. One Paint is restyled for
 * each element, and its alignment and path effect are reset when draw is done.
 */
package axis;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import java.util.List;

import drawing.style.StrokeStyle;
import drawing.style.TextStyle;

/** The bottom axis: one label under each category, optional axis line with an arrow. */
public class HorizontalAxis {
    public int tickCount = 5;
    /** Draws the grid lines. */
    public boolean forceDraw;
    public boolean drawLine = true;
    public boolean drawArrowLine;
    public TextStyle textStyle = new TextStyle();
    public StrokeStyle axisStyle = new StrokeStyle();
    public StrokeStyle gridStyle = new StrokeStyle();

    /** Height the labels need, margin included. */
    public int measureHeight(Paint paint) {
        textStyle.applyToPaint(paint);
        // Text height is descent minus a negative ascent: for example, ascent -28 and descent 7
        // give 35, and a margin of 8 makes 43.
        return (int) (paint.descent() - paint.ascent()) + textStyle.margin;
    }

    /** centers holds the x of each label's category. */
    public void draw(Canvas canvas, Rect plot, List<String> labels, float[] centers, Paint paint) {
        // centers must hold at least labels.size() entries, and index i in both belongs to the
        // same category.
        for (int i = 0; i < labels.size(); i++) {
            if (forceDraw) {
                gridStyle.applyToPaint(paint);
                canvas.drawLine(centers[i], plot.top, centers[i], plot.bottom, paint);
            }
            textStyle.applyToPaint(paint);
            paint.setTextAlign(Paint.Align.CENTER);
            // The baseline is margin below the plot's bottom, minus ascent, so the top of the text
            // sits margin pixels under the plot.
            canvas.drawText(labels.get(i), centers[i], plot.bottom + textStyle.margin - paint.ascent(), paint);
            // Alignment goes back to LEFT so that later text drawn with this paint is not centred.
            paint.setTextAlign(Paint.Align.LEFT);
        }
        if (drawLine) {
            axisStyle.applyToPaint(paint);
            canvas.drawLine(plot.left, plot.bottom, plot.right, plot.bottom, paint);
            if (drawArrowLine) {
                // Each arrow arm is three stroke widths long: a 2px stroke gives two 6px strokes
                // from the right end, one up-left and one down-left.
                float size = axisStyle.getStrokeWidth() * 3;
                canvas.drawLine(plot.right, plot.bottom, plot.right - size, plot.bottom - size, paint);
                canvas.drawLine(plot.right, plot.bottom, plot.right - size, plot.bottom + size, paint);
            }
        }
        // Clears the path effect left by the styles applied above.
        paint.setPathEffect(null);
    }
}
