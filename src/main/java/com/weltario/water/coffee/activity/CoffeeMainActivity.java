/*
 * Drives a two-tab coffee tracking screen backed by CoffeeDatabase. The today pane sums today's
 * records against a daily caffeine limit, draws a metabolism bar chart and lists record cards that
 * can be deleted. The record pane marks days that have records on a month calendar and lists the
 * selected day's records, with an optional keyword filter and a summary banner. The shared state
 * is selectedTag, a yyyy-MM-dd day string: calendar selection writes it, and markCoffeeDays and
 * loadSelectedDayRecords read it. onResume calls reload, which rebuilds the today pane every time
 * and the record pane only while it is visible.
 */
package com.weltario.water.coffee.activity;

import navigation.ActivityNavigator;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valbefen.lib.act.BaseActivity;

import com.haibin.calendarview.CalendarView;
import com.weltario.water.R;
import com.weltario.water.coffee.adapter.CoffeeRecordAdapter;
import com.weltario.water.coffee.db.CoffeeDatabase;
import com.weltario.water.coffee.db.entity.CoffeeRecord;
import com.weltario.water.coffee.db.entity.CoffeeSetting;
import com.weltario.water.coffee.utils.CoffeeMetabolismUtil;
import com.weltario.water.medbox.utils.MedDateUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import app.helper.StatusBarUtil;

/**
 * Coffee module main page with a today tab and a record tab.
 */
public class CoffeeMainActivity extends BaseActivity implements CalendarView.OnCalendarSelectListener {

    @BindView(R.id.iv_back) public ImageView ivBack;
    @BindView(R.id.iv_setting) public ImageView ivSetting;
    @BindView(R.id.rg_tabs) public RadioGroup rgTabs;
    @BindView(R.id.rb_today) public RadioButton rbToday;
    @BindView(R.id.rb_record) public RadioButton rbRecord;
    // Today pane
    @BindView(R.id.scroll_today) public ScrollView scrollToday;
    @BindView(R.id.progress_bar) public ProgressBar progressBar;
    @BindView(R.id.tv_caffeine_summary) public TextView tvCaffeineSummary;
    @BindView(R.id.tv_caffeine_current) public TextView tvCaffeineCurrent;
    @BindView(R.id.tv_caffeine_total) public TextView tvCaffeineTotal;
    @BindView(R.id.tv_sleep_baseline) public TextView tvSleepBaseline;
    @BindView(R.id.tv_cups) public TextView tvCups;
    @BindView(R.id.tv_water) public TextView tvWater;
    @BindView(R.id.tv_sleep_tip) public TextView tvSleepTip;
    @BindView(R.id.ll_bars) public LinearLayout llBars;
    @BindView(R.id.ll_today_records) public LinearLayout llTodayRecords;
    // Record pane
    @BindView(R.id.panel_record) public LinearLayout panelRecord;
    @BindView(R.id.calendar_view) public CalendarView calendarView;
    @BindView(R.id.tv_record_month) public TextView tvRecordMonth;
    @BindView(R.id.rv_records) public RecyclerView rvRecords;
    @BindView(R.id.tv_record_empty) public TextView tvRecordEmpty;
    @BindView(R.id.tv_record_add) public TextView tvRecordAdd;
    @BindView(R.id.et_search) public EditText etSearch;
    @BindView(R.id.tv_search) public TextView tvSearch;
    @BindView(R.id.ll_banner) public LinearLayout llBanner;
    @BindView(R.id.tv_banner) public TextView tvBanner;
    @BindView(R.id.tv_banner_close) public TextView tvBannerClose;

    /**
     * Set lazily by ensureDb, so every method that touches the database calls ensureDb first
     * instead of relying on lifecycle order.
     */
    private CoffeeDatabase db;
    private CoffeeRecordAdapter recordAdapter;
    private final SimpleDateFormat timeSdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
    private final SimpleDateFormat fullSdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
    private String selectedTag; // yyyy-MM-dd for currently selected calendar day
    /**
     * An empty keyword means no filtering. It changes only when the search button is tapped.
     */
    private String searchKeyword = "";
    /**
     * Set back to true on every calendar selection and set to false by the close button, so a
     * closed banner stays hidden only until another day is picked.
     */
    private boolean showBanner = true;

    @Override
    public int getChildContentLayoutRes() {
        return R.layout.activity_coffee_main;
    }

    @Override
    public void initData() {
        // initView repeats both steps, so db and selectedTag are set whichever of the two setup
        // hooks runs.
        ensureDb();
        selectedTag = MedDateUtil.todayTag();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ensureDb();
        StatusBarUtil.setTranslucentStatusBarSafely(this);
        selectedTag = MedDateUtil.todayTag();

        // The click callback does nothing, so tapping a row in the record list has no effect here.
        recordAdapter = new CoffeeRecordAdapter(false, record -> {});
        rvRecords.setLayoutManager(new LinearLayoutManager(mContext));
        rvRecords.setAdapter(recordAdapter);
        rvRecords.setNestedScrollingEnabled(false);

        calendarView.setOnCalendarSelectListener(this);

        // Switching tabs swaps pane visibility and restyles both buttons. Record data is queried
        // only when moving to the record tab, so the hidden pane costs no database work.
        rgTabs.setOnCheckedChangeListener((group, checkedId) -> {
            boolean isToday = (checkedId == R.id.rb_today);
            scrollToday.setVisibility(isToday ? View.VISIBLE : View.GONE);
            panelRecord.setVisibility(isToday ? View.GONE : View.VISIBLE);
            styleTab(rbToday, isToday);
            styleTab(rbRecord, !isToday);
            if (!isToday) {
                markCoffeeDays();
                loadSelectedDayRecords();
            }
        });

    }

    private void ensureDb() {
        if (db == null) {
            db = CoffeeDatabase.getInstance(mContext);
        }
    }

    /**
     * The selected tab gets a drawable background, a colored bold label and a bold typeface. The
     * other tab gets a transparent background and a normal white label, so both buttons must be
     * restyled on every switch.
     */
    private void styleTab(RadioButton rb, boolean selected) {
        if (selected) {
            rb.setBackgroundResource(R.drawable.bg_coffee_tab_selected);
            rb.setTextColor(Color.parseColor("#27A96F"));
            rb.setTypeface(null, android.graphics.Typeface.BOLD);
        } else {
            rb.setBackgroundColor(Color.TRANSPARENT);
            rb.setTextColor(Color.WHITE);
            rb.setTypeface(null, android.graphics.Typeface.NORMAL);
        }
    }

    /**
     * The today pane is always rebuilt. The calendar marks and day list are refreshed only while
     * the record pane is showing, which avoids queries for a hidden view.
     */
    private void reload() {
        ensureDb();
        reloadTodayPane();
        if (panelRecord.getVisibility() == View.VISIBLE) {
            markCoffeeDays();
            loadSelectedDayRecords();
        }
    }

    // ===== Today pane =====

    private void reloadTodayPane() {
        // A missing settings row is created here, so the setting fields read below always come
        // from a non-null object.
        CoffeeSetting setting = db.getOrCreateSetting();
        String todayTag = MedDateUtil.todayTag();
        List<CoffeeRecord> todayRecords = db.recordDao().getByDateTag(todayTag);

        // A null result from the DAO is treated like an empty day: zero cups, zero caffeine, zero
        // water.
        int cupCount = todayRecords == null ? 0 : todayRecords.size();
        double todayCaffeine = 0;
        double todayWater = 0;
        if (todayRecords != null) {
            for (CoffeeRecord r : todayRecords) {
                todayCaffeine += r.caffeine;
                todayWater += r.water;
            }
        }

        // A limit of zero or less falls back to 400 mg. Math.max(limit, 1) below only matters if
        // that fallback changes.
        int limit = setting.dailyLimit > 0 ? setting.dailyLimit : 400;
        // The percentage is rounded and capped at 100. For example, 150 mg against 400 gives 37.5,
        // which rounds to 38, while 600 mg would give 150 and be capped to 100.
        int pct = (int) Math.min(100, Math.round(todayCaffeine * 100.0 / Math.max(limit, 1)));
        progressBar.setMax(100);
        progressBar.setProgress(pct);

        tvCaffeineSummary.setText(String.format(Locale.getDefault(), "%.0fmg", todayCaffeine));
        tvCaffeineCurrent.setText(String.format(Locale.getDefault(), "当前咖啡因: %.0fmg", todayCaffeine));
        tvCaffeineTotal.setText(String.format(Locale.getDefault(), "%.0f/%dmg", todayCaffeine, limit));
        // The sleep baseline is half the limit, for example 200 mg when the limit is 400.
        tvSleepBaseline.setText(String.format(Locale.getDefault(), "安睡基线 %.0fmg", limit * 0.5));
        tvCups.setText(cupCount + "杯");
        tvWater.setText(String.format(Locale.getDefault(), "%.0fmL", todayWater));
        // Bedtime shows 22:00 when no sleep time is stored.
        tvSleepTip.setText("就寝 " + (setting.sleepTime != null ? setting.sleepTime : "22:00"));

        // Bar chart
        List<CoffeeMetabolismUtil.CoffeeBarPoint> bars =
                CoffeeMetabolismUtil.buildBars(todayCaffeine, setting.halfLifeHours);
        int chartMax = CoffeeMetabolismUtil.chartMax(limit, bars);
        llBars.removeAllViews();
        // Converts dp to pixels with the screen density, truncating. For example, 8 dp at density
        // 2.75 becomes 22 px.
        int barWidth = (int) (8 * getResources().getDisplayMetrics().density);
        int barH = (int) (120 * getResources().getDisplayMetrics().density);
        int marginDp = (int) (2 * getResources().getDisplayMetrics().density);
        for (CoffeeMetabolismUtil.CoffeeBarPoint point : bars) {
            LinearLayout col = new LinearLayout(mContext);
            col.setOrientation(LinearLayout.VERTICAL);
            col.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            // Each column is the bar width plus a margin on both sides and has the full chart
            // height. Bottom gravity makes bars grow upward with the label under them.
            LinearLayout.LayoutParams colParams = new LinearLayout.LayoutParams(barWidth + marginDp * 2, barH);
            col.setLayoutParams(colParams);

            View bar = new View(mContext);
            // Bar height is scaled to 85% of the column so the label has room, with a floor of 4
            // px so zero values stay visible. For example, a 330 px column, value 100 and chartMax
            // 400 give 70 px.
            int h = Math.max(4, (int) (barH * 0.85f * point.value / Math.max(chartMax, 1)));
            LinearLayout.LayoutParams barParams = new LinearLayout.LayoutParams(barWidth, h);
            bar.setLayoutParams(barParams);
            bar.setBackgroundColor(0xFFF5A9A9);
            col.addView(bar);

            TextView tv = new TextView(mContext);
            tv.setText(point.hourLabel);
            tv.setTextSize(9);
            tv.setTextColor(0xFF9EA3AE);
            tv.setGravity(Gravity.CENTER);
            col.addView(tv);

            llBars.addView(col);
        }

        // Today's records
        llTodayRecords.removeAllViews();
        // With no records, a single centered placeholder card replaces the list.
        if (todayRecords == null || todayRecords.isEmpty()) {
            TextView emptyTv = new TextView(mContext);
            emptyTv.setBackgroundResource(R.drawable.bg_coffee_record_card);
            emptyTv.setText("今天还没有喝咖啡");
            emptyTv.setTextColor(0xFF9EA3AE);
            emptyTv.setTextSize(13);
            emptyTv.setGravity(Gravity.CENTER);
            emptyTv.setPadding(40, 60, 40, 60);
            llTodayRecords.addView(emptyTv);
        } else {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            // The record is final so each card's delete listener removes exactly the record it
            // shows.
            for (final CoffeeRecord r : todayRecords) {
                View card = inflater.inflate(R.layout.item_coffee_today_record, llTodayRecords, false);
                TextView tvName = card.findViewById(R.id.tv_today_title);
                TextView tvSize = card.findViewById(R.id.tv_today_size);
                TextView tvTime = card.findViewById(R.id.tv_today_time);
                TextView tvCaff = card.findViewById(R.id.tv_today_caffeine);
                TextView tvDel = card.findViewById(R.id.tv_today_delete);

                tvName.setText(r.drinkName);
                tvSize.setText(r.sizeLabel);
                tvTime.setText(timeSdf.format(r.drinkTime));
                tvCaff.setText(String.format(Locale.getDefault(), "%.0fmg", r.caffeine));
                tvDel.setVisibility(View.VISIBLE);
                // After a delete, reload rebuilds the totals, the chart and the list, plus the
                // record pane when visible, so no stale card or sum remains.
                tvDel.setOnClickListener(v -> {
                    db.recordDao().delete(r);
                    Toast.makeText(mContext, "已删除", Toast.LENGTH_SHORT).show();
                    reload();
                });
                llTodayRecords.addView(card);
            }
        }
    }

    // ===== Record pane =====

    private final String[] weekNames = {"日", "一", "二", "三", "四", "五", "六"};

    /**
     * Reads year and month from selectedTag and titles the record pane with them. It then marks
     * every day in that month that has records with a colored scheme on the calendar.
     */
    private void markCoffeeDays() {
        ensureDb();
        if (calendarView == null) return;
        // The shown month is the selected day's: paging selects a day in the new month.
        String[] shown = (selectedTag != null ? selectedTag : MedDateUtil.todayTag()).split("-");
        int curYear = Integer.parseInt(shown[0]);
        int curMonth = Integer.parseInt(shown[1]);
        tvRecordMonth.setText(String.format(Locale.getDefault(), "%d年%02d月", curYear, curMonth));

        // Zero padding gives the yyyy-MM prefix used by date tags. For example, month 3 becomes
        // 03, so the month query lines up with selectedTag's format.
        String monthTag = String.format(Locale.getDefault(), "%04d-%02d", curYear, curMonth);
        List<String> tags = db.recordDao().getDateTagsByMonth(monthTag);
        // The set drops repeated tags, so a day with several records is marked once.
        HashSet<String> tagSet = new HashSet<>();
        if (tags != null) tagSet.addAll(tags);

        HashMap<String, com.haibin.calendarview.Calendar> map = new HashMap<>();
        // A tag that does not split into three numeric parts is skipped by the empty catch instead
        // of aborting the marking.
        for (String tag : tagSet) {
            try {
                String[] p = tag.split("-");
                com.haibin.calendarview.Calendar c = new com.haibin.calendarview.Calendar();
                c.setYear(Integer.parseInt(p[0]));
                c.setMonth(Integer.parseInt(p[1]));
                c.setDay(Integer.parseInt(p[2]));
                c.setSchemeColor(0xFF27A96F);
                c.setScheme("饮");
                map.put(c.toString(), c);
            } catch (Exception ignore) {}
        }
        // Old marks are cleared first so days from the previously shown month do not stay marked.
        // setSchemeDate is skipped when the month has no records.
        calendarView.clearSchemeDate();
        if (!map.isEmpty()) {
            calendarView.setSchemeDate(map);
        }
    }

    /**
     * Loads the selected day's records, keeps those matching the search keyword, and feeds them to
     * the adapter. It toggles the empty view and writes the banner summary from the same filtered
     * list.
     */
    private void loadSelectedDayRecords() {
        ensureDb();
        if (selectedTag == null) selectedTag = MedDateUtil.todayTag();
        List<CoffeeRecord> recs = db.recordDao().getByDateTag(selectedTag);

        List<CoffeeRecord> filtered = new ArrayList<>();
        double totalCaffeine = 0;
        if (recs != null) {
            for (CoffeeRecord r : recs) {
                // Apply search keyword
                if (!TextUtils.isEmpty(searchKeyword)) {
                    String lower = searchKeyword.toLowerCase(Locale.getDefault());
                    String nameLower = r.drinkName != null ? r.drinkName.toLowerCase(Locale.getDefault()) : "";
                    String brandLower = r.brand != null ? r.brand.toLowerCase(Locale.getDefault()) : "";
                    if (!nameLower.contains(lower) && !brandLower.contains(lower)) continue;
                }
                filtered.add(r);
                // Only kept records are summed, so the banner total reflects the active search.
                totalCaffeine += r.caffeine;
            }
        }

        recordAdapter.updateData(filtered);
        boolean empty = filtered.isEmpty();
        tvRecordEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
        rvRecords.setVisibility(empty ? View.GONE : View.VISIBLE);

        // Banner
        if (showBanner) {
            llBanner.setVisibility(View.VISIBLE);
            // Parse selectedTag to get date info
            try {
                String[] p = selectedTag.split("-");
                int year = Integer.parseInt(p[0]);
                int month = Integer.parseInt(p[1]);
                int day = Integer.parseInt(p[2]);
                Calendar cal = Calendar.getInstance();
                // Calendar months are zero-based, hence month - 1. Time fields keep the current
                // time, which does not affect the weekday.
                cal.set(year, month - 1, day);
                // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday. Subtracting 1 gives
                // indexes 0 to 6 into weekNames, whose first entry is Sunday.
                int weekDay = cal.get(Calendar.DAY_OF_WEEK) - 1; // 0=Sun
                int count = filtered.size();
                tvBanner.setText(String.format(Locale.getDefault(),
                        "%d月%d日星期%s 这天有%d个记录，总计咖啡因%.0f毫克。",
                        month, day, weekNames[weekDay], count, totalCaffeine));
            } catch (Exception e) {
                // Any parse or format failure shows a generic summary line instead of the computed
                // one.
                tvBanner.setText("当天记录摘要");
            }
        } else {
            llBanner.setVisibility(View.GONE);
        }

    }

    // ===== Calendar listener =====

    @Override
    public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {}

    @Override
    public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
        // The tag is zero-padded to yyyy-MM-dd, the same shape MedDateUtil.todayTag is split on
        // elsewhere. For example, year, month 3 and day 7 become yyyy-03-07.
        selectedTag = String.format(Locale.getDefault(), "%04d-%02d-%02d",
                calendar.getYear(), calendar.getMonth(), calendar.getDay());
        showBanner = true;
        tvRecordMonth.setText(String.format(Locale.getDefault(), "%d年%02d月",
                calendar.getYear(), calendar.getMonth()));
        // The month marks are recomputed from the new selectedTag, then the day list is reloaded,
        // so the calendar and list agree.
        markCoffeeDays();
        loadSelectedDayRecords();
    }

    // ===== Click handlers =====

    @OnClick({R.id.iv_back, R.id.iv_setting, R.id.tv_add, R.id.tv_ranking,
            R.id.tv_drink_list, R.id.tv_search, R.id.tv_record_add,
            R.id.tv_calendar_prev, R.id.tv_calendar_next, R.id.tv_banner_close})
    public void onClick(View v) {
        // Navigation buttons open other coffee screens. The search, calendar paging and banner
        // buttons only change this screen's state.
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_setting) {
            CoffeeSettingActivity.startActivity(mContext);
        } else if (id == R.id.tv_add || id == R.id.tv_record_add) {
            CoffeeAddActivity.startActivity(mContext);
        } else if (id == R.id.tv_ranking) {
            CoffeeRankingActivity.startActivity(mContext);
        } else if (id == R.id.tv_drink_list) {
            CoffeeDrinkListActivity.startActivity(mContext);
        } else if (id == R.id.tv_search) {
            // The raw text is used untrimmed. An empty field clears the filter on the next load.
            searchKeyword = etSearch.getText() != null ? etSearch.getText().toString() : "";
            loadSelectedDayRecords();
        } else if (id == R.id.tv_calendar_prev) {
            // After paging, marks are rebuilt from selectedTag, which the calendar selection
            // callback updates when a day in the new month gets selected.
            calendarView.scrollToPre(true);
            markCoffeeDays();
        } else if (id == R.id.tv_calendar_next) {
            calendarView.scrollToNext(true);
            markCoffeeDays();
        } else if (id == R.id.tv_banner_close) {
            // Hides the banner until the next calendar selection sets showBanner again.
            showBanner = false;
            llBanner.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume picks up records added, changed or deleted on the screens
        // opened from here.
        reload();
    }

    /** Starts this activity. */
    public static void startActivity(Context ctx) {
        // Uses ActivityNavigator with this class, so callers need only a Context.
        ActivityNavigator.start(ctx, CoffeeMainActivity.class);
    }
}
