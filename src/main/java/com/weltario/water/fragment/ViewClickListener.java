/*
 * Forwards each click that DebouncingOnClickListener lets through to the fragment's onViewClicked,
 * which handles bt_go.
 */
package com.weltario.water.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ViewClickListener extends DebouncingOnClickListener {
  public final GoodListFragment fragment;

  public ViewClickListener(GoodListFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View p0) {
    fragment.onViewClicked(p0);
  }
}
