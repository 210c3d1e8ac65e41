/*
 * Logs one amount against an existing category. initData reads the categoryId extra, loads that
 * category for its name and unit, and shows the current time. The time view opens a date dialog,
 * and save parses the amount and inserts a DiyRecord stamped with the calendar's time. The
 * calendar field is the state shared by the dialog, the time label and the saved record.
 */
package com.weltario.water.diy.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;


import app.helper.StatusBarUtil;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valbefen.lib.act.BaseActivity;

import com.weltario.water.diy.db.DiyDatabase;
import com.weltario.water.diy.db.entity.DiyCategory;
import com.weltario.water.diy.db.entity.DiyRecord;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import listener.DatePickerConfirmListener;

public class DiyAddRecordActivity extends BaseActivity {

    @BindView(2131296695)
    public ImageView ivBack;
    @BindView(2131296696)
    public TextView tvCategory;
    @BindView(2131296694)
    public EditText etCapacity;
    @BindView(2131296699)
    public TextView tvUnit;
    @BindView(2131296698)
    public TextView tvTime;
    @BindView(2131296697)
    public TextView tvSave;

    public DiyDatabase database;
    /**
     * Set from the intent in initData and written into every record saved here. It is -1 when the
     * extra is absent.
     */
    public int categoryId;
    public DiyCategory category;
    /**
     * Starts at the moment the activity instance is created. The saved timestamp comes from this
     * object, including its hour and minute.
     */
    public Calendar calendar = Calendar.getInstance();

    @Override
    public final int getChildContentLayoutRes() {
        return 2131492963;
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentStatusBarSafely(this);
    }

    @Override
    public final void initData() {
        categoryId = getIntent().getIntExtra("categoryId", -1);

        database = DiyDatabase.getInstance(mContext);
        // The caller must pass the id of an existing category, because the result is dereferenced
        // on the next lines with no null check.
        category = database.categoryDao().getCategoryById(categoryId);

        tvCategory.setText(category.name);
        tvUnit.setText("单位: " + category.unit);

        updateTimeText();
    }

    /**
     * tvTime is not tied to the calendar, so this must be called again whenever calendar changes.
     * The pattern shows the date plus hours and minutes in the default locale.
     */
    public final void updateTimeText() {
        DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        tvTime.setText(sdf.format(calendar.getTime()));
    }

    @OnClick({2131296695, 2131296698, 2131296697})
    public void onClick(View view) {
        int id = view.getId();
        if (id == 2131296695) {
            finish();
        } else if (id == 2131296698) {
            ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(this, 2131886323);
            
            DatePicker datePicker = new DatePicker(contextThemeWrapper);
            
            // Calendar.MONTH and DatePicker both count months from 0, so the value passes through
            // without adjustment. The null change listener means nothing reacts while the user
            // scrolls the picker.
            datePicker.init(
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH),
                    null
            );

            // The dialog offers year, month and day only. Cancel has no listener, so the calendar
            // keeps its current value.
            new AlertDialog.Builder(contextThemeWrapper)
                    .setTitle("选择日期")
                    .setView(datePicker)
                    .setPositiveButton("确定", new DatePickerConfirmListener(this, datePicker))
                    .setNegativeButton("取消", null)
                    .show();
        } else if (id == 2131296697) {
            String capacityStr = etCapacity.getText().toString().trim();
            
            if (capacityStr.isEmpty()) {
                Toast.makeText(mContext, "请输入容量", Toast.LENGTH_SHORT).show();
                return;
            }
            
            // Unlike the daily goal on the category screen, no range check follows. Any text that
            // parseDouble accepts, including zero or a negative number, is stored.
            double capacity;
            try {
                capacity = Double.parseDouble(capacityStr);
            } catch (NumberFormatException e) {
                Toast.makeText(mContext, "请输入有效数字", Toast.LENGTH_SHORT).show();
                return;
            }
            
            // The timestamp is calendar.getTimeInMillis(), so a record saved without opening the
            // dialog carries the creation time of this activity.
            DiyRecord record = new DiyRecord(categoryId, capacity, calendar.getTimeInMillis());
            database.recordDao().insert(record);
            
            Toast.makeText(mContext, "记录已保存", Toast.LENGTH_SHORT).show();
            finish();
        }
    }
}
