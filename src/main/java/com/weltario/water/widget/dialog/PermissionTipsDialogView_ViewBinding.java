/*
 * Binds a PermissionTipsDialogView's views by id and wires its click handlers, as ButterKnife does
 * for an annotated target. The constructor looks up each view in source and stores the typed views
 * into the target's fields. It attaches one debounced listener per clickable view, and each
 * listener forwards to target.onClick. unbind reverses this and works only once.
 */
package com.weltario.water.widget.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltario.water.R;

public class PermissionTipsDialogView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  public PermissionTipsDialogView target;

  public View cameraView;

  public View mikeView;

  public View storageView;

  public View agreeView;

  @UiThread
  public PermissionTipsDialogView_ViewBinding(final PermissionTipsDialogView target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws, quoting the description string, if the id is absent from source, so
    // every id here must exist in the inflated layout.
    view = Utils.findRequiredView(source, R.id.tv_agree, "field 'tvAgree' and method 'onClick'");
    target.tvAgree = Utils.castView(view, R.id.tv_agree, "field 'tvAgree'", LinearLayout.class);
    agreeView = view;
    view.setOnClickListener(new PermissionTipsAgreeClickListener(target));
    target.checkBox3 = Utils.findRequiredViewAsType(source, R.id.checkBox3, "field 'checkBox3'", CheckBox.class);
    // The checkBox2 field takes the view with id btn_female.
    target.checkBox2 = Utils.findRequiredViewAsType(source, R.id.btn_female, "field 'checkBox2'", CheckBox.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    // These three views have no field on the target. Their views are held here only so unbind can
    // clear the listeners.
    view = Utils.findRequiredView(source, R.id.tv_disagree, "method 'onClick'");
    mikeView = view;
    view.setOnClickListener(new PermissionTipsFirstClickListener(target));
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onClick'");
    cameraView = view;
    view.setOnClickListener(new PermissionTipsSecondClickListener(target));
    view = Utils.findRequiredView(source, R.id.tv_privacy_policy, "method 'onClick'");
    storageView = view;
    view.setOnClickListener(new PermissionTipsThirdClickListener(target));
  }

  @Override
  @CallSuper
  public final void unbind() {
    PermissionTipsDialogView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call stops at the check above.
    this.target = null;

    target.tvAgree = null;
    target.checkBox3 = null;
    target.checkBox2 = null;
    target.textView3 = null;

    // Detaching each listener drops its reference to the target, so these views no longer call
    // into it.
    agreeView.setOnClickListener(null);
    agreeView = null;
    mikeView.setOnClickListener(null);
    mikeView = null;
    cameraView.setOnClickListener(null);
    cameraView = null;
    storageView.setOnClickListener(null);
    storageView = null;
  }
}
