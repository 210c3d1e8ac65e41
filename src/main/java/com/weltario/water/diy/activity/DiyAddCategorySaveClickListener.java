/*
 * Debounced click listener for the category screen's save button. Each click goes to the
 * activity's onClick, which validates the input and inserts the category.
 */
package com.weltario.water.diy.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class DiyAddCategorySaveClickListener extends DebouncingOnClickListener {
    public final DiyAddCategoryActivity activity;

    public DiyAddCategorySaveClickListener(DiyAddCategoryActivity diyAddCategoryActivity) {
        this.activity = diyAddCategoryActivity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onClick(view);
    }
}
