/*
 * Holds text size, colour and margin for text drawing, and applies size and colour to a Paint in
 * fill mode.
 */
package drawing.style;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.core.content.ContextCompat;

import cn.valbefen.lib.R;

import util.DensityUtils;

public final class TextStyle {

    public static int defaultTextSize = 12;
    public static int defaultTextColor = Color.parseColor("#333333");

    /**
     * 默认文字大小是12px
     */
    public int textSizePx;
    public int textColor;

    public int margin = 10;

    public TextStyle() {
    }

    /**
     * Sets a 10 dp size in pixels and a colour from resources; the no-argument constructor leaves
     * both 0, so the defaults apply.
     */
    public TextStyle(Context context) {
        this.textSizePx = DensityUtils.dp2px(context,10);
        this.textColor = ContextCompat.getColor(context, R.color.common_color_777777);
    }

    public final void applyToPaint(Paint paint) {
        paint.setColor(this.textColor == 0 ? defaultTextColor : this.textColor);
        // Paint.setTextSize takes pixels, so the fallback is 12 px.
        paint.setTextSize((float) (this.textSizePx == 0 ? defaultTextSize : this.textSizePx));
        paint.setStyle(Paint.Style.FILL);
    }


}
