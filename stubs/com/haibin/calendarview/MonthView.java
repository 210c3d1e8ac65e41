// Stands in for haibin CalendarView's com.haibin.calendarview.MonthView (not served): draws the
// weeks of the month CalendarView shows, cell by cell through the hooks subclasses override, and
// reports a tapped day back to the CalendarView.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class MonthView extends View {

    protected int mItemWidth;
    protected int mItemHeight;
    protected final Paint mCurMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mOtherMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mSelectTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    List<Calendar> mItems = new ArrayList<>();
    Calendar mSelected;
    CalendarView mParent;

    public MonthView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        for (Paint p : new Paint[]{mCurMonthTextPaint, mOtherMonthTextPaint, mSelectTextPaint}) {
            p.setTextAlign(Paint.Align.CENTER);
            p.setTextSize(15 * density);
        }
        // Fixed colours, where the library takes them from the view's attributes, such as
        // current_month_text_color.
        mCurMonthTextPaint.setColor(0xFF333333);
        mOtherMonthTextPaint.setColor(0xFFCCCCCC);
        mSelectTextPaint.setColor(0xFFFFFFFF);
        // Row height is fixed at 48dp, where the library takes it from the calendar_height
        // attribute.
        mItemHeight = (int) (48 * density);
    }

    /** Called before the cells are drawn. */
    public void onPreviewHook() {
    }

    /** Draws the selected cell's background; returning true lets onDrawScheme draw as well. */
    public abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    public abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    public abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only as many rows as the item list fills, so a month can take four to six rows.
        int rows = Math.max(1, (mItems.size() + 6) / 7);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), rows * mItemHeight);
        mItemWidth = getMeasuredWidth() / 7;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mItemWidth = getWidth() / 7;
        onPreviewHook();
        for (int i = 0; i < mItems.size(); i++) {
            Calendar calendar = mItems.get(i);
            int x = (i % 7) * mItemWidth;
            int y = (i / 7) * mItemHeight;
            boolean hasScheme = calendar.hasScheme();
            boolean isSelected = calendar.isSameDay(mSelected);
            boolean drawScheme = true;
            if (isSelected) {
                drawScheme = onDrawSelected(canvas, calendar, x, y, hasScheme);
            }
            if (hasScheme && drawScheme) {
                onDrawScheme(canvas, calendar, x, y);
            }
            onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && mItemWidth > 0) {
            int index = (int) (event.getY() / mItemHeight) * 7 + Math.min(6, (int) (event.getX() / mItemWidth));
            if (index >= 0 && index < mItems.size() && mParent != null) {
                mParent.onDayClicked(mItems.get(index));
            }
            performClick();
        }
        return true;
    }

    /** The month view used when the layout names none: a filled circle marks the selected day. */
    static final class DefaultMonthView extends MonthView {
        private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint schemeText = new Paint(Paint.ANTI_ALIAS_FLAG);

        DefaultMonthView(Context context) {
            super(context);
            fill.setColor(0xFF2A9DF4);
            schemeText.setTextAlign(Paint.Align.CENTER);
            schemeText.setTextSize(10 * context.getResources().getDisplayMetrics().density);
        }

        @Override
        public void onPreviewHook() {
        }

        @Override
        public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, Math.min(mItemWidth, mItemHeight) / 2.5f, fill);
            return true;
        }

        @Override
        public void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
            schemeText.setColor(calendar.getSchemeColor() != 0 ? calendar.getSchemeColor() : 0xFF40DB25);
            String text = calendar.getScheme() != null ? calendar.getScheme() : "•";
            canvas.drawText(text, x + mItemWidth - schemeText.getTextSize(), y + schemeText.getTextSize() * 1.2f, schemeText);
        }

        @Override
        public void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
            Paint paint = isSelected ? mSelectTextPaint : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint;
            canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f,
                    y + mItemHeight / 2f - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }
}
