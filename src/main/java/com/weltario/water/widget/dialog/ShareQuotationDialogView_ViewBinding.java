/*
 * Wires a ShareQuotationDialogView to its inflated layout. The constructor fills the dialog's
 * seven view fields by id and gives the four action views debounced listeners that all forward to
 * the single target.onClick, which switches on the view id. ShareQuotationDialogView.onCreate
 * triggers it through ButterKnife.bind(this), so the fields can be used only after that call.
 * unbind undoes both halves and may run only once.
 */
package com.weltario.water.widget.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltario.water.R;

public class ShareQuotationDialogView_ViewBinding implements Unbinder {
  /**
   * Nulled first in unbind; a second unbind finds it null and throws.
   */
  public ShareQuotationDialogView target;

  public View friendsView;

  public View timelineView;

  public View saveImageView;

  public View closeView;

  @UiThread
  public ShareQuotationDialogView_ViewBinding(final ShareQuotationDialogView target,
      View source) {
    this.target = target;

    View view;
    target.rlPost = Utils.findRequiredViewAsType(source, R.id.rl_post, "field 'rlPost'", RelativeLayout.class);
    target.tvDateDay = Utils.findRequiredViewAsType(source, R.id.tv_date_day, "field 'tvDateDay'", TextView.class);
    target.tvDateYearMonth = Utils.findRequiredViewAsType(source, R.id.tv_date_year_month, "field 'tvDateYearMonth'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    target.tvAnthor = Utils.findRequiredViewAsType(source, R.id.tv_anthor, "field 'tvAnthor'", TextView.class);
    // vMark is bound as a plain View with no cast, matching its field type.
    target.vMark = Utils.findRequiredView(source, R.id.v_mark, "field 'vMark'");
    // Each action view is kept in a field only so unbind can remove its listener; findRequiredView
    // throws, quoting the description, when the id is absent.
    view = Utils.findRequiredView(source, R.id.ll_share_friends, "method 'onClick'");
    friendsView = view;
    view.setOnClickListener(new ShareFriendsClickListener(target));
    view = Utils.findRequiredView(source, R.id.ll_share_timeline, "method 'onClick'");
    timelineView = view;
    view.setOnClickListener(new ShareTimelineClickListener(target));
    view = Utils.findRequiredView(source, R.id.ll_save_image, "method 'onClick'");
    saveImageView = view;
    view.setOnClickListener(new SaveImageClickListener(target));
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onClick'");
    closeView = view;
    view.setOnClickListener(new ShareQuotationCloseClickListener(target));
  }

  @Override
  @CallSuper
  public final void unbind() {
    ShareQuotationDialogView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlPost = null;
    target.tvDateDay = null;
    target.tvDateYearMonth = null;
    target.tvContent = null;
    target.llShare = null;
    target.tvAnthor = null;
    target.vMark = null;

    // Removing the listeners breaks the view-to-dialog reference that each listener holds in its
    // target field.
    friendsView.setOnClickListener(null);
    friendsView = null;
    timelineView.setOnClickListener(null);
    timelineView = null;
    saveImageView.setOnClickListener(null);
    saveImageView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
