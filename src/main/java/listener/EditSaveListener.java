/*
 * Checks the dialog's fields and writes them into the activity's current category. It then updates
 * the category in the database, sets the screen title, hands the same object to the records tab
 * and dismisses the dialog. A failed check shows a toast and returns with the dialog still open
 * and nothing saved.
 */
package listener;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.weltario.water.diy.activity.DiyCategoryDetailActivity;
import com.weltario.water.diy.db.entity.DiyCategory;

/**
 * "保存" of the category edit dialog: a name is needed, the goal must be a number above zero.
 */
public final class EditSaveListener implements View.OnClickListener {
    public final DiyCategoryDetailActivity activity;
    public final EditText etName;
    public final EditText etDescription;
    public final EditText etUnit;
    public final EditText etTarget;
    public final Dialog dialog;

    public EditSaveListener(DiyCategoryDetailActivity activity, EditText etName, EditText etDescription,
                            EditText etUnit, EditText etTarget, Dialog dialog) {
        this.activity = activity;
        this.etName = etName;
        this.etDescription = etDescription;
        this.etUnit = etUnit;
        this.etTarget = etTarget;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String name = etName.getText().toString().trim();
        if (name.isEmpty()) {
            Toast.makeText(activity, "请输入类别名称", Toast.LENGTH_SHORT).show();
            return;
        }
        double goal;
        try {
            // An empty or non-numeric goal throws NumberFormatException and falls back to 0, which
            // the next check rejects, so both cases share one toast. For example, "abc" becomes 0
            // and is rejected, while "2.5" is saved as 2.5.
            goal = Double.parseDouble(etTarget.getText().toString().trim());
        } catch (NumberFormatException e) {
            goal = 0;
        }
        if (goal <= 0) {
            Toast.makeText(activity, "请输入有效的每日目标", Toast.LENGTH_SHORT).show();
            return;
        }
        // The activity's own category object is changed in place, so the title, the DAO update and
        // the records tab all see the same values.
        DiyCategory category = activity.category;
        category.name = name;
        category.description = etDescription.getText().toString().trim();
        category.unit = etUnit.getText().toString().trim();
        category.dailyGoal = goal;
        activity.database.categoryDao().update(category);
        activity.tvTitle.setText(name);
        // The records tab shows the new unit and goal at once.
        activity.recordFragment.category = category;
        // The records adapter and its refresh are touched only when the fragment's database is
        // set; otherwise only the fragment's category field is replaced.
        if (activity.recordFragment.database != null) {
            activity.recordFragment.adapter.category = category;
            activity.recordFragment.refreshRecords();
        }
        dialog.dismiss();
    }
}
