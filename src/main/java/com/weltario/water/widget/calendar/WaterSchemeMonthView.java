/*
 * Draws each day cell of a month calendar. The selected day gets a filled disc, and today, when
 * not selected, gets an outlined ring with the same centre and radius. onDrawText then writes the
 * day number in colours it resets on each call. For scheme-bearing days of the shown month it also
 * draws a ✓, × or 0 symbol just above the cell's bottom edge.
 */
package com.weltario.water.widget.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

public class WaterSchemeMonthView extends MonthView {

    private final Paint schemePaint = new Paint();
    private final Paint selectedPaint = new Paint();
    private final Paint todayPaint = new Paint();

    public WaterSchemeMonthView(Context context) {
        super(context);
        schemePaint.setAntiAlias(true);
        schemePaint.setTextAlign(Paint.Align.CENTER);
        schemePaint.setFakeBoldText(true);
        schemePaint.setTextSize(dipToPx(context, 12));

        selectedPaint.setAntiAlias(true);
        selectedPaint.setStyle(Paint.Style.FILL);
        selectedPaint.setColor(0xFFA1E510);

        todayPaint.setAntiAlias(true);
        todayPaint.setStyle(Paint.Style.STROKE);
        todayPaint.setStrokeWidth(dipToPx(context, 1.5f));
        todayPaint.setColor(0xFFA1E510);
    }

    @Override
    public void onPreviewHook() {
    }

    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2 - dipToPx(getContext(), 4);
        // Integer division truncates before the result widens to float, e.g. a 100 px cell gives a
        // radius of 33, not 33.33.
        float radius = Math.min(mItemWidth, mItemHeight) / 3;

        // 绘制选中背景
        canvas.drawCircle(cx, cy, radius, selectedPaint);
        return true;
    }

    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        // 使用自定义方式绘制，所以这里可以不用
    }

    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        float cx = x + mItemWidth / 2.0f;
        // The day number's baseline sits 2 dp above the cell centre; the today ring below is
        // placed relative to this point.
        float cy = y + mItemHeight / 2.0f - dipToPx(getContext(), 2);

        // 处理当天日期特殊样式（未选中状态下）
        if (calendar.isCurrentDay() && !isSelected) {
            float radius = Math.min(mItemWidth, mItemHeight) / 3;
            // 绘制当天边框
            canvas.drawCircle(cx, cy - dipToPx(getContext(), 2), radius, todayPaint);
        }

        // 设置文字颜色
        mCurMonthTextPaint.setColor(isSelected ? 0xFF192126 : 0xFF333333);
        mOtherMonthTextPaint.setColor(0xFFCCCCCC);
        Paint textPaint = calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint;
        if (isSelected) {
            mSelectTextPaint.setColor(0xFF192126);
            textPaint = mSelectTextPaint;
        }

        // 绘制日期文字
        canvas.drawText(String.valueOf(calendar.getDay()), cx, cy, textPaint);

        // 绘制状态标记
        if (hasScheme && calendar.isCurrentMonth()) {
            String scheme = calendar.getScheme();
            String sym = "·";
            // Every branch assigns sym. "✓" or "ok" gives ✓, and "×" or "x" gives ×, with case
            // ignored for the letters. Any other text, an empty string or null gives 0 in the grey
            // paint.
            if (scheme != null && !scheme.isEmpty()) {
                if ("✓".equals(scheme) || "ok".equalsIgnoreCase(scheme)) {
                    schemePaint.setColor(0xFF4CAF50); // 绿色表示完成
                    sym = "✓";
                } else if ("×".equals(scheme) || "x".equalsIgnoreCase(scheme)) {
                    schemePaint.setColor(0xFFFF9800); // 橙色
                    sym = "×";
                } else {
                    schemePaint.setColor(0xFF9EA3AE); // 灰色表示其他状态
                    sym = "0";
                }
            } else {
                schemePaint.setColor(0xFF9EA3AE); // 默认灰色
                sym = "0";
            }
            // 绘制标记符号
            canvas.drawText(sym, cx, y + mItemHeight - dipToPx(getContext(), 4), schemePaint);
        }
    }

    private static int dipToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
