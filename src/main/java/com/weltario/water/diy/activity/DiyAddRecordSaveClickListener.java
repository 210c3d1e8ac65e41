/*
 * Debounced click listener for the record screen's save button. Each click goes to onClick, which
 * parses the amount and inserts a DiyRecord.
 */
package com.weltario.water.diy.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class DiyAddRecordSaveClickListener extends DebouncingOnClickListener {
    public final DiyAddRecordActivity activity;

    public DiyAddRecordSaveClickListener(DiyAddRecordActivity diyAddRecordActivity) {
        this.activity = diyAddRecordActivity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onClick(view);
    }
}
