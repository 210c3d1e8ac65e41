/*
 * Shows a month calendar whose days are marked by whether the planned medicines were taken, plus
 * the take records and a status line for the selected day. markSchemeDays marks every day of the
 * shown month, and loadDay fills the day panel. Calendar selection and the previous and next
 * buttons both feed back into these two methods. Both methods use calcMark on the same inputs, so
 * a day's calendar mark and its panel status match. shownYear and shownMonth are the state shared
 * by month navigation and markSchemeDays.
 */
package com.weltario.water.medbox.activity;

import navigation.ActivityNavigator;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valbefen.lib.act.BaseActivity;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.weltario.water.medbox.adapter.MedTodayTakeAdapter;
import com.weltario.water.medbox.db.MedDatabase;
import com.weltario.water.medbox.db.entity.MedMedicine;
import com.weltario.water.medbox.db.entity.MedTakeRecord;
import com.weltario.water.medbox.utils.MedBoxHelper;
import com.weltario.water.medbox.utils.MedDateUtil;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import app.helper.StatusBarUtil;

/**
 * 今日服药 + 日历视图。
 * 顶部日历可切换月份，点击某天查看该天的服药记录及状态标记。
 * 今天及以后未吃 "当天需要吃药"，此前日期未完成 "当天计划未完成"，完成日期 "当天吃药已完成"。
 */
public class MedTodayActivity extends BaseActivity implements CalendarView.OnCalendarSelectListener {

    @BindView(2131296811)
    public ImageView ivBack;
    @BindView(2131296816)
    public TextView tvMonth;
    @BindView(2131296810)
    public CalendarView calendarView;
    @BindView(2131296814)
    public TextView tvDayTitle;
    @BindView(2131296813)
    public TextView tvDayStatus;
    @BindView(2131296819)
    public TextView tvStatusMark;
    @BindView(2131296815)
    public TextView tvEmpty;
    @BindView(2131296812)
    public RecyclerView rvTakes;

    private MedDatabase db;
    private MedTodayTakeAdapter adapter;
    private String selectedTag;
    /** The month on show; getCurYear/getCurMonth give today's. */
    private int shownYear, shownMonth;

    public static void startActivity(Context context) {
        ActivityNavigator.start(context, MedTodayActivity.class);
    }

    @Override
    public int getChildContentLayoutRes() {
        return 2131492983;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Called here as well as in initData so that markSchemeDays and loadDay below have the
        // database, whichever of the two the base class runs first.
        ensureDb();
        StatusBarUtil.setTranslucentStatusBarSafely(this);
        selectedTag = MedDateUtil.todayTag();
        adapter = new MedTodayTakeAdapter();
        rvTakes.setLayoutManager(new LinearLayoutManager(mContext));
        rvTakes.setAdapter(adapter);
        rvTakes.setNestedScrollingEnabled(false);
        calendarView.setOnCalendarSelectListener(this);
        shownYear = calendarView.getCurYear();
        shownMonth = calendarView.getCurMonth();

        tvMonth.setText(calendarView.getCurYear() + "年" + String.format(Locale.getDefault(), "%02d", calendarView.getCurMonth()) + "月");

        markSchemeDays();
        loadDay(selectedTag);
    }

    @Override
    public void initData() {
        ensureDb();
    }

    private void ensureDb() {
        if (db == null) {
            db = MedDatabase.getInstance(mContext);
        }
    }

    /**
     * Besides back, the other two ids move the calendar one month back or forward, then re-mark
     * days and set the title from shownYear and shownMonth.
     */
    @OnClick({2131296811, 2131296818, 2131296817})
    public void onClick(View v) {
        int id = v.getId();
        if (id == 2131296811) {
            finish();
        } else if (id == 2131296818) {
            calendarView.scrollToPre(true);
            markSchemeDays();
            tvMonth.setText(shownYear + "年" + String.format(Locale.getDefault(), "%02d", shownMonth) + "月");
        } else if (id == 2131296817) {
            calendarView.scrollToNext(true);
            markSchemeDays();
            tvMonth.setText(shownYear + "年" + String.format(Locale.getDefault(), "%02d", shownMonth) + "月");
        }
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {
    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // Days are re-marked only when the selected date is in another month, because
        // markSchemeDays queries every day of the month; a click within the same month only
        // reloads the day panel.
        boolean monthChanged = shownYear != calendar.getYear() || shownMonth != calendar.getMonth();
        shownYear = calendar.getYear();
        shownMonth = calendar.getMonth();
        if (monthChanged) markSchemeDays();
        tvMonth.setText(calendar.getYear() + "年" + String.format(Locale.getDefault(), "%02d", calendar.getMonth()) + "月");
        // Zero-padding turns 2024, 3, 5 into "2024-03-05", which loadDay parses back with the
        // "yyyy-MM-dd" pattern.
        String dateTag = String.format(Locale.getDefault(), "%04d-%02d-%02d",
                calendar.getYear(), calendar.getMonth(), calendar.getDay());
        loadDay(dateTag);
    }

    // ---------- 核心：某天的服药状态判定 ----------

    /**
     * 判定某天的服药状态：
     * - "done"：当天需吃药的药都已有服药记录
     * - "partial"：部分药已有记录但未全部完成，或过去日期一次都没吃
     * - "pending"：今天或未来日期需要吃药但尚无记录
     * - null：当天无服药计划
     */
    private String calcMark(List<MedMedicine> todayNeed, Set<Integer> takenSet, boolean isPast) {
        // With no needed medicines there is no plan that day, so the day gets no mark whatever was
        // taken.
        if (todayNeed == null || todayNeed.isEmpty()) return null;
        int taken = 0;
        // Only ids of needed medicines are counted, so records of unplanned medicines never raise
        // the count; with three needed and two of their ids taken, taken is 2 and the result is
        // "partial".
        for (MedMedicine m : todayNeed) { if (takenSet.contains(m.id)) taken++; }
        if (taken >= todayNeed.size()) return "done";
        if (taken > 0) return "partial"; // 有记录表示服药已启动但未全部完成
        // 此日期无记录（从未吃药）
        if (isPast) return "partial"; // 过去日期视为未完成
        return "pending"; // 今天及未来：待吃药，不标记为未完成
    }

    private void markSchemeDays() {
        ensureDb();
        if (db == null || calendarView == null) return;
        Map<String, Calendar> schemeMap = new HashMap<>();
        String todayTag = MedDateUtil.todayTag();
        java.util.Calendar cal = java.util.Calendar.getInstance();
        int year = shownYear;
        int month = shownMonth;
        // java.util.Calendar months start at 0 while shownMonth starts at 1, hence month - 1;
        // shownYear 2024 with shownMonth 2 gives February and daysInMonth 29.
        cal.set(year, month - 1, 1);
        int daysInMonth = cal.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);

        for (int day = 1; day <= daysInMonth; day++) {
            String dateTag = String.format(Locale.getDefault(), "%04d-%02d-%02d", year, month, day);
            // An exception for one day is swallowed and leaves only that day unmarked; the loop
            // goes on with the rest of the month.
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                long dayStart = MedDateUtil.dayStart(sdf.parse(dateTag).getTime());
                long dayEnd = MedDateUtil.dayEnd(dayStart);

                List<MedMedicine> todayNeed = MedBoxHelper.getMedicinesNeedTakeOnDay(mContext, dayStart);
                List<Integer> takenIds = db.takeRecordDao().getTakenMedicineIds(dayStart, dayEnd);
                Set<Integer> takenSet = new HashSet<>();
                if (takenIds != null) takenSet.addAll(takenIds);

                // String comparison orders dates only because the tags are zero-padded yyyy-MM-dd,
                // e.g. "2024-02-09" sorts before "2024-02-10"; todayTag must have the same form.
                boolean isPast = dateTag.compareTo(todayTag) < 0;
                String status = calcMark(todayNeed, takenSet, isPast);
                if (status != null) {
                    Calendar schemeCal = new Calendar();
                    schemeCal.setYear(year);
                    schemeCal.setMonth(month);
                    schemeCal.setDay(day);
                    if ("done".equals(status)) {
                        schemeCal.setSchemeColor(0xFF4CAF50);
                        schemeCal.setScheme("✓");
                    } else if ("partial".equals(status)) {
                        schemeCal.setSchemeColor(0xFFFF5656);
                        schemeCal.setScheme("×");
                    } else { // "pending" 今天/未来待吃药
                        schemeCal.setSchemeColor(0xFFFF9800);
                        schemeCal.setScheme("○");
                    }
                    schemeMap.put(schemeCal.toString(), schemeCal);
                }
            } catch (Exception ignored) {}
        }
        // Clearing first removes the marks of the previous call; an empty map is not passed on, so
        // the calendar stays bare.
        calendarView.clearSchemeDate();
        if (!schemeMap.isEmpty()) {
            calendarView.setSchemeDate(schemeMap);
        }
    }

    // ---------- 当天视图 ----------

    private void loadDay(String dateTag) {
        // The title is set before the try block, so it shows the chosen date even when loading
        // fails.
        this.selectedTag = dateTag;
        tvDayTitle.setText(dateTag);

        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            long dayStart = MedDateUtil.dayStart(sdf.parse(dateTag).getTime());
            long dayEnd = MedDateUtil.dayEnd(dayStart);

            // The list shows every record of the day, while the status below counts only planned
            // medicines, so the two can differ.
            List<MedTakeRecord> records = db.takeRecordDao().getByDay(dayStart, dayEnd);
            adapter.updateData(records);
            boolean isEmpty = (records == null || records.isEmpty());
            tvEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
            rvTakes.setVisibility(isEmpty ? View.GONE : View.VISIBLE);

            List<MedMedicine> todayNeed = MedBoxHelper.getMedicinesNeedTakeOnDay(mContext, dayStart);
            List<Integer> takenIds = db.takeRecordDao().getTakenMedicineIds(dayStart, dayEnd);
            Set<Integer> takenSet = new HashSet<>();
            if (takenIds != null) takenSet.addAll(takenIds);

            String todayTag = MedDateUtil.todayTag();
            boolean isPast = dateTag.compareTo(todayTag) < 0;
            String status = calcMark(todayNeed, takenSet, isPast);

            if ("done".equals(status)) {
                tvStatusMark.setText("✓");
                tvStatusMark.setTextColor(0xFF4CAF50);
                tvDayStatus.setText("当天吃药已完成");
            } else if ("partial".equals(status)) {
                tvStatusMark.setText("×");
                tvStatusMark.setTextColor(0xFFFF5656);
                // For a past day "partial" means the plan was not completed; for today or later it
                // can only mean some, but not all, were taken.
                tvDayStatus.setText(dateTag.compareTo(todayTag) < 0 ? "当天计划未完成" : "有记录但未全部完成");
            } else if ("pending".equals(status)) {
                tvStatusMark.setText("○");
                tvStatusMark.setTextColor(0xFFFF9800);
                tvDayStatus.setText("当天需要吃药");
            } else {
                tvStatusMark.setText("—");
                tvStatusMark.setTextColor(0xFF9EA3AE);
                tvDayStatus.setText(isEmpty ? "暂无计划或记录" : "当天有吃药记录");
            }
        } catch (Exception e) {
            adapter.updateData(null);
            tvEmpty.setVisibility(View.VISIBLE);
            rvTakes.setVisibility(View.GONE);
        }
    }
}
