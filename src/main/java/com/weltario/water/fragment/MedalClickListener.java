/*
 * Set on the ll_medal view by NMineFragment_ViewBinding; forwards each click that the debouncing
 * base class lets through to fragment.onViewClicked.
 */
package com.weltario.water.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class MedalClickListener extends DebouncingOnClickListener {
    public final NMineFragment fragment;

    public MedalClickListener(NMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
