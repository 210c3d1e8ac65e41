/*
 * Attaches DrinkKnowledgeDetailActivity's back icon, title and content views to its fields and
 * routes back clicks through DrinkKnowledgeDetailClickForwarder. unbind nulls those fields and
 * removes the listener, and may be called only once.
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

public class DrinkKnowledgeDetailActivity_ViewBinding implements Unbinder {
  public DrinkKnowledgeDetailActivity target;

  public View ivBackView;

  @UiThread
  public DrinkKnowledgeDetailActivity_ViewBinding(final DrinkKnowledgeDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Fails with IllegalStateException at bind time if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DrinkKnowledgeDetailClickForwarder(target));
    target.tvTitle = Utils.findRequiredViewAsType(source, cn.valbefen.lib.R.id.tv_title, "field 'tvTitle'", TextView.class);
    // findRequiredViewAsType also checks that the view is a TextView and throws if the type
    // differs.
    target.tvContent = Utils.findRequiredViewAsType(source, 2131296748, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public final void unbind() {
    DrinkKnowledgeDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvContent = null;

    // Clearing the listener drops the forwarder, which holds a reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
