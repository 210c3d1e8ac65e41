package app.chart.tip;

import android.graphics.Canvas;
import android.graphics.Rect;

import java.text.DecimalFormat;
import java.text.Format;

import app.chart.Series;

/** A tip that formats the selected value and hands the text to its painter. */
public class TextSelectionTip<C extends Series> implements SelectionTip<C> {
    public Format valueFormat = new DecimalFormat("0.##");
    public Painter painter;

    public interface Painter {
        void draw(Canvas canvas, float x, float y, Rect rect, String text);
    }
}
