/*
 * Connects MedReminderActivity's bound fields and its onClick method to the views of its window.
 * The constructor looks up each view by id, casts it to the field's type and stores it on the
 * target. Five of those views also get a click listener that forwards to target.onClick, and these
 * five are kept here so unbind() can detach them. unbind() may run only once; afterwards the
 * target's view fields are null.
 */
package com.weltario.water.medbox.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltario.water.R;

public class MedReminderActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind(); null marks the bindings as already cleared.
   */
  private MedReminderActivity target;

  /**
   * The clickable views are kept only so unbind() can remove their listeners.
   */
  private View ivBackView;

  private View tvMedicineView;

  private View tvTimeView;

  private View tvEndTimeView;

  private View tvSaveView;

  @UiThread
  public MedReminderActivity_ViewBinding(MedReminderActivity target) {
    // Binds against the activity's decor view, so every id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MedReminderActivity_ViewBinding(final MedReminderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method, when the id is absent, so a layout
    // missing any of these ids stops binding here.
    view = Utils.findRequiredView(source, R.id.med_reminder_iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.med_reminder_iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click binding are looked up and cast in a single call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.med_reminder_tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.med_reminder_tv_medicine, "field 'tvMedicine' and method 'onClick'");
    target.tvMedicine = Utils.castView(view, R.id.med_reminder_tv_medicine, "field 'tvMedicine'", TextView.class);
    tvMedicineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.spinnerType = Utils.findRequiredViewAsType(source, R.id.med_reminder_spinner_type, "field 'spinnerType'", Spinner.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.med_reminder_et_title, "field 'etTitle'", EditText.class);
    view = Utils.findRequiredView(source, R.id.med_reminder_tv_time, "field 'tvTime' and method 'onClick'");
    target.tvTime = Utils.castView(view, R.id.med_reminder_tv_time, "field 'tvTime'", TextView.class);
    tvTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.spinnerRepeat = Utils.findRequiredViewAsType(source, R.id.med_reminder_spinner_repeat, "field 'spinnerRepeat'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.med_reminder_tv_end_time, "field 'tvEndTime' and method 'onClick'");
    target.tvEndTime = Utils.castView(view, R.id.med_reminder_tv_end_time, "field 'tvEndTime'", TextView.class);
    tvEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.switchEnabled = Utils.findRequiredViewAsType(source, R.id.med_reminder_switch_enabled, "field 'switchEnabled'", Switch.class);
    view = Utils.findRequiredView(source, R.id.med_reminder_tv_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = Utils.castView(view, R.id.med_reminder_tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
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
    MedReminderActivity target = this.target;
    // A second unbind() throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the view tree.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvMedicine = null;
    target.spinnerType = null;
    target.etTitle = null;
    target.tvTime = null;
    target.spinnerRepeat = null;
    target.tvEndTime = null;
    target.switchEnabled = null;
    target.tvSave = null;

    // Listeners are removed before the stored views are released, so the views no longer call back
    // into the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvMedicineView.setOnClickListener(null);
    tvMedicineView = null;
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
