/*
 * Binds DehydrationTestActivity's views from an inflated tree and later releases them. The
 * constructor finds each required id, casts it to the field type and attaches the debounced back
 * listener. unbind clears every field and the listener, and it may run only once.
 */
package com.weltario.water.activity.knowledge;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.heytap.msp.mobad.api.R;

public class DehydrationTestActivity_ViewBinding implements Unbinder {
  public DehydrationTestActivity target;

  public View backView;

  @UiThread
  public DehydrationTestActivity_ViewBinding(final DehydrationTestActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears only in the exception thrown when the id is missing or the
    // view has the wrong type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The view is kept so that unbind can detach its listener after the ivBack field is cleared.
    backView = view;
    view.setOnClickListener(new DehydrationBackClickListener(target));
    target.tvTitle = Utils.findRequiredViewAsType(source, cn.valbefen.lib.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSymptoms = Utils.findRequiredViewAsType(source, R.id.tv_symptoms, "field 'tvSymptoms'", TextView.class);
    target.tvDangers = Utils.findRequiredViewAsType(source, R.id.tv_dangers, "field 'tvDangers'", TextView.class);
    target.tvDetection = Utils.findRequiredViewAsType(source, R.id.tv_detection, "field 'tvDetection'", TextView.class);
    target.tvSuggestions = Utils.findRequiredViewAsType(source, R.id.tv_suggestions, "field 'tvSuggestions'", TextView.class);
  }

  @Override
  @CallSuper
  public final void unbind() {
    DehydrationTestActivity target = this.target;
    // A second unbind fails fast instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvSymptoms = null;
    target.tvDangers = null;
    target.tvDetection = null;
    target.tvSuggestions = null;

    // Removing the listener drops the view's path back to the activity through
    // DehydrationBackClickListener.
    backView.setOnClickListener(null);
    backView = null;
  }
}
