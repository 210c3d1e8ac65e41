/*
 * Connects DiyMainFragment's view fields and click handlers to views in the inflated layout, and
 * undoes that in unbind. The constructor looks up each view by id; a missing view or one of the
 * wrong type fails with the quoted description. It keeps the three clickable views so unbind can
 * detach their listeners.
 */
package com.weltario.water.diy.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DiyMainFragment_ViewBinding implements Unbinder {
  public DiyMainFragment target;

  public View settingsView;

  public View addCategoryView;

  public View backView;

  @UiThread
  public DiyMainFragment_ViewBinding(final DiyMainFragment target, View source) {
    this.target = target;

    View view;
    target.rvCategories = Utils.findRequiredViewAsType(source, 2131297483, "field 'rvCategories'", RecyclerView.class);
    // A single lookup fills both the ivBack field and the click source for onBack, and backView
    // keeps it for unbind.
    view = Utils.findRequiredView(source, 2131297470, "field 'ivBack' and method 'onBack'");
    target.ivBack = Utils.castView(view, 2131297470, "field 'ivBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DiyMainFragment_ViewBinding$BackClickListener(target));
    view = Utils.findRequiredView(source, 2131297472, "method 'onAddCategory'");
    addCategoryView = view;
    view.setOnClickListener(new DiyMainFragment_ViewBinding$AddCategoryClickListener(target));
    view = Utils.findRequiredView(source, 2131297471, "method 'onSettings'");
    settingsView = view;
    view.setOnClickListener(new DiyMainFragment_ViewBinding$SettingsClickListener(target));
  }

  @Override
  @CallSuper
  public final void unbind() {
    DiyMainFragment target = this.target;
    // unbind works once. A second call throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCategories = null;
    target.ivBack = null;

    // Removing the listeners drops the references the views hold to the fragment through the
    // listener objects.
    backView.setOnClickListener(null);
    backView = null;
    addCategoryView.setOnClickListener(null);
    addCategoryView = null;
    settingsView.setOnClickListener(null);
    settingsView = null;
  }
}
