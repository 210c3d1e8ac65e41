/*
 * Lists stored reminders one type at a time, with the type chosen by three radio tabs. onResume()
 * loads every reminder from the database into all, and applyFilter() passes those whose type
 * equals currentType to the adapter, switching between the list and an empty-state panel. Changing
 * the tab updates currentType, restyles the tabs and texts, and refilters without touching the
 * database. Tapping an item opens MedReminderActivity in edit mode, the add button opens it in add
 * mode with the current type preset, and the per-item switch writes the enabled flag straight to
 * the database and refreshes the widget.
 */
package com.weltario.water.medbox.activity;

import navigation.ActivityNavigator;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valbefen.lib.act.BaseActivity;

import com.weltario.water.R;
import com.weltario.water.medbox.adapter.MedReminderAdapter;
import com.weltario.water.medbox.db.MedDatabase;
import com.weltario.water.medbox.db.entity.MedReminder;
import com.weltario.water.widget.MedWidget;

import app.helper.StatusBarUtil;

/**
 * 提醒管理列表页：按类型展示提醒，支持启用/禁用开关。
 */
public class MedReminderListActivity extends BaseActivity {

    @BindView(R.id.med_reminder_list_iv_back)
    public ImageView ivBack;
    @BindView(R.id.med_reminder_list_rg_tabs)
    public RadioGroup rgTabs;
    @BindView(R.id.med_reminder_list_rb_take)
    public RadioButton rbTake;
    @BindView(R.id.med_reminder_list_rb_refill)
    public RadioButton rbRefill;
    @BindView(R.id.med_reminder_list_rb_expiry)
    public RadioButton rbExpiry;
    @BindView(R.id.med_reminder_list_tv_add)
    public TextView tvAdd;
    @BindView(R.id.med_reminder_list_rv)
    public RecyclerView rv;
    @BindView(R.id.med_reminder_list_ll_empty)
    public LinearLayout llEmpty;
    @BindView(R.id.med_reminder_list_tv_empty)
    public TextView tvEmpty;
    @BindView(R.id.med_reminder_list_tv_empty_sub)
    public TextView tvEmptySub;

    /**
     * Created in initView; onResume loads data only once it exists.
     */
    private MedReminderAdapter adapter;
    private MedDatabase db;
    /**
     * One of take, refill or expiry; drives both the filter and the tab texts.
     */
    private String currentType = "take";
    /**
     * Every reminder from the last load; tabs filter this list in memory, so switching tabs needs
     * no new query.
     */
    private java.util.List<MedReminder> all = new java.util.ArrayList<>();

    public static void startActivity(Context context) {
        ActivityNavigator.startActivity(context, MedReminderListActivity.class);
    }

    @Override
    public int getChildContentLayoutRes() {
        return 2131492981;
    }

    @Override
    public void initData() {
        ensureDb();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ensureDb();
        StatusBarUtil.setTranslucentStatusBarSafely(this);
        adapter = new MedReminderAdapter(new MedReminderAdapter.OnReminderActionListener() {
            @Override
            public void onItemClick(MedReminder reminder) {
                // Passes the reminder's own id, so the editor loads the stored row.
                MedReminderActivity.startActivity(mContext, reminder.id, reminder.medicineId);
            }

            @Override
            public void onEnabledChanged(MedReminder reminder, boolean enabled) {
                ensureDb();
                // The flag is set on the shown object and written at once; the list is not
                // reloaded here.
                reminder.isEnabled = enabled;
                db.reminderDao().update(reminder);
                MedWidget.refreshAll(mContext);
            }
        });
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(adapter);
        // Any checked id other than refill and expiry, including -1 when no button is checked,
        // maps to take.
        rgTabs.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.med_reminder_list_rb_refill) {
                currentType = "refill";
            } else if (checkedId == R.id.med_reminder_list_rb_expiry) {
                currentType = "expiry";
            } else {
                currentType = "take";
            }
            updateTabStyle();
            applyFilter();
        });
        // Sets the texts for the initial take tab; rows appear only after onResume loads them.
        updateTabStyle();
    }

    @OnClick({R.id.med_reminder_list_iv_back, R.id.med_reminder_list_tv_add})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.med_reminder_list_iv_back) {
            finish();
        } else if (id == R.id.med_reminder_list_tv_add) {
            Intent intent = new Intent(mContext, MedReminderActivity.class);
            intent.putExtra("reminderId", -1);
            intent.putExtra("medicineId", -1);
            // The current tab becomes defaultType, so a reminder added from the refill tab starts
            // as a refill reminder.
            intent.putExtra("defaultType", currentType);
            startActivity(intent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ensureDb();
        // Reloading on every resume picks up rows added or edited in MedReminderActivity; a null
        // result becomes an empty list so applyFilter can iterate.
        if (adapter != null) {
            java.util.List<MedReminder> list = db.reminderDao().getAll();
            all = list != null ? list : new java.util.ArrayList<MedReminder>();
            applyFilter();
        }
    }

    private void ensureDb() {
        if (db == null) {
            db = MedDatabase.getInstance(mContext);
        }
    }

    private void applyFilter() {
        java.util.List<MedReminder> filtered = new java.util.ArrayList<>();
        for (MedReminder r : all) {
            // equals is called on currentType, so a reminder with a null type is skipped instead
            // of throwing and shows under no tab.
            if (currentType.equals(r.type)) {
                filtered.add(r);
            }
        }
        adapter.updateData(filtered);
        boolean empty = filtered.isEmpty();
        // Exactly one of the empty panel and the list is visible at a time.
        llEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
        rv.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    private void updateTabStyle() {
        styleTab(rbTake, "take".equals(currentType));
        styleTab(rbRefill, "refill".equals(currentType));
        styleTab(rbExpiry, "expiry".equals(currentType));

        // The add button and empty texts follow the same three-way choice as the tabs; anything
        // other than refill or expiry uses the take texts.
        if ("refill".equals(currentType)) {
            tvAdd.setText("+ 新建补充提醒");
            tvEmpty.setText("暂无补充提醒");
            tvEmptySub.setText("药品快用完时，可设置补充提醒");
        } else if ("expiry".equals(currentType)) {
            tvAdd.setText("+ 新建过期提醒");
            tvEmpty.setText("暂无过期提醒");
            tvEmptySub.setText("可为药品设置过期前提醒");
        } else {
            tvAdd.setText("+ 新建吃药提醒");
            tvEmpty.setText("暂无吃药提醒");
            tvEmptySub.setText("设置吃药提醒后，才会出现在「今日要吃」");
        }
    }

    private void styleTab(RadioButton tab, boolean selected) {
        // A selected tab gets dark bold text on a background drawable; the others get grey normal
        // text on a transparent background.
        tab.setTextColor(Color.parseColor(selected ? "#192126" : "#8A9099"));
        tab.setTypeface(null, selected ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL);
        tab.setBackgroundResource(selected ? 2131231055
                : android.R.color.transparent);
    }
}
