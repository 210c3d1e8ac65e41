/*
 * Connects MedDetailActivity's annotated view fields and its click handler to the inflated layout.
 * The constructor looks up each required view by id under a source view (by default the window's
 * decor view) and assigns the nine fields. It then attaches a debouncing click listener to the
 * eight clickable views, and each listener forwards the click to target.onClick. Those clickable
 * views are also kept privately so that unbind can detach their listeners. unbind may run only
 * once: it nulls the target's fields and detaches the listeners, and a second call throws.
 */
package com.weltario.water.medbox.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltario.water.R;

public class MedDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind uses this to detect a second call.
   */
  private MedDetailActivity target;

  /**
   * The clickable views are kept only so unbind can remove their listeners later.
   */
  private View viewBack;

  private View viewTake;

  private View viewEdit;

  private View viewCopy;

  private View viewRemindTake;

  private View viewRemindRefill;

  private View viewRemindExpiry;

  private View viewDelete;

  @UiThread
  public MedDetailActivity_ViewBinding(MedDetailActivity target) {
    // Looks up views under the whole window, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MedDetailActivity_ViewBinding(final MedDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming the description string when the id is
    // absent; ivBack is both a field and a click target, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    viewBack = view;
    // The debouncing listener drops a repeat click arriving in quick succession, which prevents
    // double launches of the same screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views are fields only, so lookup and cast are done in one call and no listener is set.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tvBrand, "field 'tvBrand'", TextView.class);
    target.tvCapacity = Utils.findRequiredViewAsType(source, R.id.tvCapacity, "field 'tvCapacity'", TextView.class);
    target.tvExpiry = Utils.findRequiredViewAsType(source, R.id.tvExpiry, "field 'tvExpiry'", TextView.class);
    target.tvUsage = Utils.findRequiredViewAsType(source, R.id.tvUsage, "field 'tvUsage'", TextView.class);
    target.tvRecordsEmpty = Utils.findRequiredViewAsType(source, R.id.tvRecordsEmpty, "field 'tvRecordsEmpty'", TextView.class);
    target.llRecords = Utils.findRequiredViewAsType(source, R.id.llRecords, "field 'llRecords'", LinearLayout.class);
    // The remaining views are click targets only; their description names just the method used in
    // error messages.
    view = Utils.findRequiredView(source, R.id.btnTake, "method 'onClick'");
    viewTake = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEdit, "method 'onClick'");
    viewEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCopy, "method 'onClick'");
    viewCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRemindTake, "method 'onClick'");
    viewRemindTake = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRemindRefill, "method 'onClick'");
    viewRemindRefill = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRemindExpiry, "method 'onClick'");
    viewRemindExpiry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDelete, "method 'onClick'");
    viewDelete = view;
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
    MedDetailActivity target = this.target;
    // A second unbind fails immediately instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the activity from holding views after unbinding.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvName = null;
    target.tvBrand = null;
    target.tvCapacity = null;
    target.tvExpiry = null;
    target.tvUsage = null;
    target.tvRecordsEmpty = null;
    target.llRecords = null;

    // Removing each listener breaks the reference from the view back to the activity through the
    // forwarding click handler.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewTake.setOnClickListener(null);
    viewTake = null;
    viewEdit.setOnClickListener(null);
    viewEdit = null;
    viewCopy.setOnClickListener(null);
    viewCopy = null;
    viewRemindTake.setOnClickListener(null);
    viewRemindTake = null;
    viewRemindRefill.setOnClickListener(null);
    viewRemindRefill = null;
    viewRemindExpiry.setOnClickListener(null);
    viewRemindExpiry = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
  }
}
