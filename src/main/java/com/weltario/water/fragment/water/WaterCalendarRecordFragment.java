/*
 * Shows a month calendar of water intake, marks each past or current day as reached, short or
 * empty against a target, and lists the selected day's records below it. loadMonth fetches a
 * month's daily totals into recordsByDate. refreshSchemes then draws the day markers and showDate
 * renders the selected day. Month changes and lazyLoad go through loadMonth, and day taps go
 * through showDate; calcStatus is the shared rule for both the markers and the summary text. For
 * today, showDate also fetches the itemized records and writes their sum back into recordsByDate,
 * so the marker and the summary match the list.
 */
package com.weltario.water.fragment.water;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valbefen.lib.fragment.BaseFragment;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.weltario.water.MApp;
import com.weltario.water.R;
import com.weltario.water.adapter.water.TodayWaterRecordlItemRvAdapter;
import com.weltario.water.entity.water.DringWaterInfo;
import com.weltario.water.entity.water.DringWaterTrendRecord;
import com.weltario.water.entity.water.TodayWaterRecordInfo;
import com.weltario.water.medbox.utils.MedDateUtil;
import com.weltario.water.net.EnpcryptionRetrofitWrapper;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import waterhandlers.DrinkInfoSuccess;
import waterhandlers.ErrorHandlers;
import waterhandlers.HistoryRecordsError;
import waterhandlers.TodayRecordsError;

/**
 * 喝水记录日历页：
 * - 内嵌 CalendarView（日历）；
 * - 将每天的喝水完成情况（√ / × / 0）渲染为日历标注；
 * - 点击某天，复用 TodayWaterRecordlItemRvAdapter 展示当日明细或合计。
 */
public class WaterCalendarRecordFragment extends BaseFragment implements
        CalendarView.OnCalendarSelectListener,
        CalendarView.OnMonthChangeListener {

    @BindView(R.id.calendarView)
    public CalendarView calendarView;
    @BindView(R.id.cur_day)
    public TextView tvSummary;
    @BindView(R.id.cur_day_waterTip)
    public TextView tvEmpty;
    @BindView(R.id.rv)
    public RecyclerView rv;
    @BindView(R.id.tv_month)
    public TextView tvMonth;

    public TodayWaterRecordlItemRvAdapter adapter;

    /**
     * Daily totals of the shown month, keyed by zero-padded yyyy-MM-dd. The map is refilled on
     * each month load, and today's entry is rewritten from the itemized records.
     */
    public final HashMap<String, DringWaterTrendRecord> recordsByDate = new HashMap<>();
    /**
     * Zero-padded key of the day shown below the calendar; it starts as today and is kept across
     * month changes.
     */
    public String selectedDate;
    /**
     * Year and month now shown, with the month counted from 1. loadMonth sets these before its
     * request, so a late response for another month can be recognized and dropped.
     */
    public int curYear;
    public int curMonth;

    /** 当前用户日饮水目标 */
    public long dailyTarget = 2000L;

    @Override
    public int getChildViewLayoutRes() {
        return R.layout.fragment_water_calendar_day;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Because the selection starts on today, the first month load also fetches today's
        // itemized records through showDate.
        selectedDate = MedDateUtil.todayTag();
        adapter = new TodayWaterRecordlItemRvAdapter(new ArrayList<TodayWaterRecordInfo>());
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(adapter);

        calendarView.setOnCalendarSelectListener(this);
        calendarView.setOnMonthChangeListener(this);
        // Takes the shown month from the calendar before the first load.
        curYear = calendarView.getCurYear();
        curMonth = calendarView.getCurMonth();
        tvMonth.setText(curYear + "年" + curMonth + "月");
        //以缓存的 todayTarget 作为目标
        DringWaterInfo cached = MApp.getInstance().getDringWaterInfo();
        // A cached positive target replaces the 2000 default; a null or non-positive value keeps
        // the default.
        if (cached != null && cached.todayTarget != null && cached.todayTarget > 0) {
            dailyTarget = cached.todayTarget;
        }
        mSubscriptions.add(
                EnpcryptionRetrofitWrapper.getInstance()
                        .getDrinkWaterInfo()
                        .subscribe(
                                new DrinkInfoSuccess(this),
                                ErrorHandlers.INSTANCE));

        loadMonth(curYear, curMonth);
    }



    @Override
    public void lazyLoad() {
        if (calendarView != null) {
            // curYear and curMonth are 0 until initData sets them, so the calendar's current month
            // stands in; each call reloads the shown month.
            loadMonth(curYear > 0 ? curYear : calendarView.getCurYear(),
                    curMonth > 0 ? curMonth : calendarView.getCurMonth());
        }
    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // Builds the same zero-padded key that recordsByDate uses, so month 3 day 5 becomes -03-05
        // and the lookup in showDate matches.
        String key = String.format(Locale.getDefault(), "%04d-%02d-%02d",
                calendar.getYear(), calendar.getMonth(), calendar.getDay());
        showDate(key);
    }

    @Override
    public void onMonthChange(int year, int month) {
        // Fired when the calendar's shown month changes; loadMonth replaces the month data.
        loadMonth(year, month);
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {
    }


    //日历翻页按钮
    @OnClick({R.id.iv_right_arrow, R.id.iv_left_arrow})
    public void onMonthNav(View v) {
        // Only scrolls the calendar; the data reload follows when the calendar reports the new
        // month.
        if (v.getId() == R.id.iv_right_arrow) {
            calendarView.scrollToNext(true);
        } else {
            calendarView.scrollToPre(true);
        }
    }


    /**
     * 重新计算日历上各天的标注。
     *
     * 规则（和 showDate 一致）：
     * - 今天及过去：水量≥有效目标 -> 绿色√；0 < 水量<有效目标 -> 橙色×；水量=0 -> 灰色0。
     * - 未来日期：不绘制标注；
     *
     * 有效目标 = 当天记录的 todayDringTarget（优先），
     *            缺失或不大于 0 时退用 dailyTarget。
     */
    public void refreshSchemes() {
        HashMap<String, Calendar> schemes = new HashMap<>();

        String today = MedDateUtil.todayTag();
        java.util.Calendar cal = java.util.Calendar.getInstance();
        // java.util.Calendar counts months from 0, hence curMonth - 1. getActualMaximum then gives
        // the month length, for example 29 for February of a leap year.
        cal.set(curYear, curMonth - 1, 1);
        int daysInMonth = cal.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);

        for (int day = 1; day <= daysInMonth; day++) {
            String key = String.format(Locale.getDefault(), "%04d-%02d-%02d",
                    curYear, curMonth, day);

            // Zero-padded keys compare as strings in date order, so days after today get no
            // marker.
            if (key.compareTo(today) > 0) continue;

            DringWaterTrendRecord r = recordsByDate.get(key);
            // A day missing from the map counts as 0 ml, so once past it shows the 0 marker.
            long fen = (r != null && r.dringCapacity != null) ? r.dringCapacity : 0L;
            // 优先用当天返回的 todayDringTarget；缺失时退用 dailyTarget
            long target = (r != null && r.todayDringTarget != null && r.todayDringTarget > 0)
                    ? r.todayDringTarget : dailyTarget;

            String status = calcStatus(key, fen, target, today);
            if (status.isEmpty()) continue;

            Calendar marker = new Calendar();
            marker.setYear(curYear);
            marker.setMonth(curMonth);
            marker.setDay(day);
            if ("ok".equals(status)) {
                marker.setSchemeColor(0xFF4CAF50);
                marker.setScheme("✓");
            } else if ("x".equals(status)) {
                marker.setSchemeColor(0xFFFF9800);
                marker.setScheme("×");
            } else {
                // "0"：已过去但未喝水
                marker.setSchemeColor(0xFF9EA3AE);
                marker.setScheme("0");
            }
            schemes.put(marker.toString(), marker);
        }
        // Old markers are cleared first, so a month with nothing to mark ends up blank instead of
        // keeping earlier markers.
        calendarView.clearSchemeDate();
        if (!schemes.isEmpty()) {
            calendarView.setSchemeDate(schemes);
        }
    }

    /**
     * 显示某个日期的概览与明细：
     *
     * 今天：调 getTodayDrinkRecords 获取明细，
     *      并把合计结果写回 recordsByDate，再刷新日历标注和概览。
     * 其它日期：
     *   - 数据来自 recordsByDate（getHistoryDrinkRecords 的结果）；
     *   - 底部只展示一条"当日合计"，水量=dringCapacity，次数=dringTimes；
     *   - 若该日 dringCapacity=0 且 dringTimes=0，显示"当天未喝水"空态。
     * 未来日期：显示空态，提示"未来日期暂无明细"。
     */
    public void showDate(String tag) {
        // Null or empty tags are ignored.
        if (tag == null || tag.isEmpty()) return;
        selectedDate = tag;

        DringWaterTrendRecord r = recordsByDate.get(tag);
        long dailyFen = (r != null && r.dringCapacity != null) ? r.dringCapacity : 0L;
        long dailyTimes = (r != null && r.dringTimes != null) ? r.dringTimes : 0L;
        // Same target choice as refreshSchemes: the day's own positive target, otherwise
        // dailyTarget.
        long target = (r != null && r.todayDringTarget != null && r.todayDringTarget > 0)
                ? r.todayDringTarget : dailyTarget;

        String today = MedDateUtil.todayTag();
        String status = calcStatus(tag, dailyFen, target, today);
        // Example: 1500 ml against a 2000 ml target gives x, shown as 未完成. An empty status means a
        // future day.
        String statusText = "ok".equals(status) ? "，已完成"
                : "x".equals(status) ? "，未完成"
                : "0".equals(status) ? "，应喝未喝" : "";

        if (status.isEmpty()) {
            // Future days show the notice and an emptied list, and no request is made.
            tvSummary.setText(tag + "\n未来日期，暂无喝水统计");
            showEmptyMessage("未来日期暂无明细");
            adapter.updateData(new ArrayList<TodayWaterRecordInfo>());
            return;
        }

        // For today this text comes from the month totals and is replaced once the itemized
        // records arrive.
        tvSummary.setText(String.format(Locale.getDefault(),
                "%s\n共喝 %dml / %d次，目标 %dml%s",
                tag, dailyFen, dailyTimes, target, statusText));

        // Today fetches its itemized records; any other past day shows a single total row built
        // from the month data.
        if (tag.equals(MedDateUtil.todayTag())) {
            mSubscriptions.add(
                    EnpcryptionRetrofitWrapper.getInstance().getTodayDrinkRecords()
                            .subscribe(
                                    new Consumer<ArrayList<TodayWaterRecordInfo>>() {
                                        @Override
                                        public void accept(ArrayList<TodayWaterRecordInfo> records) throws Exception {
                                            // A null response is treated as an empty list, so the
                                            // sum and count below still work.
                                            ArrayList<TodayWaterRecordInfo> display = records != null
                                                    ? records : new ArrayList<TodayWaterRecordInfo>();
                                            adapter.updateData(display);
                                            if (display.isEmpty()) {
                                                showEmptyMessage("今日暂无喝水明细，可在首页记录一杯");
                                            } else {
                                                tvEmpty.setVisibility(View.GONE);
                                                rv.setVisibility(View.VISIBLE);
                                            }

                                            //明细合并后计算 dringCapacity
                                            long dailyFenCalc = 0L;
                                            // Example: rows of 300 and 500 ml give 800 ml over 2
                                            // drinks.
                                            for (TodayWaterRecordInfo row : display) dailyFenCalc += row.water;

                                            // Today may have no entry yet, so one is created with
                                            // its key as the date tag.
                                            DringWaterTrendRecord rec = recordsByDate.get(tag);
                                            if (rec == null) {
                                                rec = new DringWaterTrendRecord();
                                                rec.dateTag = tag;
                                                recordsByDate.put(tag, rec);
                                            }
                                            rec.dringCapacity = dailyFenCalc;
                                            rec.dringTimes = display.size();
                                            // Stores the effective target that showDate resolved,
                                            // so refreshSchemes uses the same one. Today's marker
                                            // appears only when the shown month contains today,
                                            // because refreshSchemes walks curYear and curMonth.
                                            rec.todayDringTarget = target;
                                            refreshSchemes();

                                            // 刷新概览文案，让显示水量与明细加总一致
                                            String st = calcStatus(tag, dailyFenCalc, target, tag);
                                            // Passing tag as both the day and today skips the
                                            // future check, so the status is always ok, x or 0,
                                            // and 0 maps to 应喝未喝.
                                            String suffix = "ok".equals(st) ? "，已完成"
                                                    : "x".equals(st) ? "，未完成" : "，应喝未喝";
                                            tvSummary.setText(String.format(Locale.getDefault(),
                                                    "%s\n共喝 %dml / %d次，目标 %dml%s",
                                                    tag, dailyFenCalc, display.size(), target, suffix));
                                        }
                                    },
                                    new TodayRecordsError(this)));
        } else if (dailyFen <= 0 && dailyTimes <= 0) {
            // A past day with no amount and no count shows the no-drinking message.
            adapter.updateData(new ArrayList<TodayWaterRecordInfo>());
            showEmptyMessage("当天未喝水");
        } else {
            ArrayList<TodayWaterRecordInfo> ds = new ArrayList<>();
            // A past day becomes one summary row: the day's total amount labelled with its drink
            // count, for example 1200 ml with 当日合计 4 次.
            ds.add(new TodayWaterRecordInfo(
                    dailyFen,
                    String.format(Locale.getDefault(), "当日合计 %d 次", dailyTimes)));
            adapter.updateData(ds);
            tvEmpty.setVisibility(View.GONE);
            rv.setVisibility(View.VISIBLE);
        }
    }


    public void loadMonth(int year, int month) {
        // Set before the request so the response callback can tell whether this month is still
        // shown.
        this.curYear = year;
        this.curMonth = month;
        tvMonth.setText(year + "年" + month + "月");

        // The range covers the whole month; for month 4, getActualMaximum returns 30, giving
        // -04-01 to -04-30.
        String start = String.format(Locale.getDefault(), "%04d-%02d-01", year, month);
        java.util.Calendar cal = java.util.Calendar.getInstance();
        cal.set(year, month - 1, 1);
        int end = cal.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        String to = String.format(Locale.getDefault(), "%04d-%02d-%02d", year, month, end);

        mSubscriptions.add(
                EnpcryptionRetrofitWrapper.getInstance()
                        .getHistoryDrinkRecords(start, to)
                        .subscribe(
                                new Consumer<ArrayList<DringWaterTrendRecord>>() {
                                    @Override
                                    public void accept(ArrayList<DringWaterTrendRecord> records) throws Exception {
                                        // A response for a month that is no longer shown is dropped.
                                        if (year != curYear || month != curMonth) return;
                                        // The map is rebuilt for each month, so the previous
                                        // month's entries are removed.
                                        recordsByDate.clear();
                                        if (records != null) {
                                            for (DringWaterTrendRecord r : records) {
                                                String tag = r.dateTag;
                                                // A tag shorter than ten characters cannot hold a
                                                // full date, so it is skipped.
                                                if (tag == null || tag.length() < 10) continue;
                                                // 统一规范化为 "yyyy-MM-dd"
                                                String key = tag.substring(0, 10).replace('/', '-');
                                                // Only the first ten characters are kept, with
                                                // slashes turned into dashes, so yyyy/MM/dd hh:mm
                                                // becomes yyyy-MM-dd. A later record for the same
                                                // day replaces the earlier one.
                                                recordsByDate.put(key, r);
                                            }
                                        }
                                        // Markers are redrawn before the selected day is rendered
                                        // again from the new data.
                                        refreshSchemes();
                                        showDate(selectedDate);
                                    }
                                },
                                new HistoryRecordsError(this)));
    }

    public void showEmptyMessage(String msg) {
        // Shows the message in place of the list; callers that show data set the opposite
        // visibility themselves.
        tvEmpty.setText(msg);
        tvEmpty.setVisibility(View.VISIBLE);
        rv.setVisibility(View.GONE);
    }

    /**
     * 计算某天应显示的喝水状态标记：
     *   "ok"  — 今天/过去，实饮 ≥ 目标
     *   "x"   — 今天/过去，0 < 实饮 < 目标
     *   "0"   — 今天/过去，水量为 0
     *   ""    — 未来日期不标注
     *
     * 有效目标 = target 参数，不大于 0 时退用 dailyTarget
     */
    public String calcStatus(String tag, long fen, long target, String today) {
        // Future days return empty before any target logic runs.
        if (tag.compareTo(today) > 0) return "";
        // Example: 2000 ml against a 2000 ml target gives ok, 500 gives x and 0 gives 0. A target
        // that is not positive falls back to dailyTarget, and if that is also not positive, any
        // water counts as ok.
        long effTarget = target > 0 ? target : dailyTarget;
        if (effTarget <= 0) return fen > 0 ? "ok" : "0";
        if (fen >= effTarget) return "ok";
        return fen > 0 ? "x" : "0";
    }
}
