/*
 * Links UpdateMemoActivity's title and editor fields and its two click targets to the given layout
 * when constructed; unbind then undoes each link, so it must run after the constructor and only
 * once.
 */
package com.weltario.water.activity.note;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.chinalwb.are.AREditor;

/**
 * Binds the title and the editor of UpdateMemoActivity, and routes back and save to onViewClicked
 * through one debounced listener.
 */
public class UpdateMemoActivity_ViewBinding implements Unbinder {

    /**
     * Cleared by unbind, which checks it to catch a second call.
     */
    public UpdateMemoActivity activity;

    public View backView;
    public View saveView;

    @UiThread
    public UpdateMemoActivity_ViewBinding(final UpdateMemoActivity activity, View source) {
        this.activity = activity;
        // Fails, naming the field in its message, when the view is absent or of another type.
        activity.etTitle = Utils.findRequiredViewAsType(source, 2131296506, "field 'etTitle'", EditText.class);
        activity.arEditor = Utils.findRequiredViewAsType(source, 2131296505, "field 'arEditor'", AREditor.class);
        // One listener serves both targets; onViewClicked tells back from save by the view it
        // receives.
        DebouncingOnClickListener click = new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onViewClicked(view);
            }
        };
        backView = Utils.findRequiredView(source, 2131296507, "method 'onViewClicked'");
        backView.setOnClickListener(click);
        saveView = Utils.findRequiredView(source, 2131296508, "method 'onViewClicked'");
        saveView.setOnClickListener(click);
    }

    @Override
    @CallSuper
    public void unbind() {
        UpdateMemoActivity activity = this.activity;
        // A second unbind throws instead of silently doing nothing.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        activity.etTitle = null;
        activity.arEditor = null;
        // The views still hold the listener, which holds the activity, so clearing it lets the
        // activity be released.
        backView.setOnClickListener(null);
        backView = null;
        saveView.setOnClickListener(null);
        saveView = null;
    }
}
