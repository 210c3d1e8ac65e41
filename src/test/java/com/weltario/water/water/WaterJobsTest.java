/*
 * Robolectric checks that drive the water screens end to end: the home tab, the records pager, cup
 * and sound settings, reminders, ranking, the share poster and the home-screen widget. Every
 * request goes through EnpcryptionRetrofitWrapper to the ApiServer that is started once for the
 * class. Each test that needs an account first calls login, which stores the key, token and user
 * JSON in AppPreferences before any screen is built. Each such test uses its own phone number,
 * because uploaded drinks stay on the server for later tests. Answers can arrive after a delay, so
 * get and waitFor spin Robolectric's paused main looper until a value or condition shows up, while
 * idle only advances it a fixed 600 ms. Calendars plays the system calendar provider for the
 * reminder test, and addTip drives the time-picker dialog built by
 * cn.addapp.pickers.picker.TimePicker.
 */
package com.weltario.water.water;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.appwidget.AppWidgetManager;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltario.water.MApp;
import com.weltario.water.R;
import com.weltario.water.Screens;
import com.weltario.water.activity.MainActivity;
import com.weltario.water.activity.user.UserInfoActivity;
import com.weltario.water.activity.water.DringWaterTipsSettingActivity;
import com.weltario.water.activity.water.ShareDringWaterActivity;
import com.weltario.water.activity.water.WaterRankingActivity;
import com.weltario.water.activity.water.WaterSettingActivity;
import com.weltario.water.activity.water.WaterSoundActivity;
import com.weltario.water.activity.water.WaterTipsActivity;
import com.weltario.water.adapter.water.WaterRankingRvAdapter;
import com.weltario.water.entity.water.DringWaterInfo;
import com.weltario.water.entity.water.WaterTipsTimeInfo;
import com.weltario.water.fragment.water.WaterCalendarRecordFragment;
import com.weltario.water.fragment.water.WaterHistoryRecordFragment;
import com.weltario.water.fragment.water.WaterMainFragment;
import com.weltario.water.fragment.water.WaterRankingFragment;
import com.weltario.water.fragment.water.WaterTodayRecordFragment;
import com.weltario.water.net.EnpcryptionRetrofitWrapper;
import com.weltario.water.net.req.LoginRequest;
import com.weltario.water.widget.WaterWidget;
import com.weltario.water.widget.dialog.DoubleTipsDialogView;
import com.weltario.water.widget.dialog.WaterBeiRongLiangDialogView;
import com.weltario.water.widget.dialog.WaterDialogView;
import com.weltario.water.widget.dialog.WaterTipsMaxDialogView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.store.AppDataStore;
import app.store.AppPreferences;
import cn.valbefen.lib.utils.JsonUtils;
import io.reactivex.Observable;
import server.ApiServer;

/** Each water job through its real screens against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class WaterJobsTest {

    /**
     * A single wrapper from getInstance. The tests call it directly to seed and check server data,
     * and get() drains each Observable it returns.
     */
    private final EnpcryptionRetrofitWrapper api = EnpcryptionRetrofitWrapper.getInstance();

    @BeforeClass
    public static void startServer() throws Exception {
        // Started once before every test in the class, and no reset runs between tests here. Data
        // from one test can therefore appear in another, which the ranking test's 9000 ml upload
        // counts on.
        ApiServer.start();
    }

    @Test
    public void homeTabCountsCupsAndUploadsEachDrink() {
        login("13900000001");
        WaterMainFragment home = Robolectric.buildActivity(MainActivity.class).setup().get().waterFragment;
        // waterInfo stays null until the fragment's first load lands, so the taps below wait for
        // it.
        waitFor(() -> home.waterInfo != null);
        tap(home.getView(), R.id.tv_flow_detail_water); // "-" at one cup is refused
        assertEquals("至少1杯！", ShadowToast.getTextOfLatestToast());
        tap(home.getView(), R.id.tv_flow_detail); // "+"
        // One "+" from the one-cup start gives 2 cups, and the label reads 2杯 = 200ml. That 200 ml
        // is what each later add uploads.
        assertEquals("2杯 = 200ml", home.tvWaterRongLiang.getText().toString());
        tap(home.getView(), R.id.tv_add_water);
        // The fragment's total only moves once the server answers, so this waits instead of
        // asserting: 0, then 200, then 400.
        waitFor(() -> home.waterInfo.todayCapacity == 200);
        tap(home.getView(), R.id.tv_add_water);
        waitFor(() -> home.waterInfo.todayCapacity == 400);
        // The large number is in litres: 400 ml / 1000 = 0.4.
        assertEquals("0.4", home.tvWater.getText().toString());
        // Both adds reached the server as separate records, not as one merged total.
        assertEquals(2, get(api.getTodayDrinkRecords()).size());
    }

    @Test
    public void recordsScreenShowsTodayHistoryAndCalendar() {
        login("13900000002");
        get(api.uploadDrinkRecord(300));
        get(api.uploadDrinkRecord(200));
        // 00:01 and 00:02 are on (status 1) and 00:00 is off, so the next-reminder label should
        // name 00:01, the earliest enabled time.
        AppDataStore.StoreHolder.INSTANCE.saveWaterTipsList(Arrays.asList(
                new WaterTipsTimeInfo("00:00", 0, "a"), new WaterTipsTimeInfo("00:01", 1, "b"), new WaterTipsTimeInfo("00:02", 1, "c")));
        ActivityController<WaterTipsActivity> screen = Robolectric.buildActivity(WaterTipsActivity.class).setup();
        WaterTipsActivity tips = screen.get();
        WaterTodayRecordFragment today = (WaterTodayRecordFragment) tips.fragments.get(0);
        // The record list and the summary info load separately, so the wait covers both before any
        // text is read.
        waitFor(() -> today.records.size() == 2 && today.dringWaterInfo != null);
        Screens.tap(today.rvRecord.getChildAt(1)); // today's list shows its rows
        // 300 + 200, both uploaded before the screen opened.
        assertEquals("500", today.tvTodayWater.getText().toString());
        assertEquals("00:01", today.tvNextTips.getText().toString());

        // add a third drink through the dialog's 200 ml preset
        tap(today.getView(), R.id.llTarget);
        // find idles the looper first, so the dialog opened by the llTarget tap is attached before
        // the search runs.
        WaterDialogView dialog = find(tips, WaterDialogView.class);
        dialog.rb200.setChecked(true);
        click(dialog, 2131297263);
        waitFor(() -> today.records.size() == 3);
        // 500 + 200 from the dialog gives 700.
        assertEquals("700", today.tvTodayWater.getText().toString());

        tips.mViewPager.setCurrentItem(1);
        WaterHistoryRecordFragment history = (WaterHistoryRecordFragment) tips.fragments.get(1);
        // The history page counts drinks, not millilitres: three records today.
        waitFor(() -> "3".equals(history.tvDringTimes.getText().toString()));
        assertEquals(history.barLineChart, find(history.mSrlView, history.barLineChart.getClass())); // pull-to-refresh holds the page

        tips.mViewPager.setCurrentItem(2, false);
        WaterCalendarRecordFragment calendar = (WaterCalendarRecordFragment) tips.fragments.get(2);
        // The calendar summary shows the same 700 ml over 3 records.
        waitFor(() -> calendar.tvSummary.getText().toString().contains("共喝 700ml / 3次"));
        // tvMonth is parsed further down as a year in its first four characters and a month number
        // between index 5 and '月'.
        String month = calendar.tvMonth.getText().toString();
        tap(calendar.getView(), R.id.iv_right_arrow);
        tap(calendar.getView(), R.id.iv_left_arrow);
        // Right and then left must land back on the starting month.
        waitFor(() -> month.equals(calendar.tvMonth.getText().toString()));
        tap(calendar.getView(), R.id.iv_right_arrow);
        waitFor(() -> !month.equals(calendar.tvMonth.getText().toString()));
        // Year * 12 + month turns both into one month count, so a change of year still compares
        // correctly. For example, year 10 month 12 gives 132 and year 11 month 1 gives 133.
        assertTrue(calendar.curYear * 12 + calendar.curMonth > Integer.parseInt(month.substring(0, 4)) * 12
                + Integer.parseInt(month.substring(5, month.indexOf('月'))));
        String shown = calendar.tvMonth.getText().toString();
        tips.mViewPager.setCurrentItem(0, false);
        tips.mViewPager.setCurrentItem(2, false); // showing the page again reloads it
        idle();
        // After the reload, the page must still show the month it was moved to and not jump back
        // to the starting one.
        assertEquals(shown, calendar.tvMonth.getText().toString());

        // leaving the screen releases the today page's player, which never got a sound to play
        shadowOf(today.mediaPlayer).setInvalidStateBehavior(org.robolectric.shadows.ShadowMediaPlayer.InvalidStateBehavior.ASSERT);
        // With ASSERT, the shadow player throws on any call its current state does not allow, so
        // teardown may only make calls valid for an untouched player. Afterwards the fragment must
        // have dropped its reference.
        screen.pause().stop().destroy();
        assertNull(today.mediaPlayer);
    }

    @Test
    public void settingsStoreCupSizeAndSound() {
        login("13900000003");
        // The same server answer goes into MApp and into the INFO extra, so both sources agree.
        DringWaterInfo info = get(api.getDrinkWaterInfo());
        MApp.getInstance().setDringWaterInfo(info);
        ActivityController<WaterSettingActivity> controller = Robolectric.buildActivity(WaterSettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WaterSettingActivity.class).putExtra("INFO", info)).setup();
        WaterSettingActivity settings = controller.get();
        Screens.tap(settings, R.id.bei_rong_liang_layout);
        WaterBeiRongLiangDialogView cup = find(settings, WaterBeiRongLiangDialogView.class);
        NumberPicker wheel = cup.wheelPicker.wheel;
        // NumberPicker.setValue does not call the value-change listener. The next line therefore
        // fires it by hand, with an old value of 10 and a new one of 25.
        wheel.setValue(25);
        shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, 10, 25);
        click(cup, 2131297273);
        // The saved size is ten times the wheel value: 25 gives 250 ml, both in preferences and on
        // the settings row.
        assertEquals(250, AppPreferences.getInstance().preferences.getInt("KEY_WATER_BEI_RONG_LIANG", 0));
        assertEquals("250ml", settings.tvBeiRongLiang.getText().toString());

        WaterSoundActivity sound = Robolectric.buildActivity(WaterSoundActivity.class).setup().get();
        RecyclerView rows = sound.rvSound;
        // Without a measure and layout pass the RecyclerView has no child rows, and getChildAt
        // would return null. At 1080 px wide and up to 4000 px tall, it creates the rows that fit.
        layout(rows);
        rows.getChildAt(2).performClick(); // 大口喝水
        rows.getChildAt(3).performClick(); // a second quick tap, while the rows rebind, is dropped
        // The stored key comes from the first tap's row (index 2), which shows the second tap at
        // index 3 changed nothing.
        assertEquals("big_gulp", AppPreferences.getInstance().getString("KEY_DRINK_WATER_SOUND"));
        assertEquals("400毫秒", ((TextView) rows.getChildAt(2).findViewById(R.id.tv_duration)).getText().toString());
        // The settings screen sat behind the sound screen. Pausing and resuming it is how the
        // assertion expects it to pick up the new sound name.
        controller.pause().resume();
        assertEquals("大口喝水", settings.tvSound.getText().toString());
    }

    @Test
    public void remindersRewriteCalendarEvents() {
        login("13900000004");
        AppPreferences.getInstance().putString("KEY_DRING_WATER_TIPS_LIST", ""); // another test's list stays in the preferences
        // Registered under the com.android.calendar authority, so the app's calendar reads and
        // writes reach this in-memory provider. Both calendar permissions are granted before the
        // screen is built.
        Calendars calendars = Robolectric.setupContentProvider(Calendars.class, "com.android.calendar");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        DringWaterTipsSettingActivity screen = Robolectric.buildActivity(DringWaterTipsSettingActivity.class).setup().get();
        View root = screen.getWindow().getDecorView();
        assertEquals(4, tips().size()); // the four default times, not yet on

        // 07:05 is appended after the four defaults, at index 4.
        addTip(root, 7, 5);
        assertEquals("07:05", tips().get(4).time);
        addTip(root, 7, 5);
        // A time already in the list is refused with a toast, and the list stays at 5.
        assertEquals("时间不能重复", toast());
        assertEquals(5, tips().size());

        RecyclerView list = (RecyclerView) root.findViewById(R.id.recycler_view);
        layout(list);
        ((CompoundButton) list.getChildAt(1).findViewById(R.id.item_drink_water_tips_switch)).setChecked(true);
        // Switching row 1 on must set its status to 1 and, once the looper runs, write calendar
        // events for it.
        idle();
        assertEquals(1, tips().get(1).status);
        assertEquals(4, calendars.events.size()); // 12:00 today and the next three days

        // Of these four more times, the first three bring the list to 8. The fourth opens the
        // limit dialog instead, so 8 is the cap.
        addTip(root, 8, 0);
        addTip(root, 9, 30);
        addTip(root, 10, 0);
        addTip(root, 11, 0);
        assertNotNull(find(screen, WaterTipsMaxDialogView.class));
        assertEquals(8, tips().size());

        // Confirm asks first, and only the dialog's submit turns every time off. The screen must
        // then remove each event it wrote through the provider's delete.
        click(root, R.id.tv_confirm); // close all, after a confirmation
        find(screen, DoubleTipsDialogView.class).tvSubmit.performClick();
        idle();
        assertEquals(0, calendars.events.size());
        for (WaterTipsTimeInfo tip : tips()) {
            assertEquals(0, tip.status);
        }
    }

    @Test
    public void rankingListsTodaysDrinkersAndTakesOneLikeEach() {
        // login returns the user id that the top ranking row must carry.
        long first = login("13900000005");
        get(api.uploadDrinkRecord(9000)); // more than any other test's drinker today (the stand-in serves the whole suite)
        // The second user stays logged in, so the screen's own rank belongs to this 300 ml user.
        login("13900000006");
        get(api.uploadDrinkRecord(300));
        WaterRankingActivity ranking = Robolectric.buildActivity(WaterRankingActivity.class).setup().get();
        WaterRankingFragment country = (WaterRankingFragment) ranking.fragments.get(0);
        waitFor(() -> country.rankingItems.size() >= 2);
        // The first user's 9000 ml tops the list.
        assertEquals(first, (long) country.rankingItems.get(0).userId);
        // The rank label is 1-based: an index of 1 in rankingItems reads 第2名. indexOfMe gives -1
        // when the current user is missing, which would expect 第0名.
        assertEquals("第" + (indexOfMe(country) + 1) + "名", country.tvNumber.getText().toString());

        Screens.tap(top(country).likeIcon);
        // The like request has to come back before the row shows isLike.
        waitFor(() -> country.rankingItems.get(0).isLike == 1);
        idle();
        Screens.tap(top(country).likeIcon); // a second like on the same row is not sent
        idle();
        // After two taps the count is still 1, and the server holds a single like for today.
        assertEquals(1, country.rankingItems.get(0).likeCount);
        assertEquals(1, get(api.getMineTodayLikeList()).size());
        Screens.tap(top(country).avatar);
        // The avatar opens the user page, passing the row's id as a string.
        assertEquals(String.valueOf(first), Screens.next(ranking, UserInfoActivity.class).userId);
    }

    @Test
    public void sharePosterIsSavedToTheGallery() {
        login("13900000007");
        // The upload's answer is the updated day info, which the share screen takes as its INFO
        // extra.
        DringWaterInfo info = get(api.uploadDrinkRecord(600));
        ShareDringWaterActivity share = Robolectric.buildActivity(ShareDringWaterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShareDringWaterActivity.class).putExtra("INFO", info)).setup().get();
        assertEquals("600", share.tvTodayDringWater.getText().toString());
        // Saving is only tried once the poster bitmap exists.
        waitFor(() -> share.posterBitmap != null);
        Screens.tap(share, R.id.iv_save);
        find(share, DoubleTipsDialogView.class).tvSubmit.performClick();
        // RxPermissions receives its answer through a headless fragment. Calling its
        // onRequestPermissionsResult directly with -1 (PackageManager.PERMISSION_DENIED) for both
        // storage permissions plays a refusal.
        share.getFragmentManager().findFragmentByTag("RxPermissions").onRequestPermissionsResult(42,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, new int[]{-1, -1});
        assertEquals("需要存储权限才能保存哦！", toast());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2)); // the toast's window
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // With both permissions now granted, the second save writes the image.
        Screens.tap(share, R.id.iv_save);
        idle();
        assertEquals("保存相册成功!", toast());
        try (Cursor album = share.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.Media._ID}, null, null, null)) {
            // Exactly one image is in MediaStore, and decoding its stream must give a bitmap, so
            // real image bytes were written and not an empty row.
            assertEquals(1, album.getCount());
            album.moveToFirst();
            try (java.io.InputStream jpeg = share.getContentResolver().openInputStream(
                    ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, album.getLong(0)))) {
                assertNotNull(android.graphics.BitmapFactory.decodeStream(jpeg));
            }
        } catch (java.io.IOException e) {
            // A failure opening or closing the stream becomes a test failure rather than a checked
            // exception.
            throw new AssertionError(e);
        }
    }

    @Test
    public void widgetShowsIntakeTargetAndNextReminder() {
        // No login is done; the widget's inputs are set straight into MApp and AppDataStore.
        DringWaterInfo info = new DringWaterInfo();
        info.todayCapacity = 1500L;
        info.todayTarget = 2500L;
        MApp.getInstance().setDringWaterInfo(info);
        AppDataStore.StoreHolder.INSTANCE.saveWaterTipsList(Arrays.asList(
                new WaterTipsTimeInfo("00:00", 0, "a"), new WaterTipsTimeInfo("00:01", 1, "b")));
        AppWidgetManager manager = AppWidgetManager.getInstance(RuntimeEnvironment.getApplication());
        int id = shadowOf(manager).createWidget(WaterWidget.class, R.layout.widget_layout_water);
        View widget = shadowOf(manager).getViewFor(id);
        // Millilitres are shown divided by 1000: 1500 gives 1.5L and 2500 gives / 2.5L.
        assertEquals("1.5L", ((TextView) widget.findViewById(R.id.tv_this_capacity)).getText().toString());
        assertEquals("/ 2.5L", ((TextView) widget.findViewById(R.id.tv_target)).getText().toString());
        // 00:01 is the only enabled time and has almost always passed today, so the next reminder
        // is tomorrow's.
        assertEquals("下次提醒: 明天 00:01", ((TextView) widget.findViewById(R.id.tv_next_tip)).getText().toString());
    }

    @Test
    public void todayPageComesBackBoundWhenThePagerRemakesIt() {
        login("13900000008");
        get(api.uploadDrinkRecord(300));
        List<Throwable> crashes = new ArrayList<>(); // what a page's bus handler or answer throws
        // RxJavaPlugins' error handler receives errors that have nowhere else to go. Collecting
        // them lets the test check that none happened, instead of the default handler throwing.
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(crashes::add);
        WaterTipsActivity tips = Robolectric.buildActivity(WaterTipsActivity.class).setup().get();
        WaterTodayRecordFragment today = (WaterTodayRecordFragment) tips.fragments.get(0);
        waitFor(() -> "300".equals(today.tvTodayWater.getText().toString()));
        // Tabs are found by their shown title and tapped as a user would tap them.
        for (String tab : new String[]{"历史记录", "日历"}) { // 日历 drops the first page's view
            com.weltario.water.Screens.tap(titled(tips.getWindow().getDecorView(), tab));
        }
        // Both bus events arrive while the today page has no view, so its handlers must cope
        // without one.
        com.hwangjr.rxbus.RxBus.get().post("UPDATE_DRING_WATER_INFO", ""); // as 设置 and 喝水提醒 do
        com.hwangjr.rxbus.RxBus.get().post("UPDATE_NEXT_DRING_WATER_TIPS", "");
        com.weltario.water.Screens.tap(titled(tips.getWindow().getDecorView(), "今日记录"));
        // The remade view must show the same 300 ml total.
        assertEquals("300", today.tvTodayWater.getText().toString());
        com.weltario.water.Screens.tap(today.getView().findViewById(R.id.llTarget));
        WaterDialogView dialog = find(tips, WaterDialogView.class);
        dialog.rb200.setChecked(true);
        click(dialog, 2131297263);
        // 300 + 200 from the dialog.
        waitFor(() -> "500".equals(today.tvTodayWater.getText().toString()));
        // Reset before the assertion, so a failing check still restores RxJava's default handler
        // for later tests.
        io.reactivex.plugins.RxJavaPlugins.reset();
        // An empty list prints as "[]". Comparing strings puts any collected error into the
        // failure message.
        assertEquals("[]", crashes.toString());
    }

    @Test
    public void todayPagesShowNoDrinksAndALowerIntakeAfterTheTarget() {
        login("13900000009");
        com.weltario.water.activity.water.DringWaterTodayRecordActivity record = Robolectric.buildActivity(
                com.weltario.water.activity.water.DringWaterTodayRecordActivity.class).setup().get();
        // Subscription 0 is disposed once its request finishes, which is taken as today's records
        // having arrived.
        waitFor(() -> record.mSubscriptions.get(0).isDisposed()); // today's records have come
        // This account has no drinks yet, so the empty-state layout is visible.
        assertEquals(View.VISIBLE, record.rlNo.getVisibility());

        get(api.uploadDrinkRecord(2500)); // over the 2000 ml target
        WaterTipsActivity tips = Robolectric.buildActivity(WaterTipsActivity.class).setup().get();
        WaterTodayRecordFragment today = (WaterTodayRecordFragment) tips.fragments.get(0);
        // The progress keeps the full 2500 and is not capped at the target.
        waitFor(() -> today.pWater.getValue() == 2500);
        DringWaterInfo lower = get(api.getDrinkWaterInfo());
        // Lowering the total and posting UPDATE_DRING_WATER_INFO must bring the progress down to
        // 1500. The 0.5 is the tolerance for the float value.
        lower.todayCapacity = 1500L; // as after a record is taken back
        MApp.getInstance().setDringWaterInfo(lower);
        com.hwangjr.rxbus.RxBus.get().post("UPDATE_DRING_WATER_INFO", "");
        idle();
        assertEquals(1500, today.pWater.getValue(), 0.5);
    }

    /** The shown text view that says {@code text}. */
    private static View titled(View view, String text) {
        // Depth-first search: a shown TextView whose characters equal text wins; otherwise
        // children are searched in order and the first hit returns. It gives null when nothing
        // matches. isShown skips copies on hidden pages.
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = titled(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps add, sets the wheel and confirms the time picker. */
    private static void addTip(View root, int hour, int minute) {
        // click idles, so the picker dialog is up when getLatestDialog reads it.
        click(root, R.id.add_tip);
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // The wheel is the view passed to setView, found as the first child of the dialog's custom
        // frame.
        android.widget.TimePicker wheel = (android.widget.TimePicker) ((ViewGroup) picker.findViewById(android.R.id.custom)).getChildAt(0);
        wheel.setHour(hour);
        wheel.setMinute(minute);
        // The positive button hands the picked hour and minute to the screen. idle then lets the
        // screen update its list or show its toast or dialog.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** The text of widget.ToastUtils' toast, which shows its own view. */
    private static String toast() {
        // Throws NullPointerException when no toast has been shown.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString();
    }

    private static List<WaterTipsTimeInfo> tips() {
        return AppDataStore.StoreHolder.INSTANCE.getWaterTipsList();
    }

    private static WaterRankingRvAdapter.ViewHolder top(WaterRankingFragment fragment) {
        // Null when position 0 has no bound view holder.
        return (WaterRankingRvAdapter.ViewHolder) fragment.rvRanking.findViewHolderForAdapterPosition(0);
    }

    private static int indexOfMe(WaterRankingFragment fragment) {
        // Returns the first index whose userId matches the logged-in user, or -1 when none does.
        for (int i = 0; i < fragment.rankingItems.size(); i++) {
            if (fragment.rankingItems.get(i).userId == fragment.userInfo.id) {
                return i;
            }
        }
        return -1;
    }

    /** Logs in through the server stand-in and stores what the login screen keeps; returns the user id. */
    private long login(String phone) {
        AppPreferences prefs = AppPreferences.getInstance();
        cn.valbefen.lib.utils.ToastUtil.setContext(RuntimeEnvironment.getApplication()); // set by MApp.initAllConfig for a returning user
        widget.ToastUtils.isShowing = false; // a toast window left open by an earlier test
        // init's key is stored before doLogin is sent, and the token before getUserInfo. The user
        // is then saved as JSON under KEY_USER_INFO.
        prefs.putString("KEY_TEMP_AESKEY", get(api.init()).aesKey);
        LoginRequest request = new LoginRequest();
        request.phone = phone;
        request.password = "pw";
        prefs.putString("KEY_TOKEN", get(api.doLogin(request)).token);
        prefs.putBoolean("KEY_USER_IS_lOGIN", true);
        com.weltario.water.entity.UserInfo user = get(api.getUserInfo());
        prefs.putString("KEY_USER_INFO", JsonUtils.toJsonString(user));
        return user.id;
    }

    private static <T> T get(Observable<T> observable) {
        List<T> values = new ArrayList<>();
        // Only onNext is handled here, so an error goes to RxJava's global handler, and waitFor
        // then fails after its rounds. Only the first value is returned.
        observable.subscribe(values::add);
        waitFor(() -> !values.isEmpty());
        return values.get(0);
    }

    private static void tap(View root, int id) {
        Screens.tap(root.findViewById(id));
    }

    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    private static void layout(View view) {
        // Exactly 1080 px wide and at most 4000 px tall, then laid out at the measured height.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }

    private static <T> T find(Activity activity, Class<T> type) {
        // Idles first, so dialogs and popups shown by the last click are attached to the window.
        idle();
        return find(activity.getWindow().getDecorView(), type);
    }

    private static <T> T find(View view, Class<T> type) {
        // Depth-first: the view itself if it matches, else the first match among its children in
        // order, else null.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void waitFor(BooleanSupplier condition) {
        // Up to 400 rounds, each advancing 50 ms of looper time and sleeping 5 ms of real time, so
        // about 20 s of fake time in all. The sleep gives other threads time to post their
        // results. A condition that is already true skips all idling.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }

    private static void idle() {
        // Runs everything due within 600 ms of fake time, including delayed posts; anything later
        // stays queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /** The system calendar: one account calendar, events kept in memory. */
    public static class Calendars extends ContentProvider {
        /**
         * Each event is {id, title}, the two columns that query returns.
         */
        final List<Object[]> events = new ArrayList<>();
        /**
         * Advances on every insert, including non-event ones, so each returned URI gets a new id.
         */
        long nextId = 1;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // A calendars query always answers with one calendar, id 1, whatever the selection.
            if (uri.getPath().startsWith("/calendars")) {
                MatrixCursor cursor = new MatrixCursor(new String[]{"_id"});
                cursor.addRow(new Object[]{1});
                return cursor;
            }
            // Any other path lists every stored event; projection, selection and sort order are
            // ignored.
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "title"});
            for (Object[] event : events) {
                cursor.addRow(event);
            }
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Only inserts under /events are kept.
            if (uri.getPath().startsWith("/events")) {
                events.add(new Object[]{nextId, values.getAsString("title")});
            }
            return ContentUris.withAppendedId(uri, nextId++);
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // The id comes from the URI's last segment. Matching events are removed, and the call
            // reports 1 or 0.
            long id = ContentUris.parseId(uri);
            return events.removeIf(e -> (long) e[0] == id) ? 1 : 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // Updates change nothing and report 0 rows.
            return 0;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }
}
