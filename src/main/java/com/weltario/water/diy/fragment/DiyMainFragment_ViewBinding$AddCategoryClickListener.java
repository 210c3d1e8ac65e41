/*
 * Forwards a tap on the add-category view to DiyMainFragment.onAddCategory.
 * DebouncingOnClickListener drops rapid repeat taps, so one double tap opens one screen.
 */
package com.weltario.water.diy.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class DiyMainFragment_ViewBinding$AddCategoryClickListener extends DebouncingOnClickListener {
  public final DiyMainFragment fragment;

  public DiyMainFragment_ViewBinding$AddCategoryClickListener(DiyMainFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View p0) {
    this.fragment.onAddCategory();
  }
}
