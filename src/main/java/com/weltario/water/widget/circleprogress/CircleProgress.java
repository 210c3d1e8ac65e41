/*
 * Draws a circular progress gauge: a number in the centre with optional hint text above and unit
 * text below, a gradient-shaded arc for the completed share and a plain arc for the rest. The
 * constructor reads styled attributes and builds the paints. onSizeChanged caches the radius, arc
 * bounds, centre, text baselines and sweep gradient, and onDraw only reads those cached values.
 * setValue animates animFraction from its current level to the new share of maxValue. Each frame
 * recomputes value from that fraction and redraws, so the number counts along with the arc.
 */
package com.weltario.water.widget.circleprogress;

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
import android.view.View;

import com.weltario.water.R;

import app.helper.ViewMeasureUtil;

public class CircleProgress extends View {
    private final static String TAG = "CircleProgress";

    public Paint bgPaint;//完成进度画笔
    public Paint frontPaint;//背景进度画笔
    public TextPaint hintPaint;//提示文本画笔
    public TextPaint valuePaint;//当前进度值文本画笔
    public TextPaint unitPaint;//单位文本画笔

    public Context context;
    public ValueAnimator animator;//用于实现数字滚动动画
    public int defaultSize;//默认尺寸
    public String format;//格式化数值的格式字符串

    // 以下属性均有自定义属性一一对应 //
    public int[] gradientColors = {Color.parseColor("#A1E510"), Color.parseColor("#A1E510")};
    public CharSequence hint;
    public int hintColor;
    public float hintSize;
    public float value;
    public float maxValue;
    public int precision;
    public int valueColor;
    public float valueSize;
    public CharSequence unit;
    public int unitColor;
    public float unitSize;
    public float strokeWidth;
    public float startAngle;
    public float sweepAngle;
    public int frontColor;
    public float frontStrokeWidth;
    public float textOffsetRatio;
    public boolean antiAlias;
    public long animTime;

    //当前进度占最大值的比例（随动画变化）
    public float animFraction;

    // 以下两属性用于缓存尺寸计算结果
    public float radius;//圆的半径
    public RectF bounds;//外接矩形

    // 以下参数为控件中的重要坐标 //
    public Point center;
    public float valueBaseline;
    public float hintBaseline;
    public float unitBaseline;

    /**
     * 获取绘制文字时的偏移距离（高度偏移）。
     *
     * @param paint 传入绘制文字的画笔。
     * @return 返回绘制时的偏移高度。
     */
    public final float baselineOffset(Paint paint) {
        // Gives the shift from a wanted vertical centre to the baseline: ascent is negative, so
        // half of |ascent| - descent centres the glyph box. For example, ascent -40 and descent 10
        // give 15, and a baseline at cy + 15 spans cy - 25 to cy + 25.
        Paint.FontMetrics fm = paint.getFontMetrics();
        return (Math.abs(fm.ascent) - fm.descent) / 2;
    }

    /**
     * 更新渐变色。
     */
    public final void updateGradient() {
        // Null positions spread the colours evenly around the centre. center must already hold the
        // laid-out coordinates, which is why onSizeChanged calls this only after updating it;
        // before the first size change center is (0, 0).
        SweepGradient gradient = new SweepGradient(center.x, center.y, gradientColors, null);
        bgPaint.setShader(gradient);
    }

    public CircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // 获得默认的控件大小 //
        defaultSize = (int) (150 * context.getResources().getDisplayMetrics().density + 0.5f);
        // 用于实现动画的 ValueAnimator对象 //
        animator = new ValueAnimator();
        // 圆弧的外接矩形 //
        bounds = new RectF();
        // 象征着圆的中心坐标 //
        center = new Point();
        // 获取所有保存在attrs中的值 //
        TypedArray ta = this.context.obtainStyledAttributes(attrs, R.styleable.CircleProgressBarV);
        antiAlias = ta.getBoolean(1, true);
        hint = ta.getString(9);
        hintColor = ta.getColor(10, 0xff000000);
        hintSize = ta.getDimension(11, 15);
        value = ta.getFloat(20, 50);
        maxValue = ta.getFloat(12, 100);
        precision = ta.getInt(13, 0);
        format = ViewMeasureUtil.formatInt(precision);
        valueColor = ta.getColor(21, 0xff000000);
        valueSize = ta.getDimension(22, 15);
        unit = ta.getString(17);
        unitColor = ta.getColor(18, 0xff000000);
        unitSize = ta.getDimension(19, 30);
        strokeWidth = ta.getDimension(6, 15);
        startAngle = ta.getFloat(14, 270);
        sweepAngle = ta.getFloat(15, 360);
        frontColor = ta.getColor(7, 0xffffffff);
        frontStrokeWidth = ta.getDimension(8, 15);
        textOffsetRatio = ta.getFloat(16, 0.33f);
        animTime = ta.getInt(0, 1000);
        // The id is 0 when the attribute is not set, in which case the field's initial two-colour
        // default stays.
        int colorsId = ta.getResourceId(5, 0);
        // 渐变色资源可以是颜色数组或单个颜色 //
        if (colorsId != 0) {
            try {
                int[] colors = getResources().getIntArray(colorsId);
                // A sweep gradient needs at least two colours. An empty array therefore falls back
                // to reading the id as one colour, and a one-element array has its colour doubled.
                if (colors.length == 0) {
                    int color = getResources().getColor(colorsId);
                    gradientColors = new int[2];
                    gradientColors[0] = color;
                    gradientColors[1] = color;
                } else if (colors.length == 1) {
                    gradientColors = new int[2];
                    gradientColors[0] = colors[0];
                    gradientColors[1] = colors[0];
                } else {
                    gradientColors = colors;
                }
            } catch (Resources.NotFoundException e) {
                // A non-array resource is read as a single color, stored twice.
                int color = getResources().getColor(colorsId);
                gradientColors = new int[]{color, color};
            }
        }
        // 回收TypedArray //
        ta.recycle();
        // 实例化画笔 //
        hintPaint = new TextPaint();
        // 设置是否抗锯齿 //
        hintPaint.setAntiAlias(antiAlias);
        // 设置文字大小 //
        hintPaint.setTextSize(hintSize);
        // 设置文字颜色 //
        hintPaint.setColor(hintColor);
        // 设置文字对齐方式 //
        hintPaint.setTextAlign(Paint.Align.CENTER);

        //----------------------------------------------------
        // 实例化 //
        valuePaint = new TextPaint();
        valuePaint.setAntiAlias(antiAlias);
        valuePaint.setTextSize(valueSize);
        valuePaint.setColor(valueColor);
        // 设置字体粗细 //
        valuePaint.setTypeface(Typeface.DEFAULT_BOLD);
        valuePaint.setTextAlign(Paint.Align.CENTER);
        //----------------------------------------------------
        // 实例化 //
        unitPaint = new TextPaint();
        unitPaint.setAntiAlias(antiAlias);
        unitPaint.setTextSize(unitSize);
        unitPaint.setColor(unitColor);
        unitPaint.setTextAlign(Paint.Align.CENTER);
        //----------------------------------------------------
        // 实例化 //
        bgPaint = new Paint();
        bgPaint.setAntiAlias(antiAlias);
        // 设置画笔Style为STROKE //
        bgPaint.setStyle(Paint.Style.STROKE);
        // 设置画笔直线宽度 //
        bgPaint.setStrokeWidth(strokeWidth);
        // 设置圆弧末端为圆形 //
        bgPaint.setStrokeCap(Paint.Cap.ROUND);
        //----------------------------------------------------
        // 实例化 //
        frontPaint = new Paint();
        frontPaint.setAntiAlias(antiAlias);
        // 设置该画笔颜色为frontColor参数中的设置的颜色，底色 //
        frontPaint.setColor(frontColor);
        frontPaint.setStyle(Paint.Style.STROKE);
        frontPaint.setStrokeWidth(frontStrokeWidth);
        frontPaint.setStrokeCap(Paint.Cap.ROUND);
        // Runs after every paint exists. valueUpdateListener is already assigned because field
        // initialisers run before the constructor body, so the gauge animates from 0 to value /
        // maxValue over animTime.
        setValue(value);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // value is the animated figure written by the listener, formatted with the precision
        // pattern, so the text rolls together with the arc.
        canvas.drawText(String.format(format, value), center.x, valueBaseline, valuePaint);
        // 提示文字不为空时绘制提示文字 //
        if (hint != null) {
            canvas.drawText(hint.toString(), center.x, hintBaseline, hintPaint);
        }
        // 单位文字不为空时才绘制单位文字 //
        if (unit != null) {
            canvas.drawText(unit.toString(), center.x, unitBaseline, unitPaint);
        }
        canvas.save();
        float sweep = sweepAngle * animFraction;
        // Rotating the canvas makes angle 0 of both arcs point at startAngle; with the default 270
        // the arcs start at the top and run clockwise.
        canvas.rotate(startAngle, center.x, center.y);
        // 圆弧起始角度偏移2°，剩余部分相应多画2° //
        canvas.drawArc(bounds, sweep, sweepAngle - sweep + 2, false, frontPaint);
        // Drawn after the track, so where the two arcs overlap, the gradient progress arc sits on
        // top.
        canvas.drawArc(bounds, 2, sweep, false, bgPaint);
        canvas.restore();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Both dimensions go through measureSize with defaultSize as the fallback, replacing what
        // the super call set.
        setMeasuredDimension(ViewMeasureUtil.measureSize(widthMeasureSpec, defaultSize), ViewMeasureUtil.measureSize(heightMeasureSpec, defaultSize));
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Log.d(TAG, "onSizeChanged: w = " + w + "; h = " + h + "; oldw = " + oldw + "; oldh = " + oldh);
        // 缓存radius值用于缓存计算到的半径 //
        // 公式：1.值现从宽高中拿出最小值 //
        // 2.获得画笔的最大宽度以及减去内间距 减去外间距 //
        // 3.因为画笔是居于圆中画圆，所以要除去画笔宽度 //
        // 4.除以2得到半径值 //
        float maxStrokeWidth = Math.max(strokeWidth, frontStrokeWidth);
        // Integer arithmetic: the stroke width is truncated to int before doubling, and the
        // halving is integer division. For example, a 300×300 px view with no padding and strokes
        // of 15 gives (300 - 30) / 2 = 135, and a 301 px side also gives 135.
        radius = (Math.min(w - getPaddingLeft() - getPaddingRight(), h - getPaddingTop() - getPaddingBottom()) - (int) maxStrokeWidth * 2) / 2;
        // 修改圆心的坐标位置 //
        center.x = w / 2;
        center.y = h / 2;
        // 修改上述所讲的复用参数的值 //
        bounds.left = center.x - radius - maxStrokeWidth / 2;
        bounds.top = center.y - radius - maxStrokeWidth / 2;
        bounds.right = center.x + radius + maxStrokeWidth / 2;
        bounds.bottom = center.y + radius + maxStrokeWidth / 2;
        // 计算数值文本的具体高度 //
        valueBaseline = center.y + baselineOffset(valuePaint);
        // The hint sits radius × textOffsetRatio above the centre and the unit the same distance
        // below it, e.g. 135 × 0.33 = 44.55 px, each then shifted by its own baselineOffset.
        hintBaseline = (center.y - radius * textOffsetRatio) + baselineOffset(hintPaint);
        unitBaseline = (center.y + radius * textOffsetRatio) + baselineOffset(unitPaint);
        // 必须在x、y值修改完毕的情况下执行更新渐变色，否则渐变色会错位或无法显示 //
        updateGradient();
        Log.d(TAG, "onSizeChanged: 控件大小 = (" + w + ", " + h + ")" + "圆心坐标 = " + center.toString() + ";圆半径 = " + radius + ";圆的外接矩形 = " + bounds.toString());
    }

    /**
     * 设置数值精度
     *
     * @param precision the precision to set
     */
    public void setPrecision(int precision) {
        this.precision = precision;
        // The new pattern takes effect on the next onDraw; no redraw is requested here.
        format = ViewMeasureUtil.formatInt(this.precision);
    }

    /**
     * 设置渐变颜色（不支持资源值）
     *
     * @param colors the colors to set
     */
    public void setGradientColors(int[] colors) {
        // The array is kept by reference. Like the constructor's fallback, it needs two or more
        // colours for the sweep gradient, which is built around the current centre.
        this.gradientColors = colors;
        updateGradient();
    }

    /**
     * 修改进度动画时长。
     *
     * @param animTime 需要修改的动画时长（毫秒ms）。
     */
    public void setAnimTime(long animTime) {
        // The duration is read only when setValue builds its next animator, so a running animation
        // keeps its old duration.
        this.animTime = animTime;
    }

    /**
     * 获取渐变颜色。
     *
     * @return 返回渐变颜色值数组。
     */
    public int[] getGradientColors() {
        return gradientColors;
    }

    /**
     * 获取动画时长。
     *
     * @return 返回动画时长。
     */
    public long getAnimTime() {
        return animTime;
    }

    /**
     * 获取数值精度。
     *
     * @return 返回数值精度。
     */
    public int getPrecision() {
        return precision;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * 获取提示文字。
     *
     * @return 返回提示文字对象CharSequence。
     */
    public CharSequence getHint() {
        return hint;
    }

    /**
     * 获取进度条的最大值。
     *
     * @return 返回进度的最大值浮点型数据。
     */
    public float getMaxValue() {
        return maxValue;
    }

    /**
     * 获得单位的文本值。
     *
     * @return 返回单位的文本值CharSequence（CharSequence对应String、StringBufferr、SpannedString等）。
     */
    public CharSequence getUnit() {
        return unit;
    }

    /**
     * 获取当前数值。
     *
     * @return 返回当前显示数值。
     */
    public float getValue() {
        return value;
    }

    /**
     * 修改提示文字。
     *
     * @param hint 需要修改成的提示文字。
     */
    public void setHint(CharSequence hint) {
        // No redraw is requested here, so the new hint appears on the next draw.
        this.hint = hint;
    }

    /**
     * 修改当前的最大进度值，默认为100。
     *
     * @param maxValue 需要修改成的当前最大进度值。
     */
    public void setMaxValue(float maxValue) {
        // A running animation multiplies animFraction by the new maximum on its next frame, so the
        // shown number rescales while the arc's share stays the same.
        this.maxValue = maxValue;
    }

    /**
     * 修改单位文本内容。
     *
     * @param unit 需要修改成的单位文本内容。
     */
    public void setUnit(CharSequence unit) {
        // No redraw is requested here, so the new unit text appears on the next draw.
        this.unit = unit;
    }

    /**
     * 设置需要显示的值。
     *
     * @param value 需要显示的值的浮点型值。
     */
    public void setValue(final float value) {
        // Values above maxValue are clamped, e.g. 150 with maxValue 100 gives end 1.0, a full
        // sweep.
        float realValue = value > this.maxValue ? this.maxValue : value;
        // Starting from the current fraction rather than 0 lets a change made mid-animation
        // continue from where the arc already is.
        float start = this.animFraction;
        float end = realValue / this.maxValue;
        long dur = this.animTime;
        // The old animator is cancelled first so its listener stops writing animFraction once the
        // new one takes over.
        animator.cancel();
        animator = ValueAnimator.ofFloat(start, end);
        animator.setDuration(dur);
        animator.addUpdateListener(valueUpdateListener);
        animator.start();
    }

    // 属性动画更新监听器 //
    private ValueAnimator.AnimatorUpdateListener valueUpdateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator valueAnimator) {
            animFraction = (float) valueAnimator.getAnimatedValue();
            // value is recomputed from the fraction, so after the animation it equals the clamped
            // target, e.g. setValue(150) with maxValue 100 leaves value at 100.
            value = maxValue * animFraction;
            invalidate();
        }
    };
}
