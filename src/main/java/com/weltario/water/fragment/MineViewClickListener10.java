/*
 * Set on ll_mine_10 by NMineFragment_ViewBinding; forwards each click the debouncing base class
 * accepts to fragment.onViewClicked with the clicked view.
 */
package com.weltario.water.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class MineViewClickListener10 extends DebouncingOnClickListener {
    public final NMineFragment fragment;

    public MineViewClickListener10(NMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
