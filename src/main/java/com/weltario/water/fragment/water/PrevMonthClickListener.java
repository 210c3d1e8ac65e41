/*
 * Forwards a debounced click on the left arrow to onMonthNav; it behaves exactly like
 * NextMonthClickListener, so the view passed in is what tells the two apart.
 */
package com.weltario.water.fragment.water;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class PrevMonthClickListener extends DebouncingOnClickListener {
    public final WaterCalendarRecordFragment fragment;

    public PrevMonthClickListener(WaterCalendarRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.onMonthNav(view);
    }
}
