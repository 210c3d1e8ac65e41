/*
 * Draws a circular progress gauge with three parts: a formatted number and a fixed label in the
 * middle, a background track arc, and a gradient progress arc whose length follows animFraction.
 * The constructor reads styled attributes, builds the paints and then calls setValue. setValue
 * starts a ValueAnimator from the current animFraction toward value / maxValue and attaches a
 * WaterProgressAnimatorListener bound to this view. onSizeChanged derives radius, center,
 * arcBounds, the text baselines and the gradient from the view size. onDraw only reads these, so a
 * draw before the first size change uses zeroed geometry.
 */
package com.weltario.water.widget.view;

import android.util.TypedValue;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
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
import android.view.View;


import com.weltario.water.R;

import app.helper.ViewMeasureUtil;

import widget.WaterProgressAnimatorListener;

public class WaterProgress extends View {
    public boolean antiAlias;
    public Context context;
    public int density;
    public float radius;
    public float ratio;
    public int[] gradientColors;
    public Point center;
    public CharSequence hint;
    public int titleColor;
    public float titleSize;
    public float value;
    public float maxValue;
    public int precision;
    public String format;
    public int valueColor;
    public float valueSize;
    public CharSequence unit;
    public int unitColor;
    public float unitSize;
    public float strokeWidth;
    public float startAngle;
    public float sweepAngle;
    public int trackColor;
    public int fillColor;
    public float trackWidth;
    public Paint fillPaint;
    public RectF arcBounds;
    public Paint accentPaint;
    public TextPaint tickPaint;
    public Paint trackPaint;
    public Paint progressPaint;
    public ValueAnimator animator;
    public float animFraction;
    public long animTime;
    public TextPaint titlePaint;
    public TextPaint valuePaint;
    public TextPaint unitPaint;
    public float valueBaseline;
    public float titleBaseline;
    public boolean finished = false;

    public WaterProgress(Context context, AttributeSet attrs) {
        super(context, attrs);

        // All three stops share one color, so the progress arc looks solid until setGradientColors
        // supplies different colors.
        gradientColors = new int[]{Color.parseColor("#5370F3"), Color.parseColor("#5370F3"), Color.parseColor("#5370F3")};

        this.context = context;

        // This value is later passed to ViewMeasureUtil.measureSize for both width and height in
        // onMeasure.
        density = ViewMeasureUtil.getDefaultSizePx(context);

        animator = new ValueAnimator();
        arcBounds = new RectF();
        center = new Point();

        // Every getter below reads by raw position in the WaterCircleProgressBar styleable array.
        // A change to that attribute list changes which value each index returns.
        TypedArray attributes = this.context.obtainStyledAttributes(attrs, R.styleable.WaterCircleProgressBar);

        //是否抗锯齿
        antiAlias = attributes.getBoolean(1, true);

        //标题文字与颜色
        hint = attributes.getString(10);
        titleColor = attributes.getColor(11,
                Color.BLACK);
        titleSize = attributes.getDimension(12,
                15.0F);

        //数值
        value = attributes.getFloat(21, 50);
        maxValue = attributes.getFloat(13, 100);
        precision = attributes.getInt(14, 0);
        // The result is used in onDraw as String.format(format, value) with a float, so it must
        // hold a conversion that accepts a float.
        format = ViewMeasureUtil.formatInt(precision);
        //数字与颜色
        valueColor = attributes.getColor(22,
                Color.BLACK);
        valueSize = attributes.getDimension(23,
                15.0F);

        //单位文字与颜色
        unit = attributes.getString(18);
        unitColor = attributes.getColor(19,
                Color.BLACK);
        unitSize = attributes.getDimension(20,
                30.0F);

        strokeWidth = attributes.getDimension(6,
                15.0F);

        // Canvas angles run clockwise from the 3 o'clock direction, so the default 270 starts the
        // gauge at 12 o'clock.
        startAngle = attributes.getFloat(15, 270);
        sweepAngle = attributes.getFloat(16, 360);

        //路径与颜色
        trackColor = attributes.getColor(7,
                Color.WHITE);
        fillColor = attributes.getColor(9,
                Color.WHITE);
        trackWidth = attributes.getDimension(8,
                15.0F);

        //与大圆的比率
        ratio = attributes.getFloat(17, 0.33f);

        // 动画相关
        animTime = attributes.getInt(0, 1000);

        // The TypedArray must not be read after recycle, so every attribute is fetched above this
        // line.
        attributes.recycle();

        //标题相关
        titlePaint = new TextPaint();
        titlePaint.setAntiAlias(antiAlias);
        titlePaint.setTextSize(titleSize);
        titlePaint.setColor(titleColor);
        titlePaint.setTypeface(Typeface.DEFAULT_BOLD);
        titlePaint.setTextAlign(Paint.Align.CENTER);

        //数字相关
        valuePaint = new TextPaint();
        valuePaint.setAntiAlias(antiAlias);
        valuePaint.setTextSize(valueSize);
        valuePaint.setColor(valueColor);
        valuePaint.setTypeface(Typeface.DEFAULT_BOLD);
        valuePaint.setTextAlign(Paint.Align.CENTER);
        //单位文字相关
        unitPaint = new TextPaint();
        unitPaint.setAntiAlias(antiAlias);
        unitPaint.setTextSize(unitSize);
        unitPaint.setColor(unitColor);
        unitPaint.setTextAlign(Paint.Align.CENTER);
        unitPaint.setTypeface(Typeface.DEFAULT_BOLD);

        //进度路径圈
        progressPaint = new Paint();
        progressPaint.setAntiAlias(antiAlias);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);

        //进度条背景弧
        trackPaint = new Paint();
        trackPaint.setAntiAlias(antiAlias);
        trackPaint.setColor(trackColor);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(trackWidth);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);

        //进度圈的填充色
        fillPaint = new Paint();
        fillPaint.setAntiAlias(antiAlias);
        fillPaint.setColor(fillColor);

        accentPaint = new Paint();
        accentPaint.setAntiAlias(antiAlias);
        accentPaint.setColor(Color.parseColor("#4C79F9"));

        //刻度相关
        tickPaint = new TextPaint();
        tickPaint.setAntiAlias(antiAlias);
        // The text size is 6 dp; onDraw uses this paint only to measure the width of the maxValue
        // text.
        tickPaint.setTextSize(dpToPx(this.context, 6));
        tickPaint.setColor(Color.parseColor("#ACACAC"));
        tickPaint.setTextAlign(Paint.Align.CENTER);


        // animFraction is still at its default 0 here, so the first animation grows the arc from
        // empty to value / maxValue.
        setValue(value);
    }

    /**
     * Truncates toward zero: 6 dp at density 2.75 gives 16.5, which becomes 16 px.
     */
    public static int dpToPx(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * The stops put the first color at angle 0, the middle one at the arc's end and the last at a
     * full turn; with sweepAngle 270 the stops are 0, 0.75 and 1. SweepGradient requires as many
     * colors as positions, so gradientColors must hold exactly three entries. The gradient is
     * centred on center, so it is only correct after onSizeChanged has set center.
     */
    public final void updateGradient() {
        final float[] stops = {0, sweepAngle / 360, 1};
        SweepGradient gradient = new SweepGradient(center.x, center.y, gradientColors, stops);
        progressPaint.setShader(gradient);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);


        String content = String.format(format, value);

        //数值
        canvas.drawText(content, center.x, this.valueBaseline - (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5.0F, context.getResources().getDisplayMetrics()), this.valuePaint);

        //绘制标签
        canvas.drawText("今日步数", center.x, this.titleBaseline - (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15.0F, context.getResources().getDisplayMetrics()), this.titlePaint);

        // For example, sweepAngle 360 at animFraction 0.25 gives a 90° progress arc.
        float arcAngle = sweepAngle * animFraction;

        canvas.save();

        updateGradient();
        // The shader set just before is transformed with the canvas, so after this rotation both
        // the arcs and the gradient's angle 0 start at startAngle.
        canvas.rotate(startAngle, center.x, center.y);

        //绘制进度条背景弧
        canvas.drawArc(arcBounds, arcAngle, sweepAngle - arcAngle, false, trackPaint);

        //绘制进度条当前比例值弧
        canvas.drawArc(arcBounds, 0, arcAngle, false, progressPaint);


        canvas.restore();

        canvas.save();
        // 计算弧末端最大值标签的位置（结果未使用）
        if (animFraction < 1) {
            // Converts a pixel width into degrees of arc: radius * 6.28 approximates the
            // circumference. With radius 100 and a 30 px width, 30 / 2 / 628 × 360 ≈ 8.6°, and
            // halving that gives a margin of about 4.3°.
            float stringPaddingDeg = tickPaint.measureText(String.valueOf((int) maxValue)) + dpToPx(context, 5);
            float stringArcAngleRad = (float) (stringPaddingDeg / 2 / (radius * 6.28));
            float stringArcAngleDeg = (float) (stringArcAngleRad * 360);
            float stringMargin = stringArcAngleDeg / 2;

            float delta = Math.max(strokeWidth, trackWidth);
            float angleRad = (float) Math.toRadians(startAngle + sweepAngle - stringMargin);
            float x = center.x + (float) (radius * Math.cos(angleRad));
            float y = center.y + (float) (radius * Math.sin(angleRad));
        } else {
            float stringPaddingDeg = tickPaint.measureText(String.valueOf((int) maxValue)) + dpToPx(context, 5);
            float stringArcAngleRad = (float) (stringPaddingDeg / 2 / (radius * 6.28));
            float stringArcAngleDeg = (float) (stringArcAngleRad * 360);
            // Once the animation reaches the full arc, the margin is reduced by a further 4°.
            float stringMargin = stringArcAngleDeg / 2 - 4;

            float delta = Math.max(strokeWidth, trackWidth);
            float angleRad = (float) Math.toRadians(startAngle + sweepAngle - stringMargin);
            float x = center.x + (float) (radius * Math.cos(angleRad));
            float y = center.y + (float) (radius * Math.sin(angleRad));
        }
        canvas.restore();
    }


    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // This call replaces whatever size super.onMeasure recorded.
        setMeasuredDimension(ViewMeasureUtil.measureSize(widthMeasureSpec, density),
                ViewMeasureUtil.measureSize(heightMeasureSpec, density));

    }

    @SuppressLint("DrawAllocation")
    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Log.d("WaterProgress", "onSizeChanged: w = " + w + "; h = " + h + "; oldw = " + oldw + "; oldh = " + oldh);

        //取最大边框进行计算 和 圆心
        float border =  Math.max(strokeWidth, trackWidth);

        //计算半径 计算圆形边界
        radius = Math.min(w - getPaddingLeft() - getPaddingRight() - ((int) border * 2), h - getPaddingTop() - getPaddingBottom() - ((int) border * 2)) / 2;

        //圆的中点坐标
        center.x = w / 2;
        center.y = h / 2;

        // Each side lies border / 2 beyond the radius, and the stroke extends a further
        // half-width. In the example above, the bounds run from 7.5 to 292.5 and the stroke
        // reaches exactly 0 to 300.
        arcBounds.left = center.x - radius - border / 2;
        arcBounds.top = center.y - radius - border / 2;
        arcBounds.right = center.x + radius + border / 2;
        arcBounds.bottom = center.y + radius + border / 2;

        //数值
        valueBaseline = center.y  + halfTextHeight(valuePaint);
        //标题
        titleBaseline = center.y - radius * ratio  + halfTextHeight(this.titlePaint);

        //副标题
        float unitBaseline = center.y  + halfTextHeight(unitPaint);

        // The gradient must be rebuilt here because its centre point has just changed.
        updateGradient();

        Log.d("WaterProgress", "onSizeChanged: 控件大小 = (" + w + ", " + h + ")" +
                "圆心坐标 = " + center.toString() + ";" +
                "圆半径 = " + radius + ";" +
                "圆的外接矩形 = " + arcBounds.toString());
    }

    /**
     * The array must have three colors to match the three stops in updateGradient.
     */
    public void setGradientColors(int[] colors) {
        this.gradientColors = colors;
        updateGradient();
    }

    public int[] getGradientColors() {
        return gradientColors;
    }

    public CharSequence getHint() {
        return hint;
    }

    public void setHint(CharSequence hint) {
        this.hint = hint;
    }

    public CharSequence getUnit() {
        return unit;
    }

    public void setUnit(CharSequence unit) {
        this.unit = unit;
    }

    public float getMaxValue() {
        return maxValue;
    }

    /**
     * The hint becomes the float's text, e.g. "10000.0". Neither value nor the arc fraction is
     * recomputed until the next setValue.
     */
    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;

        this.hint = String.valueOf(maxValue);
    }

    /**
     * An int argument picks this overload, which prefixes the hint, e.g. "目标10000".
     */
    public void setMaxValue(int maxValue) {
        this.maxValue = (float) maxValue;

        this.hint = "目标" + String.valueOf(maxValue);
    }

    public int getPrecision() {
        return this.precision;
    }

    public void setPrecision(int precision) {
        this.precision = precision;
        // The format is rebuilt together with the precision so that onDraw always pairs them.
        this.format = ViewMeasureUtil.formatInt(precision);
    }

    public float getValue() {
        return value;
    }

    /**
     * The animation starts from the current animFraction, so a call during a running animation
     * continues from where the arc is. Value 5000 with maxValue 10000 animates to 0.5. Any value
     * at or above maxValue is clamped to 1 and sets finished; with maxValue 0, a value of 0 also
     * lands there.
     */
    public void setValue(float value) {
        float aFrom = animFraction;
        float aTo = value / maxValue;
        this.finished = false;
        if (value >= maxValue) {
            aTo = 1;
            this.finished = true;
            this.value = value;
        }

        long duration = animTime;
        // Cancelling first stops the previous animator from delivering more updates once it is
        // replaced.
        animator.cancel();
        this.animator = ValueAnimator.ofFloat(aFrom, aTo).setDuration(duration);
        this.animator.addUpdateListener(new WaterProgressAnimatorListener(this));
        this.animator.start();
    }

    public void setAnimTime(long animTime) {
        // The new duration applies only to animators created by later setValue calls.
        this.animTime = animTime;
    }

    public long getAnimTime() {
        return this.animTime;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public final float halfTextHeight(Paint paint) {
        return ViewMeasureUtil.getTextHeight(paint) / 2f;
    }

}
