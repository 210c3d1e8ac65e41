/*
 * Forwards a tap on the back view to DiyMainFragment.onBack. DebouncingOnClickListener drops rapid
 * repeat taps before they reach the fragment.
 */
package com.weltario.water.diy.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class DiyMainFragment_ViewBinding$BackClickListener extends DebouncingOnClickListener {
  public final DiyMainFragment fragment;

  public DiyMainFragment_ViewBinding$BackClickListener(DiyMainFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View p0) {
    this.fragment.onBack();
  }
}
