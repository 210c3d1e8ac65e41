package legend;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import java.util.List;

import app.chart.Series;
import drawing.style.TextStyle;

/** The row of series names, each after a coloured point, above the plot. */
public class Legend {
    public boolean show = true;
    /** Top offset in pixels. */
    public float y;
    public final Point point = new Point();
    public TextStyle textStyle = new TextStyle();

    public static class Point {
        public final Style style = new Style();
    }

    public static class Style {
        /** 0 means the series colour. */
        public int color;
    }

    /** Draws into the top of rect and returns the height it took (0 when hidden). */
    public int draw(Canvas canvas, Rect rect, List<? extends Series> series, Paint paint) {
        if (!show || series == null) {
            return 0;
        }
        textStyle.applyToPaint(paint);
        int size = (int) paint.getTextSize();
        float x = rect.left;
        float top = rect.top + y;
        for (Series s : series) {
            paint.setColor(point.style.color == 0 ? s.index : point.style.color);
            canvas.drawRect(x, top, x + size, top + size, paint);
            x += size * 1.5f;
            textStyle.applyToPaint(paint);
            canvas.drawText(String.valueOf(s.name), x, top + size - paint.descent(), paint);
            x += paint.measureText(String.valueOf(s.name)) + size;
        }
        return (int) (y + size * 1.5f);
    }
}
