/*
 * Shows the stored records of one category, picked by the "categoryId" intent extra, for a day, a
 * month or a year around a chosen date, as a line chart with an overview or as a paged list. The
 * shared calendar and periodType fix the range: getRangeStart and getRangeEnd derive it, and
 * loadData rebuilds the list's first page, the chart and the overview from synchronous database
 * queries. A scroll listener appends further pages using pageIndex, totalCount and the loading
 * flags that loadData resets. The tab, previous and next handlers first change periodType,
 * tabIndex or calendar, then refresh the labels and either reload or only switch which views are
 * visible.
 */
package com.weltario.water.diy.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valbefen.lib.act.BaseActivity;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.weltario.water.R;
import com.weltario.water.diy.adapter.DiyRecordAdapter;
import com.weltario.water.diy.db.DiyDatabase;
import com.weltario.water.diy.db.entity.DiyCategory;
import com.weltario.water.diy.db.entity.DiyRecord;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import app.helper.StatusBarUtil;

import listener.RecordActionListener;

import dormetro.LabelValueFormatter;

/**
 * All views are bound through ButterKnife annotations, and the state fields are public and mutable
 * so that the anonymous scroll listener and the click handlers can share them.
 */
public class DiyRecordHistoryActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_day)
    public TextView tvDay;
    @BindView(R.id.tv_month)
    public TextView tvMonth;
    @BindView(R.id.tv_year)
    public TextView tvYear;
    @BindView(R.id.tv_date)
    public TextView tvDate;
    @BindView(R.id.tv_tab_chart)
    public TextView tvTabChart;
    @BindView(R.id.tv_tab_record)
    public TextView tvTabRecord;
    @BindView(R.id.ll_overview)
    public LinearLayout llOverview;
    @BindView(R.id.tv_overview_title)
    public TextView tvOverviewTitle;
    @BindView(R.id.tv_avg_capacity_label)
    public TextView tvAvgCapacityLabel;
    @BindView(R.id.tv_avg_capacity)
    public TextView tvAvgCapacity;
    @BindView(R.id.tv_completion_rate)
    public TextView tvCompletionRate;
    @BindView(R.id.tv_frequency_label)
    public TextView tvFrequencyLabel;
    @BindView(R.id.tv_frequency)
    public TextView tvFrequency;
    @BindView(R.id.fl_chart)
    public FrameLayout flChart;
    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    @BindView(R.id.tv_empty)
    public TextView tvEmpty;
    @BindView(R.id.chart)
    public LineChart chart;
    @BindView(R.id.tv_unit)
    public TextView tvUnit;


    /**
     * Filled from the intent in initData, with -1 when the extra is missing; every DAO query in
     * this class filters by it.
     */
    public int categoryId;
    /**
     * 0 means day and 1 means month; the range methods treat any other value as year, while
     * updatePeriodTabs highlights only the value 2.
     */
    public int periodType = 0;
    /**
     * 0 shows the overview and chart, 1 shows the record list; read by updateMainTabs and
     * updateContentVisibility.
     */
    public int tabIndex = 0;
    /**
     * Reference date for every range. The range methods and loadData work on clones, so only
     * onNavClick moves it.
     */
    public Calendar calendar = Calendar.getInstance();

    public DiyRecordAdapter adapter;
    /**
     * Indexed by day of month, so index 0 stays unused and day d sits at index d; filled only in
     * the day period and read when points are coloured.
     */
    public float[] dailyCapacities; // month view daily capacities cache 月视图每日容量缓存
    public DiyDatabase database;
    public DiyCategory category;
    /**
     * Number of pages already fetched, so the next offset is pageIndex * PAGE_SIZE; loadData sets
     * it to 1 after the first page.
     */
    public int pageIndex = 0;
    private static final int PAGE_SIZE = 20;
    /**
     * Record count of the current range, taken in loadData; paging stops once the adapter holds
     * this many rows.
     */
    public int totalCount = 0;
    /**
     * Set while a page is being fetched so that the scroll listener does not start a second fetch.
     */
    public boolean loading = false;

    @Override
    public final int getChildContentLayoutRes() {
        return R.layout.activity_diy_record_history;
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentStatusBarSafely(this);
    }

    @Override
    public final void initData() {
        categoryId = getIntent().getIntExtra("categoryId", -1);
        database = DiyDatabase.getInstance(mContext);
        // The lookup runs on the calling thread; the category supplies the title, unit and
        // dailyGoal used later.
        category = database.categoryDao().getCategoryById(categoryId);
        tvTitle.setText(category.name + " - 历史记录");

        // setup adapter
        adapter = new DiyRecordAdapter(category, new RecordActionListener(this));
        // With the footer on, the notifyItemChanged calls below target position records.size(),
        // one past the last record.
        adapter.footerEnabled = true;

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(adapter);

        // pagination listener
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Only downward scrolling (dy > 0) can trigger a page load; upward or zero
                // movement returns at once.
                if (dy <= 0) return;

                final int childCount = layoutManager.getChildCount();
                final int itemCount = layoutManager.getItemCount();
                final int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

                if (!loading && adapter.loadMore) {
                    // Fires when the last visible item is within one of the end: with first
                    // visible 12, 8 children and itemCount 21, 12 + 8 = 20 >= 20 triggers a load.
                    if (firstVisibleItem + childCount >= itemCount - 1) {
                        if (!DiyRecordHistoryActivity.this.loading) {
                            // load more data
                            long startTime = getRangeStart();
                            long endTime = getRangeEnd();

                            // check if already loaded all
                            if (adapter.records.size() >= totalCount) {
                                adapter.setLoadMore(false);
                                return;
                            }

                            // Both the activity and the adapter are flagged, and the row at
                            // records.size() is refreshed so it can reflect the loading state.
                            DiyRecordHistoryActivity.this.loading = true;
                            adapter.loading = true;
                            if (adapter.loadMore) {
                                adapter.notifyItemChanged(adapter.records.size());
                            }

                            // load next page
                            int offset = pageIndex * PAGE_SIZE;
                            List<DiyRecord> nextRecords = database.recordDao().getRecordsByCategoryAndTimeRangePaged(categoryId, startTime, endTime, PAGE_SIZE, offset);

                            // The DAO call returns the rows directly, so the loading flags are
                            // cleared as soon as it returns.
                            DiyRecordHistoryActivity.this.loading = false;
                            adapter.loading = false;
                            if (adapter.loadMore) {
                                adapter.notifyItemChanged(adapter.records.size());
                            }
                            // New rows are appended and only the inserted range, starting at the
                            // old size, is announced to the adapter.
                            if (nextRecords != null && !nextRecords.isEmpty()) {
                                int insertStart = adapter.records.size();
                                adapter.records.addAll(nextRecords);
                                adapter.notifyItemRangeInserted(insertStart, nextRecords.size());
                                if (adapter.loadMore) {
                                    adapter.notifyItemChanged(adapter.records.size());
                                }
                            } else {
                                // An empty page ends paging, and the whole list is refreshed.
                                adapter.loadMore = false;
                                adapter.notifyDataSetChanged();
                            }
                            // Advanced whether or not the page held rows.
                            pageIndex++;

                            // check if all loaded
                            int loadedCount = adapter.records.size();
                            // For example with totalCount 45 the list holds 20, 40, then 45 rows,
                            // and load-more turns off after the third page.
                            adapter.setLoadMore(loadedCount < totalCount);
                            updateContentVisibility();
                        }
                    }
                }
            }
        });

        // setup chart
        chart.setTouchEnabled(true);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(false);
        chart.setPinchZoom(false);
        chart.setDrawGridBackground(false);
        chart.setExtraLeftOffset(6);
        chart.setExtraRightOffset(6);
        chart.setExtraBottomOffset(12);
        chart.setExtraTopOffset(24);
        chart.getLegend().setEnabled(false);

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // A granularity of 1 keeps x labels on whole indices, which match the label list built in
        // loadData.
        xAxis.setGranularity(1f);
        xAxis.setTextSize(10f);
        xAxis.setTextColor(0xFF9EA3AE);
        xAxis.setLabelRotationAngle(0);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setYOffset(10f);

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridColor(0x1A000000);
        leftAxis.setTextSize(10f);
        leftAxis.setTextColor(0xFF9EA3AE);
        // Capacities are never shown below zero; loadData sets this again on each reload.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setGranularity(1f);
        leftAxis.setXOffset(6f);

        // Only the left axis shows capacity.
        chart.getAxisRight().setEnabled(false);
        chart.getDescription().setEnabled(false);

        // Styles the tabs and date label from the initial periodType 0 and tabIndex 0, then loads
        // the day view.
        updatePeriodTabs();
        updateMainTabs();
        updateDateLabel();
        loadData();
    }

    /**
     * Returns the first millisecond of the day, month or year that contains calendar; for example
     * day 17 of a month in the month period gives day 1 at 00:00:00.000.
     */
    public final long getRangeStart() {
        // Clones so the shared calendar keeps its date.
        Calendar cal = (Calendar) calendar.clone();
        if (periodType == 0) {
            cal.set(Calendar.HOUR_OF_DAY, 0);
            cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.SECOND, 0);
            cal.set(Calendar.MILLISECOND, 0);
        } else if (periodType == 1) {
            cal.set(Calendar.DAY_OF_MONTH, 1);
            cal.set(Calendar.HOUR_OF_DAY, 0);
            cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.SECOND, 0);
            cal.set(Calendar.MILLISECOND, 0);
        } else {
            cal.set(Calendar.MONTH, 0);
            cal.set(Calendar.DAY_OF_MONTH, 1);
            cal.set(Calendar.HOUR_OF_DAY, 0);
            cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.SECOND, 0);
            cal.set(Calendar.MILLISECOND, 0);
        }
        return cal.getTimeInMillis();
    }

    /**
     * Returns the last millisecond, 23:59:59.999, of the same day, month or year that
     * getRangeStart opens.
     */
    public final long getRangeEnd() {
        Calendar cal = (Calendar) calendar.clone();
        if (periodType == 0) {
            cal.set(Calendar.HOUR_OF_DAY, 23);
            cal.set(Calendar.MINUTE, 59);
            cal.set(Calendar.SECOND, 59);
            cal.set(Calendar.MILLISECOND, 999);
        } else if (periodType == 1) {
            // getActualMaximum gives 28 to 31 depending on month and leap year, so the month ends
            // on its real last day.
            cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
            cal.set(Calendar.HOUR_OF_DAY, 23);
            cal.set(Calendar.MINUTE, 59);
            cal.set(Calendar.SECOND, 59);
            cal.set(Calendar.MILLISECOND, 999);
        } else {
            cal.set(Calendar.MONTH, 11);
            cal.set(Calendar.DAY_OF_MONTH, 31);
            cal.set(Calendar.HOUR_OF_DAY, 23);
            cal.set(Calendar.MINUTE, 59);
            cal.set(Calendar.SECOND, 59);
            cal.set(Calendar.MILLISECOND, 999);
        }
        return cal.getTimeInMillis();
    }

    /**
     * Rebuilds the list, chart and overview. They do not share one range: in the day period the
     * list covers the day, the chart the whole month, and the overview the week. In the month
     * period the overview covers the year.
     */
    public final void loadData() {
        // reset pagination
        pageIndex = 0;
        // Paging restarts from the first page, since the range may have changed.
        loading = false;

        long startTime = getRangeStart();
        long endTime = getRangeEnd();

        // set up pagination: get total count
        totalCount = database.recordDao().getRecordCountByTimeRange(categoryId, startTime, endTime);

        // load first page for list tab
        List<DiyRecord> records = database.recordDao()
                .getRecordsByCategoryAndTimeRangePaged(categoryId, startTime, endTime, PAGE_SIZE, 0);
        // A null result becomes an empty list so that later size checks see zero rows.
        adapter.records = records != null ? records : new ArrayList<>();
        adapter.notifyDataSetChanged();
        // Load-more stays on only if the first page was short of the total; with 15 records, 15 <
        // 15 is false.
        adapter.setLoadMore(records.size() < totalCount);
        // The next scroll therefore fetches offset 20.
        pageIndex = 1;

        if (chart != null) {
            // Falls back to an empty unit when no category was found.
            String unit = category != null ? category.unit : "";
            ArrayList<Entry> entries = new ArrayList<>();
            ArrayList<String> labels = new ArrayList<>();

            // The chart covers the whole month containing the selected day, one sum query per day,
            // so a 31-day month runs 31 queries.
            if (periodType == 0) {
                // 按日: 每日一个点, 当日容量总和
                // x axis: 1-月总天数 y axis: 容量
                Calendar monthCal = Calendar.getInstance();
                monthCal.setTimeInMillis(startTime);
                int maxDay = monthCal.getActualMaximum(Calendar.DAY_OF_MONTH);
                int year = monthCal.get(Calendar.YEAR);
                int month = monthCal.get(Calendar.MONTH);

                // One slot more than the day count so that day d is stored at index d.
                dailyCapacities = new float[maxDay + 1];
                Calendar dayCal = Calendar.getInstance();
                // Built from the year and month of startTime, so every day below belongs to that
                // month.
                dayCal.set(Calendar.YEAR, year);
                dayCal.set(Calendar.MONTH, month);
                dayCal.set(Calendar.DAY_OF_MONTH, 1);
                dayCal.set(Calendar.HOUR_OF_DAY, 0);
                dayCal.set(Calendar.MINUTE, 0);
                dayCal.set(Calendar.SECOND, 0);
                dayCal.set(Calendar.MILLISECOND, 0);

                for (int d = 1; d <= maxDay; d++) {
                    // Each day works on a copy, so dayCal stays on day 1.
                    Calendar dayCalCopy = (Calendar) dayCal.clone();
                    dayCalCopy.set(Calendar.DAY_OF_MONTH, d);
                    long dayStart = dayCalCopy.getTimeInMillis();
                    Calendar dayEnd = (Calendar) dayCalCopy.clone();
                    dayEnd.set(Calendar.HOUR_OF_DAY, 23);
                    dayEnd.set(Calendar.MINUTE, 59);
                    dayEnd.set(Calendar.SECOND, 59);
                    dayEnd.set(Calendar.MILLISECOND, 999);

                    float daySum = database.recordDao().getSumCapacityByTimeRange(categoryId, dayStart, dayEnd.getTimeInMillis());
                    dailyCapacities[d] = daySum;

                    // only add data point if there's actual data
                    if (daySum > 0) {
                        entries.add(new Entry(d - 1, daySum));
                    }
                    labels.add(String.valueOf(d));
                }
            } else if (periodType == 1) {
                // 按月: 每月一个点, 1~12
                // x axis: 1-12 y axis: 容量
                Calendar weekCal = Calendar.getInstance();
                weekCal.setTimeInMillis(startTime);
                int year = weekCal.get(Calendar.YEAR);

                for (int m = 0; m < 12; m++) {
                    Calendar monthCal = Calendar.getInstance();
                    monthCal.set(Calendar.YEAR, year);
                    monthCal.set(Calendar.MONTH, m);
                    monthCal.set(Calendar.DAY_OF_MONTH, 1);
                    monthCal.set(Calendar.HOUR_OF_DAY, 0);
                    monthCal.set(Calendar.MINUTE, 0);
                    monthCal.set(Calendar.SECOND, 0);
                    monthCal.set(Calendar.MILLISECOND, 0);
                    long mStart = monthCal.getTimeInMillis();

                    Calendar monthEnd = Calendar.getInstance();
                    monthEnd.set(Calendar.YEAR, year);
                    monthEnd.set(Calendar.MONTH, m);
                    // Uses monthCal's actual maximum, so each month ends on its real last day.
                    monthEnd.set(Calendar.DAY_OF_MONTH, monthCal.getActualMaximum(Calendar.DAY_OF_MONTH));
                    monthEnd.set(Calendar.HOUR_OF_DAY, 23);
                    monthEnd.set(Calendar.MINUTE, 59);
                    monthEnd.set(Calendar.SECOND, 59);
                    monthEnd.set(Calendar.MILLISECOND, 999);

                    float mSum = database.recordDao().getSumCapacityByTimeRange(categoryId, mStart, monthEnd.getTimeInMillis());
                    // only add data point if there's actual data
                    if (mSum > 0) {
                        entries.add(new Entry(m, mSum));
                    }
                    labels.add((m + 1) + "月");
                }
            } else {
                // 按年: 每年一个点, 从起始年到结束年
                // x axis: 每一年
                // y axis: 容量
                Calendar yearCal = Calendar.getInstance();
                yearCal.setTimeInMillis(startTime);
                int startYear = yearCal.get(Calendar.YEAR);
                Calendar endCal = Calendar.getInstance();
                endCal.setTimeInMillis(endTime);
                int endYear = endCal.get(Calendar.YEAR);

                int idx = 0;
                for (int y = startYear; y <= endYear; y++) {
                    Calendar yStartCal = Calendar.getInstance();
                    yStartCal.set(Calendar.YEAR, y);
                    yStartCal.set(Calendar.MONTH, 0);
                    yStartCal.set(Calendar.DAY_OF_MONTH, 1);
                    yStartCal.set(Calendar.HOUR_OF_DAY, 0);
                    yStartCal.set(Calendar.MINUTE, 0);
                    yStartCal.set(Calendar.SECOND, 0);
                    yStartCal.set(Calendar.MILLISECOND, 0);
                    long yStart = yStartCal.getTimeInMillis();

                    Calendar yEndCal = Calendar.getInstance();
                    yEndCal.set(Calendar.YEAR, y);
                    yEndCal.set(Calendar.MONTH, 11);
                    yEndCal.set(Calendar.DAY_OF_MONTH, 31);
                    yEndCal.set(Calendar.HOUR_OF_DAY, 23);
                    yEndCal.set(Calendar.MINUTE, 59);
                    yEndCal.set(Calendar.SECOND, 59);
                    yEndCal.set(Calendar.MILLISECOND, 999);

                    float ySum = database.recordDao().getSumCapacityByTimeRange(categoryId, yStart, yEndCal.getTimeInMillis());
                    // only add data point if there's actual data
                    if (ySum > 0) {
                        entries.add(new Entry(idx, ySum));
                    }
                    labels.add(String.valueOf(y));
                    idx++;
                }
            }


            // The label is empty because the legend is disabled.
            LineDataSet dataSet = new LineDataSet(entries, "");
            dataSet.setLineWidth(2f);
            dataSet.setCircleRadius(4f);
            dataSet.setCircleHoleRadius(2f);
            dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            dataSet.setDrawValues(true);
            dataSet.setValueTextSize(10f);
            dataSet.setValueTextColor(0xFF192126);
            dataSet.setDrawCircles(true);
            dataSet.setDrawCircleHole(true);

            // color data points by whether the daily goal is reached 达标
            if (periodType == 0 && category.dailyGoal > 0 && !entries.isEmpty()) {
                java.util.ArrayList<Integer> colors = new java.util.ArrayList<>();
                java.util.ArrayList<Integer> circleColors = new java.util.ArrayList<>();
                java.util.ArrayList<Integer> valueColors = new java.util.ArrayList<>();
                for (Entry e : entries) {
                    int day = (int) e.getX() + 1;
                    // The length check keeps the day index inside the array.
                    boolean achieved = dailyCapacities != null && day < dailyCapacities.length && dailyCapacities[day] >= category.dailyGoal;
                    int color = achieved ? 0xFF4CAF50 : 0xFF192126;
                    colors.add(color);
                    circleColors.add(color);
                    valueColors.add(color);
                }

                // The three colour lists line up with entries one to one, so each point, its
                // segment and its value label share a colour.
                dataSet.setColors(colors);
                dataSet.setCircleColors(circleColors);
                dataSet.setValueTextColors(valueColors);
            } else {
                // Other periods, or no goal, use one dark colour for the whole line.
                dataSet.setColor(0xFF192126);
                dataSet.setCircleColor(0xFF192126);
            }

            LineData lineData = new LineData(dataSet);
            chart.setData(lineData);

            // set x axis labels and range
            final int labelCount = labels.size();
            XAxis xAxis = chart.getXAxis();
            // The half-unit margin on each side keeps the first and last points off the edges; 31
            // days give an axis from -0.5 to 30.5.
            xAxis.setAxisMinimum(-0.5f);
            xAxis.setAxisMaximum(Math.max(labelCount - 0.5f, 0f));
            xAxis.setGranularity(1f);
            xAxis.setGranularityEnabled(true);
            // The labels list is in x order: index i holds the text for x = i.
            xAxis.setValueFormatter(new LabelValueFormatter(labels));

            // The year period's single label is shown as is; the day and month periods are capped
            // at 7 labels.
            if (labelCount <= 7) {
                // show all labels
                xAxis.setLabelCount(labelCount, false);
            } else {
                // show at most 7 labels to avoid clutter
                int targetLabelCount = 7;
                xAxis.setLabelCount(targetLabelCount, false);
            }

            // show 10 points at most, 5 points at least
            chart.setVisibleXRangeMinimum(5f);
            chart.setVisibleXRangeMaximum(10f);

            // configure y axis: ensure minimum of 0
            YAxis leftAxis = chart.getAxisLeft();
            leftAxis.setAxisMinimum(0f);
            // An empty series gets a fixed 0 to 10 scale so the axis still has values; otherwise
            // the maximum follows the data.
            if (entries.isEmpty()) {
                leftAxis.setAxisMaximum(10f);
            } else {
                leftAxis.resetAxisMaximum();
            }
            // Earlier goal lines are cleared first, otherwise each reload would stack another one.
            leftAxis.removeAllLimitLines();

            // The goal is per day, so its line fits only the day period, where each point is one
            // day's sum.
            if (periodType == 0) {
                double dailyGoal = category.dailyGoal;
                if (dailyGoal > 0) {
                    LimitLine line = new LimitLine((float) dailyGoal, "目标");
                    line.setLineColor(0xFF4CAF50);
                    line.setLineWidth(1.5f);
                    line.enableDashedLine(8f, 4f, 0f);
                    line.setTextColor(0xFF4CAF50);
                    line.setTextSize(10f);
                    leftAxis.addLimitLine(line);
                }
            }

            tvUnit.setText("容量(" + unit + ")");

            // Redraws the chart with the new data and axis settings.
            chart.invalidate();
        }

        // update overview title and data
        DiyCategory cat = this.category;
        String unit = cat != null ? cat.unit : "";
        // The goal feeds both the day-by-day completion check and the total-based count for longer
        // periods.
        double dailyGoal = cat.dailyGoal;

        String overviewTitle;
        if (periodType == 0) {
            // weekly overview: Monday to Sunday
            Calendar overviewCal = (Calendar) calendar.clone();
            // The week starts on Monday, so a Sunday falls in the week that it ends.
            overviewCal.setFirstDayOfWeek(Calendar.MONDAY);
            // Moves back to the Monday of the selected day's week; a Wednesday, for example, goes
            // back two days.
            overviewCal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
            overviewCal.set(Calendar.HOUR_OF_DAY, 0);
            overviewCal.set(Calendar.MINUTE, 0);
            overviewCal.set(Calendar.SECOND, 0);
            overviewCal.set(Calendar.MILLISECOND, 0);
            startTime = overviewCal.getTimeInMillis();

            Calendar overviewEndCal = (Calendar) overviewCal.clone();
            // Sunday is six days after Monday and ends at its last millisecond.
            overviewEndCal.add(Calendar.DAY_OF_MONTH, 6);
            overviewEndCal.set(Calendar.HOUR_OF_DAY, 23);
            overviewEndCal.set(Calendar.MINUTE, 59);
            overviewEndCal.set(Calendar.SECOND, 59);
            overviewEndCal.set(Calendar.MILLISECOND, 999);
            endTime = overviewEndCal.getTimeInMillis();

            SimpleDateFormat shortSdf = new SimpleDateFormat("MM.dd", Locale.getDefault());
            overviewTitle = "按周统计  " + shortSdf.format(startTime) + " - " + shortSdf.format(endTime);
        } else if (periodType == 1) {
            // monthly overview: by year, from January 1 to December 31 of the month's year
            Calendar overviewCal = Calendar.getInstance();
            overviewCal.setTimeInMillis(startTime);
            // Starting from the first day of the selected month, setting month 0 gives January 1
            // of that year; adding a year and subtracting 1 ms gives December 31 at 23:59:59.999.
            overviewCal.set(Calendar.MONTH, 0);
            startTime = overviewCal.getTimeInMillis();
            overviewCal.add(Calendar.YEAR, 1);
            endTime = overviewCal.getTimeInMillis() - 1;
            SimpleDateFormat yearSdf = new SimpleDateFormat("yyyy年", Locale.getDefault());
            overviewTitle = "按年统计  " + yearSdf.format(startTime);
        } else {
            // yearly overview: multiple years
            overviewTitle = "按多年统计";
        }
        tvOverviewTitle.setText(overviewTitle);

        // All records of the overview range are loaded at once, without paging.
        List<DiyRecord> allRecords = database.recordDao().getRecordsByCategoryAndTimeRange(categoryId, startTime, endTime);

        int days = 0;
        if (allRecords != null && !allRecords.isEmpty()) {
            double totalCapacity = 0;
            for (DiyRecord r : allRecords) {
                totalCapacity += r.capacity;
            }

            // calculate days in period for average
            long diffInMillis = endTime - startTime;
            // Whole days between start and end, plus one: a week spans 7 days minus 1 ms, which
            // truncates to 6 and gives 7; a year gives 365, or 366 in a leap year.
            days = (int) (diffInMillis / (1000 * 60 * 60 * 24)) + 1;
            double periodDays = days;

            // average capacity per day
            double avgCapacity = totalCapacity / periodDays;

            // calculate completion rate based on periodType
            int completedDays = 0;
            if (periodType == 0) {
                // day view: check each day, counting only days with records
                days = 0;
                Calendar dayCal = Calendar.getInstance();
                dayCal.setTimeInMillis(startTime);
                // Walks Monday to Sunday, one sum query per day.
                while (dayCal.getTimeInMillis() <= endTime) {
                    long dStart = dayCal.getTimeInMillis();
                    Calendar dEnd = (Calendar) dayCal.clone();
                    dEnd.set(Calendar.HOUR_OF_DAY, 23);
                    dEnd.set(Calendar.MINUTE, 59);
                    dEnd.set(Calendar.SECOND, 59);
                    dEnd.set(Calendar.MILLISECOND, 999);
                    long dEndTime = dEnd.getTimeInMillis();
                    float dayCapacity = database.recordDao().getSumCapacityByTimeRange(categoryId, dStart, dEndTime);
                    if (dayCapacity > 0) {
                        days++;
                        if (dayCapacity >= dailyGoal) {
                            completedDays++;
                        }
                    }
                    dayCal.add(Calendar.DAY_OF_MONTH, 1);
                }
            } else {
                // month/year view: calculate based on total capacity vs target
                completedDays = (int) (totalCapacity / dailyGoal);
            }

            // A zero day count gives a rate of 0.
            double completionRate = days > 0 ? (completedDays * 100.0 / days) : 0;

            // average frequency per day
            double avgFrequency = allRecords.size() / periodDays;

            tvAvgCapacity.setText(String.format(Locale.getDefault(), "%.1f", avgCapacity));
            tvAvgCapacityLabel.setText("平均容量(" + unit + "/天)");
            // Rounded to a whole number, with a literal percent sign appended.
            tvCompletionRate.setText(String.format(Locale.getDefault(), "%.0f%%", completionRate));
            tvFrequency.setText(String.format(Locale.getDefault(), "%.1f", avgFrequency));
            tvFrequencyLabel.setText("频率(次/天)");
        } else {
            // A range without records shows zeros but keeps the unit labels.
            tvAvgCapacity.setText("0");
            tvAvgCapacityLabel.setText("平均容量(" + unit + "/天)");
            tvCompletionRate.setText("0%");
            tvFrequency.setText("0");
            tvFrequencyLabel.setText("频率(次/天)");
        }

        updateContentVisibility();
    }

    /**
     * Shows the full date for the day period, year and month for the month period, and only the
     * year otherwise.
     */
    public final void updateDateLabel() {
        SimpleDateFormat sdf;
        if (periodType == 0) {
            sdf = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
        } else if (periodType == 1) {
            sdf = new SimpleDateFormat("yyyy年MM月", Locale.getDefault());
        } else {
            sdf = new SimpleDateFormat("yyyy年", Locale.getDefault());
        }
        tvDate.setText(sdf.format(calendar.getTime()));
    }

    public final void updatePeriodTabs() {
        // The selected period tab gets the primary background and dark text, and the others get
        // the secondary style.
        tvDay.setBackgroundResource(periodType == 0 ? R.drawable.tab_cart_primary_radius : R.drawable.tab_cart_secondary_radius);
        tvDay.setTextColor(periodType == 0 ? 0xFF192126 : 0xFF9EA3AE);

        tvMonth.setBackgroundResource(periodType == 1 ? R.drawable.tab_cart_primary_radius : R.drawable.tab_cart_secondary_radius);
        tvMonth.setTextColor(periodType == 1 ? 0xFF192126 : 0xFF9EA3AE);

        tvYear.setBackgroundResource(periodType == 2 ? R.drawable.tab_cart_primary_radius : R.drawable.tab_cart_secondary_radius);
        tvYear.setTextColor(periodType == 2 ? 0xFF192126 : 0xFF9EA3AE);
    }

    public final void updateMainTabs() {
        tvTabChart.setBackgroundResource(tabIndex == 0 ? R.drawable.tab_cart_primary_radius : R.drawable.tab_cart_secondary_radius);
        tvTabChart.setTextColor(tabIndex == 0 ? 0xFF192126 : 0xFF9EA3AE);

        tvTabRecord.setBackgroundResource(tabIndex == 1 ? R.drawable.tab_cart_primary_radius : R.drawable.tab_cart_secondary_radius);
        tvTabRecord.setTextColor(tabIndex == 1 ? 0xFF192126 : 0xFF9EA3AE);
    }

    /**
     * The chart tab shows the overview and chart; the record tab shows the list, or the empty text
     * when no records are loaded yet.
     */
    public final void updateContentVisibility() {
        if (tabIndex == 0) {
            llOverview.setVisibility(View.VISIBLE);
            flChart.setVisibility(View.VISIBLE);
            rvList.setVisibility(View.GONE);
            tvEmpty.setVisibility(View.GONE);
        } else {
            llOverview.setVisibility(View.GONE);
            flChart.setVisibility(View.GONE);
            if (adapter.records.isEmpty()) {
                rvList.setVisibility(View.GONE);
                tvEmpty.setVisibility(View.VISIBLE);
            } else {
                rvList.setVisibility(View.VISIBLE);
                tvEmpty.setVisibility(View.GONE);
            }
        }
    }

    @OnClick(R.id.iv_back)
    public void onBack() {
        finish();
    }

    @OnClick({R.id.tv_day, R.id.tv_month, R.id.tv_year})
    public void onFilterTabClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_day) {
            periodType = 0;
        } else if (id == R.id.tv_month) {
            periodType = 1;
        } else if (id == R.id.tv_year) {
            periodType = 2;
        }
        updatePeriodTabs();
        updateDateLabel();
        loadData();
    }

    @OnClick({R.id.tv_tab_chart, R.id.tv_tab_record})
    public void onMainTabClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_tab_chart) {
            tabIndex = 0;
        } else if (id == R.id.tv_tab_record) {
            tabIndex = 1;
        }
        updateMainTabs();
        updateContentVisibility();
    }

    @OnClick({R.id.btn_prev, R.id.btn_next})
    public void onNavClick(View v) {
        int id = v.getId();
        // step by day, month or year depending on the period type
        int field = periodType == 0 ? Calendar.DAY_OF_MONTH : periodType == 1 ? Calendar.MONTH : Calendar.YEAR;
        int amount = id == R.id.btn_prev ? -1 : 1;
        // Calendar.add carries across boundaries, so going back from day 1 lands on the last day
        // of the previous month, and stepping a month from day 31 clamps to the shorter month's
        // last day.
        calendar.add(field, amount);
        updateDateLabel();
        loadData();
    }
}
