/*
 * Binds a WaterTargetDialogView to its layout. flWheel is looked up as a FrameLayout, and the
 * confirm and cancel views get debouncing listeners that call the dialog's onClick. unbind clears
 * these references exactly once.
 */
package com.weltario.water.widget.dialog;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WaterTargetDialogView_ViewBinding implements Unbinder {
    public WaterTargetDialogView target;

    public View confirmView;
    public View cancelView;

    @UiThread
    public WaterTargetDialogView_ViewBinding(final WaterTargetDialogView target, View source) {
        this.target = target;

        View view;
        // The typed lookup throws if the view is absent or not a FrameLayout, so a layout mismatch
        // shows up at bind time.
        target.flWheel = Utils.findRequiredViewAsType(source, 2131297275, "field 'flWheel'", FrameLayout.class);
        view = Utils.findRequiredView(source, 2131297273, "method 'onClick'");
        confirmView = view;
        view.setOnClickListener(new TargetConfirmClickListener(target));
        view = Utils.findRequiredView(source, 2131297274, "method 'onClick'");
        cancelView = view;
        view.setOnClickListener(new TargetCancelClickListener(target));
    }

    @Override
    @CallSuper
    public final void unbind() {
        WaterTargetDialogView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the other fields makes any later unbind hit the check above.
        this.target = null;

        target.flWheel = null;

        confirmView.setOnClickListener(null);
        confirmView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
