/*
 * Binds CoffeeEditDrinkActivity's back image, title, six edit fields and save text by id. Back and
 * save get debounced listeners that both call onClick, which separates them by view id. unbind
 * nulls every bound field and detaches the two listeners.
 */
package com.weltario.water.coffee.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltario.water.R;

public class CoffeeEditDrinkActivity_ViewBinding implements Unbinder {
  private CoffeeEditDrinkActivity target;

  /**
   * view2131296630 is the back view and view2131296631 the save view; they are kept only so unbind
   * can remove their listeners.
   */
  private View view2131296630;

  private View view2131296631;

  @UiThread
  public CoffeeEditDrinkActivity_ViewBinding(CoffeeEditDrinkActivity target) {
    // The search root is the window's decor view, so the activity's layout must already be set,
    // and findRequiredView throws if an id is missing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoffeeEditDrinkActivity_ViewBinding(final CoffeeEditDrinkActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.coffee_edit_iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.coffee_edit_iv_back, "field 'ivBack'", ImageView.class);
    view2131296630 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views get no listener, so unbind only has to null their fields.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.coffee_edit_tv_title, "field 'tvTitle'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.coffee_edit_et_name, "field 'etName'", EditText.class);
    target.etBrand = Utils.findRequiredViewAsType(source, R.id.coffee_edit_et_brand, "field 'etBrand'", EditText.class);
    target.etS = Utils.findRequiredViewAsType(source, R.id.coffee_edit_et_s, "field 'etS'", EditText.class);
    target.etM = Utils.findRequiredViewAsType(source, R.id.coffee_edit_et_m, "field 'etM'", EditText.class);
    target.etL = Utils.findRequiredViewAsType(source, R.id.coffee_edit_et_l, "field 'etL'", EditText.class);
    target.etXl = Utils.findRequiredViewAsType(source, R.id.coffee_edit_et_xl, "field 'etXl'", EditText.class);
    view = Utils.findRequiredView(source, R.id.coffee_edit_tv_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = Utils.castView(view, R.id.coffee_edit_tv_save, "field 'tvSave'", TextView.class);
    view2131296631 = view;
    // A second tap on save that arrives before the debouncer re-enables is dropped, which keeps a
    // quick double tap from running the save twice.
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
    CoffeeEditDrinkActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.etName = null;
    target.etBrand = null;
    target.etS = null;
    target.etM = null;
    target.etL = null;
    target.etXl = null;
    target.tvSave = null;

    // The listeners are detached through the stored views, because the target's fields were nulled
    // just above.
    view2131296630.setOnClickListener(null);
    view2131296630 = null;
    view2131296631.setOnClickListener(null);
    view2131296631 = null;
  }
}
