/*
 * Attaches a TipsMaxOkClickListener to the tips dialog's one required view and removes it again on
 * unbind; no fields of the dialog are assigned.
 */
package com.weltario.water.widget.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WaterTipsMaxDialogView_ViewBinding implements Unbinder {
    public WaterTipsMaxDialogView target;

    public View okView;

    @UiThread
    public WaterTipsMaxDialogView_ViewBinding(final WaterTipsMaxDialogView target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, 2131297276, "method 'onClick'");
        okView = view;
        view.setOnClickListener(new TipsMaxOkClickListener(target));
    }

    @Override
    @CallSuper
    public final void unbind() {
        WaterTipsMaxDialogView target = this.target;
        // Throws on a second call because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // Detaching the listener lets the view stop referring to the dialog.
        okView.setOnClickListener(null);
        okView = null;
    }
}
