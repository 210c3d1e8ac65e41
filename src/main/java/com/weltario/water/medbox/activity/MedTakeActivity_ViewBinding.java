/*
 * Binds the five views of the MedTakeActivity layout into its public fields and sends clicks on
 * the back and confirm views to its onClick. The clicked views are kept so that unbind, which may
 * run only once, can remove their listeners after nulling every field.
 */
package com.weltario.water.medbox.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MedTakeActivity_ViewBinding implements Unbinder {
  private MedTakeActivity target;

  private View view2131296807;

  private View view2131296808;

  @UiThread
  public MedTakeActivity_ViewBinding(MedTakeActivity target) {
    // Lookups start from the window's decor view, so the content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MedTakeActivity_ViewBinding(final MedTakeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, 2131296807, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, 2131296807, "field 'ivBack'", ImageView.class);
    view2131296807 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, 2131296809, "field 'tvName'", TextView.class);
    // findRequiredViewAsType throws if the view is missing or is not an EditText, so after a
    // successful binding etDose and etNote are not null.
    target.etDose = Utils.findRequiredViewAsType(source, 2131296805, "field 'etDose'", EditText.class);
    target.etNote = Utils.findRequiredViewAsType(source, 2131296806, "field 'etNote'", EditText.class);
    view = Utils.findRequiredView(source, 2131296808, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, 2131296808, "field 'tvConfirm'", TextView.class);
    view2131296808 = view;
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
    MedTakeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any further unbind call hits the check above and
    // throws.
    this.target = null;

    target.ivBack = null;
    target.tvName = null;
    target.etDose = null;
    target.etNote = null;
    target.tvConfirm = null;

    view2131296807.setOnClickListener(null);
    view2131296807 = null;
    view2131296808.setOnClickListener(null);
    view2131296808 = null;
  }
}
