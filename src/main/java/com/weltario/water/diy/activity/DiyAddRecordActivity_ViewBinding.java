/*
 * Connects DiyAddRecordActivity's six view fields to an inflated layout and attaches debounced
 * click listeners to the back, time and save views. Each listener calls the activity's onClick
 * with the tapped view. unbind() clears the fields and listeners and may run only once per
 * binding; a second call throws IllegalStateException.
 */
package com.weltario.water.diy.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DiyAddRecordActivity_ViewBinding implements Unbinder {

    public DiyAddRecordActivity target;
    public View backView;
    public View timeView;
    public View saveView;

    @UiThread
    public DiyAddRecordActivity_ViewBinding(DiyAddRecordActivity diyAddRecordActivity, View view) {
        this.target = diyAddRecordActivity;
        // findRequiredView throws if the id is absent from the layout. The description string
        // names the field and method, so that failure points at this binding.
        View back = Utils.findRequiredView(view, 2131296695, "field 'ivBack' and method 'onClick'");
        diyAddRecordActivity.ivBack = Utils.castView(back, 2131296695, "field 'ivBack'", ImageView.class);
        this.backView = back;
        back.setOnClickListener(new DiyAddRecordBackClickListener(diyAddRecordActivity));
        diyAddRecordActivity.tvCategory = Utils.findRequiredViewAsType(view, 2131296696, "field 'tvCategory'", TextView.class);
        diyAddRecordActivity.etCapacity = Utils.findRequiredViewAsType(view, 2131296694, "field 'etCapacity'", EditText.class);
        diyAddRecordActivity.tvUnit = Utils.findRequiredViewAsType(view, 2131296699, "field 'tvUnit'", TextView.class);
        View time = Utils.findRequiredView(view, 2131296698, "field 'tvTime' and method 'onClick'");
        diyAddRecordActivity.tvTime = Utils.castView(time, 2131296698, "field 'tvTime'", TextView.class);
        // Each clickable view is also kept in its own field so unbind() can remove the listener
        // after the activity's fields are cleared.
        this.timeView = time;
        time.setOnClickListener(new DiyAddRecordTimeClickListener(diyAddRecordActivity));
        View save = Utils.findRequiredView(view, 2131296697, "field 'tvSave' and method 'onClick'");
        diyAddRecordActivity.tvSave = Utils.castView(save, 2131296697, "field 'tvSave'", TextView.class);
        this.saveView = save;
        save.setOnClickListener(new DiyAddRecordSaveClickListener(diyAddRecordActivity));
    }

    @Override
    @CallSuper
    public final void unbind() {
        DiyAddRecordActivity diyAddRecordActivity = this.target;
        if (diyAddRecordActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is nulled before the fields, so the check above rejects a repeated unbind.
        this.target = null;
        diyAddRecordActivity.ivBack = null;
        diyAddRecordActivity.tvCategory = null;
        diyAddRecordActivity.etCapacity = null;
        diyAddRecordActivity.tvUnit = null;
        diyAddRecordActivity.tvTime = null;
        diyAddRecordActivity.tvSave = null;
        this.backView.setOnClickListener(null);
        this.backView = null;
        this.timeView.setOnClickListener(null);
        this.timeView = null;
        this.saveView.setOnClickListener(null);
        this.saveView = null;
    }
}
