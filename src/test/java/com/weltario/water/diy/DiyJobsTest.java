/*
 * Walks through the DIY tracker screens under Robolectric. The first test covers creating a
 * category, adding records, browsing the history by year and month, deleting a record, editing the
 * category and deleting it. Other tests pin down the weekly and yearly averages for fixed December
 * 2026 dates, fragment counts after the screen is recreated, and reminders. A reminder writes one
 * calendar event through the content resolver, and its list rows can be switched off or deleted.
 */
package com.weltario.water.diy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.weltario.water.Screens.tap;
import static com.weltario.water.Screens.next;
import static com.weltario.water.Screens.laidOut;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltario.water.DbReset;
import com.weltario.water.R;
import com.weltario.water.diy.activity.DiyAddCategoryActivity;
import com.weltario.water.diy.activity.DiyAddRecordActivity;
import com.weltario.water.diy.activity.DiyAddReminderActivity;
import com.weltario.water.diy.activity.DiyCategoryDetailActivity;
import com.weltario.water.diy.activity.DiyMainActivity;
import com.weltario.water.diy.activity.DiyRecordHistoryActivity;
import com.weltario.water.diy.db.DiyDatabase;
import com.weltario.water.diy.db.entity.DiyCategory;
import com.weltario.water.diy.db.entity.DiyRecord;
import com.weltario.water.diy.db.entity.DiyReminder;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DiyJobsTest {
    @After
    public void tearDown() throws Exception {
        DbReset.all();
    }

    /**
     * Whether the add screen finished is how the test tells an accepted amount from a rejected
     * one.
     */
    static boolean addRecord(Activity detail, String amount) {
        tap(detail, R.id.diy_record_frag_tv_add);
        DiyAddRecordActivity add = next(detail, DiyAddRecordActivity.class);
        add.etCapacity.setText(amount);
        tap(add, 2131296697);
        return add.isFinishing();
    }

    @Test
    public void categoryRecordsHistoryEditAndDelete() {
        ActivityController<DiyMainActivity> main = Robolectric.buildActivity(DiyMainActivity.class).setup();
        DiyMainActivity m = main.get();
        // A fresh DIY store already lists three categories.
        assertEquals(3, laidOut(m, R.id.rv_main_categories).getAdapter().getItemCount());

        tap(m, R.id.diy_main_frag_tv_add);
        DiyAddCategoryActivity addCat = next(m, DiyAddCategoryActivity.class);
        addCat.etName.setText("喝水");
        tap(addCat, 2131296693);
        // A name alone is not enough; saving without a unit is refused with a toast.
        assertEquals("请输入单位", ShadowToast.getTextOfLatestToast());
        addCat.etUnit.setText("ml");
        // A decimal goal of 2.5 is accepted and later shows up in the today line.
        addCat.etDailyGoal.setText("2.5");
        tap(addCat, 2131296693);
        // The pause/resume cycle reloads the grid so that it shows four categories.
        main.pause().resume();
        RecyclerView grid = laidOut(m, R.id.rv_main_categories);
        assertEquals(4, grid.getAdapter().getItemCount());

        // The new category is fourth, after the three seeded ones.
        grid.findViewHolderForAdapterPosition(3).itemView.performClick();
        DiyCategoryDetailActivity detail = next(m, DiyCategoryDetailActivity.class);
        assertEquals("喝水", detail.tvTitle.getText().toString());

        assertTrue(addRecord(detail, "200"));
        // Non-numeric input keeps the add screen open and shows a toast.
        assertFalse(addRecord(detail, "abc"));
        assertEquals("请输入有效数字", ShadowToast.getTextOfLatestToast());
        assertTrue(addRecord(detail, "350"));
        // onResume is called directly so the fragment reloads its totals: 200 + 350 = 550 against
        // the 2.5 goal.
        detail.recordFragment.onResume();
        assertEquals("今日 550 / 2.5 ml", detail.recordFragment.tvTodayGoal.getText().toString());
        assertEquals(2, detail.recordFragment.adapter.getItemCount());

        tap(detail, R.id.diy_record_frag_tv_history);
        DiyRecordHistoryActivity history = next(detail, DiyRecordHistoryActivity.class);
        assertTrue(history.chart.getData() != null);
        String today = history.tvDate.getText().toString();
        // In year mode, one step back and one forward must return to the same year, judged by the
        // date's first four characters.
        tap(history, R.id.tv_year);
        tap(history, R.id.btn_prev);
        tap(history, R.id.btn_next);
        assertTrue(today.startsWith(history.tvDate.getText().toString().substring(0, 4)));
        tap(history, R.id.tv_month);
        assertTrue(history.chart.getData() != null);
        // Last year was empty (fixed 0–10 axis); this year's 550 must not be clipped.
        assertFalse(history.chart.getAxisLeft().hasAxisMaximum());
        tap(history.chart); // shows on the 图表 tab
        tap(history, R.id.tv_tab_record);
        // The list holds one more item than there are records, so subtracting 1 leaves the 2
        // records added above.
        assertEquals(2, history.rvList.getAdapter().getItemCount() - 1);
        // Tapping the first row opens a confirmation; its positive button removes the record from
        // both the database and the adapter.
        tap(history.rvList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.container));
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, DiyDatabase.getInstance(m).recordDao().getAllRecords().size());
        assertEquals(1, history.adapter.records.size());

        tap(detail, 2131296709);
        Dialog edit = ShadowDialog.getLatestDialog();
        // The edit dialog opens with the current goal filled in, and saving a new name updates the
        // title.
        assertEquals("2.5", ((EditText) edit.findViewById(2131297213)).getText().toString());
        ((EditText) edit.findViewById(2131297215)).setText("饮水");
        tap(edit.findViewById(2131297218));
        assertEquals("饮水", detail.tvTitle.getText().toString());

        tap(detail, 2131296708);
        tap(ShadowDialog.getLatestDialog().findViewById(2131297206));
        // Confirming the delete finishes the detail screen and removes the category row.
        assertTrue(detail.isFinishing());
        assertNull(DiyDatabase.getInstance(m).categoryDao().getCategoryById(detail.categoryId));
    }

    @Test
    public void weeklyOverviewRunsMondayToSundayOnSundayToo() {
        DiyDatabase db = DiyDatabase.getInstance(RuntimeEnvironment.getApplication());
        int id = (int) db.categoryDao().insert(new DiyCategory("喝奶", "", "ml", false, 1.0));
        db.recordDao().insert(new DiyRecord(id, 700, december(14)));
        db.recordDao().insert(new DiyRecord(id, 350, december(21)));
        DiyRecordHistoryActivity history = Robolectric.buildActivity(DiyRecordHistoryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DiyRecordHistoryActivity.class).putExtra("categoryId", id)).setup().get();
        // With weeks running Monday to Sunday, both days fall in the week 14–20 December. That
        // week holds only the 700 from the 14th, and 700 / 7 = 100.0.
        for (int day : new int[]{20, 17}) { // Sunday, Thursday
            history.calendar.setTimeInMillis(december(day));
            tap(history, R.id.tv_day);
            assertEquals("按周统计  12.14 - 12.20", history.tvOverviewTitle.getText().toString());
            assertEquals("100.0", history.tvAvgCapacity.getText().toString());
        }
        tap(history, R.id.tv_month);
        assertEquals("按年统计  2026年", history.tvOverviewTitle.getText().toString());
        // 1050 / 365 is about 2.88, shown with one decimal as 2.9.
        assertEquals("2.9", history.tvAvgCapacity.getText().toString()); // 1050 ml over 365 days
    }

    @Test
    public void recreatedDetailHoldsItsTwoTabsOnce() {
        Application app = RuntimeEnvironment.getApplication();
        int catId = (int) DiyDatabase.getInstance(app).categoryDao().insert(new DiyCategory("喝奶", "", "ml", false, 1.0));
        ActivityController<DiyCategoryDetailActivity> detail = Robolectric.buildActivity(DiyCategoryDetailActivity.class,
                new Intent(app, DiyCategoryDetailActivity.class).putExtra("categoryId", catId)).setup();
        detail.recreate();
        // After recreation the fragment manager must hold just the two tabs, not new fragments on
        // top of the restored ones.
        assertEquals(2, detail.get().getSupportFragmentManager().getFragments().size());
    }

    private static long december(int day) {
        // Noon keeps each date on its own day even when a time-zone offset shifts the instant by a
        // few hours.
        return new GregorianCalendar(2026, Calendar.DECEMBER, day, 12, 0).getTimeInMillis();
    }

    @Test
    public void reminderWritesCalendarEventAndSwitchRemovesIt() {
        Application app = RuntimeEnvironment.getApplication();
        // One calendar with _id 7 on the device.
        BaseCursor calendars = new BaseCursor() {
            @Override public int getCount() { return 1; }
            @Override public boolean moveToFirst() { return true; }
            @Override public int getColumnIndex(String column) { return 0; }
            @Override public int getInt(int column) { return 7; }
            @Override public void close() { }
        };
        ShadowContentResolver resolver = shadowOf(app.getContentResolver());
        resolver.setCursor(Uri.parse("content://com.android.calendar/calendars"), calendars);

        int catId = (int) DiyDatabase.getInstance(app).categoryDao().insert(new DiyCategory("吃药", "", "片", false, 2));
        DiyCategoryDetailActivity detail = Robolectric.buildActivity(DiyCategoryDetailActivity.class,
                new Intent(app, DiyCategoryDetailActivity.class).putExtra("categoryId", catId)).setup().get();
        tap(detail, 2131296711);
        // Without calendar permission the explanation comes first; agreeing asks for it.
        tap(detail, R.id.iv_add_reminder);
        assertEquals("日历权限说明", ((TextView) detail.findViewById(R.id.popup_confirm_title)).getText().toString());
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        tap(detail, R.id.popup_confirm_ok);
        // Agreeing after permission is granted starts the add-reminder screen.
        assertEquals(DiyAddReminderActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        // For each title, saving without an end time shows a toast. Confirming the end-time dialog
        // supplies one, and saving then finishes the screen.
        for (String title : new String[]{"早上吃药", "晚上吃药"}) {
            tap(detail, R.id.iv_add_reminder);
            DiyAddReminderActivity add = next(detail, DiyAddReminderActivity.class);
            add.etTitle.setText(title);
            tap(add, 2131296704);
            assertEquals("请选择结束时间", ShadowToast.getTextOfLatestToast());
            tap(add, 2131296703);
            ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            tap(add, 2131296704);
            assertTrue(add.isFinishing());
        }
        List<ContentValues> events = new java.util.ArrayList<>();
        // Only inserts whose URI ends in /events are counted, so other inserts do not affect the
        // expected two events.
        for (ShadowContentResolver.InsertStatement s : resolver.getInsertStatements()) {
            if (s.getUri().toString().endsWith("/events")) events.add(s.getContentValues());
        }
        assertEquals(2, events.size());
        // The events keep insertion order, so the second one carries the second title.
        assertEquals("晚上吃药", events.get(1).getAsString("title"));

        detail.reminderFragment.onResume();
        RecyclerView list = laidOut(detail, R.id.rv_list);
        assertEquals(2, list.getAdapter().getItemCount());
        ((android.widget.Switch) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.reminder_enabled_switch)).setChecked(false);
        List<DiyReminder> stored = DiyDatabase.getInstance(app).reminderDao().getRemindersByCategory(catId);
        assertEquals(1, countEnabled(stored));
        // The second row's action icon deletes that reminder, leaving one stored.
        tap(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.action_icon));
        assertEquals(1, DiyDatabase.getInstance(app).reminderDao().getRemindersByCategory(catId).size());
    }

    /**
     * This helper counts the reminders whose isEnabled flag is set; an empty list gives 0.
     */
    static int countEnabled(List<DiyReminder> reminders) {
        int n = 0;
        for (DiyReminder r : reminders) if (r.isEnabled) n++;
        return n;
    }
}
