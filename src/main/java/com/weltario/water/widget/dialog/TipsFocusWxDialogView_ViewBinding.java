/*
 * Binds a dialog view's image field and four clickable views to the target, sending every click to
 * the target's onClick so one switch on view id handles them all. The constructor must run before
 * any click can reach the target, and unbind reverses each step: it drops the target, clears the
 * image field, and detaches and forgets every clickable view.
 */
package com.weltario.water.widget.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TipsFocusWxDialogView_ViewBinding implements Unbinder {
    /**
     * Holds the dialog whose fields are filled and whose onClick receives clicks; it is set to
     * null by unbind, which marks the binding as cleared.
     */
    public TipsFocusWxDialogView target;

    /**
     * The bound clickable views are kept so unbind can detach their listeners later; the target
     * has no fields for them.
     */
    public View btnCancel;

    public View btnSubmit;

    public View llCancel;

    public View llSubmit;

    @UiThread
    public TipsFocusWxDialogView_ViewBinding(TipsFocusWxDialogView target,
            View source) {
        this.target = target;

        View view;
        // Throws if the layout has no view with this id, or if that view is not an ImageView, so
        // the layout and this binding must change together.
        target.rlPost = Utils.findRequiredViewAsType(source, 2131298678, "field 'rlPost'", ImageView.class);
        // Each clickable view is required, so a missing id fails here at bind time instead of on a
        // later click.
        view = Utils.findRequiredView(source, 2131298677, "method 'onClick'");
        btnCancel = view;
        // The debouncing listener filters rapid repeat clicks before forwarding the view to
        // target.onClick, which tells the four views apart by their ids.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, 2131298679, "method 'onClick'");
        btnSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, 2131298681, "method 'onClick'");
        llCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, 2131298680, "method 'onClick'");
        llSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy is taken so the field can be cleared first while the old target's rlPost is
        // still reachable to null out.
        TipsFocusWxDialogView target = this.target;
        // A second unbind throws instead of silently passing, because the first one already nulled
        // the views used below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlPost = null;

        // Each listener is removed before the reference is dropped, so a later click on a reused
        // view no longer reaches the unbound dialog.
        btnCancel.setOnClickListener(null);
        btnCancel = null;
        btnSubmit.setOnClickListener(null);
        btnSubmit = null;
        llCancel.setOnClickListener(null);
        llCancel = null;
        llSubmit.setOnClickListener(null);
        llSubmit = null;
    }
}
