/*
 * Edits a single medicine reminder. The screen is filled from intent extras and, when a reminder
 * id is given, from the stored row. The user then picks a medicine, a type, a repeat mode, a start
 * time and an optional end time, and save() writes one MedReminder back through the DAO. The
 * fields reminderId, medicineId, medicineName, reminderTime and endTime carry the working state
 * between the pickers and save(), while the two spinners and the switch are read only when saving.
 * Spinner positions map to stored strings through parallel label and value arrays. After a write
 * the home-screen widget is refreshed and the screen closes.
 */
package com.weltario.water.medbox.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valbefen.lib.act.BaseActivity;

import com.weltario.water.R;
import com.weltario.water.medbox.db.MedDatabase;
import com.weltario.water.medbox.db.entity.MedMedicine;
import com.weltario.water.medbox.db.entity.MedReminder;
import com.weltario.water.widget.MedWidget;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import app.helper.StatusBarUtil;

/**
 * 新建/编辑提醒页：支持选择类型、日期、时间、重复与启用状态。
 */
public class MedReminderActivity extends BaseActivity {

    /**
     * Filled by MedReminderActivity_ViewBinding; the five clickable views among these route their
     * clicks into onClick.
     */
    @BindView(R.id.med_reminder_iv_back)
    public ImageView ivBack;
    @BindView(R.id.med_reminder_tv_title)
    public TextView tvTitle;
    @BindView(R.id.med_reminder_tv_medicine)
    public TextView tvMedicine;
    @BindView(R.id.med_reminder_spinner_type)
    public Spinner spinnerType;
    @BindView(R.id.med_reminder_et_title)
    public EditText etTitle;
    @BindView(R.id.med_reminder_tv_time)
    public TextView tvTime;
    @BindView(R.id.med_reminder_spinner_repeat)
    public Spinner spinnerRepeat;
    @BindView(R.id.med_reminder_tv_end_time)
    public TextView tvEndTime;
    @BindView(R.id.med_reminder_switch_enabled)
    public Switch switchEnabled;
    @BindView(R.id.med_reminder_tv_save)
    public TextView tvSave;

    /**
     * Opened lazily by ensureDb(); initView, pickMedicine and save each call ensureDb() before
     * touching a DAO, so they never see it null.
     */
    private MedDatabase db;
    /**
     * A value <= 0 means a new reminder; a positive id puts initView into edit mode and makes
     * save() update instead of insert.
     */
    private int reminderId = -1;
    /**
     * Positive only once a medicine is known; save() refuses to store anything while it is <= 0.
     */
    private int medicineId = -1;
    private String medicineName = "";
    /**
     * One of TYPE_VALUES; it chooses the initially selected type and the wording of the default
     * title, and falls back to take when the extra is absent or empty.
     */
    private String defaultType = "take";
    /**
     * Epoch milliseconds shown in tvTime; starts at the moment the screen is created and is
     * replaced by the stored value in edit mode or by the picker.
     */
    private long reminderTime = System.currentTimeMillis();
    /**
     * 0 means no end time: the label keeps its placeholder and the end picker starts from
     * reminderTime instead.
     */
    private long endTime;
    /**
     * Minute precision matches pickTime, which clears seconds, so the label shows exactly what is
     * saved.
     */
    private final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());

    /**
     * Parallel arrays: the spinner shows the label at index i and save() stores the value at the
     * same index, so both arrays must keep the same order and length.
     */
    private static final String[] TYPE_LABELS = {"吃药提醒", "补充提醒", "过期提醒"};
    private static final String[] TYPE_VALUES = {"take", "refill", "expiry"};
    /**
     * Same pairing for the repeat spinner; a stored repeatMode not in this list leaves the spinner
     * on its first entry.
     */
    private static final String[] REPEAT_LABELS = {"不重复", "每天", "每周", "每月", "每年"};
    private static final String[] REPEAT_VALUES = {"none", "daily", "weekly", "monthly", "yearly"};

    /**
     * Opens the editor for a new reminder tied to medicineId; no defaultType extra is sent, so the
     * type starts as take.
     */
    public static void startActivity(Context context, int medicineId) {
        startActivity(context, -1, medicineId);
    }

    /**
     * reminderId <= 0 opens in add mode; medicineId <= 0 leaves the medicine unset until the user
     * picks one.
     */
    public static void startActivity(Context context, int reminderId, int medicineId) {
        Intent intent = new Intent(context, MedReminderActivity.class);
        intent.putExtra("reminderId", reminderId);
        intent.putExtra("medicineId", medicineId);
        context.startActivity(intent);
    }

    @Override
    public int getChildContentLayoutRes() {
        return 2131492980;
    }

    @Override
    public void initData() {
        ensureDb();
        // The same extras are read again in initView, so the fields end up the same whichever of
        // the two runs.
        reminderId = getIntent().getIntExtra("reminderId", -1);
        medicineId = getIntent().getIntExtra("medicineId", -1);
        defaultType = getIntent().getStringExtra("defaultType");
        if (defaultType == null || defaultType.isEmpty()) {
            defaultType = "take";
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ensureDb();
        reminderId = getIntent().getIntExtra("reminderId", -1);
        medicineId = getIntent().getIntExtra("medicineId", -1);
        defaultType = getIntent().getStringExtra("defaultType");
        if (defaultType == null || defaultType.isEmpty()) {
            defaultType = "take";
        }

        StatusBarUtil.setTranslucentStatusBarSafely(this);

        // The adapters are built from the label arrays, so a spinner position is also an index
        // into the matching value array.
        ArrayAdapter<String> typeAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_dropdown_item, TYPE_LABELS);
        spinnerType.setAdapter(typeAdapter);

        ArrayAdapter<String> repeatAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_dropdown_item, REPEAT_LABELS);
        spinnerRepeat.setAdapter(repeatAdapter);

        // Add-mode defaults; the edit branch below overwrites them from the stored row.
        switchEnabled.setChecked(true);
        tvTime.setText(sdf.format(reminderTime));
        tvEndTime.setText("点击设置结束时间（可选）");

        // Preselects the requested type; an unknown defaultType leaves the first entry (take)
        // selected.
        for (int i = 0; i < TYPE_VALUES.length; i++) {
            if (TYPE_VALUES[i].equals(defaultType)) {
                spinnerType.setSelection(i);
                break;
            }
        }

        // Runs before the edit branch so that, when editing, the stored medicine and title set
        // below replace what is filled here.
        if (medicineId > 0) {
            MedMedicine medicine = db.medicineDao().getById(medicineId);
            if (medicine != null) {
                medicineName = medicine.name;
                tvMedicine.setText(medicineName);
                // The generated title goes only into an empty field.
                if (etTitle.getText().toString().trim().isEmpty()) {
                    etTitle.setText(defaultTitle(defaultType, medicineName));
                }
            }
        }

        if (reminderId > 0) {
            tvTitle.setText("编辑提醒");
            MedReminder reminder = db.reminderDao().getById(reminderId);
            if (reminder != null) {
                // The stored medicine takes precedence over the medicineId extra.
                medicineId = reminder.medicineId;
                medicineName = reminder.medicineName;
                tvMedicine.setText(medicineName);
                etTitle.setText(reminder.title);
                reminderTime = reminder.reminderTime;
                endTime = reminder.endTime;
                tvTime.setText(sdf.format(reminderTime));
                // An endTime of 0 keeps the placeholder text.
                if (endTime > 0) {
                    tvEndTime.setText(sdf.format(endTime));
                }
                switchEnabled.setChecked(reminder.isEnabled);
                for (int i = 0; i < TYPE_VALUES.length; i++) {
                    if (TYPE_VALUES[i].equals(reminder.type)) {
                        spinnerType.setSelection(i);
                        break;
                    }
                }
                for (int i = 0; i < REPEAT_VALUES.length; i++) {
                    if (REPEAT_VALUES[i].equals(reminder.repeatMode)) {
                        spinnerRepeat.setSelection(i);
                        break;
                    }
                }
            }
        } else {
            tvTitle.setText("添加提醒");
        }
    }

    @OnClick({R.id.med_reminder_iv_back, R.id.med_reminder_tv_medicine, R.id.med_reminder_tv_time,
            R.id.med_reminder_tv_end_time, R.id.med_reminder_tv_save})
    public void onClick(View view) {
        // All five bound clicks arrive here through the listeners set in the binding class.
        int id = view.getId();
        if (id == R.id.med_reminder_iv_back) {
            finish();
        } else if (id == R.id.med_reminder_tv_medicine) {
            pickMedicine();
        } else if (id == R.id.med_reminder_tv_time) {
            pickDateTime(false);
        } else if (id == R.id.med_reminder_tv_end_time) {
            pickDateTime(true);
        } else if (id == R.id.med_reminder_tv_save) {
            save();
        }
    }

    private void ensureDb() {
        if (db == null) {
            db = MedDatabase.getInstance(mContext);
        }
    }

    private void pickMedicine() {
        ensureDb();
        // The dialog callback captures this list, and names is built in the same order, so the
        // clicked index selects the matching medicine.
        List<MedMedicine> list = db.medicineDao().getAll();
        if (list == null || list.isEmpty()) {
            Toast.makeText(mContext, "请先添加药品", Toast.LENGTH_SHORT).show();
            return;
        }
        String[] names = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            names[i] = list.get(i).name;
        }
        new AlertDialog.Builder(this)
                .setTitle("选择药品")
                .setItems(names, (dialog, which) -> {
                    MedMedicine medicine = list.get(which);
                    medicineId = medicine.id;
                    medicineName = medicine.name;
                    tvMedicine.setText(medicineName);
                    // Picking a medicine always rewrites the title from the currently selected
                    // type, replacing any text the user typed.
                    String type = TYPE_VALUES[spinnerType.getSelectedItemPosition()];
                    etTitle.setText(defaultTitle(type, medicineName));
                })
                .show();
    }

    private void pickDateTime(boolean isEnd) {
        Calendar calendar = Calendar.getInstance();
        // The end picker starts from the end time if one is set, otherwise from the reminder time;
        // the start picker always starts from reminderTime.
        long baseTime = isEnd && endTime > 0 ? endTime : reminderTime;
        calendar.setTimeInMillis(baseTime);

        ContextThemeWrapper themedContext = new ContextThemeWrapper(this, 2131886323);
        DatePicker datePicker = new DatePicker(themedContext);
        // Calendar.MONTH and DatePicker both count months from 0, so the value passes through
        // unchanged.
        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH), null);

        new AlertDialog.Builder(themedContext)
                .setTitle(isEnd ? "选择结束日期" : "选择提醒日期")
                .setView(datePicker)
                .setPositiveButton("下一步", (dialog, which) -> {
                    calendar.set(Calendar.YEAR, datePicker.getYear());
                    calendar.set(Calendar.MONTH, datePicker.getMonth());
                    calendar.set(Calendar.DAY_OF_MONTH, datePicker.getDayOfMonth());
                    pickTime(themedContext, calendar, isEnd);
                })
                .setNegativeButton("取消", null)
                .show();
    }

    private void pickTime(ContextThemeWrapper themedContext, Calendar calendar, boolean isEnd) {
        TimePicker timePicker = new TimePicker(themedContext);
        // The calendar already carries the chosen date; this dialog only sets hour and minute on
        // it.
        timePicker.setIs24HourView(true);
        timePicker.setHour(calendar.get(Calendar.HOUR_OF_DAY));
        timePicker.setMinute(calendar.get(Calendar.MINUTE));

        new AlertDialog.Builder(themedContext)
                .setTitle(isEnd ? "选择结束时间" : "选择提醒时间")
                .setView(timePicker)
                .setPositiveButton("确定", (dialog, which) -> {
                    calendar.set(Calendar.HOUR_OF_DAY, timePicker.getHour());
                    calendar.set(Calendar.MINUTE, timePicker.getMinute());
                    // Seconds are cleared so the saved time sits on the whole minute the label
                    // shows.
                    calendar.set(Calendar.SECOND, 0);
                    if (isEnd) {
                        endTime = calendar.getTimeInMillis();
                        tvEndTime.setText(sdf.format(endTime));
                    } else {
                        reminderTime = calendar.getTimeInMillis();
                        tvTime.setText(sdf.format(reminderTime));
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * Refill and expiry get their own wording; any other type, null included, gets the take
     * wording around the medicine name.
     */
    private String defaultTitle(String type, String medicineName) {
        if ("refill".equals(type)) {
            return "补充" + medicineName;
        }
        if ("expiry".equals(type)) {
            return medicineName + "即将过期";
        }
        return "服用" + medicineName;
    }

    private void save() {
        ensureDb();
        // Medicine is checked first, then title; the first failing check shows a toast and nothing
        // is written.
        if (medicineId <= 0) {
            Toast.makeText(mContext, "请选择药品", Toast.LENGTH_SHORT).show();
            return;
        }
        String title = etTitle.getText().toString().trim();
        if (title.isEmpty()) {
            Toast.makeText(mContext, "请输入标题", Toast.LENGTH_SHORT).show();
            return;
        }

        // When editing, the stored row is loaded so fields not set below, such as id and
        // createTime, keep their values. A missing row falls back to a fresh object, which is
        // inserted as a new reminder.
        MedReminder reminder = reminderId > 0 ? db.reminderDao().getById(reminderId) : new MedReminder();
        if (reminder == null) {
            reminder = new MedReminder();
            reminderId = -1;
        }
        // Every editable field is copied from the working state, and calendarEventId is reset to 0
        // on each save.
        reminder.medicineId = medicineId;
        reminder.medicineName = medicineName;
        reminder.title = title;
        reminder.type = TYPE_VALUES[spinnerType.getSelectedItemPosition()];
        reminder.repeatMode = REPEAT_VALUES[spinnerRepeat.getSelectedItemPosition()];
        reminder.reminderTime = reminderTime;
        reminder.endTime = endTime;
        reminder.isEnabled = switchEnabled.isChecked();
        reminder.calendarEventId = 0L;

        // reminderId is still positive only for a row found above, so update never targets a
        // missing row.
        if (reminderId > 0) {
            db.reminderDao().update(reminder);
        } else {
            // createTime is set only on insert; an update keeps the value loaded from the stored
            // row.
            reminder.createTime = System.currentTimeMillis();
            db.reminderDao().insert(reminder);
        }

        // Widgets are refreshed after the write so they read the new row.
        MedWidget.refreshAll(mContext);
        Toast.makeText(mContext, "已保存", Toast.LENGTH_SHORT).show();
        finish();
    }
}
