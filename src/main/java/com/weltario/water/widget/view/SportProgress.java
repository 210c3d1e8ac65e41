/*
 * A progress ring with centred text. It draws a grey-style track arc, a gradient progress arc and
 * a labelled marker at the end of the sweep. onSizeChanged must run before the first draw, because
 * it computes the radius, centre, arc bounds and text baselines that onDraw and updateShader read.
 * setValue animates animFraction from its current value towards value/maxValue using an animator
 * whose listener is given this view. onDraw turns animFraction into the swept angle, so the
 * drawing follows the animation. The appearance comes from the CircleProgressBar styleable, with
 * defaults used when an attribute is missing.
 */
package com.weltario.water.widget.view;

import android.util.TypedValue;
import android.animation.ValueAnimator;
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

import widget.SportProgressAnimatorListener;
import app.helper.ViewMeasureUtil;

/**
 * Description: 运动进度条
 */
public class SportProgress extends View {
    private static final String TAG = "SportProgress";

    /**
     * The result is truncated to whole pixels, so 5 dp at density 2.75 gives 13 px.
     */
    public static int dpToPx(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public boolean antiAlias;//抗锯齿标志位
    public Context context;
    public float strokeWidth;//进度条宽度
    public float trackWidth;//轨道宽度
    public float startAngle;//起始角度
    public float sweepAngle;//扫描总的角度
    public int trackColor;//轨道颜色
    public int tickColor;//小刻度颜色
    public Point center;//中心点
    public float radius;//半径
    public Paint progressPaint;//进度画笔
    public Paint trackPaint;//轨道画笔
    public Paint tickPaint;//小刻度画笔
    public Paint endPaint;
    public int[] gradientColors;//渐变色值
    public RectF arcBounds;//圆的外接矩形
    public ValueAnimator animator;
    /**
     * Fraction of sweepAngle shown by the progress arc. It starts at 0, so the first animation
     * begins from an empty ring.
     */
    public float animFraction;//动画比例
    public long animTime;//动画时间
    public float textOffsetRatio;//文字偏移比例
    public float maxValue;//最大值
    public CharSequence hint;//提示
    public float hintTextSize;//提示字体大小
    public int hintColor;//提示字体颜色
    public TextPaint hintPaint;//提示画笔
    public CharSequence unit;//单位
    public float unitTextSize;//单位字体大小
    public int unitColor;//单位颜色
    public TextPaint unitPaint;//单位画笔
    public float value;//数值
    public float valueTextSize;//数值字体大小
    public int valueColor;//数值颜色
    public TextPaint valuePaint;//数值画笔
    public TextPaint labelPaint;
    public String valueFormat;//数值格式化
    /**
     * Both values are text baselines in view coordinates, computed in onSizeChanged from the
     * centre and radius.
     */
    public float valueY;
    public float titleY;
    public int density;
    public int precision;

    /**
     * Set to true only when setValue receives a value at or above maxValue. Nothing shown resets
     * it.
     */
    public boolean reachedMax;

    {
        // The first and last colours are the same, so a full 360-degree sweep shows no colour jump
        // where the gradient wraps around.
        gradientColors = new int[]{
                Color.parseColor("#5BD4FF"),
                Color.parseColor("#3A90FF"),
                Color.parseColor("#5BD4FF")};
        reachedMax = false;
    }

    public SportProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        density = ViewMeasureUtil.getDefaultSizePx(context);
        this.animator = new ValueAnimator();
        arcBounds = new RectF();
        center = new Point();
        //获取配置
        TypedArray typedArray = this.context.obtainStyledAttributes(attrs, R.styleable.CircleProgressBar);
        // Attributes are read by position within the CircleProgressBar styleable. Each call falls
        // back to the given default when the attribute is not set.
        antiAlias = typedArray.getBoolean(1, true);//是否抗锯齿
        hint = typedArray.getString(10);//提示语句
        valueColor = typedArray.getColor(11, Color.BLACK);//数值颜色
        valueTextSize = typedArray.getDimension(12, 15.0f);//数值字体大小
        value = typedArray.getFloat(21, 50f);//当前进度数值
        maxValue = typedArray.getFloat(13, 100f);//最大进度数值
        precision = typedArray.getInt(14, 0);//精度
        // precision picks the format string that onDraw uses to render value.
        valueFormat = ViewMeasureUtil.formatInt(precision);//数值格式化
        unitColor = typedArray.getColor(22, Color.BLACK);//单位颜色
        unitTextSize = typedArray.getDimension(23, 15.0f);//单位文字大小
        unit = typedArray.getString(18);//单位
        hintColor = typedArray.getColor(19, Color.BLACK);//提示语句文字颜色
        hintTextSize = typedArray.getDimension(20, 30.0f);//提示语句文字大小
        strokeWidth = typedArray.getDimension(6, 15.0f);//进度条宽度
        startAngle = typedArray.getFloat(15, 270.0f);//进度条起始位置的偏转角度
        sweepAngle = typedArray.getFloat(16, 360f);//进度条显示进度的角度
        trackColor = typedArray.getColor(7, Color.WHITE);//轨道颜色
        tickColor = typedArray.getColor(9, Color.WHITE);//刻度颜色
        trackWidth = typedArray.getDimension(8, 15.0f);//轨道宽度
        textOffsetRatio = typedArray.getFloat(17, 0.33f);//标题的偏移比例
        animTime = typedArray.getInt(0, 1000);//动画时间
        // Recycled only after every read, since a recycled TypedArray must not be used again.
        typedArray.recycle();
        //实例化数值
        this.valuePaint = new TextPaint();
        this.valuePaint.setAntiAlias(antiAlias);
        this.valuePaint.setTextSize(valueTextSize);
        this.valuePaint.setColor(valueColor);
        this.valuePaint.setTypeface(Typeface.DEFAULT_BOLD);
        this.valuePaint.setTextAlign(Paint.Align.CENTER);
        //实例化单位
        this.unitPaint = new TextPaint();
        this.unitPaint.setAntiAlias(antiAlias);
        this.unitPaint.setTextSize(unitTextSize);
        this.unitPaint.setColor(unitColor);
        this.unitPaint.setTypeface(Typeface.DEFAULT_BOLD);
        this.unitPaint.setTextAlign(Paint.Align.CENTER);
        //实例化提示语句
        this.hintPaint = new TextPaint();
        this.hintPaint.setAntiAlias(antiAlias);
        this.hintPaint.setTextSize(hintTextSize);
        this.hintPaint.setColor(hintColor);
        this.hintPaint.setTextAlign(Paint.Align.CENTER);
        this.hintPaint.setTypeface(Typeface.DEFAULT_BOLD);
        //实例化进度条
        this.progressPaint = new Paint();
        this.progressPaint.setAntiAlias(antiAlias);
        this.progressPaint.setStyle(Paint.Style.STROKE);
        this.progressPaint.setStrokeWidth(strokeWidth);
        this.progressPaint.setStrokeCap(Paint.Cap.ROUND);
        //实例化轨道画笔
        this.trackPaint = new Paint();
        this.trackPaint.setAntiAlias(antiAlias);
        this.trackPaint.setColor(trackColor);
        this.trackPaint.setStyle(Paint.Style.STROKE);
        this.trackPaint.setStrokeWidth(trackWidth);
        this.trackPaint.setStrokeCap(Paint.Cap.ROUND);
        //实例化小刻度
        this.tickPaint = new Paint();
        this.tickPaint.setAntiAlias(antiAlias);
        this.tickPaint.setColor(tickColor);
        //实例化终点标记画笔
        this.endPaint = new Paint();
        this.endPaint.setAntiAlias(antiAlias);
        this.endPaint.setColor(Color.parseColor("#4C79F9"));

        this.labelPaint = new TextPaint();
        this.labelPaint.setAntiAlias(antiAlias);
        this.labelPaint.setTextSize(dpToPx(this.context, 6f));
        this.labelPaint.setColor(Color.parseColor("#ACACAC"));
        this.labelPaint.setTextAlign(Paint.Align.CENTER);
        // Called last so the animator sees maxValue and animTime from the attributes. It animates
        // from 0 towards the initial value.
        setValue(value);
    }

    /**
     * Rebuilds the gradient around the current centre. The canvas is rotated by startAngle before
     * the arcs are drawn, so the gradient's 0-degree start moves with the arc's start.
     */
    public final void updateShader() {
        // The middle colour stop is placed at the end of the sweep. For example, a sweepAngle of
        // 270 gives stops {0, 0.75, 1}, and 360 gives {0, 1, 1}.
        float gradientRadio = sweepAngle / 360;
        float[] pos = new float[]{0, gradientRadio, 1};
        SweepGradient sweepGradient = new SweepGradient(center.x, center.y, gradientColors, pos);
        progressPaint.setShader(sweepGradient);
    }







    /**
     * Used to move baselines so text sits vertically centred on a chosen y.
     */
    public final float halfTextHeight(Paint paint) {
        return ViewMeasureUtil.getTextHeight(paint) / 2.0f;
    }

    public long getAnimTime() {
        return animTime;
    }

    public int[] getGradientColors() {
        return gradientColors;
    }

    public CharSequence getHint() {
        return hint;
    }

    public float getMaxValue() {
        return maxValue;
    }

    public int getPrecision() {
        return precision;
    }

    public CharSequence getUnit() {
        return unit;
    }

    public float getValue() {
        return value;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void setAnimTime(long animTime) {
        this.animTime = animTime;
    }

    /**
     * The shader is rebuilt immediately so the next draw uses the new colours.
     */
    public void setGradientColors( int[] colors) {
        this.gradientColors = colors;
        updateShader();
    }

    public void setHint( CharSequence hint) {
        this.hint = hint;
    }

    /**
     * The hint is replaced by the plain number. For example, 8000f becomes "8000.0".
     */
    public void setMaxValue( float maxValue) {
        this.maxValue = maxValue;
        hint = String.valueOf(maxValue);
    }


    public void setPrecision(int precision) {
        this.precision = precision;
        this.valueFormat = ViewMeasureUtil.formatInt(precision);
    }

    public void setUnit( CharSequence unit) {
        this.unit = unit;
    }

    /**
     * The animation continues from whatever fraction is currently drawn, so a new value moves
     * smoothly from the ring's present state instead of restarting from empty.
     */
    public void setValue( float value) {
        float start = this.animFraction;
        // For example, a value of 5000 with a maxValue of 10000 targets 0.5.
        float end = value / this.maxValue;
        // Values at or above the maximum are clamped to a full sweep of 1. For example, 12000
        // against 10000 still ends at 1.
        if(value >= maxValue){
            end = 1f;
            reachedMax = true;
            this.value = value;
        }
        // The old animator is cancelled before it is replaced, so it stops pushing updates.
        animator.cancel();
        this.animator = ValueAnimator.ofFloat(start, end).setDuration(this.animTime);
        this.animator.addUpdateListener(new SportProgressAnimatorListener(this));
        animator.start();
    }

    /**
     * An int argument selects this overload over the float one. It prefixes the hint with a fixed
     * label instead of using the bare float text.
     */
    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        hint = "目标" + String.valueOf(maxValue);

    }



    @Override
    public final void onDraw(Canvas canvas) {

        super.onDraw(canvas);

        //绘制数值文本
        String valueText = String.format(this.valueFormat, this.value);
        //画数值文本
        canvas.drawText(valueText, center.x, valueY - (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5.0F, context.getResources().getDisplayMetrics()), unitPaint);
        //画标题
        canvas.drawText("今日步数", this.center.x, this.titleY - (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15.0F, context.getResources().getDisplayMetrics()), this.valuePaint);
        // The canvas state is saved so the rotation below affects only the two arcs, not the text
        // or the marker.
        canvas.save();

        // For example, a sweepAngle of 360 at a fraction of 0.25 gives 90 degrees of progress.
        float swe = this.animFraction * this.sweepAngle;
        this.updateShader();
        // After this rotation, angle 0 of drawArc lies at startAngle. The default of 270 is the
        // top of the circle, because angles run clockwise from 3 o'clock.
        canvas.rotate(this.startAngle, this.center.x, this.center.y);

        //轨道画布
        canvas.drawArc(this.arcBounds, swe, sweepAngle-swe,false,trackPaint);
        //进度画布
        canvas.drawArc(this.arcBounds, 0f, swe, false, this.progressPaint);
        // The rotation is undone before the marker is drawn, because the marker math adds
        // startAngle to its angle itself.
        canvas.restore();
        canvas.save();
        //在进度末端绘制最大值标记
        if(animFraction < 1){
            // The marker radius is half of the label width plus 5 dp, so the number fits inside
            // the circle with some margin.
            float rd = (labelPaint.measureText(String.valueOf((int) maxValue)) + dpToPx(context, 5f)) / 2;
            // This is half the angle that an arc of length rd covers on a circle of radius radius
            // (6.28 ≈ 2π). For example, an rd of 10 on a radius of 100 gives 10/628·360/2 ≈ 2.87
            // degrees, which pulls the marker back from the sweep end by that amount.
            float sweep_angle = (float)(rd / (radius * 6.28) * 360) / 2;
            float strokeW = Math.max(strokeWidth, trackWidth);
            float radian = (float) Math.toRadians(startAngle + sweepAngle - sweep_angle);
            // The marker sits at radius + strokeW/2, the centre line of the stroke, which matches
            // the circle implied by arcBounds.
            float x = (float)(center.x + (radius + strokeW / 2) * Math.cos(radian));
            float y = (float)(center.y + (radius + strokeW / 2) * Math.sin(radian));
            canvas.drawCircle(x, y, rd, tickPaint);
            // Shifting the baseline down by 2.5 dp roughly centres the label vertically in the
            // circle.
            canvas.drawText(String.valueOf((int) maxValue), x, y + dpToPx(context, 5f) / 2, labelPaint);
        }else{
            float rd = (labelPaint.measureText(String.valueOf((int) maxValue)) + dpToPx(context, 5f)) / 2;
            // Subtracting 4 degrees from the pull-back moves the full-progress marker 4 degrees
            // further along the sweep than the in-progress one.
            float sweep_angle = (float)(rd / (radius * 6.28) * 360) / 2 - 4f;
            float strokeW = Math.max(strokeWidth, trackWidth);
            float radian = (float) Math.toRadians(startAngle + sweepAngle - sweep_angle);
            float x = (float)(center.x + (radius + strokeW / 2) * Math.cos(radian));
            float y = (float)(center.y + (radius + strokeW / 2) * Math.sin(radian));
            canvas.drawCircle(x, y, rd, endPaint);
            canvas.drawText(String.valueOf((int) maxValue), x, y + dpToPx(context, 5f) / 2, labelPaint);

        }
        canvas.restore();

    }


    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Both dimensions go through the same helper with the density value, and the result
        // replaces the size set by super.onMeasure.
        int width = ViewMeasureUtil.measureSize(widthMeasureSpec, density);
        int height = ViewMeasureUtil.measureSize(heightMeasureSpec, density);
        setMeasuredDimension(width, height);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Log.d(TAG, "onSizeChanged: w = " + w + "; h = " + h + "; oldw = " + oldw + "; oldh = " + oldh);
        //设置绘制位置
        float maxStrokeWidth = Math.max(this.strokeWidth, this.trackWidth);
        // The radius is half the smaller content dimension after reserving twice the thicker
        // stroke. Integer arithmetic truncates it. For example, 301×301 with no padding and a 15
        // px stroke gives (301 − 30) / 2 = 135.
        this.radius = (float)(Math.min(w - this.getPaddingLeft() - this.getPaddingRight() - (int)maxStrokeWidth * 2, h - this.getPaddingTop() - this.getPaddingBottom() - (int)maxStrokeWidth * 2) / 2);
        //设置中心点坐标
        this.center.x = w / 2;
        this.center.y = h / 2;
        //设置圆弧外接矩形
        this.arcBounds.left = center.x - radius - maxStrokeWidth / 2;
        this.arcBounds.top = center.y - radius - maxStrokeWidth / 2;
        this.arcBounds.right = center.x + radius + maxStrokeWidth / 2;
        this.arcBounds.bottom = center.y + radius + maxStrokeWidth / 2;
        //数值文字的基线位置
        this.valueY = this.center.y + this.halfTextHeight(this.unitPaint);
        //标题文字的基线位置
        this.titleY = this.center.y - this.radius * this.textOffsetRatio;
        // The title baseline is pushed down by half the text height, so the title is centred on
        // its offset point above the centre.
        this.titleY += this.halfTextHeight(this.valuePaint);
        this.halfTextHeight(this.hintPaint);
        // The shader is rebuilt here because its centre has just changed.
        this.updateShader();

        Log.d(TAG, "onSizeChanged: 控件大小 = (" + w + ", " + h + ")圆心坐标 = " + center.toString() + ";圆半径 = " + radius + ";圆的外接矩形 = " + arcBounds.toString());

    }


}
