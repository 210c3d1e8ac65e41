/*
 * Debounced click listener for the record screen's back button. Each accepted click goes to the
 * activity's onClick, which finishes the screen.
 */
package com.weltario.water.diy.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class DiyAddRecordBackClickListener extends DebouncingOnClickListener {
    public final DiyAddRecordActivity activity;

    public DiyAddRecordBackClickListener(DiyAddRecordActivity diyAddRecordActivity) {
        this.activity = diyAddRecordActivity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onClick(view);
    }
}
