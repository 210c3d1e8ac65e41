/*
 * Wires a WaterSexDialogView to its inflated layout. The constructor assigns flWheel and puts
 * debouncing listeners on the confirm and cancel views, and both listeners forward to the dialog's
 * onClick. unbind undoes this once.
 */
package com.weltario.water.widget.dialog;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WaterSexDialogView_ViewBinding implements Unbinder {
    public WaterSexDialogView target;

    public View confirmView;
    public View cancelView;

    @UiThread
    public WaterSexDialogView_ViewBinding(final WaterSexDialogView target, View source) {
        this.target = target;

        View view;
        // ButterKnife's findRequired lookups throw if the view is missing, so a layout without
        // these ids fails here rather than at click time.
        target.flWheel = Utils.findRequiredViewAsType(source, 2131297272, "field 'flWheel'", FrameLayout.class);
        view = Utils.findRequiredView(source, 2131297270, "method 'onClick'");
        confirmView = view;
        view.setOnClickListener(new SexConfirmClickListener(target));
        view = Utils.findRequiredView(source, 2131297271, "method 'onClick'");
        cancelView = view;
        view.setOnClickListener(new SexCancelClickListener(target));
    }

    @Override
    @CallSuper
    public final void unbind() {
        WaterSexDialogView target = this.target;
        // A second unbind throws, since target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.flWheel = null;

        confirmView.setOnClickListener(null);
        confirmView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
