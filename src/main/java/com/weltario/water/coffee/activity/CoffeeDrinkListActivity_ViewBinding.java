/*
 * Binds CoffeeDrinkListActivity's back image, list and add text by id. Clicks on back and add both
 * go through debounced listeners to the same onClick, which tells them apart by view id. unbind
 * clears the three fields and both listeners.
 */
package com.weltario.water.coffee.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltario.water.R;

public class CoffeeDrinkListActivity_ViewBinding implements Unbinder {
  private CoffeeDrinkListActivity target;

  /**
   * view2131296621 holds the back view and view2131296623 holds the add view; unbind needs both to
   * remove their listeners.
   */
  private View view2131296621;

  private View view2131296623;

  @UiThread
  public CoffeeDrinkListActivity_ViewBinding(CoffeeDrinkListActivity target) {
    // Searches under the activity window's decor view, so the content layout must be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoffeeDrinkListActivity_ViewBinding(final CoffeeDrinkListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.coffee_drinks_iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.coffee_drinks_iv_back, "field 'ivBack'", ImageView.class);
    view2131296621 = view;
    // A click that comes in before the debouncer re-enables is ignored, so a fast double tap on
    // add opens one editor instead of two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list gets no listener; the adapter handles taps on its rows.
    target.rv = Utils.findRequiredViewAsType(source, R.id.coffee_drinks_rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.coffee_drinks_tv_add, "field 'tvAdd' and method 'onClick'");
    target.tvAdd = Utils.castView(view, R.id.coffee_drinks_tv_add, "field 'tvAdd'", TextView.class);
    view2131296623 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CoffeeDrinkListActivity target = this.target;
    // Calling unbind twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rv = null;
    target.tvAdd = null;

    // The listeners are removed through the stored views, because the target's own fields were
    // already set to null above.
    view2131296621.setOnClickListener(null);
    view2131296621 = null;
    view2131296623.setOnClickListener(null);
    view2131296623 = null;
  }
}
