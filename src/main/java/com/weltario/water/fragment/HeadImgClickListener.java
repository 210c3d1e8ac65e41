/*
 * Set on the iv_head_img view by NMineFragment_ViewBinding; forwards each click that the
 * debouncing base class lets through to fragment.onViewClicked.
 */
package com.weltario.water.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class HeadImgClickListener extends DebouncingOnClickListener {
    public final NMineFragment fragment;

    public HeadImgClickListener(NMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
