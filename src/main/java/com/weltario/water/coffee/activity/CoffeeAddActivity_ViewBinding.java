/*
 * Connects CoffeeAddActivity to its views. It looks up the back image and the list by id under a
 * root view, sends back clicks to onBack through a debounced listener, and reverses all of this in
 * unbind.
 */
package com.weltario.water.coffee.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltario.water.R;

public class CoffeeAddActivity_ViewBinding implements Unbinder {
  private CoffeeAddActivity target;

  /**
   * Holds the back view so unbind can remove its click listener after the activity's fields are
   * cleared.
   */
  private View view2131296619;

  @UiThread
  public CoffeeAddActivity_ViewBinding(CoffeeAddActivity target) {
    // Uses the activity window's decor view as the search root, so the layout must already be
    // inflated; findRequiredView throws if an id is missing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoffeeAddActivity_ViewBinding(final CoffeeAddActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.coffee_add_iv_back, "field 'ivBack' and method 'onBack'");
    target.ivBack = Utils.castView(view, R.id.coffee_add_iv_back, "field 'ivBack'", ImageView.class);
    view2131296619 = view;
    // The debouncing listener ignores a click that arrives before it re-enables after a handled
    // click, so a quick double tap on back reaches onBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack(p0);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.coffee_add_rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoffeeAddActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rv = null;

    view2131296619.setOnClickListener(null);
    view2131296619 = null;
  }
}
