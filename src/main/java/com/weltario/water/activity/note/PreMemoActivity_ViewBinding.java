/*
 * Binds PreMemoActivity's title text and rendered-content view by id, and attaches one debouncing
 * listener that forwards clicks to onViewClicked. The clicked view is held so unbind can detach
 * its listener. unbind clears the activity reference first, so calling it twice throws.
 */
package com.weltario.water.activity.note;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chinalwb.are.render.AreTextView;

public class PreMemoActivity_ViewBinding implements Unbinder {

    public PreMemoActivity activity;

    public View clickView;

    @UiThread
    public PreMemoActivity_ViewBinding(PreMemoActivity activity, View source) {
        this.activity = activity;

        View view;

        // Each required lookup throws, naming the quoted field or method, when its id is missing
        // from the layout or the view has another type.
        activity.etTitle = Utils.findRequiredViewAsType(source, 2131296454, "field 'etTitle'", TextView.class);
        activity.areTextView = Utils.findRequiredViewAsType(source, 2131296453, "field 'areTextView'", AreTextView.class);
        view = Utils.findRequiredView(source, 2131296455, "method 'onViewClicked'");
        clickView = view;
        view.setOnClickListener(new PreMemoClick(activity));

    }

    @Override
    @CallSuper
    public void unbind() {

        PreMemoActivity activity = this.activity;

        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.activity = null;

        activity.etTitle = null;
        activity.areTextView = null;

        clickView.setOnClickListener(null);
        clickView = null;

    }
}
