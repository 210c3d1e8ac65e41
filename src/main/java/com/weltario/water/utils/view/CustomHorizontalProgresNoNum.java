/*
 * Replaces ProgressBar's own drawing with a thin horizontal bar: a rounded clip across the padded
 * width, a filled part in progressColor proportional to getProgress() / getMax(), and the
 * remaining part in highlightColor. Sizes and colours come from styled attributes read in the
 * constructor. The text paint is used only by onMeasure to size the height, and onMeasure falls
 * back to 200 dp of width and the tallest of text, track and highlight when no exact size is
 * given.
 */
package com.weltario.water.utils.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ProgressBar;


import com.weltario.water.R;


public class CustomHorizontalProgresNoNum extends ProgressBar {
    public int progressColor;
    public int highlightColor;
    public int trackHeight;
    public int highlightHeight;
    public int textColor;
    public int textSize;
    public Paint paint;
    public Path clipPath;
    public float[] cornerRadii;

    public CustomHorizontalProgresNoNum(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomHorizontalProgresNoNum(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();
        // Eight values give an x and a y radius for each of the four corners, 15 px each.
        cornerRadii = new float[]{15, 15,15,15,15, 15, 15, 15};
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs,
                R.styleable.CustomHorizontalProgresStyle);
        highlightColor = typedArray.getColor(5, 0xFFD3D6DA);
        progressColor = typedArray.getColor(0, 0xFFFC00D1);
        // Defaults of 3 dp are converted to whole pixels before the attribute lookup.
        trackHeight = (int) typedArray.getDimension(1, dpToPx(getContext(), 3));
        highlightHeight = (int) typedArray.getDimension(6, dpToPx(getContext(), 3));
        textColor = typedArray.getColor(2, 0xFFD3D6DA);
        textSize = (int) typedArray.getDimension(4,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 3, getContext().getResources().getDisplayMetrics()));
        typedArray.getDimension(3, 10);
        typedArray.recycle();
        paint.setTextSize(textSize);
        paint.setColor(textColor);
        clipPath = new Path();

    }

    /**
     * Truncates to int: 3 dp at density 2.0 gives 6 px, and 1.5 px becomes 1.
     */
    public static int dpToPx(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }




    @Override
    public final synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.save();
        // Moving the origin to the vertical middle lets the bars be drawn around y = 0; with no
        // top padding a 6 px track spans -3 to 3.
        canvas.translate(0, getHeight() / 2);
        // Multiplying by 1.0f forces float division, so progress 30 of 100 gives 0.3 and not 0.
        float ratio = getProgress() * 1.0f / getMax();

        float progressBarWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float progressWidth = ratio * progressBarWidth;

        // Clip everything to a rounded rectangle spanning the whole bar
        clipPath.reset();
        // The clip rounds the ends of both the filled and the highlight parts, which are drawn as
        // plain rectangles.
        clipPath.addRoundRect(new RectF(getPaddingLeft(), getPaddingTop() - trackHeight / 2,
                getPaddingLeft() + progressBarWidth, trackHeight / 2), cornerRadii, Path.Direction.CW);
        canvas.clipPath(clipPath);
        paint.setColor(progressColor);
        paint.setStrokeWidth(trackHeight);
        // The filled part is cut to whole pixels: a 400 px bar with no padding at ratio 0.3 fills
        // 0 to 120.
        canvas.drawRoundRect(new RectF(getPaddingLeft(), getPaddingTop() - trackHeight / 2,
                getPaddingLeft() + ((int) progressWidth!=0?(int) progressWidth:0), trackHeight / 2), 0, 0, paint);

        // Once the fill spans the whole padded width, no highlight is drawn.
        if (progressWidth < getWidth() - getPaddingLeft() - getPaddingRight()) {
            paint.setColor(highlightColor);
            paint.setStrokeWidth(highlightHeight);
            // The highlight starts 15 px before the end of the fill and is drawn after it, so it
            // lies over that stretch.
            canvas.drawRoundRect(new RectF(getPaddingLeft() + progressWidth-15, getPaddingTop() - highlightHeight / 2,
                    getPaddingLeft() + progressBarWidth, highlightHeight / 2), 0, 0, paint);
        }
        canvas.restore();
    }

    @Override
    public final synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = 0;
        int height = 0;
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // An exact spec is taken as is; otherwise 200 dp is used, capped by the spec size under
        // AT_MOST.
        if (widthMode == MeasureSpec.EXACTLY) {
            width = widthSize;
        } else {
            width = dpToPx(getContext(), 200);
            if (widthMode == MeasureSpec.AT_MOST) {
                width = Math.min(width, widthSize);
            }
        }
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else {
            // Text height from the paint metrics; with a 6 px track and 6 px highlight, the larger
            // of that and 6 px, plus vertical padding, becomes the height.
            int textHeight = (int) (paint.descent() - paint.ascent());
            height = Math.max(textHeight, Math.max(trackHeight, highlightHeight));
            height = height + getPaddingTop() + getPaddingBottom();
            if (heightMode == MeasureSpec.AT_MOST) {
                height = Math.min(height, heightSize);
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    public synchronized void setMax(int max) {
        super.setMax(max);
    }

    @Override
    public final void setProgress(int progress, boolean animate) {
        super.setProgress(progress, animate);
    }
}
