/*
 * Binding for WaterSoundActivity. The constructor finds the RecyclerView and the back button in
 * the source view, sets the RecyclerView on the activity, and gives the button a debouncing
 * listener that calls onBackClicked. unbind clears both and throws IllegalStateException on a
 * second call.
 */
package com.weltario.water.activity.water;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltario.water.R;

public class WaterSoundActivity_ViewBinding implements Unbinder {
  public WaterSoundActivity target;

  public View view2131296580;

  @UiThread
  public WaterSoundActivity_ViewBinding(final WaterSoundActivity target, View source) {
    this.target = target;

    View view;
    target.rvSound = Utils.findRequiredViewAsType(source, R.id.rv_sound, "field 'rvSound'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onBackClicked'");
    // Kept only so unbind can remove the listener.
    view2131296580 = view;
    view.setOnClickListener(new WaterSoundBackClickListener(target));
  }

  @Override
  @CallSuper
  public final void unbind() {
    WaterSoundActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSound = null;

    view2131296580.setOnClickListener(null);
    view2131296580 = null;
  }
}
