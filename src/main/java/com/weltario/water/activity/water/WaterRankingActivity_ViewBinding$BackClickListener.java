/*
 * Click listener for the back button that forwards debounced clicks to
 * WaterRankingActivity.onViewClicked, which finishes the activity.
 */
package com.weltario.water.activity.water;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public  final class WaterRankingActivity_ViewBinding$BackClickListener extends DebouncingOnClickListener {

    public final WaterRankingActivity activity;

    public WaterRankingActivity_ViewBinding$BackClickListener(WaterRankingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onViewClicked(view);
    }
}
