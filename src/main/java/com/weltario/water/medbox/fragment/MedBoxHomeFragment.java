/*
 * Drives a medicine-box home screen. It wires a medicine list, a search box, a row of category
 * chips and three stat cards to the MedDatabase instance fetched in initData, then fills every
 * section through reloadAll. reloadAll runs once at the end of initData and again from lazyLoad
 * and every onResume once db is set, so coming back from any activity this screen opens redraws
 * the counts, today's checklist, the chips and the list, then refreshes the widgets.
 * selectedCategoryId and searchKeyword are shared state read by reloadMedicines; chip clicks and
 * text edits change them and query again. All DAO calls run inline, on the calling thread.
 */
package com.weltario.water.medbox.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valbefen.lib.fragment.BaseFragment;

import com.weltario.water.R;
import com.weltario.water.medbox.activity.MedAddActivity;
import com.weltario.water.medbox.activity.MedAlertActivity;
import com.weltario.water.medbox.activity.MedDetailActivity;
import com.weltario.water.medbox.activity.MedReminderListActivity;
import com.weltario.water.medbox.activity.MedTakeActivity;
import com.weltario.water.medbox.activity.MedTodayActivity;
import com.weltario.water.medbox.adapter.MedMedicineAdapter;
import com.weltario.water.medbox.db.MedDatabase;
import com.weltario.water.medbox.db.entity.MedCategory;
import com.weltario.water.medbox.db.entity.MedMedicine;
import com.weltario.water.medbox.db.entity.MedTakeRecord;
import com.weltario.water.medbox.utils.MedBoxHelper;
import com.weltario.water.medbox.utils.MedDateUtil;
import com.weltario.water.widget.MedWidget;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class MedBoxHomeFragment extends BaseFragment {

    @BindView(R.id.tv_calendar)
    public TextView tvCalendar;
    @BindView(R.id.tv_reminder)
    public TextView tvReminder;

    @BindView(R.id.tv_stat_low_count)
    public TextView tvStatLowCount;
    @BindView(R.id.tv_stat_expiry_count)
    public TextView tvStatExpiryCount;
    @BindView(R.id.tv_stat_today_count)
    public TextView tvStatTodayCount;
    @BindView(R.id.ll_stat_low)
    public LinearLayout llStatLow;
    @BindView(R.id.ll_stat_expiry)
    public LinearLayout llStatExpiry;
    @BindView(R.id.ll_stat_today)
    public LinearLayout llStatToday;

    @BindView(R.id.tv_today_need)
    public TextView tvTodayNeed;
    @BindView(R.id.progress_today)
    public ProgressBar progressToday;
    @BindView(R.id.tv_today_empty)
    public TextView tvTodayEmpty;
    @BindView(R.id.ll_today_takes)
    public LinearLayout llTodayTakes;

    @BindView(R.id.et_medicine_search)
    public EditText etSearch;
    @BindView(R.id.ll_categories)
    public LinearLayout llCategories;
    @BindView(R.id.tv_medicine_count)
    public TextView tvMedicineCount;
    @BindView(R.id.ll_medicine_empty)
    public LinearLayout llMedicineEmpty;
    @BindView(R.id.rv_medicines)
    public RecyclerView rvMedicines;

    @BindView(R.id.tv_add)
    public TextView tvAdd;

    private MedDatabase db;

    private MedMedicineAdapter adapter;

    /**
     * -1 stands for the leading "all" chip and is passed to search unchanged, the same as a real
     * category id.
     */
    private int selectedCategoryId = -1;
    /**
     * Trimmed text of the search box; it stays empty until the first edit.
     */
    private String searchKeyword = "";

    /**
     * Replaced on each reloadCategories call and never left null afterwards.
     */
    private List<MedCategory> categories = new ArrayList<>();
    /**
     * The same map instance is cleared, refilled and handed to the adapter on every category
     * reload.
     */
    private final Map<Integer, String> categoryNameMap = new HashMap<>();

    @Override
    public int getChildViewLayoutRes() {
        return R.layout.fragment_med_box_home;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Every reload method dereferences db, so lazyLoad and onResume skip reloading until this
        // assignment has happened.
        db = MedDatabase.getInstance(mContext);

        // Each row action opens a different activity, keyed only by the medicine's id.
        adapter = new MedMedicineAdapter(new MedMedicineAdapter.OnMedicineActionListener() {
            @Override public void onDetail(MedMedicine medicine) {
                MedDetailActivity.startActivity(mContext, medicine.id);
            }
            @Override public void onTake(MedMedicine medicine) {
                MedTakeActivity.startActivity(mContext, medicine.id);
            }
            @Override public void onCopy(MedMedicine medicine) {
                MedAddActivity.startCopy(mContext, medicine.id);
            }
        });
        rvMedicines.setLayoutManager(new LinearLayoutManager(mContext));
        rvMedicines.setAdapter(adapter);
        // Turns off the list's own nested scrolling so that an enclosing scroll container moves it
        // as a whole.
        rvMedicines.setNestedScrollingEnabled(false);

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            // Runs after every edit with no debounce, and each keystroke triggers a fresh query; a
            // null Editable counts as an empty keyword.
            @Override public void afterTextChanged(Editable s) {
                searchKeyword = s != null ? s.toString().trim() : "";
                reloadMedicines();
            }
        });

        // The low-stock and expiry cards open the same alert screen with a different type string;
        // the today card opens the daily screen.
        llStatLow.setOnClickListener(v -> lowStockAlert(v));
        llStatExpiry.setOnClickListener(v -> expiryAlert(v));
        llStatToday.setOnClickListener(v -> openToday(v));

        reloadAll();
    }

    @Override
    public void lazyLoad() {
        if (db != null) reloadAll();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (db != null) reloadAll();
    }

    /**
     * The generated binding attaches this handler to these three ids only, so the else-if chain
     * covers every view that can reach it.
     */
    @OnClick({R.id.tv_calendar, R.id.tv_reminder, R.id.tv_add})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_calendar) {
            MedTodayActivity.startActivity(mContext);
        } else if (id == R.id.tv_reminder) {
            MedReminderListActivity.startActivity(mContext);
        } else if (id == R.id.tv_add) {
            MedAddActivity.startActivity(mContext);
        }
    }

    /**
     * Categories load before medicines so that the adapter already holds the new id-to-name map
     * when updateData hands it the rows.
     */
    private void reloadAll() {
        reloadStats();
        reloadTodayNeed();
        reloadCategories();
        reloadMedicines();
        MedWidget.refreshAll(mContext);
    }

    /**
     * Null query results show as 0. The today figure counts take records between dayStart and
     * dayEnd, not distinct medicines, so one medicine taken twice adds 2.
     */
    private void reloadStats() {
        List<MedMedicine> lowList = db.medicineDao().getLowStock();
        tvStatLowCount.setText(String.valueOf(lowList != null ? lowList.size() : 0));

        List<MedMedicine> expiryList = MedBoxHelper.getExpiringSoon(mContext, 30);
        tvStatExpiryCount.setText(String.valueOf(expiryList != null ? expiryList.size() : 0));

        long dayStart = MedDateUtil.dayStart(System.currentTimeMillis());
        long dayEnd = MedDateUtil.dayEnd(dayStart);
        List<MedTakeRecord> todayRecords = db.takeRecordDao().getByDay(dayStart, dayEnd);
        tvStatTodayCount.setText(String.valueOf(todayRecords != null ? todayRecords.size() : 0));
    }

    /**
     * Builds one row per medicine due today and marks it as taken if any record exists for it in
     * today's range. For example, with 3 due and 1 taken the label reads 1/3 and the bar gets max
     * 3 and progress 1.
     */
    private void reloadTodayNeed() {
        long dayStart = MedDateUtil.dayStart(System.currentTimeMillis());
        long dayEnd = MedDateUtil.dayEnd(dayStart);
        List<MedMedicine> needToday = MedBoxHelper.getMedicinesNeedTakeOnDay(mContext, dayStart);

        // Rows are cleared before the empty check so that the early return also removes rows left
        // from an earlier day or state.
        llTodayTakes.removeAllViews();

        if (needToday == null || needToday.isEmpty()) {
            tvTodayNeed.setText("暂无待办");
            progressToday.setVisibility(View.GONE);
            tvTodayEmpty.setVisibility(View.VISIBLE);
            llTodayTakes.setVisibility(View.GONE);
            return;
        }

        // Medicines that were taken today but are not due today never raise registeredCount,
        // because only the needToday loop counts.
        List<Integer> takenIds = db.takeRecordDao().getTakenMedicineIds(dayStart, dayEnd);
        Set<Integer> takenSet = new HashSet<>();
        if (takenIds != null) takenSet.addAll(takenIds);

        int total = needToday.size();
        int registeredCount = 0;

        LayoutInflater inflater = LayoutInflater.from(mContext);
        for (MedMedicine m : needToday) {
            boolean isTaken = takenSet.contains(m.id);
            if (isTaken) registeredCount++;

            View item = inflater.inflate(R.layout.item_med_home_today, llTodayTakes, false);
            TextView tvDot = item.findViewById(R.id.tv_today_dot);
            TextView tvName = item.findViewById(R.id.tv_today_name);
            TextView tvSub = item.findViewById(R.id.tv_today_sub);
            TextView tvAction = item.findViewById(R.id.tv_today_action);

            tvName.setText(m.name);
            // Gives dose with unit, then stock left. A null unit is dropped, and formatNum turns
            // 2.0 into "2".
            tvSub.setText(String.format(Locale.getDefault(), "每次 %s%s · 剩 %s",
                    formatNum(m.dosePerTake), m.unit != null ? m.unit : "", formatNum(m.remainCapacity)));

            if (isTaken) {
                tvDot.setText("✓");
                tvDot.setTextColor(Color.WHITE);
                tvDot.setBackgroundResource(R.drawable.bg_med_today_dot_checked);
                tvAction.setText("已吃");
                tvAction.setBackground(null);
                tvAction.setTextColor(Color.parseColor("#4CAF50"));
                tvAction.setPadding(8, 0, 4, 0);
                // Clearing the listener stops a taken row from opening the take screen again.
                tvAction.setOnClickListener(null);
            } else {
                tvDot.setText("药");
                tvDot.setTextColor(Color.parseColor("#192126"));
                tvDot.setBackgroundResource(R.drawable.bg_med_today_dot);
                tvAction.setText("吃药");
                tvAction.setBackgroundResource(R.drawable.bg_med_badge_yellow);
                tvAction.setTextColor(Color.parseColor("#192126"));
                // The lambda captures this iteration's m, so each button opens its own medicine.
                tvAction.setOnClickListener(v -> MedTakeActivity.startActivity(mContext, m.id));
            }

            llTodayTakes.addView(item);
        }

        tvTodayNeed.setText(String.format(Locale.getDefault(), "已完成 %d/%d", registeredCount, total));
        progressToday.setMax(total);
        progressToday.setProgress(registeredCount);
        progressToday.setVisibility(View.VISIBLE);
        tvTodayEmpty.setVisibility(View.GONE);
        llTodayTakes.setVisibility(View.VISIBLE);
    }

    /**
     * Rebuilds the chip row from scratch, so the styling of every chip follows the current
     * selectedCategoryId.
     */
    private void reloadCategories() {
        llCategories.removeAllViews();
        categories = db.categoryDao().getAll();
        if (categories == null) categories = new ArrayList<>();

        categoryNameMap.clear();
        for (MedCategory c : categories) {
            categoryNameMap.put(c.id, c.name);
        }
        adapter.setCategoryNames(categoryNameMap);

        // The "all" chip always comes first and carries -1, which matches the default selection.
        addCategoryChip("全部", -1);
        for (MedCategory c : categories) {
            addCategoryChip(c.name, c.id);
        }
    }

    /**
     * Padding and the right margin are raw pixels, because setPadding and margins take px, while
     * setTextSize(13) is in sp.
     */
    private void addCategoryChip(String text, int categoryId) {
        int px8 = 8;
        TextView chip = new TextView(mContext);
        chip.setText(text);
        chip.setTextSize(13);
        chip.setPadding(42, 24, 42, 24);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.rightMargin = px8;
        chip.setLayoutParams(lp);

        boolean selected = (categoryId == selectedCategoryId);
        if (selected) {
            chip.setBackgroundResource(R.drawable.bg_med_badge_yellow);
            chip.setTextColor(Color.parseColor("#192126"));
            chip.setTypeface(null, Typeface.BOLD);
        } else {
            chip.setBackgroundResource(R.drawable.bg_med_chip);
            chip.setTextColor(Color.parseColor("#6C727F"));
            chip.setTypeface(null, Typeface.NORMAL);
        }

        final int cid = categoryId;
        // A tap stores the new id, rebuilds every chip so that only the new one looks selected,
        // and then filters the list.
        chip.setOnClickListener(v -> {
            selectedCategoryId = cid;
            reloadCategories();
            reloadMedicines();
        });
        llCategories.addView(chip);
    }

    /**
     * Filters by both the selected category and the keyword. A null result counts as 0, shows the
     * empty view and still goes to updateData unchanged.
     */
    private void reloadMedicines() {
        List<MedMedicine> list = db.medicineDao().search(selectedCategoryId, searchKeyword);
        int count = list != null ? list.size() : 0;
        tvMedicineCount.setText(count + " 种");

        if (count == 0) {
            llMedicineEmpty.setVisibility(View.VISIBLE);
            rvMedicines.setVisibility(View.GONE);
        } else {
            llMedicineEmpty.setVisibility(View.GONE);
            rvMedicines.setVisibility(View.VISIBLE);
        }
        adapter.updateData(list);
    }

    // ---- Stat card click handlers ----
    private void lowStockAlert(View v) {
        // The "low" string picks the low-stock list on the shared alert screen.
        MedAlertActivity.startActivity(mContext, "low");
    }

    private void expiryAlert(View v) {
        // The "expiry" string picks the expiring-soon list on the same alert screen.
        MedAlertActivity.startActivity(mContext, "expiry");
    }

    /**
     * Opens the same screen as the calendar button.
     */
    private void openToday(View v) {
        MedTodayActivity.startActivity(mContext);
    }

    /**
     * Prints whole numbers without a decimal part, so 3.0 gives "3" and 1.5 gives "1.5". Past the
     * long range the cast saturates and the equality check fails, so 1e20 prints as "1.0E20".
     */
    private String formatNum(double v) {
        long l = (long) v;
        if (v == l) return String.valueOf(l);
        return String.valueOf(v);
    }
}
