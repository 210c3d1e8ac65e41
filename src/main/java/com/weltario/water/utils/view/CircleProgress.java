/*
 * Draws a circular gauge made of a coloured track, a gradient arc whose length follows an animated
 * fraction of the maximum, and up to three centred text lines: the number, a hint above it and a
 * unit below it. The constructor reads styled attributes, builds the paints and calls setValue,
 * which animates from the current fraction to the new one through a ValueAnimator with a
 * ProgressUpdateListener bound to this view. onSizeChanged must run before drawing gives useful
 * output, because it fills center, radius, circleBounds and the three baselines that onDraw reads.
 * updateShader rebuilds the sweep gradient on every frame from animFraction, so the colour ramp is
 * stretched over the filled fraction.
 */
package com.weltario.water.utils.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;


import app.helper.ViewMeasureUtil;

import com.weltario.water.R;

import listener.ProgressUpdateListener;

public class CircleProgress extends View {

    public int progressColor;
    public float strokeWidth;
    public float progressStrokeWidth;
    public float value;
    public int valueColor;
    public float valueSize;
    public String valueFormat;
    public float maxValue;
    public int precision;
    public float startAngle;
    public float textSpacingRatio;
    public float sweepAngle;
    public CharSequence unit;
    public int unitColor;
    public float unitSize;
    public CharSequence hint;
    public int hintColor;
    public float hintSize;
    public boolean antiAlias;
    public long animTime;
    /**
     * Default used when no colour resource is given. Two entries are kept so the
     * SweepGradient in updateShader always has a start and an end colour.
     */
    public int[] gradientColors = {Color.parseColor("#29EFB0"),
            Color.parseColor("#00ACFC")};

    public int density;
    public Point center;
    public float radius;
    public RectF circleBounds;
    public Paint trackPaint;
    public Paint gradientPaint;
    public TextPaint valuePaint;
    public TextPaint unitPaint;
    public TextPaint hintPaint;
    public float valueBaseline;
    public float hintBaseline;
    public float unitBaseline;

    /**
     * Filled fraction of the sweep, clamped to at most 1 by setValue; onDraw and updateShader read
     * it, and each new animation starts from it.
     */
    public float animFraction;
    public boolean overMax = false;
    public ValueAnimator animator;

    public Context context;

    public CircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.density = ViewMeasureUtil.getDefaultSizePx(context);
        animator = new ValueAnimator();
        circleBounds = new RectF();
        center = new Point();

        // Attributes are read by index into the CircleProgressBar styleable, and the second
        // argument of each getter is the default used when the attribute is absent.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressBar);

        antiAlias = array.getBoolean(1, true);

        hint = array.getString(10);
        hintColor = array.getColor(11, Color.BLACK);
        hintSize = array.getDimension(12, 15);

        value = array.getFloat(21, 50);
        maxValue = array.getFloat(13, 100);
        precision = array.getInt(14, 0);
        valueFormat = ViewMeasureUtil.formatInt(precision);

        valueColor = array.getColor(22, Color.BLACK);
        valueSize = array.getDimension(23, 15);

        unit = array.getString(18);
        unitColor = array.getColor(19, Color.BLACK);
        unitSize = array.getDimension(20, 30);

        strokeWidth = array.getDimension(6, 15);

        startAngle = array.getFloat(15, 270);
        sweepAngle = array.getFloat(16, 360);

        progressColor = array.getColor(7, Color.WHITE);
        progressStrokeWidth = array.getDimension(8, 15);
        textSpacingRatio = array.getFloat(17, 0.33f);
        animTime = array.getInt(0, 1000);

        // An id of 0 means no colour resource was set, so the two-entry default is kept.
        int colorsId = array.getResourceId(5, 0);
        if (colorsId != 0) {
            try {
                int[] temp = this.getResources().getIntArray(colorsId);

                // An empty array is handled like a single colour resource, doubled so the gradient
                // still gets two stops.
                if (temp.length == 0) {
                    int color = this.getResources().getColor(colorsId);
                    gradientColors = new int[] { color, color };
                } else if (temp.length == 1) {
                    gradientColors = new int[] { temp[0], temp[0] };
                } else {
                    gradientColors = temp;
                }
            } catch (Resources.NotFoundException e) {
                // A non-array resource is read as a single color, stored twice.
                int color = getResources().getColor(colorsId);
                gradientColors = new int[] { color, color };
            }
        }
        array.recycle();

        hintPaint = new TextPaint();
        hintPaint.setAntiAlias(antiAlias);
        hintPaint.setTextSize(hintSize);
        hintPaint.setColor(hintColor);
        hintPaint.setTypeface(Typeface.DEFAULT_BOLD);
        hintPaint.setTextAlign(Paint.Align.CENTER);

        valuePaint = new TextPaint();
        valuePaint.setAntiAlias(antiAlias);
        valuePaint.setTextSize(valueSize);
        valuePaint.setColor(valueColor);
        valuePaint.setTypeface(Typeface.DEFAULT_BOLD);
        valuePaint.setTextAlign(Paint.Align.CENTER);

        unitPaint = new TextPaint();
        unitPaint.setAntiAlias(antiAlias);
        unitPaint.setTextSize(unitSize);
        unitPaint.setColor(unitColor);
        unitPaint.setTextAlign(Paint.Align.CENTER);
        unitPaint.setTypeface(Typeface.DEFAULT_BOLD);

        gradientPaint = new Paint();
        gradientPaint.setAntiAlias(antiAlias);
        gradientPaint.setStyle(Paint.Style.STROKE);
        gradientPaint.setStrokeWidth(strokeWidth);
        gradientPaint.setStrokeCap(Paint.Cap.ROUND);

        trackPaint = new Paint();
        trackPaint.setAntiAlias(antiAlias);
        trackPaint.setColor(progressColor);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(progressStrokeWidth);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);

        // Starts the first animation from animFraction 0 to value / maxValue; with the defaults 50
        // and 100 the arc grows to half the sweep.
        setValue(value);
    }

    public final void updateShader() {
        float[] pos = new float[gradientColors.length];
        for (int i = 0; i < pos.length; i++) {
            // Spreads the colour stops evenly over the filled part only; with two colours and
            // animFraction 0.5 the stops are {0, 0.5}. The division needs at least two colours.
            pos[i] = animFraction * i / (pos.length - 1);
        }

        SweepGradient shader = new SweepGradient(center.x, center.y, gradientColors, pos);
        gradientPaint.setShader(shader);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawText(String.format(valueFormat, value),
                center.x,
                valueBaseline,
                valuePaint);

        if (hint != null) {
            // The hint is lifted 10 dp above its baseline, converted to pixels with the screen
            // density, and the unit below is pushed 10 dp down the same way.
            canvas.drawText(hint.toString(), center.x, hintBaseline - (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics()), hintPaint);
        }

        if (unit != null) {
            canvas.drawText(unit.toString(), center.x, unitBaseline + (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics()), unitPaint);
        }


        // Saved so the rotation below is undone by restore and does not affect the next frame's
        // text.
        canvas.save();


        // With the default 360 degree sweep and animFraction 0.25 the filled arc is 90 degrees.
        float currentAngle = sweepAngle * animFraction;

        updateShader();

        // Canvas angles run clockwise from three o'clock, so rotating by startAngle (default 270)
        // moves arc angle 0 to the top; the shader is rotated with it.
        canvas.rotate(startAngle, center.x, center.y);

        // The track covers the unfilled rest, from currentAngle to sweepAngle, so track and
        // gradient arc together span the whole sweep.
        canvas.drawArc(circleBounds, currentAngle, sweepAngle - currentAngle, false, trackPaint);

        canvas.drawArc(circleBounds, 4, currentAngle, false, gradientPaint);

        canvas.restore();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        setMeasuredDimension(ViewMeasureUtil.measureSize(widthMeasureSpec, density),
                ViewMeasureUtil.measureSize(heightMeasureSpec, density));
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        Log.d("CircleProgress", "onSizeChanged: w = " + w + "; h = " + h + "; oldw = " + oldw + "; oldh = " + oldh);

        float aroundWidth = Math.max(strokeWidth, progressStrokeWidth);

        // The cast binds before the doubling, so a 15.6 px stroke reserves 30 px: a 300 px square
        // with no padding leaves 270 px.
        int usableWidth = w - getPaddingLeft() - getPaddingRight() - (int) aroundWidth * 2;
        int usableHeight = h - getPaddingTop() - getPaddingBottom() - (int) aroundWidth * 2;
        int diameter = Math.min(usableWidth, usableHeight);

        // Integer division: a 271 px diameter gives radius 135.
        radius = diameter / 2;
        center.x = w / 2;
        center.y = h / 2;

        // For a 300 px view, radius 135 and a 15 px stroke, the bounds run from 7.5 to 292.5, so
        // the stroke centred on that path reaches the view edges.
        circleBounds.left = center.x - radius - aroundWidth / 2;
        circleBounds.top = center.y - radius - aroundWidth / 2;
        circleBounds.right = center.x + radius + aroundWidth / 2;
        circleBounds.bottom = center.y + radius + aroundWidth / 2;

        valueBaseline = center.y + halfTextHeight(valuePaint);
        // The hint sits above the centre by radius times textSpacingRatio; with 135 and 0.33 that
        // is about 44.6 px, and the unit mirrors it below.
        hintBaseline = center.y - radius * textSpacingRatio + halfTextHeight(hintPaint);

        unitBaseline = center.y + radius * textSpacingRatio + halfTextHeight(unitPaint);

        // The gradient is anchored at center, so it must be rebuilt after center moves.
        updateShader();

        Log.d("CircleProgress", "onSizeChanged: " +
                "控件大小 = (" + w + ", " + h + ")" +
                "圆心坐标 = " + center.toString() +
                ";圆半径 = " + radius +
                ";圆的外接矩形 = " + circleBounds.toString());
    }

    public final float halfTextHeight(Paint paint) {
        return ViewMeasureUtil.getTextHeight(paint) / 2.0F;
    }

    public void setValue(float value) {
        float start = animFraction;
        // For example, 1500 with a maximum of 2000 gives 0.75; anything above the maximum is
        // clamped to 1 and flags overMax.
        float end = value / maxValue;
        if (value > maxValue) {
            end = 1;
            overMax = true;
            this.value = value;
        }
        // The old animator is cancelled so two animations do not both drive the same view.
        animator.cancel();
        // Starting from the current fraction lets a mid-animation update continue from the arc as
        // it is shown.
        animator = ValueAnimator.ofFloat(start, end);
        animator.setDuration(animTime);
        animator.addUpdateListener(new ProgressUpdateListener(this));

        animator.start();
    }


    /**
     * The shader uses the current center, which is (0, 0) before the first layout; onSizeChanged
     * rebuilds it then.
     */
    public void setGradientColors(int[] gradientColors) {
        this.gradientColors = gradientColors;
        updateShader();
    }

    public void setMaxValue(float maxValue) {
        // The arc is not rescaled until the next setValue, and the hint is replaced by a fixed
        // prefix plus the new maximum.
        this.maxValue = maxValue;
        this.hint = "目标" + String.valueOf(this.maxValue);
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        this.hint = "目标" + String.valueOf(maxValue);
    }

    public void setPrecision(int precision) {
        this.precision = precision;
        this.valueFormat = ViewMeasureUtil.formatInt(precision);
    }

    public long getAnimTime() {
        return animTime;
    }

    public void setAnimTime(long animTime) {
        this.animTime = animTime;
    }

    public CharSequence getUnit() {
        return unit;
    }

    public void setUnit(CharSequence unit) {
        this.unit = unit;
    }

    public CharSequence getHint() {
        return hint;
    }

    public void setHint(CharSequence hint) {
        this.hint = hint;
    }

    public float getValue() {
        return value;
    }

    public float getMaxValue() {
        return maxValue;
    }

    public int[] getGradientColors() {
        return gradientColors;
    }

    public int getPrecision() {
        return precision;
    }

    @Override
    public final void onDetachedFromWindow() {
        // end() jumps the animator to its final value and stops further updates before the view
        // leaves the window.
        animator.end();
        super.onDetachedFromWindow();
    }
}
