/*
 * Wires ZFBRedDialogView to its inflated layout: it finds the poster container and attaches a
 * debounced click listener to each of the four buttons, keeping a reference to each button. unbind
 * reverses this once by clearing the dialog's view field and every button listener.
 */
package com.weltario.water.widget.dialog;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltario.water.R;

public class ZFBRedDialogView_ViewBinding implements Unbinder {
  public ZFBRedDialogView target;

  public View sessionShareButton;

  public View timelineShareButton;

  public View saveButton;

  public View closeButton;

  @UiThread
  public ZFBRedDialogView_ViewBinding(ZFBRedDialogView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a RelativeLayout, so a
    // layout missing any of these ids fails here.
    target.rlPost = Utils.findRequiredViewAsType(source, R.id.my_invite_red_layout, "field 'rlPost'", RelativeLayout.class);
    View view;
    // Each button is kept in a field so that unbind can later detach its listener.
    view = Utils.findRequiredView(source, R.id.session_share, "method 'onClick'");
    sessionShareButton = view;
    view.setOnClickListener(new SessionShareClickListener(target));
    view = Utils.findRequiredView(source, R.id.timeline_share, "method 'onClick'");
    timelineShareButton = view;
    view.setOnClickListener(new TimelineShareClickListener(target));
    view = Utils.findRequiredView(source, R.id.save, "method 'onClick'");
    saveButton = view;
    view.setOnClickListener(new SaveClickListener(target));
    view = Utils.findRequiredView(source, R.id.to_close, "method 'onClick'");
    closeButton = view;
    view.setOnClickListener(new ZFBRedCloseClickListener(target));
  }

  @Override
  @CallSuper
  public final void unbind() {
    ZFBRedDialogView target = this.target;
    // A second unbind finds target already null and throws, so bindings can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlPost = null;

    sessionShareButton.setOnClickListener(null);
    sessionShareButton = null;
    timelineShareButton.setOnClickListener(null);
    timelineShareButton = null;
    saveButton.setOnClickListener(null);
    saveButton = null;
    closeButton.setOnClickListener(null);
    closeButton = null;
  }
}
