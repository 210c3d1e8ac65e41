/*
 * Shows one category's detail screen with two tabs, records and reminders, each a fragment that
 * gets the category id as an argument. initData loads the category and does one of two things. It
 * reuses both fragments if the FragmentManager restored them under the tags "record" and
 * "reminder". Otherwise it adds both to the same container with the reminder one hidden. Tab
 * clicks flip recordTabSelected, restyle the labels, and show one fragment while hiding the other.
 * Edit and delete open full-width custom dialogs whose button listeners receive this activity; the
 * edit dialog is prefilled from the loaded category.
 */
package com.weltario.water.diy.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valbefen.lib.act.BaseActivity;

import com.weltario.water.diy.db.DiyDatabase;
import com.weltario.water.diy.db.entity.DiyCategory;
import com.weltario.water.diy.fragment.DiyRecordFragment;
import com.weltario.water.diy.fragment.DiyReminderFragment;

import listener.DeleteConfirmListener;
import listener.DeleteDialogCancelListener;
import listener.EditDialogCancelListener;
import listener.EditSaveListener;

import app.helper.StatusBarUtil;

public class DiyCategoryDetailActivity extends BaseActivity {


    public static final int DEFAULT_INT = 0;

    @BindView(2131296707)
    public ImageView ivBack;
    @BindView(2131296712)
    public TextView tvTitle;
    @BindView(2131296709)
    public ImageView ivEdit;
    @BindView(2131296708)
    public ImageView ivDelete;
    @BindView(2131296710)
    public TextView tvRecord;
    @BindView(2131296711)
    public TextView tvReminder;
    @BindView(2131296706)
    public FrameLayout flContainer;

    /**
     * True while the record fragment is the visible one. Both tab branches and the restore path
     * keep it matched to the fragments' hidden state, and updateTabStyle reads it.
     */
    public boolean recordTabSelected = true;
    public int categoryId;
    public DiyRecordFragment recordFragment;
    public DiyReminderFragment reminderFragment;
    public DiyDatabase database;
    /**
     * Loaded once in initData. The title and the edit dialog's prefill both read from it.
     */
    public DiyCategory category;

    @Override
    public final int getChildContentLayoutRes() {
        return 2131492965;
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        app.helper.StatusBarUtil.setTranslucentStatusBarSafely(this);
    }


    @Override
    public final void initData() {
        // -1 when the extra is absent. The same value is used for the lookup and for both
        // fragments' arguments.
        categoryId = getIntent().getIntExtra("categoryId", -1);
        database = DiyDatabase.getInstance(mContext);
        category = database.categoryDao().getCategoryById(categoryId);
        tvTitle.setText(category.name);
        // Fresh fragments are always built. If the restore check below succeeds, they are dropped
        // in favour of the restored ones.
        recordFragment = new DiyRecordFragment();
        Bundle recordArgs = new Bundle();
        recordArgs.putInt("categoryId", categoryId);
        recordFragment.setArguments(recordArgs);
        reminderFragment = new DiyReminderFragment();
        Bundle reminderArgs = new Bundle();
        reminderArgs.putInt("categoryId", categoryId);
        reminderFragment.setArguments(reminderArgs);
        FragmentManager fm = getSupportFragmentManager();
        // After recreation the FragmentManager already holds the fragments it saved, so adding new
        // ones would stack duplicates in the container.
        Fragment restoredRecord = fm.findFragmentByTag("record");
        Fragment restoredReminder = fm.findFragmentByTag("reminder");
        // Both must be found with the right types. If only one is found, the code falls through
        // and adds two new fragments.
        if (restoredRecord instanceof DiyRecordFragment && restoredReminder instanceof DiyReminderFragment) {
            recordFragment = (DiyRecordFragment) restoredRecord;
            reminderFragment = (DiyReminderFragment) restoredReminder;
            // recordTabSelected is a plain field, so it restarts as true after recreation; it is
            // read back from whether the record fragment is hidden.
            recordTabSelected = !recordFragment.isHidden();
            updateTabStyle();
            return;
        }
        FragmentTransaction ft = fm.beginTransaction();
        // Both fragments share one container. Hiding the reminder fragment in the same transaction
        // makes records the first visible tab, which matches recordTabSelected starting as true.
        ft.add(2131296706, recordFragment, "record");
        ft.add(2131296706, reminderFragment, "reminder");
        ft.hide(reminderFragment);
        ft.commit();
        updateTabStyle();
    }

    @OnClick({2131296707, 2131296709, 2131296708, 2131296710, 2131296711})
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == 2131296707) {
            finish();

        } else if (viewId == 2131296709) {
            Dialog editDialog = new Dialog(mContext, 2131886323);
            View dialogView = View.inflate(mContext, 2131493035, null);
            editDialog.setContentView(dialogView);
            editDialog.setCanceledOnTouchOutside(true);

            EditText etName = dialogView.findViewById(2131297215);
            EditText etDescription = dialogView.findViewById(2131297214);
            EditText etUnit = dialogView.findViewById(2131297216);
            EditText etTarget = dialogView.findViewById(2131297213);
            TextView tvCancel = dialogView.findViewById(2131297217);
            TextView tvSave = dialogView.findViewById(2131297218);

            // 预填当前信息
            etName.setText(category.name);
            etDescription.setText(category.description);
            etUnit.setText(category.unit);
            // A whole goal shows without decimals; 2.5 stays 2.5, so saving keeps it.
            etTarget.setText(category.dailyGoal == (int) category.dailyGoal
                    ? String.valueOf((int) category.dailyGoal) : String.valueOf(category.dailyGoal));
            // Moves the cursor to the end of the prefilled name.
            etName.setSelection(etName.getText().length());

            tvCancel.setOnClickListener(new EditDialogCancelListener(editDialog, 0));

            // The save listener receives this activity, the four inputs, and the dialog.
            tvSave.setOnClickListener(new EditSaveListener(this, etName, etDescription, etUnit, etTarget, editDialog));

            Window window = editDialog.getWindow();
            // getWindow can return null; the dialog then shows at its default size.
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.gravity = Gravity.CENTER;
                // horizontalMargin is a fraction of the screen width, so dividing 30 by the pixel
                // width gives about 30 pixels per side. On a 1080-pixel-wide screen that is
                // 30/1080, about 0.028.
                float margin = 30f / getResources().getDisplayMetrics().widthPixels;
                params.horizontalMargin = margin;
                window.setAttributes(params);
            }
            editDialog.show();

        } else if (viewId == 2131296708) {
            Dialog deleteDialog = new Dialog(mContext, 2131886323);
            View dialogView = View.inflate(mContext, 2131493033, null);
            deleteDialog.setContentView(dialogView);
            deleteDialog.setCanceledOnTouchOutside(true);

            TextView tvCancel = dialogView.findViewById(2131297205);
            TextView tvDelete = dialogView.findViewById(2131297206);

            tvCancel.setOnClickListener(new DeleteDialogCancelListener(deleteDialog, 0));

            tvDelete.setOnClickListener(new DeleteConfirmListener(this, deleteDialog));

            Window window = deleteDialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.gravity = Gravity.CENTER;
                // Same width calculation as the edit dialog, so both dialogs get the same side
                // margins.
                float margin = 30f / getResources().getDisplayMetrics().widthPixels;
                params.horizontalMargin = margin;
                window.setAttributes(params);
            }
            deleteDialog.show();

        } else if (viewId == 2131296710) {
            // Tapping the tab that is already selected does nothing, so no transaction is
            // committed.
            if (recordTabSelected) return;
            recordTabSelected = true;
            updateTabStyle();
            Fragment showFragment = recordFragment;
            Fragment hideFragment = reminderFragment;
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            // Show and hide go in one transaction so the two fragments swap together.
            ft.show(showFragment);
            ft.hide(hideFragment);
            ft.commit();

        } else if (viewId == 2131296711) {
            // Mirror of the record branch with the roles reversed.
            if (!recordTabSelected) return;
            recordTabSelected = false;
            updateTabStyle();
            Fragment showFragment = reminderFragment;
            Fragment hideFragment = recordFragment;
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.show(showFragment);
            ft.hide(hideFragment);
            ft.commit();
        }
    }

    /**
     * Gives the selected label one background and text colour, and the other label the other pair,
     * so exactly one label looks selected.
     */
    public final void updateTabStyle() {
        if (recordTabSelected) {
            tvRecord.setBackgroundResource(2131230958);
            tvRecord.setTextColor(0xFF192126);
            tvReminder.setBackgroundResource(2131230959);
            tvReminder.setTextColor(0xFF9EA3AE);
        } else {
            tvRecord.setBackgroundResource(2131230959);
            tvRecord.setTextColor(0xFF9EA3AE);
            tvReminder.setBackgroundResource(2131230958);
            tvReminder.setTextColor(0xFF192126);
        }
    }
}
