/*
 * Set on the ll_reward view by NMineFragment_ViewBinding; forwards each click that the debouncing
 * base class lets through to fragment.onViewClicked.
 */
package com.weltario.water.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class RewardClickListener extends DebouncingOnClickListener {
    public final NMineFragment fragment;

    public RewardClickListener(NMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
