/*
 * Lists medicines that need attention, either low stock or expiring, in a RecyclerView through
 * MedMedicineAdapter. The type extra chooses the list and defaults to low stock when absent. The
 * list is loaded in initView and reloaded in onResume, so changes made on the take, detail or copy
 * screens appear on return. Adapter callbacks open those screens with the row's id.
 */
package com.weltario.water.medbox.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valbefen.lib.act.BaseActivity;

import com.weltario.water.R;
import com.weltario.water.medbox.adapter.MedMedicineAdapter;
import com.weltario.water.medbox.db.MedDatabase;
import com.weltario.water.medbox.db.entity.MedMedicine;
import com.weltario.water.medbox.utils.MedBoxHelper;

import app.helper.StatusBarUtil;

import java.util.List;

/**
 * 药品预警列表页（容量不足 / 近效期）
 */
public class MedAlertActivity extends BaseActivity {

    /**
     * Values for the type extra. Any value other than TYPE_EXPIRY, including unknown text, shows
     * the low-stock list.
     */
    public static final String TYPE_LOW = "low";
    public static final String TYPE_EXPIRY = "expiry";

    private String alertType;

    @BindView(R.id.iv_alert_back)
    public ImageView ivBack;
    @BindView(R.id.tv_alert_title)
    public TextView tvTitle;
    @BindView(R.id.rv)
    public RecyclerView rv;

    private MedDatabase db;
    private MedMedicineAdapter adapter;

    public static void startActivity(Context context, String type) {
        Intent intent = new Intent(context, MedAlertActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public int getChildContentLayoutRes() {
        return R.layout.acitivity_med_alerts;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // initView reads the database and the extra itself, so it works whether or not initData
        // has run before it.
        ensureDb();
        alertType = getIntent().getStringExtra("type");
        if (alertType == null) {
            alertType = TYPE_LOW;
        }
        StatusBarUtil.setTranslucentStatusBarSafely(this);

        // The title follows the same rule as the data choice below.
        tvTitle.setText(TYPE_EXPIRY.equals(alertType) ? "近效/过期药品" : "容量告警");

        adapter = new MedMedicineAdapter(new MedMedicineAdapter.OnMedicineActionListener() {
            @Override
            public void onTake(MedMedicine medicine) {
                MedTakeActivity.startActivity(mContext, medicine.id);
            }

            @Override
            public void onDetail(MedMedicine medicine) {
                MedDetailActivity.startActivity(mContext, medicine.id);
            }

            @Override
            public void onCopy(MedMedicine medicine) {
                MedAddActivity.startCopy(mContext, medicine.id);
            }
        });
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(adapter);

        List<MedMedicine> data;
        if (TYPE_EXPIRY.equals(alertType)) {
            // The expiring list comes from MedBoxHelper with 30 as its window; the low-stock list
            // comes straight from the DAO.
            data = MedBoxHelper.getExpiringSoon(mContext, 30);
        } else {
            data = db.medicineDao().getLowStock();
        }
        adapter.updateData(data);
    }

    @Override
    public void initData() {
        ensureDb();
        // Repeats what initView already set and leaves the same values.
        alertType = getIntent().getStringExtra("type");
        if (alertType == null) {
            alertType = TYPE_LOW;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips the reload until initView has created db and adapter.
        if (db != null && adapter != null) {
            List<MedMedicine> data;
            if (TYPE_EXPIRY.equals(alertType)) {
                data = MedBoxHelper.getExpiringSoon(mContext, 30);
            } else {
                data = db.medicineDao().getLowStock();
            }
            adapter.updateData(data);
        }
    }

    private void ensureDb() {
        if (db == null) {
            db = MedDatabase.getInstance(mContext);
        }
    }

    @OnClick({R.id.iv_alert_back})
    public void onBack(View view) {
        finish();
    }
}
