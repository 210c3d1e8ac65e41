/*
 * Shows one medicine's details, its recent take records and shortcuts to related screens, keyed by
 * an int id passed as an intent extra by startActivity. initData reads the id and calls
 * loadMedicine, which fetches the row from MedDatabase, fills the header views and then calls
 * loadRecords to rebuild the record list. onResume repeats that load, so changes made in the take,
 * add/copy or reminder screens show on return. onClick routes each button to one of those screens
 * or to confirmDelete, which removes the medicine's reminders and then the medicine, refreshes the
 * widget and closes the screen.
 */
package com.weltario.water.medbox.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valbefen.lib.act.BaseActivity;

import app.helper.StatusBarUtil;

import com.weltario.water.R;
import com.weltario.water.medbox.db.MedDatabase;
import com.weltario.water.medbox.db.entity.MedMedicine;
import com.weltario.water.medbox.db.entity.MedReminder;
import com.weltario.water.medbox.db.entity.MedTakeRecord;
import com.weltario.water.widget.MedWidget;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/** 药品详情页：基础信息 + 快捷操作 + 吃药记录 + 编辑/删除/副本。 */
public class MedDetailActivity extends BaseActivity {

    /**
     * Intent extra key written by startActivity and read in initData; a missing extra reads as -1.
     */
    private static final String EXTRA_MED_ID = "medicineId";

    @BindView(R.id.ivBack) public ImageView ivBack;
    @BindView(R.id.tvTitle) public TextView tvTitle;
    @BindView(R.id.tvName) public TextView tvName;
    @BindView(R.id.tvBrand) public TextView tvBrand;
    @BindView(R.id.tvCapacity) public TextView tvCapacity;
    @BindView(R.id.tvExpiry) public TextView tvExpiry;
    @BindView(R.id.tvUsage) public TextView tvUsage;
    @BindView(R.id.tvRecordsEmpty) public TextView tvRecordsEmpty;
    @BindView(R.id.llRecords) public LinearLayout llRecords;

    /**
     * Stays -1 when no id was passed; onResume skips reloading in that case, but initData still
     * calls loadMedicine, which finishes the screen when getById returns null.
     */
    private int medicineId;
    /**
     * Last row loaded by loadMedicine; the delete dialog deletes this exact instance, so it must
     * have been loaded before confirmDelete runs.
     */
    private MedMedicine medicine;
    private MedDatabase db;
    /**
     * Formats take-record timestamps as date plus hour and minute in the device locale.
     */
    private final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());

    public static void startActivity(Context context, int medicineId) {
        Intent i = new Intent(context, MedDetailActivity.class);
        i.putExtra(EXTRA_MED_ID, medicineId);
        context.startActivity(i);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentStatusBarSafely(this);
    }

    @Override
    public void initData() {
        // The database handle must exist before loadMedicine queries it.
        ensureDb();
        Intent intent = getIntent();
        medicineId = intent.getIntExtra(EXTRA_MED_ID, -1);
        loadMedicine();
    }

    @Override
    public int getChildContentLayoutRes() {
        return R.layout.activity_med_detail;
    }

    /**
     * Eight ids share this one handler, which picks the action by comparing view ids.
     */
    @OnClick({R.id.ivBack, R.id.btnTake, R.id.tvEdit, R.id.tvCopy,
            R.id.btnRemindTake, R.id.btnRemindRefill, R.id.btnRemindExpiry, R.id.btnDelete})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ivBack) {
            finish();
        } else if (id == R.id.btnTake) {
            MedTakeActivity.startActivity(mContext, medicineId);
        } else if (id == R.id.tvEdit) {
            MedAddActivity.startActivity(mContext, medicineId);
        } else if (id == R.id.tvCopy) {
            // Editing and copying both open MedAddActivity; only the entry method differs.
            MedAddActivity.startCopy(mContext, medicineId);
        } else if (id == R.id.btnRemindTake) {
            // Each reminder button opens the same reminder screen with a different default type.
            openReminder("take");
        } else if (id == R.id.btnRemindRefill) {
            openReminder("refill");
        } else if (id == R.id.btnRemindExpiry) {
            openReminder("expiry");
        } else if (id == R.id.btnDelete) {
            confirmDelete();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 返回详情时刷新记录/容量
        if (medicineId > 0) {
            loadMedicine();
        }
    }

    private void ensureDb() {
        if (db == null) {
            db = MedDatabase.getInstance(mContext);
        }
    }

    private void loadMedicine() {
        ensureDb();
        // A null result means no row for this id: the screen toasts, finishes and returns before
        // any view is filled.
        medicine = db.medicineDao().getById(medicineId);
        if (medicine == null) {
            Toast.makeText(mContext, "药品不存在", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        tvTitle.setText(medicine.name);
        tvName.setText(medicine.name);
        // Brand and spec are joined with a space, with null treated as empty. For example, a null
        // brand and spec "10mg" give " 10mg", which trims to "10mg"; if both are null the trimmed
        // text is empty and a dash is shown.
        String spec = (medicine.brand == null ? "" : medicine.brand) + " "
                + (medicine.spec == null ? "" : medicine.spec);
        tvBrand.setText(spec.trim().isEmpty() ? "—" : spec.trim());

        // For example, remaining 12.0 and total 30.5 with unit "片" render as "剩余 12 / 30.5 片"
        // through formatNum.
        tvCapacity.setText(String.format(Locale.getDefault(), "剩余 %s / %s %s",
                formatNum(medicine.remainCapacity), formatNum(medicine.totalCapacity),
                medicine.unit == null ? "" : medicine.unit));
        // The text color switches to the low-stock color whenever isLowStock reports true.
        int capColor = medicine.isLowStock() ? Color.parseColor("#FF5656") : Color.parseColor("#192126");
        tvCapacity.setTextColor(capColor);

        // The expiry line is hidden when no date is stored; otherwise it is marked expired by
        // comparing the date against today's tag from MedDateUtil.
        if (medicine.expiryDate != null && medicine.expiryDate.length() > 0) {
            tvExpiry.setVisibility(View.VISIBLE);
            String today = com.weltario.water.medbox.utils.MedDateUtil.todayTag();
            String text = "有效期：" + medicine.expiryDate;
            if (medicine.isExpired(today)) {
                text += " (已过期)";
            }
            tvExpiry.setText(text);
        } else {
            tvExpiry.setVisibility(View.GONE);
        }

        if (medicine.usageNote != null && medicine.usageNote.length() > 0) {
            tvUsage.setVisibility(View.VISIBLE);
            tvUsage.setText(medicine.usageNote);
        } else {
            tvUsage.setVisibility(View.GONE);
        }

        // Records reload on every call, so a dose taken elsewhere appears after returning.
        loadRecords();
    }

    private void loadRecords() {
        // Clearing first keeps repeated calls from onResume from appending duplicate rows.
        llRecords.removeAllViews();
        List<MedTakeRecord> records = db.takeRecordDao().getByMedicine(medicineId);
        if (records == null || records.isEmpty()) {
            tvRecordsEmpty.setVisibility(View.VISIBLE);
            return;
        }
        tvRecordsEmpty.setVisibility(View.GONE);
        // At most the first 20 records are shown, in whatever order the DAO returns them.
        int max = Math.min(records.size(), 20);
        for (int i = 0; i < max; i++) {
            MedTakeRecord r = records.get(i);
            TextView row = new TextView(mContext);
            row.setBackgroundResource(R.drawable.med_bg_card);
            // Padding and margin are raw pixel values, not dp.
            row.setPadding(36, 36, 36, 36);
            row.setTextColor(0xFF192126);
            row.setTextSize(14);
            // Each row shows the dose and unit on the first line and the take time on the second.
            row.setText(String.format(Locale.getDefault(), "服用 %s %s\n%s",
                    formatNum(r.dose), r.unit == null ? "" : r.unit,
                    sdf.format(r.takeTime)));
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.bottomMargin = 10;
            row.setLayoutParams(lp);
            llRecords.addView(row);
        }
    }

    /**
     * Whole values drop the decimal part: 2.0 gives "2", while 2.5 stays "2.5".
     */
    private String formatNum(double v) {
        if (v == (long) v) {
            return String.valueOf((long) v);
        }
        return String.valueOf(v);
    }

    /**
     * Passes -1 as reminderId, together with this medicine's id and the type chosen by the button.
     */
    private void openReminder(String defaultType) {
        Intent i = new Intent(mContext, MedReminderActivity.class);
        i.putExtra("reminderId", -1);
        i.putExtra("medicineId", medicineId);
        i.putExtra("defaultType", defaultType);
        startActivity(i);
    }

    /**
     * The negative button has no listener, so it only dismisses the dialog.
     */
    private void confirmDelete() {
        new AlertDialog.Builder(this)
                .setTitle("删除药品")
                .setMessage("确认删除该药品及其吃药记录、提醒吗？")
                .setPositiveButton("删除", (d, w) -> {
                    ensureDb();
                    // 先删关联提醒，再删药品
                    List<MedReminder> list = db.reminderDao().getByMedicine(medicineId);
                    if (list != null) {
                        for (MedReminder mr : list) {
                            db.reminderDao().delete(mr);
                        }
                    }
                    db.medicineDao().delete(medicine);
                    // The widget is refreshed so it stops showing the deleted medicine.
                    MedWidget.refreshAll(mContext);
                    Toast.makeText(mContext, "已删除", Toast.LENGTH_SHORT).show();
                    // Finishing here keeps onResume from trying to reload a medicine that no
                    // longer exists.
                    finish();
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
