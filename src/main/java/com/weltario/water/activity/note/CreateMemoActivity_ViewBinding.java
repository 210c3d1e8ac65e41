/*
 * Connects CreateMemoActivity to its layout. The title field and rich editor are looked up by id
 * and assigned to the activity. Two clickable views get debouncing listeners that both call
 * onViewClicked, which tells them apart by id. The clickable views are kept so unbind can remove
 * their listeners. unbind nulls the activity reference first and throws if called again.
 */
package com.weltario.water.activity.note;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chinalwb.are.AREditor;

public class CreateMemoActivity_ViewBinding implements Unbinder {

    public CreateMemoActivity activity;

    public View clickViewOne;
    public View clickViewTwo;

    @UiThread
    public CreateMemoActivity_ViewBinding(CreateMemoActivity activity, View source) {
        this.activity = activity;

        View view;

        // Any missing or mistyped view throws here, naming the quoted field or method.
        activity.etTitle = Utils.findRequiredViewAsType(source, 2131296336, "field 'etTitle'", EditText.class);
        activity.arEditor = Utils.findRequiredViewAsType(source, 2131296335, "field 'arEditor'", AREditor.class);
        view = Utils.findRequiredView(source, 2131296337, "method 'onViewClicked'");
        clickViewOne = view;
        view.setOnClickListener(new CreateMemoFirstClick(activity));
        view = Utils.findRequiredView(source, 2131296338, "method 'onViewClicked'");
        clickViewTwo = view;
        view.setOnClickListener(new CreateMemoSecondClick(activity));

    }

    @Override
    @CallSuper
    public void unbind() {

        CreateMemoActivity activity = this.activity;

        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.activity = null;

        activity.etTitle = null;
        activity.arEditor = null;

        clickViewOne.setOnClickListener(null);
        clickViewOne = null;
        clickViewTwo.setOnClickListener(null);
        clickViewTwo = null;

    }
}
