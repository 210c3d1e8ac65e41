/*
 * Robolectric tests that run the medicine-box screens (home fragment, add, alert, detail, take,
 * reminder list and editor, month view) against the Room database, checking both views and stored
 * rows. The medicine and reminder helpers write fixtures straight through the DAOs. open starts a
 * screen with given extras, and taps go through Screens.tap. Activities a screen starts are read
 * back from its Robolectric shadow. setUp takes the first two categories already present before
 * any insert, and DbReset.all runs after each test.
 */
package com.weltario.water.medbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.weltario.water.Screens.tap;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.haibin.calendarview.Calendar;
import com.weltario.water.DbReset;
import com.weltario.water.R;
import com.weltario.water.activity.MainActivity;
import com.weltario.water.medbox.activity.MedAddActivity;
import com.weltario.water.medbox.activity.MedAlertActivity;
import com.weltario.water.medbox.activity.MedDetailActivity;
import com.weltario.water.medbox.activity.MedReminderActivity;
import com.weltario.water.medbox.activity.MedReminderListActivity;
import com.weltario.water.medbox.activity.MedTakeActivity;
import com.weltario.water.medbox.activity.MedTodayActivity;
import com.weltario.water.medbox.db.MedDatabase;
import com.weltario.water.medbox.db.entity.MedMedicine;
import com.weltario.water.medbox.db.entity.MedReminder;
import com.weltario.water.medbox.db.entity.MedTakeRecord;
import com.weltario.water.medbox.fragment.MedBoxHomeFragment;
import com.weltario.water.medbox.utils.MedDateUtil;
import com.weltario.water.widget.MedWidget;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Each medicine-box screen run through the real activities and the Room database. */
@RunWith(RobolectricTestRunner.class)
public class MedBoxJobsTest {
    /**
     * One day in milliseconds, used to shift reminder start times.
     */
    private static final long DAY = 86_400_000L;
    private Application app;
    private MedDatabase db;
    private int cat1;
    private int cat2;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        db = MedDatabase.getInstance(app);
        // A fresh database must already hold at least two categories; get(1) throws otherwise.
        cat1 = db.categoryDao().getAll().get(0).id;
        cat2 = db.categoryDao().getAll().get(1).id;
    }

    @After
    public void tearDown() throws Exception {
        DbReset.all();
    }

    /**
     * Inserts a medicine with capacity 30, one unit per dose and a low-stock threshold of 5,
     * expiring expiryInDays from today as a day tag. The generated id is written back so reminders
     * and take records can point at it.
     */
    private MedMedicine medicine(int categoryId, String name, double remain, int expiryInDays) {
        MedMedicine m = new MedMedicine();
        m.categoryId = categoryId;
        m.name = name;
        m.unit = "片";
        m.totalCapacity = 30;
        m.remainCapacity = remain;
        m.dosePerTake = 1;
        m.lowThreshold = 5;
        m.expiryDate = MedDateUtil.plusDaysTag(MedDateUtil.todayTag(), expiryInDays);
        m.id = (int) db.medicineDao().insert(m);
        return m;
    }

    /**
     * Inserts an enabled daily reminder for m that starts at start; the tests pass "take" or
     * "refill" as type.
     */
    private MedReminder reminder(MedMedicine m, String type, long start) {
        MedReminder r = new MedReminder();
        r.medicineId = m.id;
        r.medicineName = m.name;
        r.title = m.name;
        r.type = type;
        r.repeatMode = "daily";
        r.reminderTime = start;
        r.isEnabled = true;
        r.id = (int) db.reminderDao().insert(r);
        return r;
    }

    /**
     * Sets the target class on the given intent so its extras reach the activity, then takes it
     * through create, start and resume.
     */
    private <T extends Activity> T open(Class<T> c, Intent extras) {
        return Robolectric.buildActivity(c, extras.setClass(app, c)).setup().get();
    }

    private static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * Pops the next intent the activity started, or null if it started none.
     */
    private static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void homeCountsTodayListCategoriesAndSearch() {
        // 布洛芬 has 3 left, under the threshold of 5, and expires in 10 days; 维生素C has 20 left and
        // 90 days, so only 布洛芬 counts as low and as expiring.
        MedMedicine low = medicine(cat1, "布洛芬", 3, 10);
        MedMedicine vit = medicine(cat2, "维生素C", 20, 90);
        // Both daily reminders began yesterday, so both are due today; the single take record for
        // 维生素C gives the progress 1/2.
        reminder(low, "take", System.currentTimeMillis() - DAY);
        reminder(vit, "take", System.currentTimeMillis() - DAY);
        db.takeRecordDao().insert(new MedTakeRecord(vit.id, vit.name, 1, "片"));

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MedBoxHomeFragment f = new MedBoxHomeFragment();
        // commitNow attaches the fragment synchronously; the idle then runs the work it posted to
        // the main looper before the counts are read.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1", f.tvStatLowCount.getText().toString());
        assertEquals("1", f.tvStatExpiryCount.getText().toString());
        assertEquals("1", f.tvStatTodayCount.getText().toString());
        assertEquals("已完成 1/2", f.tvTodayNeed.getText().toString());
        assertEquals(2, f.llTodayTakes.getChildCount());
        assertEquals("2 种", f.tvMedicineCount.getText().toString());
        // The second row's copy action must start an activity carrying copyFromId.
        tap(f.rvMedicines.getChildAt(1).findViewById(R.id.item_med_medicine_tv_copy));
        assertTrue(next(host).hasExtra("copyFromId"));

        // The list filters as the text changes: "维生素" matches one name, and clearing it restores
        // both before the category checks.
        f.etSearch.setText("维生素");
        assertEquals("1 种", f.tvMedicineCount.getText().toString());
        f.etSearch.setText("");

        // The category entry at index 2 leaves one medicine; the last entry leaves none and shows
        // the empty view.
        tap(f.llCategories.getChildAt(2));
        assertEquals("1 种", f.tvMedicineCount.getText().toString());
        tap(f.llCategories.getChildAt(f.llCategories.getChildCount() - 1));
        assertEquals(View.VISIBLE, f.llMedicineEmpty.getVisibility());

        tap(f.llStatExpiry);
        Intent alert = next(host);
        assertEquals(MedAlertActivity.class.getName(), alert.getComponent().getClassName());
        assertEquals("expiry", alert.getStringExtra("type"));
    }

    @Test
    public void addRefusesAnEmptyNameThenAddsCopiesAndEdits() {
        // Saving with no name shows a toast and writes nothing.
        MedAddActivity add = open(MedAddActivity.class, new Intent());
        tap(add.findViewById(R.id.tv_save));
        assertEquals("请输入药品名称", ShadowToast.getTextOfLatestToast());
        assertTrue(db.medicineDao().getAll().isEmpty());

        add.etName.setText("阿莫西林");
        add.etTotal.setText("24");
        // Feeds the image pick result straight in with request code 1001, as if the picker had
        // returned this URI.
        add.onActivityResult(1001, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/1")));
        tap(add.findViewById(R.id.tv_save));
        // With only name and total filled, saving sets remain equal to the total (24), unit 片 and
        // the first category.
        MedMedicine saved = db.medicineDao().getAll().get(0);
        assertEquals(24, saved.remainCapacity, 0);
        assertEquals("片", saved.unit);
        assertEquals(cat1, saved.categoryId);
        assertEquals("content://media/1", saved.imageUri);

        // Opening with copyFromId and saving unchanged stores a second row; opening with
        // medicineId then edits the first row in place.
        MedAddActivity copy = open(MedAddActivity.class, new Intent().putExtra("copyFromId", saved.id));
        tap(copy.findViewById(R.id.tv_save));
        MedAddActivity edit = open(MedAddActivity.class, new Intent().putExtra("medicineId", saved.id));
        edit.etRemain.setText("12");
        tap(edit.findViewById(R.id.tv_save));

        List<MedMedicine> all = db.medicineDao().getAll();
        assertEquals(2, all.size());
        // The edited original comes first with 12 left; the copy comes second, named with " 副本"
        // appended and keeping the image URI.
        assertEquals(12, all.get(0).remainCapacity, 0);
        assertEquals("阿莫西林 副本", all.get(1).name);
        assertEquals("content://media/1", all.get(1).imageUri);
    }

    @Test
    public void alertsListLowStockOrExpiring() {
        // Only 布洛芬 is under its threshold, and only 感冒灵, 5 days from expiry, falls in the expiry
        // list; 200 and 90 days out do not.
        medicine(cat1, "布洛芬", 3, 200);
        medicine(cat1, "感冒灵", 20, 5);
        medicine(cat2, "维生素C", 20, 90);
        MedAlertActivity low = open(MedAlertActivity.class, new Intent().putExtra("type", "low"));
        assertEquals("容量告警", low.tvTitle.getText().toString());
        assertEquals(1, low.rv.getAdapter().getItemCount());
        assertEquals("布洛芬", text(low.rv.getChildAt(0), R.id.item_med_medicine_tv_name));
        MedAlertActivity expiry = open(MedAlertActivity.class, new Intent().putExtra("type", "expiry"));
        assertEquals(1, expiry.rv.getAdapter().getItemCount());
        assertEquals("感冒灵", text(expiry.rv.getChildAt(0), R.id.item_med_medicine_tv_name));
    }

    @Test
    public void detailShowsTakesOpensReminderAndDeletes() {
        MedMedicine a = medicine(cat1, "布洛芬", 10, 90);
        MedMedicine b = medicine(cat1, "维生素C", 10, 90);
        // Two take records for 布洛芬 give two record rows; 维生素C's reminder exists to show that the
        // delete spares it.
        db.takeRecordDao().insert(new MedTakeRecord(a.id, a.name, 1, "片"));
        db.takeRecordDao().insert(new MedTakeRecord(a.id, a.name, 2, "片"));
        reminder(a, "take", System.currentTimeMillis());
        reminder(b, "take", System.currentTimeMillis());

        MedDetailActivity detail = open(MedDetailActivity.class, new Intent().putExtra("medicineId", a.id));
        assertEquals("布洛芬", text(detail, R.id.tvName));
        assertEquals("剩余 10 / 30 片", text(detail, R.id.tvCapacity));
        assertEquals(2, detail.llRecords.getChildCount());

        // The refill button opens the reminder editor for this medicine with refill preselected.
        tap(detail.findViewById(R.id.btnRemindRefill));
        Intent reminder = next(detail);
        assertEquals(MedReminderActivity.class.getName(), reminder.getComponent().getClassName());
        assertEquals(a.id, reminder.getIntExtra("medicineId", 0));
        assertEquals("refill", reminder.getStringExtra("defaultType"));

        tap(detail.findViewById(R.id.btnDelete));
        // Confirms the delete dialog: the medicine and its reminders go, the other medicine's
        // reminder stays, and the screen finishes.
        tap(((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertNull(db.medicineDao().getById(a.id));
        assertTrue(db.reminderDao().getByMedicine(a.id).isEmpty());
        assertEquals(1, db.reminderDao().getAll().size());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void takeLowersStockWritesRecordAndRefreshesTheWidgetThatOpensTab1() {
        MedMedicine a = medicine(cat1, "布洛芬", 10, 90);
        MedMedicine b = medicine(cat2, "维生素C", 10, 90);
        reminder(a, "take", System.currentTimeMillis());
        reminder(b, "take", System.currentTimeMillis());
        // Creates a medicine widget; with two take reminders due and nothing taken it shows 0/2.
        int widget = shadowOf(AppWidgetManager.getInstance(app)).createWidget(MedWidget.class, R.layout.widget_layout_med);
        View widgetView = shadowOf(AppWidgetManager.getInstance(app)).getViewFor(widget);
        assertEquals("0/2", text(widgetView, R.id.tv_progress_count));

        MedTakeActivity take = open(MedTakeActivity.class, new Intent().putExtra("medicineId", a.id));
        // The dose field starts at the medicine's dosePerTake of 1.
        assertEquals("1", take.etDose.getText().toString());
        // 11 is more than the 10 left, so the take is refused and the stock stays at 10.
        take.etDose.setText("11");
        tap(take.findViewById(R.id.med_take_tv_confirm));
        assertEquals("剂量无效或库存不足", ShadowToast.getTextOfLatestToast());
        assertEquals(10, db.medicineDao().getById(a.id).remainCapacity, 0);

        take.etDose.setText("2");
        take.etNote.setText("饭后");
        tap(take.findViewById(R.id.med_take_tv_confirm));
        // A dose of 2 leaves 10 − 2 = 8 and is recorded with its note.
        assertEquals(8, db.medicineDao().getById(a.id).remainCapacity, 0);
        MedTakeRecord record = db.takeRecordDao().getByMedicine(a.id).get(0);
        assertEquals(2, record.dose, 0);
        assertEquals("饭后", record.note);
        // The widget view is fetched again to read its values after the take.
        widgetView = shadowOf(AppWidgetManager.getInstance(app)).getViewFor(widget);
        assertEquals("1/2", text(widgetView, R.id.tv_progress_count));
        assertEquals("待吃 维生素C", text(widgetView, R.id.widget_med_subtitle));

        // The widget's action button opens MainActivity with index 1.
        widgetView.findViewById(R.id.tv_widget_action).performClick();
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(1, main.getIntExtra("index", 0));
    }

    @Test
    public void reminderListFiltersByTabAndSwitchesOff() {
        MedMedicine a = medicine(cat1, "布洛芬", 10, 90);
        MedMedicine b = medicine(cat1, "维生素C", 10, 90);
        MedReminder take = reminder(a, "take", System.currentTimeMillis());
        reminder(b, "refill", System.currentTimeMillis());

        MedReminderListActivity list = open(MedReminderListActivity.class, new Intent());
        // The list opens on the take tab: one of the two reminders shows and the empty text is
        // hidden.
        assertEquals(1, list.rv.getAdapter().getItemCount());
        assertFalse(list.tvEmpty.isShown());
        // Toggling the row's switch stores the reminder as disabled.
        tap(list.rv.getChildAt(0).findViewById(R.id.item_med_reminder_a_switch));
        assertFalse(db.reminderDao().getById(take.id).isEnabled);

        // The refill tab shows 维生素C's reminder; adding from it preselects refill, and the expiry
        // tab is empty.
        tap(list.rbRefill);
        assertEquals(1, list.rv.getAdapter().getItemCount());
        assertEquals("维生素C", text(list.rv.getChildAt(0), R.id.item_med_reminder_tv_medicine));
        tap(list.tvAdd);
        assertEquals("refill", next(list).getStringExtra("defaultType"));
        tap(list.rbExpiry);
        assertEquals(View.VISIBLE, list.llEmpty.getVisibility());
    }

    @Test
    public void reminderNeedsAMedicineThenSavesTheChosenType() {
        MedMedicine a = medicine(cat1, "布洛芬", 10, 90);
        medicine(cat1, "维生素C", 10, 90);
        // -1 for both ids opens a new reminder with no medicine chosen, and saving it is refused
        // with a toast.
        Intent fromList = new Intent().putExtra("reminderId", -1).putExtra("medicineId", -1).putExtra("defaultType", "refill");
        MedReminderActivity none = open(MedReminderActivity.class, fromList);
        tap(none.tvSave);
        assertEquals("请选择药品", ShadowToast.getTextOfLatestToast());
        assertTrue(db.reminderDao().getAll().isEmpty());

        // putExtra replaces medicineId on the same intent; with 布洛芬 chosen the title defaults to
        // "补充" plus its name.
        MedReminderActivity edit = open(MedReminderActivity.class, fromList.putExtra("medicineId", a.id));
        assertEquals("补充布洛芬", edit.etTitle.getText().toString());
        tap(edit.tvSave);
        MedReminder saved = db.reminderDao().getAll().get(0);
        assertEquals("refill", saved.type);
        assertEquals(a.id, saved.medicineId);
        // The new reminder is stored as refill for 布洛芬, with repeat "none", enabled.
        assertEquals("none", saved.repeatMode);
        assertTrue(saved.isEnabled);

        // The row goes while its editor is open; saving stores the reminder again.
        MedReminderActivity stale = open(MedReminderActivity.class, new Intent().putExtra("reminderId", saved.id).putExtra("medicineId", a.id));
        db.reminderDao().delete(saved);
        tap(stale.tvSave);
        assertEquals(1, db.reminderDao().getAll().size());
        // The stored-again row still belongs to 布洛芬.
        assertEquals(a.id, db.reminderDao().getAll().get(0).medicineId);
    }

    @Test
    public void monthViewMarksDaysAndStepsFromTheMonthOnShow() {
        MedMedicine a = medicine(cat1, "布洛芬", 10, 90);
        MedMedicine b = medicine(cat2, "维生素C", 10, 90);
        // A daily reminder started 100 days ago makes each day of this month and the previous one
        // due; both medicines have a take today.
        reminder(a, "take", System.currentTimeMillis() - 100 * DAY);
        db.takeRecordDao().insert(new MedTakeRecord(a.id, a.name, 1, "片"));
        db.takeRecordDao().insert(new MedTakeRecord(b.id, b.name, 1, "片"));

        MedTodayActivity today = open(MedTodayActivity.class, new Intent());
        // Today has its take, so it is marked done.
        assertEquals("✓", today.tvStatusMark.getText().toString());
        assertEquals("当天吃药已完成", today.tvDayStatus.getText().toString());
        assertEquals(2, today.rvTakes.getAdapter().getItemCount());

        // Steps back one month. The expected header comes from java.util.Calendar: in January, add
        // rolls the year back and gives December, and + 1 turns the zero-based month into 12.
        tap(today.findViewById(R.id.med_today_tv_prev));
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.add(java.util.Calendar.MONTH, -1);
        assertEquals(String.format("%d年%02d月", c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1),
                today.tvMonth.getText().toString());
        // The first day of that month had a due reminder and no take, so it is marked "×" and the
        // status reads unfinished.
        Calendar first = today.calendarView.getCurrentMonthCalendars().get(0);
        assertEquals("×", first.getScheme());
        assertEquals("当天计划未完成", today.tvDayStatus.getText().toString());
    }

    @Test
    public void deletingAMedicineTakesItsRecordsOutOfTheCounts() {
        MedMedicine a = medicine(cat1, "布洛芬", 10, 90);
        MedMedicine b = medicine(cat2, "维生素C", 10, 90);
        // One take record per medicine today.
        db.takeRecordDao().insert(new MedTakeRecord(a.id, a.name, 1, "片"));
        db.takeRecordDao().insert(new MedTakeRecord(b.id, b.name, 1, "片"));

        MedDetailActivity detail = open(MedDetailActivity.class, new Intent().putExtra("medicineId", a.id));
        com.weltario.water.Screens.tap(detail, R.id.btnDelete);
        com.weltario.water.Screens.tap(((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // Deleting 布洛芬 also removes its take records.
        assertTrue(db.takeRecordDao().getByMedicine(a.id).isEmpty());

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MedBoxHomeFragment home = new MedBoxHomeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        // Only 维生素C's record remains, so the home screen counts 1 taken today and the today screen
        // lists one take.
        assertEquals("1", home.tvStatTodayCount.getText().toString());
        assertEquals(1, open(MedTodayActivity.class, new Intent()).rvTakes.getAdapter().getItemCount());
    }

    @Test
    public void ocrNameLineLosesItsWholeLabel() {
        // The label and the full-width colon are stripped, leaving the name; the second argument
        // is null here.
        assertEquals("布洛芬", com.weltario.water.medbox.utils.MedOcrUtil.parseDraft("药品名称：布洛芬", null).name);
    }
}
