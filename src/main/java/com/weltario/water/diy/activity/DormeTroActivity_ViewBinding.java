/*
 * Binds DormeTroActivity's back, export and import views by id into its fields and attaches a
 * debouncing listener to each. All three forward to the activity's single onClick, which switches
 * on the view id. The views are also kept here so unbind can detach their listeners. unbind clears
 * everything once and throws if called again.
 */
package com.weltario.water.diy.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DormeTroActivity_ViewBinding implements Unbinder {
    public DormeTroActivity target;

    public View backView;

    public View exportView;

    public View importView;

    @UiThread
    public DormeTroActivity_ViewBinding(DormeTroActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from source, and castView throws if the
        // view is not the field's type, so a layout mismatch fails at bind time.
        view = Utils.findRequiredView(source, 2131296737, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, 2131296737, "field 'ivBack'", ImageView.class);
        backView = view;
        view.setOnClickListener(new DormeTroActivity_ViewBinding$BackClickListener(target));
        view = Utils.findRequiredView(source, 2131296738, "field 'llExport' and method 'onClick'");
        target.llExport = Utils.castView(view, 2131296738, "field 'llExport'", LinearLayout.class);
        exportView = view;
        view.setOnClickListener(new DormeTroActivity_ViewBinding$ExportClickListener(target));
        view = Utils.findRequiredView(source, 2131296739, "field 'llImport' and method 'onClick'");
        target.llImport = Utils.castView(view, 2131296739, "field 'llImport'", LinearLayout.class);
        importView = view;
        view.setOnClickListener(new DormeTroActivity_ViewBinding$ImportClickListener(target));
    }

    @Override
    @CallSuper
    public final void unbind() {
        DormeTroActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.llExport = null;
        target.llImport = null;

        // Detaching the listeners drops their references to the activity before the view fields
        // are cleared.
        backView.setOnClickListener(null);
        backView = null;
        exportView.setOnClickListener(null);
        exportView = null;
        importView.setOnClickListener(null);
        importView = null;
    }
}
