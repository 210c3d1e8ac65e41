// Stands in for haibin CalendarView's com.haibin.calendarview.CalendarView (not served): a week-day
// row over one month's grid (MonthView; the layout may name a subclass with app:month_view), with
// marked days (setSchemeDate), month paging, a year/month chooser, and the chosen day reported to
// the listeners. getCurYear/getCurMonth/getCurDay give today's date, as the library's do.
package com.haibin.calendarview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalendarView extends LinearLayout {

    public interface OnCalendarSelectListener {
        /**
         * Never called here, as this stub has no date range. The library calls it for a day
         * outside its set minimum and maximum.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private final MonthView monthView;
    private final Map<String, Calendar> schemes = new HashMap<>();
    private int year;
    private int month;
    private Calendar selected;
    private OnCalendarSelectListener selectListener;
    private OnYearChangeListener yearListener;
    private OnMonthChangeListener monthListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout weekBar = new LinearLayout(context);
        for (String name : new String[]{"日", "一", "二", "三", "四", "五", "六"}) {
            TextView label = new TextView(context);
            label.setText(name);
            label.setGravity(Gravity.CENTER);
            label.setTextColor(0xFF9EA3AE);
            weekBar.addView(label, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(weekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        monthView = createMonthView(context, attrs);
        monthView.mParent = this;
        addView(monthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        java.util.Calendar now = java.util.Calendar.getInstance();
        show(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1, now.get(java.util.Calendar.DAY_OF_MONTH));
    }

    private static MonthView createMonthView(Context context, AttributeSet attrs) {
        int attr = context.getResources().getIdentifier("month_view", "attr", context.getPackageName());
        if (attrs != null && attr != 0) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attr});
            String name = a.getString(0);
            a.recycle();
            if (name != null) {
                try {
                    return (MonthView) Class.forName(name).getConstructor(Context.class).newInstance(context);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalArgumentException("month_view " + name, e);
                }
            }
        }
        return new MonthView.DefaultMonthView(context);
    }

    /** Shows the given month with the given day chosen, filling whole weeks with the days around it. */
    private void show(int year, int month, int day) {
        this.year = year;
        this.month = month;
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        int days = c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        // Always starts the grid on a Sunday, stepping back from the 1st by its weekday. The
        // library lets week_start_with choose the first weekday.
        c.add(java.util.Calendar.DAY_OF_MONTH, 1 - c.get(java.util.Calendar.DAY_OF_WEEK));
        List<Calendar> items = new ArrayList<>();
        int lead = 0;
        while (lead == 0 || items.size() < lead - 1 + days || items.size() % 7 != 0) {
            Calendar item = new Calendar();
            item.setYear(c.get(java.util.Calendar.YEAR));
            item.setMonth(c.get(java.util.Calendar.MONTH) + 1);
            item.setDay(c.get(java.util.Calendar.DAY_OF_MONTH));
            item.setCurrentMonth(item.getMonth() == month);
            if (lead == 0 && item.isCurrentMonth()) {
                lead = items.size() + 1;
            }
            items.add(item);
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        for (Calendar item : items) {
            if (item.isCurrentMonth() && item.getDay() == Math.min(day, days)) {
                selected = item;
            }
        }
        monthView.mItems = items;
        monthView.mSelected = selected;
        applySchemes();
        monthView.requestLayout();
    }

    private void applySchemes() {
        for (Calendar item : monthView.mItems) {
            Calendar mark = schemes.get(item.toString());
            item.setScheme(mark != null ? mark.getScheme() : null);
            item.setSchemeColor(mark != null ? mark.getSchemeColor() : 0);
            item.getSchemes().clear();
            if (mark != null) {
                item.getSchemes().addAll(mark.getSchemes());
            }
        }
        monthView.invalidate();
    }

    /** Moves to another month, choosing today there or else its first day, and tells the listeners. */
    private void moveTo(int newYear, int newMonth) {
        int oldYear = year;
        int oldMonth = month;
        java.util.Calendar now = java.util.Calendar.getInstance();
        boolean thisMonth = now.get(java.util.Calendar.YEAR) == newYear && now.get(java.util.Calendar.MONTH) + 1 == newMonth;
        show(newYear, newMonth, thisMonth ? now.get(java.util.Calendar.DAY_OF_MONTH) : 1);
        if (newYear != oldYear && yearListener != null) {
            yearListener.onYearChange(newYear);
        }
        if ((newYear != oldYear || newMonth != oldMonth) && monthListener != null) {
            monthListener.onMonthChange(newYear, newMonth);
        }
        if (selectListener != null) {
            selectListener.onCalendarSelect(selected, false);
        }
    }

    void onDayClicked(Calendar day) {
        if (!day.isCurrentMonth()) {
            moveTo(day.getYear(), day.getMonth());
        }
        for (Calendar item : monthView.mItems) {
            if (item.isCurrentMonth() && item.isSameDay(day)) {
                selected = item;
            }
        }
        monthView.mSelected = selected;
        monthView.invalidate();
        if (selectListener != null) {
            selectListener.onCalendarSelect(selected, true);
        }
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.selectListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        this.yearListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        this.monthListener = listener;
    }

    public int getCurYear() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
    }

    public int getCurMonth() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1;
    }

    public int getCurDay() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH);
    }

    /** The days of the month on show, first to last. */
    public List<Calendar> getCurrentMonthCalendars() {
        List<Calendar> days = new ArrayList<>();
        for (Calendar item : monthView.mItems) {
            if (item.isCurrentMonth()) {
                days.add(item);
            }
        }
        return days;
    }

    /** Sets the marks to the days whose key (Calendar.toString) is in the map, as the library's does. */
    public void setSchemeDate(Map<String, Calendar> map) {
        schemes.clear();
        schemes.putAll(map);
        applySchemes();
    }

    public void clearSchemeDate() {
        schemes.clear();
        applySchemes();
    }

    /**
     * smoothScroll is ignored and the month changes at once. The library animates the page change
     * when it is true.
     */
    public void scrollToPre(boolean smoothScroll) {
        moveTo(month == 1 ? year - 1 : year, month == 1 ? 12 : month - 1);
    }

    /**
     * smoothScroll is ignored here as well.
     */
    public void scrollToNext(boolean smoothScroll) {
        moveTo(month == 12 ? year + 1 : year, month == 12 ? 1 : month + 1);
    }

    public void scrollToCurrent() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        moveTo(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1);
    }

    /** Lets the user pick a month of the given year, paging years with the dialog's buttons. */
    public void showYearSelectLayout(final int year) {
        String[] months = new String[12];
        for (int i = 0; i < 12; i++) {
            months[i] = (i + 1) + "月";
        }
        // Shows a list dialog of the twelve months, where the library swaps its own year and month
        // grid into the view.
        new AlertDialog.Builder(getContext())
                .setTitle(year + "年")
                .setItems(months, (dialog, which) -> moveTo(year, which + 1))
                .setNegativeButton("上一年", (dialog, which) -> changeYear(year - 1))
                .setPositiveButton("下一年", (dialog, which) -> changeYear(year + 1))
                .show();
    }

    private void changeYear(int newYear) {
        if (yearListener != null) {
            yearListener.onYearChange(newYear);
        }
        showYearSelectLayout(newYear);
    }
}
