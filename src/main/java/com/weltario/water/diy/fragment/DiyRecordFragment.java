/*
 * Shows one category's progress for today: the latest record overall, today's total against the
 * daily goal with a progress bar, and today's records in a list. initData reads the categoryId
 * argument, loads the category and wires the adapter, then refreshRecords rebuilds every view from
 * the database. refreshRecords runs again on resume and whenever the adapter reports a record
 * change. The history and add buttons pass the same categoryId on to their screens.
 */
package com.weltario.water.diy.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valbefen.lib.fragment.BaseFragment;

import com.weltario.water.diy.activity.DiyAddRecordActivity;
import com.weltario.water.diy.activity.DiyRecordHistoryActivity;
import com.weltario.water.diy.adapter.DiyRecordAdapter;
import com.weltario.water.diy.db.DiyDatabase;
import com.weltario.water.diy.db.entity.DiyCategory;
import com.weltario.water.diy.db.entity.DiyRecord;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class DiyRecordFragment extends BaseFragment {

    @BindView(2131297478)
    public TextView tvLatest;

    @BindView(2131297479)
    public TextView tvTodayGoal;

    @BindView(2131297473)
    public ProgressBar progress;

    @BindView(2131297477)
    public TextView tvHistory;

    @BindView(2131297476)
    public TextView tvEmpty;

    @BindView(2131297474)
    public RecyclerView rvList;

    @BindView(2131297475)
    public TextView tvAdd;

    public DiyDatabase database;
    public int categoryId;
    public DiyCategory category;
    public DiyRecordAdapter adapter;
    /**
     * Formats recordTime to the minute for the latest-record line, using the device locale.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());

    @Override
    public final int getChildViewLayoutRes() {
        return 2131493076;
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        if (getArguments() != null) {
            // Without arguments categoryId stays 0. With arguments but no such key it becomes -1.
            categoryId = getArguments().getInt("categoryId", -1);
        }
        database = DiyDatabase.getInstance(mContext);
        category = database.categoryDao().getCategoryById(categoryId);

        // The adapter's callback reloads the whole screen instead of updating one row.
        adapter = new DiyRecordAdapter(category, record -> refreshRecords());
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        rvList.setAdapter(adapter);

        refreshRecords();
    }

    public final void refreshRecords() {
        // The category is looked up again here, so a lookup that returned null in initData can
        // still succeed later. The unit falls back to an empty string so the text never shows
        // "null".
        if (category == null) category = database.categoryDao().getCategoryById(categoryId);
        String unit = category != null && category.unit != null ? category.unit : "";
        List<DiyRecord> records = database.recordDao().getRecordsByCategory(categoryId);

        // 刷新「最新记录」（列表中的第一条）
        if (records != null && !records.isEmpty()) {
            // The first record returned is shown as the latest; this fragment does no sorting of
            // its own.
            DiyRecord last = records.get(0);
            tvLatest.setText(String.format(Locale.getDefault(), "最新记录 %s %s · %s",
                    formatNum(last.capacity), unit, dateFormat.format(last.recordTime)));
            tvLatest.setTextColor(Color.parseColor("#192126"));
        } else {
            tvLatest.setText("最新记录 暂无");
            tvLatest.setTextColor(Color.parseColor("#9EA3AE"));
        }

        // 今天的起止时间
        Calendar start = Calendar.getInstance();
        // Both Calendars start from the current time in the default time zone. The range therefore
        // covers the local day from 00:00:00.000 to 23:59:59.999.
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        Calendar end = Calendar.getInstance();
        end.set(Calendar.HOUR_OF_DAY, 23);
        end.set(Calendar.MINUTE, 59);
        end.set(Calendar.SECOND, 59);
        end.set(Calendar.MILLISECOND, 999);

        // 刷新「今日目标进度」：今日总量/目标、文字颜色与进度条
        float todayTotal = database.recordDao().getSumCapacityByTimeRange(
                categoryId, start.getTimeInMillis(), end.getTimeInMillis());
        // A missing category, or a goal of zero or less, falls back to DEFAULT_GOAL of 1.0.
        double goal = (category != null && category.dailyGoal > 0) ? category.dailyGoal : DEFAULT_GOAL;

        tvTodayGoal.setText(String.format(Locale.getDefault(), "今日 %s / %s %s",
                formatNum(todayTotal), formatNum(goal), unit));
        // The text switches to a second color once the float total reaches the goal.
        boolean achieved = todayTotal >= goal;
        tvTodayGoal.setTextColor(Color.parseColor(achieved ? "#4CAF50" : "#6C727F"));

        // Example: a total of 1500 against a goal of 2000 gives round(1500 × 100 / 2000) = 75. A
        // total of 2500 gives 125, which is capped at 100. Math.max keeps the divisor above zero.
        long percent = Math.min(MAX_PROGRESS, Math.round((double) todayTotal * MAX_PROGRESS / Math.max(goal, MIN_GOAL_FOR_PROGRESS)));
        progress.setProgress((int) percent);

        // 获取当天的记录
        List<DiyRecord> todayRecords = database.recordDao().getRecordsByCategoryAndTimeRange(
                categoryId, start.getTimeInMillis(), end.getTimeInMillis());

        // 反转列表顺序
        if (todayRecords != null) {
            // Today's list is shown in the reverse of the order the DAO returns.
            Collections.reverse(todayRecords);
        }

        // The adapter is given a non-null list, and the whole list is redrawn.
        adapter.records = todayRecords != null ? todayRecords : new ArrayList<>();
        adapter.notifyDataSetChanged();

        // The empty text and the list swap visibility, so only one of the two is shown.
        if (todayRecords != null && !todayRecords.isEmpty()) {
            tvEmpty.setVisibility(View.GONE);
            rvList.setVisibility(View.VISIBLE);
        } else {
            tvEmpty.setVisibility(View.VISIBLE);
            rvList.setVisibility(View.GONE);
        }
    }

    /** 数字转字符串，整数不显示小数点 */
    public final String formatNum(double v) {
        // Whole values print without a decimal: 3.0 becomes "3". Other values print with one
        // decimal in the locale's format: 2.25 becomes "2.3" (or "2,3" where the locale uses a
        // comma).
        if (v == (long) v) return String.valueOf((long) v);
        return String.format(Locale.getDefault(), "%.1f", v);
    }

    private static final double DEFAULT_GOAL = 1.0;
    private static final long MAX_PROGRESS = 100L;
    /**
     * Lower bound for the progress divisor, so the division never uses zero.
     */
    private static final double MIN_GOAL_FOR_PROGRESS = 0.0001;

    @OnClick(2131297477)
    public void onHistoryClick() {
        // 跳转到历史记录页面
        Intent intent = new Intent(mContext, DiyRecordHistoryActivity.class);
        intent.putExtra("categoryId", categoryId);
        startActivity(intent);
    }

    @OnClick(2131297475)
    public void onAddRecord() {
        Intent intent = new Intent(mContext, DiyAddRecordActivity.class);
        intent.putExtra("categoryId", categoryId);
        startActivity(intent);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The null check skips the refresh until initData has run. After that, records added on
        // DiyAddRecordActivity appear when this fragment resumes.
        if (database != null) {
            refreshRecords();
        }
    }
}
