/*
 * Lets the user create a reminder for one category. The category id comes from the launching
 * intent, and the chosen start time is shown in tvTime. Two date-picker dialogs pass this activity
 * and their picker to their confirm listeners. The start picker cannot go back past the moment it
 * opens, and the end picker cannot go back past startTime. Save checks the title and end time,
 * turns the repeat spinner into a text code, inserts a DiyReminder through the database's reminder
 * DAO, requests calendar read and write permission with that reminder passed to the result
 * consumer, and then closes the screen.
 */
package com.weltario.water.diy.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.InputHelper;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valbefen.lib.act.BaseActivity;

import com.weltario.water.diy.db.DiyDatabase;
import com.weltario.water.diy.db.entity.DiyReminder;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import listener.ReminderEndDateListener;
import listener.ReminderStartDateListener;
import listener.PermissionResultConsumer;

import permission.PermissionRequester;

import app.helper.StatusBarUtil;

public class DiyAddReminderActivity extends BaseActivity {


    public static final int DEFAULT_INT = 0;

    @BindView(2131296701)
    public ImageView ivBack;
    @BindView(2131296700)
    public EditText etTitle;
    @BindView(2131296705)
    public TextView tvTime;
    @BindView(2131296702)
    public Spinner spinnerRepeat;
    @BindView(2131296703)
    public TextView tvEndTime;
    @BindView(2131296704)
    public TextView tvSave;

    /**
     * 开始时间
     */
    public Calendar startTime = Calendar.getInstance();
    /**
     * Null until an end date is chosen. When it is set, the end picker opens on it; otherwise the
     * picker opens on startTime. The save branch rejects a null value.
     */
    public Calendar endTime;
    /**
     * Starts false, so a fresh screen cannot save. Save needs this flag true and endTime non-null.
     */
    public boolean endTimeSelected = false;
    /**
     * Read in initData as -1 when the "categoryId" extra is missing, and copied unchanged into
     * each new DiyReminder.
     */
    public int categoryId;
    public DiyDatabase database;

    @Override
    public final int getChildContentLayoutRes() {
        return 2131492964;
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        app.helper.StatusBarUtil.setTranslucentStatusBarSafely(this);
    }


    @Override
    public final void initData() {
        categoryId = getIntent().getIntExtra("categoryId", -1);
        database = DiyDatabase.getInstance(mContext);
        // startTime was set to the current time when the activity was built, so tvTime shows now
        // until a start date is picked.
        updateTimeText();
    }

    public final void updateTimeText() {
        // Shows minutes in the default locale. Seconds and milliseconds stay in startTime and are
        // saved, but they are not displayed.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        tvTime.setText(dateFormat.format(startTime.getTime()));
    }

    @OnClick({2131296701, 2131296705, 2131296703, 2131296704})
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == 2131296701) {
            finish();

        } else if (viewId == 2131296705) {
            Context themeContext = getThemedContext();
            DatePicker datePicker = new DatePicker(themeContext);
            // Calendar months and DatePicker months are both zero-based, so the month passes
            // straight through.
            datePicker.init(startTime.get(Calendar.YEAR), startTime.get(Calendar.MONTH), startTime.get(Calendar.DAY_OF_MONTH), null);
            // Reads the clock when the dialog opens, so no day before today can be picked as the
            // start.
            datePicker.setMinDate(Calendar.getInstance().getTimeInMillis());
            new AlertDialog.Builder(themeContext)
                    .setTitle("选择日期")
                    .setView(datePicker)
                    .setPositiveButton("确定", new ReminderStartDateListener(this, datePicker))
                    .setNegativeButton("取消", null)
                    .show();

        } else if (viewId == 2131296703) {
            Context themeContext = getThemedContext();
            DatePicker datePicker = new DatePicker(themeContext);
            Calendar defaultDate = endTime != null ? endTime : startTime;
            datePicker.init(defaultDate.get(Calendar.YEAR), defaultDate.get(Calendar.MONTH), defaultDate.get(Calendar.DAY_OF_MONTH), null);
            // 结束时间不能早于开始时间
            datePicker.setMinDate(startTime.getTimeInMillis());
            new AlertDialog.Builder(themeContext)
                    .setTitle("选择结束日期")
                    .setView(datePicker)
                    .setPositiveButton("确定", new ReminderEndDateListener(this, datePicker))
                    .setNegativeButton("取消", null)
                    .show();

        } else if (viewId == 2131296704) {
            String title = InputHelper.getText(etTitle);
            if (title.isEmpty()) {
                Toast.makeText(mContext, "请输入提醒标题", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!endTimeSelected || endTime == null) {
                Toast.makeText(mContext, "请选择结束时间", Toast.LENGTH_SHORT).show();
                return;
            }

            // Maps spinner position to a repeat code: 1 daily, 2 weekly, 3 monthly, 4 yearly.
            // Position 0, or -1 when nothing is selected, falls back to "none". Reordering the
            // spinner items changes which code is stored.
            String repeatType = "none";
            int pos = spinnerRepeat.getSelectedItemPosition();
            if (pos == 1) {
                repeatType = "daily";
            } else if (pos == 2) {
                repeatType = "weekly";
            } else if (pos == 3) {
                repeatType = "monthly";
            } else if (pos == 4) {
                repeatType = "yearly";
            }

            // Start and end are stored as epoch milliseconds, read from the two Calendars at the
            // moment save is pressed.
            DiyReminder reminder = new DiyReminder(categoryId, title, startTime.getTimeInMillis(), repeatType, endTime.getTimeInMillis());
            // The row is inserted before the permission request runs, so it is stored whatever the
            // user answers.
            database.reminderDao().insert(reminder);
            PermissionRequester requester = new PermissionRequester((Activity) mContext);
            requester.permissionsFragment.logging = true;
            // Requests both calendar permissions at once. The consumer receives this activity and
            // the reminder that was just inserted.
            requester.request(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
                    .subscribe(new PermissionResultConsumer(this, reminder));

            Toast.makeText(mContext, "提醒已创建", Toast.LENGTH_SHORT).show();
            // Called in the same handler once subscribe returns.
            finish();
        }
    }


    /**
     * Builds a new wrapper on each call. Each click branch keeps one in a local variable so the
     * picker and its dialog share the same themed context.
     */
    public final Context getThemedContext() {
        return new ContextThemeWrapper(this, 2131886323);
    }
}
