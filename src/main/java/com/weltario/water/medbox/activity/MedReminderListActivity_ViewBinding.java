/*
 * Looks up each view of the MedReminderListActivity layout under a root view and stores it in the
 * activity's public fields. Clicks on the two clickable views go to the activity's onClick. unbind
 * reverses this by nulling the fields and detaching both listeners, and it may run only once.
 */
package com.weltario.water.medbox.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MedReminderListActivity_ViewBinding implements Unbinder {
  private MedReminderListActivity target;

  /**
   * Kept so unbind can detach the listener from the same view it was set on; view2131296794 does
   * the same for the second clickable view.
   */
  private View view2131296787;

  private View view2131296794;

  @UiThread
  public MedReminderListActivity_ViewBinding(MedReminderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MedReminderListActivity_ViewBinding(final MedReminderListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, with this description in its message, when no view with the id
    // exists under source, so binding stops at the first missing view.
    view = Utils.findRequiredView(source, 2131296787, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, 2131296787, "field 'ivBack'", ImageView.class);
    view2131296787 = view;
    // The debouncing listener ignores clicks that follow before the main thread re-enables it, so
    // a fast double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rgTabs = Utils.findRequiredViewAsType(source, 2131296792, "field 'rgTabs'", RadioGroup.class);
    target.rbTake = Utils.findRequiredViewAsType(source, 2131296791, "field 'rbTake'", RadioButton.class);
    target.rbRefill = Utils.findRequiredViewAsType(source, 2131296790, "field 'rbRefill'", RadioButton.class);
    target.rbExpiry = Utils.findRequiredViewAsType(source, 2131296789, "field 'rbExpiry'", RadioButton.class);
    target.rv = Utils.findRequiredViewAsType(source, 2131296793, "field 'rv'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, 2131296788, "field 'llEmpty'", LinearLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, 2131296795, "field 'tvEmpty'", TextView.class);
    target.tvEmptySub = Utils.findRequiredViewAsType(source, 2131296796, "field 'tvEmptySub'", TextView.class);
    view = Utils.findRequiredView(source, 2131296794, "field 'tvAdd' and method 'onClick'");
    target.tvAdd = Utils.castView(view, 2131296794, "field 'tvAdd'", TextView.class);
    view2131296794 = view;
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
    MedReminderListActivity target = this.target;
    // A second unbind throws here instead of doing nothing, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rgTabs = null;
    target.rbTake = null;
    target.rbRefill = null;
    target.rbExpiry = null;
    target.rv = null;
    target.llEmpty = null;
    target.tvEmpty = null;
    target.tvEmptySub = null;
    target.tvAdd = null;

    view2131296787.setOnClickListener(null);
    view2131296787 = null;
    view2131296794.setOnClickListener(null);
    view2131296794 = null;
  }
}
