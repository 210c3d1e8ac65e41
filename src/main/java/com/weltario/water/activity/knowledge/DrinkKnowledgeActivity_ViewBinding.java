/*
 * Attaches the knowledge list screen's views to DrinkKnowledgeActivity fields and hooks the back
 * view to a click forwarder; unbind reverses this. The constructor must run before the activity
 * touches ivBack, tvTitle or lvKnowledge, and unbind may run only once.
 */
package com.weltario.water.activity.knowledge;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.heytap.msp.mobad.api.R;

public class DrinkKnowledgeActivity_ViewBinding implements Unbinder {
  public DrinkKnowledgeActivity target;

  public View ivBackView;

  @UiThread
  public DrinkKnowledgeActivity_ViewBinding(final DrinkKnowledgeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the quoted field and method if the
    // layout lacks this view, so a missing id fails at bind time instead of later as a null field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Kept so unbind can still clear the listener after the activity's field is nulled.
    ivBackView = view;
    view.setOnClickListener(new DrinkKnowledgeActivityClickForwarder(target));
    target.tvTitle = Utils.findRequiredViewAsType(source, cn.valbefen.lib.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.lvKnowledge = Utils.findRequiredViewAsType(source, 2131296747, "field 'lvKnowledge'", ListView.class);
  }

  @Override
  @CallSuper
  public final void unbind() {
    DrinkKnowledgeActivity target = this.target;
    // A second unbind fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.lvKnowledge = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
