/*
 * Binds PermissionDialogView to its layout. The cancel and submit texts are looked up, cast to
 * TextView and stored, and each is wired to its own debouncing listener that forwards to onClick.
 * The content text is bound without a listener. unbind() may run once: it nulls all three view
 * fields and detaches both click listeners, and a repeat call throws IllegalStateException.
 */
package com.weltario.water.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltario.water.R;

public class PermissionDialogView_ViewBinding implements Unbinder {
    public PermissionDialogView target;

    public View cancelView;

    public View submitView;

    @UiThread
    public PermissionDialogView_ViewBinding(final PermissionDialogView target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if the id is absent, and castView then checks the view's type, so
        // a layout mismatch surfaces at bind time.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        cancelView = view;
        view.setOnClickListener(new PermissionCancelClickListener(target));
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        submitView = view;
        view.setOnClickListener(new PermissionSubmitClickListener(target));
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    }

    @Override
    @CallSuper
    public final void unbind() {
        PermissionDialogView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCancel = null;
        target.tvSubmit = null;
        target.tvContent = null;

        cancelView.setOnClickListener(null);
        cancelView = null;
        submitView.setOnClickListener(null);
        submitView = null;

    }
}
