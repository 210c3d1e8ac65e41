/*
 * Draws each day cell of a month calendar built on the calendar library's MonthView.
 * onDrawSelected fills a disc behind the selected day. onDrawText then writes the day number and,
 * for scheme-bearing days of the shown month, a status symbol near the cell's bottom. onDrawScheme
 * is left empty because the symbol is drawn inside onDrawText.
 */
package com.weltario.water.widget.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

public class MedSchemeMonthView extends MonthView {
    /**
     * Paint for the status symbol; every path that draws a symbol sets its colour first, so no
     * colour carries over between cells.
     */
    private final Paint schemePaint = new Paint();
    private final Paint selectedPaint = new Paint();

    public MedSchemeMonthView(Context context) {
        super(context);
        schemePaint.setAntiAlias(true);
        schemePaint.setTextAlign(Paint.Align.CENTER);
        schemePaint.setFakeBoldText(true);
        schemePaint.setTextSize(dipToPx(context, 11));
        selectedPaint.setAntiAlias(true);
        selectedPaint.setStyle(Paint.Style.FILL);
        selectedPaint.setColor(0xFF192126);
    }

    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2 - dipToPx(getContext(), 6);
        // For example, a 90×120 px cell gives a radius of 90 / 3.2 = 28.125 px, centred 6 dp above
        // the cell centre.
        float radius = Math.min(mItemWidth, mItemHeight) / 3.2f;
        canvas.drawCircle(cx, cy, radius, selectedPaint);
        return true;
    }

    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        // 状态标记在 onDrawText 中自行绘制
    }

    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        float cx = x + mItemWidth / 2.0f;
        float cy = y + mItemHeight / 2.0f - dipToPx(getContext(), 4);
        Paint textPaint = calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint;
        if (isSelected) {
            mSelectTextPaint.setColor(Color.WHITE);
            textPaint = mSelectTextPaint;
        } else {
            // The colour is written onto the inherited current-month paint, so it stays in effect
            // for every later cell drawn with that paint.
            mCurMonthTextPaint.setColor(0xFF192126);
        }
        canvas.drawText(String.valueOf(calendar.getDay()), cx, cy, textPaint);

        // 绘制状态点
        if (hasScheme && calendar.isCurrentMonth()) {
            String scheme = calendar.getScheme();
            String sym = "○";
            // "✓" or "done" (any case) gives a ✓, and "×", "partial" or "x" gives a ×. Any other
            // text, an empty string or null keeps the ○ in the remaining colour.
            if (scheme != null && !scheme.isEmpty()) {
                if ("✓".equals(scheme) || "done".equalsIgnoreCase(scheme)) {
                    schemePaint.setColor(0xFF4CAF50);
                    sym = "✓";
                } else if ("×".equals(scheme) || "partial".equalsIgnoreCase(scheme) || "x".equalsIgnoreCase(scheme)) {
                    schemePaint.setColor(0xFFFF5656);
                    sym = "×";
                } else {
                    schemePaint.setColor(0xFFFF9800);
                }
            } else {
                schemePaint.setColor(0xFFFF9800);
            }
            canvas.drawText(sym, cx, y + mItemHeight - dipToPx(getContext(), 4), schemePaint);
        }
    }

    private static int dipToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel, e.g. 11 dp at density 2.75 is
        // 30.25 + 0.5 = 30.75, which becomes 30 px.
        return (int) (dpValue * scale + 0.5f);
    }
}
