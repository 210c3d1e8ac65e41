/*
 * Set on the ll_zfb_red view by NMineFragment_ViewBinding; forwards each click that the debouncing
 * base class lets through to fragment.onViewClicked.
 */
package com.weltario.water.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ZfbRedClickListener extends DebouncingOnClickListener {
    public final NMineFragment fragment;

    public ZfbRedClickListener(NMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
