/*
 * Wires DiyAddCategoryActivity's views and click handlers from an inflated layout, and later
 * clears them. The constructor looks up each id, assigns the six view fields, and attaches
 * debounced listeners to the back and save views; both listeners call the activity's onClick.
 * unbind() reverses this and may run only once per binding.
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

public class DiyAddCategoryActivity_ViewBinding implements Unbinder {

    public DiyAddCategoryActivity target;
    public View backView;
    public View saveView;

    @UiThread
    public DiyAddCategoryActivity_ViewBinding(DiyAddCategoryActivity diyAddCategoryActivity, View view) {
        this.target = diyAddCategoryActivity;
        // findRequiredView throws if the id is missing from the layout. The description string
        // names the field and method, so the error points at this binding.
        View back = Utils.findRequiredView(view, 2131296692, "field 'ivBack' and method 'onClick'");
        diyAddCategoryActivity.ivBack = Utils.castView(back, 2131296692, "field 'ivBack'", ImageView.class);
        // The raw view is kept in its own field so unbind() can detach its listener after the
        // activity's field has been nulled.
        this.backView = back;
        back.setOnClickListener(new DiyAddCategoryBackClickListener(diyAddCategoryActivity));
        diyAddCategoryActivity.etName = Utils.findRequiredViewAsType(view, 2131296690, "field 'etName'", EditText.class);
        diyAddCategoryActivity.etDesc = Utils.findRequiredViewAsType(view, 2131296689, "field 'etDesc'", EditText.class);
        diyAddCategoryActivity.etUnit = Utils.findRequiredViewAsType(view, 2131296691, "field 'etUnit'", EditText.class);
        diyAddCategoryActivity.etDailyGoal = Utils.findRequiredViewAsType(view, 2131296688, "field 'etDailyGoal'", EditText.class);
        View save = Utils.findRequiredView(view, 2131296693, "field 'tvSave' and method 'onClick'");
        diyAddCategoryActivity.tvSave = Utils.castView(save, 2131296693, "field 'tvSave'", TextView.class);
        this.saveView = save;
        save.setOnClickListener(new DiyAddCategorySaveClickListener(diyAddCategoryActivity));
    }

    @Override
    @CallSuper
    public final void unbind() {
        DiyAddCategoryActivity diyAddCategoryActivity = this.target;
        if (diyAddCategoryActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes a second unbind() fail at the check above instead of clearing
        // everything again.
        this.target = null;
        diyAddCategoryActivity.ivBack = null;
        diyAddCategoryActivity.etName = null;
        diyAddCategoryActivity.etDesc = null;
        diyAddCategoryActivity.etUnit = null;
        diyAddCategoryActivity.etDailyGoal = null;
        diyAddCategoryActivity.tvSave = null;
        this.backView.setOnClickListener(null);
        this.backView = null;
        this.saveView.setOnClickListener(null);
        this.saveView = null;
    }
}
