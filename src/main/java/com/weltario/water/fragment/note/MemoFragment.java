/*
 * Shows a month calendar and the user's memos for the selected day, with swipe actions to edit or
 * delete a memo and markers on days that have memos. initData wires the views, swipe menu and
 * adapter, and lazyLoad then fetches the markers and today's memos once the fragment is visible.
 * Selecting a day builds a yyyy-MM-dd tag and reloads the list, and refreshes the markers when the
 * user clicked. The notes list is refilled in place and handed to the adapter, and currentDateTag
 * lets an RxBus UPDATE_NOTES event repeat the last query. Each request is skipped while the stored
 * login flag is false.
 */
package com.weltario.water.fragment.note;

import util.DensityUtils;
import com.hwangjr.rxbus.RxBus;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;


import common.LikeErrorConsumer;
import common.NotesDeletedConsumer;

import cn.valbefen.lib.fragment.BaseFragment;

import app.helper.LoginMemberHelper;

import app.store.AppPreferences;

import com.david.chart.R;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import widget.ToastUtils;

import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

public class MemoFragment extends BaseFragment implements
        CalendarView.OnCalendarSelectListener,
        CalendarView.OnYearChangeListener {
    /**
     * Menu position of the edit item: the swipe menu adds edit first and delete second, so
     * position 0 edits and 1 deletes.
     */
    public static final int DEFAULT_CODE = 0;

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
    @BindView(R.id.rv_notes)
    public SwipeRecyclerView rvNotes;
    @BindView(R.id.rv_no)
    public RelativeLayout rvNo;
    /**
     * Year of the last selected day; a header click on the expanded calendar opens the year picker
     * at this year.
     */
    public int selectedYear;
    public MemoRvAdapter memoAdapter;

    /**
     * Builds a marked day for setSchemeDate from the given date, with a main scheme text and
     * colour plus three sub-schemes. loadMonthSchemes calls it twice per tag, once for the map key
     * through toString and once for the value.
     */
    public static Calendar buildCalendar(MemoFragment m, int year, int month, int day) {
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
    public final int getChildViewLayoutRes() {
        return R.layout.fragment_note_memo;
    }

    /**
     * Backing list for the adapter. The swipe handler indexes it by adapter position, so it must
     * match the rows shown; loadNotesByDate clears and refills it rather than replacing it.
     */
    public final ArrayList<UserMemo> notes = new ArrayList<>();

    /**
     * Tag of the last requested day. It stays empty until loadNotesByDate runs, and onUpdateNotes
     * skips the reload while it is empty.
     */
    public String currentDateTag = "";

    /**
     * Registers with RxBus before wiring the views; onDestroy unregisters.
     */
    @Override
    public final void initData(Bundle savedInstanceState) {
        RxBus.get().register(this);
        // First click on a collapsed calendar only expands it. A click on the expanded calendar
        // opens the year picker, hides the lunar and year labels and puts the year alone in the
        // header.
        mTextMonthDay.setOnClickListener(v -> {
            if (!mCalendarLayout.isExpand()) {
                mCalendarLayout.expand();
                return;
            }
            mCalendarView.showYearSelectLayout(selectedYear);
            mTextLunar.setVisibility(View.GONE);
            mTextYear.setVisibility(View.GONE);
            mTextMonthDay.setText(String.valueOf(selectedYear));
        });

        mCalendarView.setOnCalendarSelectListener(this);
        mCalendarView.setOnYearChangeListener(this);
        // Starts on today, so the header reads month 月 day 日 (for example 3月14日), and selectedYear
        // matches the year label.
        mTextYear.setText(String.valueOf(mCalendarView.getCurYear()));
        selectedYear = mCalendarView.getCurYear();
        mTextMonthDay.setText(mCalendarView.getCurMonth() + "月" + mCalendarView.getCurDay() + "日");
        mTextLunar.setText("今日");
        mTextCurrentDay.setText(String.valueOf(mCalendarView.getCurDay()));

        LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        rvNotes.setLayoutManager(linearLayoutManager);
        GridItemDecoration decoration = new GridItemDecoration(mContext);
        decoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.divider_wathet));
        rvNotes.addItemDecoration(decoration);

        // The two items are added in a fixed order for every row, and that order defines the menu
        // positions checked in the click handler.
        SwipeMenuCreator mSwipeMenuCreator = (leftMenu, swipeMenu, viewType) -> {
            SwipeMenuItem editItem = new SwipeMenuItem(mContext);
            editItem.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            editItem.setTextColor(getResources().getColor(cn.valbefen.lib.R.color.white));
            editItem.setText("编辑");
            editItem.setTextSize(14);
            // 70 dp converted to pixels so the button width is the same across screen densities.
            editItem.setWidth(DensityUtils.dp2px(70.0F));
            editItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            swipeMenu.addMenuItem(editItem);
            SwipeMenuItem deleteItem = new SwipeMenuItem(mContext);
            deleteItem.setBackgroundColor(getResources().getColor(R.color.colorAccent));
            deleteItem.setTextColor(getResources().getColor(cn.valbefen.lib.R.color.white));
            deleteItem.setText("删除");
            deleteItem.setTextSize(14);
            deleteItem.setWidth(DensityUtils.dp2px(70.0F));
            deleteItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            swipeMenu.addMenuItem(deleteItem);
        };

        rvNotes.setSwipeMenuCreator(mSwipeMenuCreator);
        OnItemMenuClickListener mItemMenuClickListener = (menuBridge, position) -> {
            Log.d("onItemClick", "position:" + position);
            // Closes the menu first, so the row slides back whichever branch runs or returns
            // early.
            menuBridge.closeMenu();
            int menuPosition = menuBridge.getPosition();
            // 菜单位置的索引
            Log.d("onItemClick", "menuPosition:" + menuPosition);
            // A shown member tip stops both edit and delete.
            if (LoginMemberHelper.showMemberTipIfNeeded(mContext)) return;
            if (menuPosition == DEFAULT_CODE) {
                Log.d("onItemClick", "编辑");
                // The adapter position indexes straight into notes, because the adapter is fed
                // this same list.
                final UserMemo memo = notes.get(position);
                if (memo != null) {
                    UpdateMemoActivity.startActivity(mContext, memo);
                }
            } else if (menuPosition == 1) {
                Log.d("onItemClick", "删除");
                final UserMemo memo = notes.get(position);
                if (memo != null) {
                    deleteMemos(memo.noteid);
                }
            }
        };
        rvNotes.setOnItemMenuClickListener(mItemMenuClickListener);

        memoAdapter = new MemoRvAdapter();
        // Tapping a row opens the memo preview, unless the member tip is shown instead.
        memoAdapter.listener = (MemoRvAdapter.OnMemoActionListener<UserMemo>) item -> {
            if (LoginMemberHelper.showMemberTipIfNeeded(mContext)) return;
            PreMemoActivity.startActivity(mContext, item);
        };
        rvNotes.setAdapter(memoAdapter);
        // Starts empty; lazyLoad fills it once the fragment is visible.
        memoAdapter.setMemos(notes);
    }

    @Override
    public final void lazyLoad() {
        // Runs only after the views are bound and while the fragment is visible.
        if (!isInit || !isVisible) {
            return;
        }
        if (isLoad || isLoad) {
            return;
        }
        // Setting isLoad makes this a one-time load, so later visibility changes do not fetch
        // again.
        isLoad = true;

        loadMonthSchemes();
        // Formats today with the same zero-padded yyyy-MM-dd pattern that onCalendarSelect builds
        // by hand, so both paths query tags of one form.
        loadNotesByDate(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
    }
    /**
     * Sends a delete for the note id only while the login flag is set, showing a load dialog
     * first. NotesDeletedConsumer and LikeErrorConsumer get this fragment and handle the result or
     * the failure.
     */
    private void deleteMemos(Long noteid) {
        final boolean isLogin = AppPreferences.getInstance()
                .getBoolean("KEY_USER_IS_lOGIN", false);
        if (isLogin) {
            showLoadDialog();
            mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance()
                    .deleteNotes(noteid)
                    .subscribe(new NotesDeletedConsumer(this), new LikeErrorConsumer(this)));
        }
    }

    /**
     * Asks for the date tags that have notes between the first and last day the calendar reports
     * for its current month, then marks those days. It returns early when logged out or when the
     * calendar reports no days.
     */
    public final void loadMonthSchemes() {
        final boolean isLogin = AppPreferences.getInstance()
                .getBoolean("KEY_USER_IS_lOGIN", false);
        if (!isLogin) return;
        List<Calendar> list = mCalendarView.getCurrentMonthCalendars();
        if (list == null || list.size() == 0) return;
        Calendar strcalendar = list.get(0);
        Calendar endcalendar = list.get(list.size() - 1);
        // Pads month and day to two digits, so month 3 becomes "03" and day 28 stays "28", giving
        // yyyy-MM-dd bounds.
        String smonth =
                strcalendar.getMonth() < 10 ? new StringBuffer().append(0).append(strcalendar.getMonth()).toString() :
                        String.valueOf(strcalendar.getMonth());
        String emonth =
                endcalendar.getMonth() < 10 ? new StringBuffer().append(0).append(endcalendar.getMonth()).toString() :
                        String.valueOf(endcalendar.getMonth());
        String eday =
                endcalendar.getDay() < 10 ? new StringBuffer().append(0).append(endcalendar.getDay()).toString() :
                        String.valueOf(endcalendar.getDay());
        String sday =
                strcalendar.getDay() < 10 ? new StringBuffer().append(0).append(strcalendar.getDay()).toString() :
                        String.valueOf(strcalendar.getDay());
        String str = new StringBuffer().append(strcalendar.getYear()).append("-").append(smonth).append("-")
                .append(sday).toString();
        String end = new StringBuffer().append(endcalendar.getYear()).append("-").append(emonth).append("-")
                .append(eday).toString();
        mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance()
                .getMineNotesDateTagByBetweenDate(str, end)
                .subscribe(datelist -> {
                    // A null response leaves the existing markers as they were.
                    if (null != datelist) {
                        Map<String, Calendar> map = new HashMap<>();
                        for (UserMemoDateTag dt : datelist) {
                            // Each tag is split on '-' into year, month and day. A tag without
                            // three numeric parts throws inside this callback, and RxJava hands
                            // that to MemoErrorIgnorer.
                            String[] sp = dt.dateTag.split("-");
                            // Keyed by the Calendar's string form, so duplicate tags collapse into
                            // one marker.
                            map.put(
                                    buildCalendar(this, Integer.parseInt(sp[0]), Integer.parseInt(sp[1]),
                                            Integer.parseInt(sp[2])).toString(),
                                    buildCalendar(this, Integer.parseInt(sp[0]), Integer.parseInt(sp[1]),
                                            Integer.parseInt(sp[2])));
                        }
                        // Passes the whole map to the calendar, which draws the markers.
                        mCalendarView.setSchemeDate(map);
                    }
                }, new MemoErrorIgnorer()));
    }

    /**
     * Loads the notes for one yyyy-MM-dd tag into the list.
     */
    public final void loadNotesByDate(String dateTag) {
        Log.d("getCurrentDateNotes", dateTag);
        final boolean isLogin = AppPreferences.getInstance()
                .getBoolean("KEY_USER_IS_lOGIN", false);
        if (!isLogin) return;
        // Stored before the request, even if it later fails, so an update event reloads the day
        // that was last asked for.
        currentDateTag = dateTag;
        mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance()
                .getMineNotesByDateTag(dateTag)
                .subscribe(list -> {
                    // Clearing and adding keeps the same list instance that the adapter and the
                    // swipe handler use.
                    notes.clear();
                    notes.addAll(list);
                    // Exactly one of the empty view and the list is visible: with 0 notes rvNo
                    // shows, otherwise rvNotes shows.
                    rvNo.setVisibility(notes.size() > 0 ? View.GONE : View.VISIBLE);
                    rvNotes.setVisibility(notes.size() > 0 ? View.VISIBLE : View.GONE);
                    memoAdapter.setMemos(notes);
                }, throwable -> {
                    // API errors carry their own message field; any other throwable shows
                    // getMessage().
                    if (throwable instanceof ESRetrofitUtil.APIException) {
                        ToastUtils.showToast(mContext,
                                ((ESRetrofitUtil.APIException) throwable).message, false);
                    } else {
                        ToastUtils.showToast(mContext, throwable.getMessage(), false);
                    }
                }));
    }

    /**
     * Dates outside the calendar's range are ignored.
     */
    @Override
    public final void onCalendarOutOfRange(Calendar calendar) {

    }

    /**
     * 年份改变事件
     */
    @Override
    public final void onYearChange(int year) {
        Log.e("onYearChange", "  -- " + year);
        // While the year picker is open, the header shows only the year.
        mTextMonthDay.setText(String.valueOf(year));
    }

    /**
     * 选择事件
     *
     * @param calendar
     * @param isClick
     */
    @Override
    public final void onCalendarSelect(Calendar calendar, boolean isClick) {
        // Brings back the labels that the year picker hid.
        mTextLunar.setVisibility(View.VISIBLE);
        mTextYear.setVisibility(View.VISIBLE);
        mTextMonthDay.setText(calendar.getMonth() + "月" + calendar.getDay() + "日");
        mTextYear.setText(String.valueOf(calendar.getYear()));
        mTextLunar.setText(calendar.getLunar());
        selectedYear = calendar.getYear();
        Log.d("onDateSelected", "  -- " + calendar.getYear() + "  --  " + calendar.getMonth() + "  -- " + calendar.getDay() +
                "  --  " + isClick + "  --   " + calendar.getScheme());
        final String fyear = String.valueOf(calendar.getYear());
        // Pads by hand, so month 9 becomes "09" and month 10 stays "10", matching the yyyy-MM-dd
        // form that lazyLoad uses.
        final String fmonth = calendar.getMonth() > 9 ? String.valueOf(calendar.getMonth()) :
                new StringBuffer().append(0).append(calendar.getMonth()).toString();
        final String fday = calendar.getDay() > 9 ? String.valueOf(calendar.getDay()) :
                new StringBuffer().append(0).append(calendar.getDay()).toString();
        // A selection reported with isClick false skips the marker refresh but still loads the
        // day's notes.
        if (isClick) {
            loadMonthSchemes();
        }
        final String dateTag = new StringBuffer()
                .append(fyear).append("-").append(fmonth).append("-").append(fday).toString();
        loadNotesByDate(dateTag);
    }
    /**
     * Reached through the two debounced listeners set by MemoFragment_ViewBinding, and each case
     * is keyed by view id.
     */
    @OnClick({R.id.frame_create, R.id.tv_today})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.frame_create:
                // Creating a memo needs a login first, because a false result from
                // checkLoginOrRedirect aborts. The member tip can then abort it as well.
                if (!LoginMemberHelper.checkLoginOrRedirect(mContext)) return;
                if (LoginMemberHelper.showMemberTipIfNeeded(mContext)) return;
                CreateMemoActivity.startActivity(mContext);
                break;
            case R.id.tv_today:
                mCalendarView.scrollToCurrent();
                break;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData, so the bus no longer delivers events to this
        // fragment.
        RxBus.get().unregister(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
    @Override
    public final void onPause() {
        super.onPause();
    }

    /**
     * Each UPDATE_NOTES post, delivered on the main thread, reloads the day last requested.
     */
    @Subscribe(
            thread = EventThread.MAIN_THREAD,
            tags = {
                    @Tag("UPDATE_NOTES")
            }
    )
    public void onUpdateNotes(String s) {
        if (!TextUtils.isEmpty(currentDateTag)) {
            loadNotesByDate(currentDateTag);
        }
    }
}
