/*
 * Connects FeedbackActivity to its inflated layout. The constructor looks up each required view,
 * stores it in the activity's fields and attaches debouncing click listeners that all end in
 * onClicked, keeping its own references to the three clickable views. unbind reverses this exactly
 * once: it clears the activity's fields and then detaches the listeners.
 */
package com.weltario.water.activity.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltario.water.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  public FeedbackActivity target;

  public View feedbackImgView;

  public View submitView;

  public View backView;

  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with a message naming the field when the id is absent, so a
    // mismatched layout fails at bind time.
    view = Utils.findRequiredView(source, R.id.iv_feedback_img, "field 'ivFeedbackImg' and method 'onClicked'");
    target.ivFeedbackImg = Utils.castView(view, R.id.iv_feedback_img, "field 'ivFeedbackImg'", ImageView.class);
    feedbackImgView = view;
    view.setOnClickListener(new ImageClickListener(target));
    target.tvContentNumber = Utils.findRequiredViewAsType(source, R.id.tv_content_number, "field 'tvContentNumber'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", Button.class);
    submitView = view;
    view.setOnClickListener(new SubmitClickListener(target));
    // The back arrow has no field on the activity; only its listener is kept, through backView.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClicked'");
    backView = view;
    view.setOnClickListener(new BackClickListener(target));
  }

  @Override
  @CallSuper
  public final void unbind() {
    FeedbackActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFeedbackImg = null;
    target.tvContentNumber = null;
    target.etContent = null;
    target.submitBtn = null;

    // Each listener holds the activity, so detaching them drops the views' references to it.
    feedbackImgView.setOnClickListener(null);
    feedbackImgView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
