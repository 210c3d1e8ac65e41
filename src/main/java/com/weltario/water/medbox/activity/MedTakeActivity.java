/*
 * Records that one dose of a medicine was taken. startActivity passes the medicine id as the
 * "medicineId" extra, and initData loads the medicine and pre-fills the dose. The confirm click
 * parses the entered dose and passes it, with the note, to MedBoxHelper.takeMedicine. The screen
 * closes itself when the medicine is not found or the record succeeds.
 */
package com.weltario.water.medbox.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.InputHelper;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valbefen.lib.act.BaseActivity;

import com.weltario.water.medbox.db.MedDatabase;
import com.weltario.water.medbox.db.entity.MedMedicine;
import com.weltario.water.medbox.utils.MedBoxHelper;

import app.helper.StatusBarUtil;

public class MedTakeActivity extends BaseActivity {

    @BindView(2131296807)
    public ImageView ivBack;
    @BindView(2131296809)
    public TextView tvName;
    @BindView(2131296805)
    public EditText etDose;
    @BindView(2131296806)
    public EditText etNote;
    @BindView(2131296808)
    public TextView tvConfirm;

    private MedDatabase db;
    private int medicineId;
    private MedMedicine medicine;

    public static void startActivity(Context context, int medicineId) {
        Intent intent = new Intent(context, MedTakeActivity.class);
        intent.putExtra("medicineId", medicineId);
        context.startActivity(intent);
    }

    @Override
    public int getChildContentLayoutRes() {
        return 2131492982;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentStatusBarSafely(this);
    }

    @Override
    public void initData() {
        db = MedDatabase.getInstance(mContext);
        // A missing extra yields -1, which is still passed to the lookup; only a null result from
        // getById ends the screen.
        medicineId = getIntent().getIntExtra("medicineId", -1);
        medicine = db.medicineDao().getById(medicineId);
        if (medicine == null) {
            Toast.makeText(mContext, "药品不存在", Toast.LENGTH_SHORT).show();
            // The return keeps the name and dose from being set from a null medicine after finish
            // has been requested.
            finish();
            return;
        }
        tvName.setText(medicine.name);
        etDose.setText(formatNum(medicine.dosePerTake));
    }

    @OnClick({2131296807, 2131296808})
    public void onClick(View v) {
        int id = v.getId();
        if (id == 2131296807) {
            finish();
        } else if (id == 2131296808) {
            confirmTake();
        }
    }

    private void confirmTake() {
        String doseStr = InputHelper.getText(etDose);
        if (doseStr.isEmpty()) {
            Toast.makeText(mContext, "请输入剂量", Toast.LENGTH_SHORT).show();
            return;
        }
        double dose;
        try {
            // parseDouble accepts forms such as "1.5", "-2" or "NaN" and rejects "abc"; there is
            // no range check here, so any parsed value goes on to takeMedicine.
            dose = Double.parseDouble(doseStr);
        } catch (NumberFormatException e) {
            Toast.makeText(mContext, "请输入有效剂量", Toast.LENGTH_SHORT).show();
            return;
        }
        String note = InputHelper.getText(etNote);

        // 使用 MedBoxHelper 记录服药
        boolean ok = MedBoxHelper.takeMedicine(mContext, medicineId, dose, note);
        if (ok) {
            Toast.makeText(mContext, "已记录服药", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            // One message covers every false result, because takeMedicine reports only a boolean.
            Toast.makeText(mContext, "剂量无效或库存不足", Toast.LENGTH_SHORT).show();
        }
    }

    private String formatNum(double value) {
        // A whole value drops its fraction, so 2.0 shows as "2" while 1.5 stays "1.5"; the long
        // cast saturates, so 1e20 fails the test and prints as "1.0E20".
        if (value == (long) value) {
            return String.valueOf((long) value);
        }
        return String.valueOf(value);
    }
}
