/*
 * Forwards a tap on the settings view to DiyMainFragment.onSettings. DebouncingOnClickListener
 * drops rapid repeat taps, so the toast is not stacked.
 */
package com.weltario.water.diy.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class DiyMainFragment_ViewBinding$SettingsClickListener extends DebouncingOnClickListener {
  public final DiyMainFragment fragment;

  public DiyMainFragment_ViewBinding$SettingsClickListener(DiyMainFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View p0) {
    this.fragment.onSettings();
  }
}
