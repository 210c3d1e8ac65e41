/*
 * Connects MedAddActivity's annotated fields to the views in its layout and routes its five
 * clickable views to the activity's onClick. The constructor looks up each view by id under a root
 * view, casts it to the field's type and assigns it straight into the activity's public fields.
 * Views with a click handler are also kept here so unbind can detach their listeners. unbind must
 * be called at most once, and after it the activity's view fields are null.
 */
package com.weltario.water.medbox.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltario.water.R;

/**
 * Holds the bound activity and the clickable views so unbind can reach them after construction.
 */
public class MedAddActivity_ViewBinding implements Unbinder {
  private MedAddActivity target;

  private View ivBackView;

  private View tvExpiryView;

  private View tvCategoryView;

  private View tvOcrView;

  private View tvSaveView;

  @UiThread
  public MedAddActivity_ViewBinding(MedAddActivity activity) {
    // Uses the window's decor view as the lookup root, so every id must already be in the
    // activity's content view when this is called.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public MedAddActivity_ViewBinding(final MedAddActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing; the message text names the field and method
    // so the failing binding can be identified.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops a further click that arrives before its debounce resets. It
    // then hands the view to onClick, which branches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handlers are looked up and cast in one call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etBrand = Utils.findRequiredViewAsType(source, R.id.et_brand, "field 'etBrand'", EditText.class);
    target.etSpec = Utils.findRequiredViewAsType(source, R.id.et_spec, "field 'etSpec'", EditText.class);
    target.etUnit = Utils.findRequiredViewAsType(source, R.id.et_unit, "field 'etUnit'", EditText.class);
    target.etTotal = Utils.findRequiredViewAsType(source, R.id.et_total, "field 'etTotal'", EditText.class);
    target.etRemain = Utils.findRequiredViewAsType(source, R.id.et_remain, "field 'etRemain'", EditText.class);
    target.etDose = Utils.findRequiredViewAsType(source, R.id.et_dose, "field 'etDose'", EditText.class);
    target.etLowThreshold = Utils.findRequiredViewAsType(source, R.id.et_low_threshold, "field 'etLowThreshold'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_expiry, "field 'tvExpiry' and method 'onClick'");
    target.tvExpiry = Utils.castView(view, R.id.tv_expiry, "field 'tvExpiry'", TextView.class);
    tvExpiryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etUsageNote = Utils.findRequiredViewAsType(source, R.id.et_usage_note, "field 'etUsageNote'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_category, "field 'tvCategory' and method 'onClick'");
    target.tvCategory = Utils.castView(view, R.id.tv_category, "field 'tvCategory'", TextView.class);
    tvCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ocr, "field 'tvOcr' and method 'onClick'");
    target.tvOcr = Utils.castView(view, R.id.tv_ocr, "field 'tvOcr'", TextView.class);
    tvOcrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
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
    MedAddActivity target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first stops this binding from holding on to the activity.
    this.target = null;

    // Nulls each of the activity's view fields; activity code that reads them after unbind sees
    // null.
    target.ivBack = null;
    target.tvTitle = null;
    target.etName = null;
    target.etBrand = null;
    target.etSpec = null;
    target.etUnit = null;
    target.etTotal = null;
    target.etRemain = null;
    target.etDose = null;
    target.etLowThreshold = null;
    target.tvExpiry = null;
    target.etUsageNote = null;
    target.tvCategory = null;
    target.tvOcr = null;
    target.tvSave = null;

    // Removes the forwarding listeners so the views no longer call into the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvExpiryView.setOnClickListener(null);
    tvExpiryView = null;
    tvCategoryView.setOnClickListener(null);
    tvCategoryView = null;
    tvOcrView.setOnClickListener(null);
    tvOcrView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
