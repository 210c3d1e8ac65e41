/*
 * Debounced click listener for the record screen's time view. Each click goes to onClick, which
 * opens the date-picker dialog.
 */
package com.weltario.water.diy.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class DiyAddRecordTimeClickListener extends DebouncingOnClickListener {
    public final DiyAddRecordActivity activity;

    public DiyAddRecordTimeClickListener(DiyAddRecordActivity diyAddRecordActivity) {
        this.activity = diyAddRecordActivity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onClick(view);
    }
}
