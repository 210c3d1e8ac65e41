/*
 * Binds NMedalDialogView to its inflated layout. The constructor looks up the title text, image
 * and button by id, failing if any is missing, and routes button clicks through a debouncing
 * listener to onClick. unbind() reverses this once by nulling the view fields and detaching the
 * click listener; a second call throws IllegalStateException.
 */
package com.weltario.water.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltario.water.R;

public class NMedalDialogView_ViewBinding implements Unbinder {
    public NMedalDialogView target;

    /**
     * Kept so that unbind can detach the click listener from the button.
     */
    public View clickView;

    @UiThread
    public NMedalDialogView_ViewBinding(final NMedalDialogView target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btn_click, "method 'onClick'");
        clickView = view;
        view.setOnClickListener(new MedalDialogClickListener(target));
    }

    @Override
    @CallSuper
    public final void unbind() {
        NMedalDialogView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ivImg = null;

        clickView.setOnClickListener(null);
        clickView = null;

    }
}
