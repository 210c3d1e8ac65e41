/*
 * Generated ButterKnife binding for the ad dialog: the constructor looks up the banner and close
 * view in source, and unbind() reverses both steps.
 */
package com.weltario.water.widget.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.youth.banner.Banner;

public class ChaPingAdDialogView_ViewBinding implements Unbinder {
  public ChaPingAdDialogView target;

  public View closeView;

  @UiThread
  public ChaPingAdDialogView_ViewBinding(final ChaPingAdDialogView target, View source) {
    this.target = target;

    View view;
    target.adBanner = Utils.findRequiredViewAsType(source, 2131298632, "field 'adBanner'", Banner.class);
    // findRequiredView throws IllegalStateException naming this description if source lacks the
    // id; the view is kept so unbind() can detach its listener.
    view = Utils.findRequiredView(source, 2131298633, "method 'onClick'");
    closeView = view;
    view.setOnClickListener(new ChaPingAdClickListener(target));
  }

  @Override
  @CallSuper
  public final void unbind() {
    ChaPingAdDialogView target = this.target;
    // A second unbind() fails here instead of touching the already nulled closeView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adBanner = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
