/*
 * A calendar screen that shows the logged-in user's notes for the day picked on the calendar.
 * initData registers with RxBus, wires the calendar listeners and the header, and builds the swipe
 * list with its edit and delete menu. It then loads the marked dates of the visible month and
 * today's notes. Choosing a day through onCalendarSelect reloads both. loadNotes records the
 * requested day in currentDateTag, which an "UPDATE_NOTES" bus event uses to reload that day. The
 * final memos list is shared by the adapter, the swipe menu and the row taps, and each network
 * method returns at once unless the stored login flag is true.
 */
package com.weltario.water.activity.knowledge;

import util.DensityUtils;
import com.hwangjr.rxbus.RxBus;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;


import cn.valbefen.lib.act.BaseActivity;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.heytap.msp.mobad.api.R;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.weltario.water.activity.note.CreateMemoActivity;
import com.weltario.water.activity.note.PreMemoActivity;
import com.weltario.water.activity.note.UpdateMemoActivity;
import com.weltario.water.adapter.note.MemoRvAdapter;
import com.weltario.water.entity.note.UserMemo;
import com.weltario.water.entity.note.UserMemoDateTag;
import com.weltario.water.net.ESRetrofitUtil;
import com.weltario.water.net.EnpcryptionRetrofitWrapper;
import com.weltario.water.widget.recy.GridItemDecoration;

import navigation.ActivityNavigator;
import common.LikeErrorConsumer;
import common.NotesDeletedConsumer;

import app.helper.LoginMemberHelper;
import app.helper.StatusBarUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.store.AppPreferences;

import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import widget.ToastUtils;

/**
 * 日历
 */
public class DiaryActivity extends BaseActivity implements
        CalendarView.OnCalendarSelectListener,
        CalendarView.OnYearChangeListener {

    public static final int NO_CODE = 0;

    @BindView(R.id.iv_back)
    public ImageView ivBack;

    @BindView(cn.valbefen.lib.R.id.tv_title)
    public TextView tvTitle;

    @BindView(R.id.tv_month_day)
    public TextView mTextMonthDay;

    @BindView(R.id.tv_year)
    public TextView mTextYear;

    @BindView(R.id.tv_lunar)
    public TextView mTextLunar;

    @BindView(R.id.tv_current_day)
    public TextView mTextCurrentDay;

    @BindView(R.id.calendarView)
    public CalendarView mCalendarView;

    @BindView(R.id.rl_tool)
    public RelativeLayout mRelativeTool;

    @BindView(R.id.calendarLayout)
    public CalendarLayout mCalendarLayout;

    //笔记
    @BindView(R.id.rv_notes)
    public SwipeRecyclerView rvNotes;
    @BindView(R.id.rv_no)
    public RelativeLayout rvNo;
    @BindView(R.id.add_notes)
    public ImageView addNotes;

    /**
     * Created in initData; the success callback of loadNotes calls setMemos on it, so that
     * callback needs initData to have run first.
     */
    public MemoRvAdapter memoAdapter ;

    /**
     * The one list behind the adapter; swipe menu positions index straight into it, so it must
     * stay in the adapter's order, and loadNotes refills it in place rather than replacing it.
     */
    public final ArrayList<UserMemo> memos = new ArrayList<>();
    /**
     * The yyyy-MM-dd tag of the last day passed to loadNotes after its login check; while it stays
     * empty, onUpdateNotes does nothing.
     */
    public String currentDateTag = "";

    /**
     * Starts as today's year and follows each selected day; a tap on the header of an expanded
     * calendar opens the year picker at this year.
     */
    public int currentYear;

    public static void startActivity(Context context) {
        ActivityNavigator.startActivity(context, DiaryActivity.class);
    }

    @Override
    public int getChildContentLayoutRes() {
        return 2131492961;
    }

    /**
     * Updates the header for the picked day, then reloads the marked dates and that day's notes.
     */
    @Override
    public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
        // The year-picker branch of the header tap hides these two labels, so each selection shows
        // them again.
        mTextLunar.setVisibility(View.VISIBLE);
        mTextYear.setVisibility(View.VISIBLE);
        // The header is not padded, so month 3 and day 5 show as "3月5日", while the tag built below
        // pads both.
        mTextMonthDay.setText(calendar.getMonth() + "月" + calendar.getDay() + "日");
        mTextYear.setText(String.valueOf(calendar.getYear()));
        mTextLunar.setText(calendar.getLunar());
        currentYear = calendar.getYear();
        Log.d("onDateSelected", "  -- " + calendar.getYear() +
                "  --  " + calendar.getMonth() +
                "  -- " + calendar.getDay() +
                "  --  " + isClick + "  --   " +
                calendar.getScheme());
        String year = String.valueOf(calendar.getYear());
        // Pads to two digits for the tag: month 3 becomes "03", and month 12 stays "12".
        String month = calendar.getMonth() > 9 ? String.valueOf(calendar.getMonth()) : "0" + calendar.getMonth();
        String day = calendar.getDay() > 9 ? String.valueOf(calendar.getDay()) : "0" + calendar.getDay();
        // Every selection reloads the marks, since a month change reports isClick false.
        loadMarkedDates();
        // Builds a tag such as year-03-05, the same form as today's tag in initData and the form
        // loadMarkedDates splits on "-".
        loadNotes(new StringBuffer().append(year).append("-").append(month).append("-").append(day).toString());
    }

    /**
     * Builds one marked day with a scheme colour and the text "记", then adds an empty scheme and
     * two more labelled "假" and "节". loadMarkedDates uses the result both as the map value and,
     * through toString, as its key.
     */
    public static Calendar makeCalendar(DiaryActivity activity, int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(0xFF40DB25);
        calendar.setScheme("记");
        calendar.addScheme(new Calendar.Scheme());
        calendar.addScheme(0xFF008800, "假");
        calendar.addScheme(0xFF008800, "节");
        return calendar;
    }

    @Override
    public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {

    }

    @Override
    public void onYearChange(int year) {
        // Once the year picker moves to another year, the header shows only that year until a day
        // is picked again.
        Log.e("onYearChange", "  -- " + year);
        mTextMonthDay.setText(String.valueOf(year));
    }

    /**
     * Reached both through the OnClick binding and through the three debouncing listeners that the
     * view binding attaches, so the view id alone picks the action.
     */
    @OnClick({R.id.iv_back, R.id.add_notes, R.id.current})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.add_notes:
                // Adding a note stops when checkLoginOrRedirect returns false, and also when
                // showMemberTipIfNeeded returns true.
                if (!LoginMemberHelper.checkLoginOrRedirect(mContext)) {//校验登录状态
                    return;
                }
                if (LoginMemberHelper.showMemberTipIfNeeded(mContext)) {
                    return;
                }
                CreateMemoActivity.startActivity(mContext);
                break;
            case R.id.current:
                mCalendarView.scrollToCurrent();
                break;
            default:
                break;
        }
    }

    @Override
    public void initData() {
        // Must come before any "UPDATE_NOTES" event can reach onUpdateNotes; onDestroy undoes it.
        RxBus.get().register(this);

        tvTitle.setText("日记");

        // The first tap on a collapsed calendar only expands it. A tap on an expanded one opens
        // the year picker at currentYear and swaps the header to show just the year.
        mTextMonthDay.setOnClickListener(v -> {
            if (!mCalendarLayout.isExpand()) {
                mCalendarLayout.expand();
                return;
            }
            mCalendarView.showYearSelectLayout(currentYear);
            mTextLunar.setVisibility(View.GONE);
            mTextYear.setVisibility(View.GONE);
            mTextMonthDay.setText(String.valueOf(currentYear));
        });

        mCalendarView.setOnCalendarSelectListener(this);
        mCalendarView.setOnYearChangeListener(this);

        // Fills the header from today's values before any day has been picked, with "今日" in place
        // of the lunar text.
        mTextYear.setText(String.valueOf(mCalendarView.getCurYear()));
        currentYear = mCalendarView.getCurYear();
        mTextMonthDay.setText(mCalendarView.getCurMonth() + "月" + mCalendarView.getCurDay() + "日");
        mTextLunar.setText("今日");
        mTextCurrentDay.setText(String.valueOf(mCalendarView.getCurDay()));

        // 布局管理
        LinearLayoutManager manager = new LinearLayoutManager(mContext,
                LinearLayoutManager.VERTICAL, false);
        rvNotes.setLayoutManager(manager);

        GridItemDecoration itemDecoration = new GridItemDecoration(mContext);
        itemDecoration.setDrawable(ContextCompat.getDrawable(
                mContext, 2131231061));
        rvNotes.addItemDecoration(itemDecoration);

        //菜单创建
        SwipeMenuCreator mSwipeMenuCreator = (rightMenu, swipeLeftMenu, viewType) -> {
            // The width is in dp and goes through dp2px, so both menu items get the same pixel
            // width on every screen density.
            int width = 70;
            SwipeMenuItem editItem = new SwipeMenuItem(mContext);
            editItem.setBackgroundColor(getResources().getColor(com.david.chart.R.color.colorPrimary));
            editItem.setTextColor(getResources().getColor(cn.valbefen.lib.R.color.white));
            editItem.setText("编辑");
            editItem.setTextSize(14);
            editItem.setWidth(DensityUtils.dp2px(width));
            editItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            // Both items go to the same menu, edit first and delete second. The click listener
            // below treats position 0 as edit and 1 as delete, so this order must match.
            swipeLeftMenu.addMenuItem(editItem);
            SwipeMenuItem deleteItem = new SwipeMenuItem(mContext);
            deleteItem.setBackgroundColor(getResources().getColor(2131099652));
            deleteItem.setTextColor(getResources().getColor(cn.valbefen.lib.R.color.white));
            deleteItem.setText("删除");
            deleteItem.setTextSize(14);
            deleteItem.setWidth(DensityUtils.dp2px(width));
            deleteItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            swipeLeftMenu.addMenuItem(deleteItem);
        };

        // 侧滑菜单
        rvNotes.setSwipeMenuCreator(mSwipeMenuCreator);
        OnItemMenuClickListener mItemMenuClickListener = (menuBridge, adapterPosition) -> {
            // 先关闭菜单
            menuBridge.closeMenu();
            int menuPosition = menuBridge.getPosition();
            Log.d("onItemClick", "menuPosition:" + menuPosition);

            // If the member tip is shown, neither edit nor delete goes ahead.
            if (LoginMemberHelper.showMemberTipIfNeeded(mContext)) {
                return;
            }

            if (menuPosition == 0) {
                Log.d("onItemClick", "编辑");
                // adapterPosition is used as an index into memos, which holds because the adapter
                // was given this same list.
                UserMemo userMemo = memos.get(adapterPosition);
                if (userMemo != null) {
                    UpdateMemoActivity.startActivity(mContext, userMemo);
                }
            }
            if (menuPosition == 1) {
                Log.d("onItemClick", "删除");
                UserMemo userMemo = memos.get(adapterPosition);
                if (userMemo != null) {
                    deleteNotes(userMemo.noteid);
                }
            }

        };
        rvNotes.setOnItemMenuClickListener(mItemMenuClickListener);
        memoAdapter = new MemoRvAdapter();
        // A tap on a row opens the note preview, unless the member tip is shown instead.
        memoAdapter.listener = new MemoRvAdapter.OnMemoActionListener<UserMemo>() {
            @Override
            public void onItemClick(UserMemo data) {
                if (!LoginMemberHelper.showMemberTipIfNeeded(mContext)) {
                    PreMemoActivity.startActivity(mContext, data);
                }
            }
        };
        rvNotes.setAdapter(memoAdapter);
        // The adapter gets the shared list itself, which loadNotes later clears and refills.
        memoAdapter.setMemos(memos);
        // Loading starts once the adapter exists.
        loadMarkedDates();//加载有日期的日历

        // Today's tag uses the pattern yyyy-MM-dd, which matches the padded tag that
        // onCalendarSelect builds.
        loadNotes(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));//加载当前时间日记
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentStatusBarSafely(this);
    }

    /**
     * 删除日记
     */
    private void deleteNotes(Long noteid) {
        // Without the login flag the delete is skipped silently, with no dialog. Otherwise the
        // load dialog is shown and the two consumers handle the result.
        if (!AppPreferences.getInstance().getBoolean("KEY_USER_IS_lOGIN", false)) {
            return;
        }
        showLoadDialog();
        mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance().deleteNotes(noteid)
                .subscribe(new NotesDeletedConsumer(this), new LikeErrorConsumer(this)));
    }

    /**
     * 加载当前月份有标记的日期表单
     */
    public void loadMarkedDates() {
        // Sends nothing when the login flag is false.
        if (!AppPreferences.getInstance().getBoolean("KEY_USER_IS_lOGIN", false)) {
            return;
        }
        List<com.haibin.calendarview.Calendar> calendars = mCalendarView.getCurrentMonthCalendars();
        // When the calendar gives no days for the current month, no request is sent and the marks
        // stay as they were.
        if (calendars == null || calendars.size() == 0) {
            return;
        }
        com.haibin.calendarview.Calendar startDate = calendars.get(0);
        com.haibin.calendarview.Calendar endDate = calendars.get(calendars.size() - 1);
        // Pads month and day to two digits, so the range goes from the first to the last entry of
        // the list, for example year-03-01 to year-03-31.
        String startMonth = startDate.getMonth() < 10 ? "0" + startDate.getMonth() : String.valueOf(startDate.getMonth());
        String endMonth = endDate.getMonth() < 10 ? "0" + endDate.getMonth() : String.valueOf(endDate.getMonth());
        String startDay = startDate.getDay() < 10 ? "0" + startDate.getDay() : String.valueOf(startDate.getDay());
        String endDay = endDate.getDay() < 10 ? "0" + endDate.getDay() : String.valueOf(endDate.getDay());
        String startS = new StringBuffer()
                .append(startDate.getYear())
                .append("-")
                .append(startMonth)
                .append("-")
                .append(startDay).toString();
        String endS = new StringBuffer()
                .append(endDate.getYear())
                .append("-")
                .append(endMonth)
                .append("-")
                .append(endDay).toString();

        mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance().getMineNotesDateTagByBetweenDate(startS, endS)
                .subscribe(userMemoDateTags -> {
                    // A null result leaves the marks unchanged. Any error goes to
                    // IgnoreErrorConsumer and is dropped.
                    if (userMemoDateTags != null) {
                        Map<String, Calendar> map = new HashMap<>();
                        for (UserMemoDateTag userMemoDateTag : userMemoDateTags) {
                            // Each tag is read as year-month-day and split on "-", and each part
                            // is parsed as an int, so "2x-03-05"-style text would fail to parse.
                            String[] arr = userMemoDateTag.dateTag.split("-");
                            // The key is the toString of a Calendar built from the same three
                            // numbers, so two equal tags land on one key and the later one wins.
                            map.put(makeCalendar(DiaryActivity.this, Integer.parseInt(arr[0]), Integer.parseInt(arr[1]), Integer.parseInt(arr[2])).toString(),
                                    makeCalendar(DiaryActivity.this, Integer.parseInt(arr[0]), Integer.parseInt(arr[1]), Integer.parseInt(arr[2])));

                        }
                        mCalendarView.setSchemeDate(map);
                    }
                }, new IgnoreErrorConsumer()));


    }

    /**
     * 加载当前日期日记
     */
    public void loadNotes(String dateTag) {
        Log.d("getCurrentDateNotes", dateTag);
        if (!AppPreferences.getInstance().getBoolean("KEY_USER_IS_lOGIN", false)) {
            return;
        }
        // Set before the request, so the tag names the requested day even if the request then
        // fails.
        currentDateTag = dateTag;
        mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance().getMineNotesByDateTag(dateTag)
                .subscribe(userMemos -> {
                    // Refills the shared list in place. An empty result shows the rvNo placeholder
                    // and hides the list, and any other size does the reverse.
                    memos.clear();
                    memos.addAll(userMemos);
                    rvNo.setVisibility(memos.size() > 0 ? View.GONE : View.VISIBLE);
                    rvNotes.setVisibility(memos.size() > 0 ? View.VISIBLE : View.GONE);
                    memoAdapter.setMemos(memos);
                }, throwable -> {
                    // An APIException shows its message field as a toast, and any other error
                    // shows its getMessage text.
                    if (throwable instanceof ESRetrofitUtil.APIException) {
                        ToastUtils.showToast(mContext, ((ESRetrofitUtil.APIException) throwable).message, false);
                    } else {
                        ToastUtils.showToast(mContext, throwable.getMessage(), false);
                    }
                }));
    }

    @Subscribe(tags = {
            @Tag("UPDATE_NOTES")
    }, thread = EventThread.MAIN_THREAD)
    public void onUpdateNotes(String userMemos) {
        // The event's string payload is not used. Only the notes of the last requested day are
        // reloaded, and only if a day has been requested.
        if (!TextUtils.isEmpty(currentDateTag)) {
            loadNotes(currentDateTag);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register call in initData, so the destroyed screen gets no more
        // "UPDATE_NOTES" events.
        RxBus.get().unregister(this);
    }

}
