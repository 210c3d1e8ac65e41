// Stands in for haibin CalendarView's com.haibin.calendarview.CalendarLayout (not served): the
// vertical container of the calendar and the content below it. The month is always shown in full
// here (no collapse to one week), so it stays expanded.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {

    private boolean expanded = true;

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public boolean isExpand() {
        return expanded;
    }

    public boolean expand() {
        expanded = true;
        requestLayout();
        return true;
    }
}
