/*
 * Debouncing click listener for the second bound CreateMemoActivity view; doClick hands the view
 * to onViewClicked, which branches on its id.
 */
package com.weltario.water.activity.note;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CreateMemoSecondClick extends DebouncingOnClickListener {
    public final CreateMemoActivity activity;

    public CreateMemoSecondClick(CreateMemoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
