/*
 * Debounced click listener for the category screen's back button. Each accepted click goes
 * unchanged to the activity's onClick, which finishes the screen.
 */
package com.weltario.water.diy.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class DiyAddCategoryBackClickListener extends DebouncingOnClickListener {
    public final DiyAddCategoryActivity activity;

    public DiyAddCategoryBackClickListener(DiyAddCategoryActivity diyAddCategoryActivity) {
        this.activity = diyAddCategoryActivity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onClick(view);
    }
}
