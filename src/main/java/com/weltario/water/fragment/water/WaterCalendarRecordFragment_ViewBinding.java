/*
 * Wires WaterCalendarRecordFragment to its layout: the constructor finds five required views in
 * the source layout and stores them in the fragment's fields. It also attaches the month-arrow
 * click listeners. unbind reverses all of it and may run only once per binding, because a second
 * call finds target null and throws.
 */
package com.weltario.water.fragment.water;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;
import com.weltario.water.R;

public class WaterCalendarRecordFragment_ViewBinding implements Unbinder {
    public WaterCalendarRecordFragment target;
    /**
     * Kept only so unbind can detach the left arrow's listener; the right arrow's view is held in
     * the next field.
     */
    public View view2131297542;
    public View view2131297541;

    @UiThread
    public WaterCalendarRecordFragment_ViewBinding(final WaterCalendarRecordFragment target, View source) {
        this.target = target;

        View view;
        target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
        target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendar_View, "field 'calendarView'", CalendarView.class);
        target.tvSummary = Utils.findRequiredViewAsType(source, R.id.tv_summary, "field 'tvSummary'", TextView.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        // Both arrows call the same onMonthNav, so the two listener classes differ in name only.
        view = Utils.findRequiredView(source, R.id.iv_left_arrow, "method 'onMonthNav'");
        view2131297542 = view;
        view.setOnClickListener(new PrevMonthClickListener(target));
        view = Utils.findRequiredView(source, R.id.iv_right_arrow, "method 'onMonthNav'");
        view2131297541 = view;
        view.setOnClickListener(new NextMonthClickListener(target));
    }

    @Override
    @CallSuper
    public final void unbind() {
        WaterCalendarRecordFragment target = this.target;
        // A cleared target marks this binding as already unbound, so a second unbind fails fast
        // instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvMonth = null;
        target.calendarView = null;
        target.tvSummary = null;
        target.tvEmpty = null;
        target.rv = null;
        // Detaching the listeners drops their reference to the fragment, so the views no longer
        // keep it reachable.
        view2131297542.setOnClickListener(null);
        view2131297542 = null;
        view2131297541.setOnClickListener(null);
        view2131297541 = null;

    }
}
