/*
 * Drives the coffee screens through Robolectric with the Screens helpers: tap clicks, next fetches
 * the activity just started, and laidOut gives a list that has row views. The first test adds,
 * deletes and searches cups, moves between months and changes the daily limit. The second creates
 * a drink, drinks it twice and checks the ranking. The third checks that renaming a drink keeps
 * its fractional caffeine value.
 */
package com.weltario.water.coffee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.weltario.water.Screens.tap;
import static com.weltario.water.Screens.laidOut;
import static com.weltario.water.Screens.next;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltario.water.DbReset;
import com.weltario.water.R;
import com.weltario.water.coffee.activity.CoffeeAddActivity;
import com.weltario.water.coffee.activity.CoffeeDrinkListActivity;
import com.weltario.water.coffee.activity.CoffeeEditDrinkActivity;
import com.weltario.water.coffee.activity.CoffeeMainActivity;
import com.weltario.water.coffee.activity.CoffeeRankingActivity;
import com.weltario.water.coffee.activity.CoffeeSettingActivity;
import com.weltario.water.coffee.db.CoffeeDatabase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class CoffeeJobsTest {
    @After
    public void tearDown() throws Exception {
        DbReset.all();
    }

    /**
     * findViewHolderForAdapterPosition only finds rows that have views, so the list comes through
     * laidOut; idling afterwards runs the work the click posted, such as opening the size dialog.
     */
    static void clickRow(Activity a, int rvId, int index) {
        laidOut(a, rvId).findViewHolderForAdapterPosition(index).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void addTwoCupsDeleteOneBrowseMonthsAndSetLimit() {
        ActivityController<CoffeeMainActivity> main = Robolectric.buildActivity(CoffeeMainActivity.class).setup();
        CoffeeMainActivity m = main.get();
        // Each round picks the first drink and then the size at dialog item 1 or 2, and each pick
        // must finish CoffeeAddActivity.
        for (int size = 1; size <= 2; size++) {
            tap(m, R.id.tv_add);
            CoffeeAddActivity add = next(m, CoffeeAddActivity.class);
            clickRow(add, R.id.coffee_add_rv, 0);
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(size);
            assertTrue(add.isFinishing());
        }
        // The pause/resume cycle is what refreshes the main screen before the cup count and
        // today's rows are read.
        main.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2杯", m.tvCups.getText().toString());
        assertEquals(2, m.llTodayRecords.getChildCount());

        // Deleting one of today's rows updates the count straight away, with no further resume.
        tap(m.llTodayRecords.getChildAt(0).findViewById(R.id.tv_today_delete));
        assertEquals("1杯", m.tvCups.getText().toString());

        tap(m.rbRecord);
        assertEquals(View.VISIBLE, m.panelRecord.getVisibility());
        assertEquals(1, m.rvRecords.getAdapter().getItemCount());
        ((EditText) m.findViewById(R.id.et_search)).setText("no such drink");
        tap(m, R.id.tv_search);
        assertEquals(View.VISIBLE, m.tvRecordEmpty.getVisibility());
        String banner = m.tvBanner.getText().toString();
        assertTrue(banner, banner.endsWith("这天有0个记录，总计咖啡因0毫克。"));

        // Twice back, once forward: the shown month is last month, whatever today is.
        tap(m, R.id.tv_calendar_prev);
        tap(m, R.id.tv_calendar_prev);
        tap(m, R.id.tv_calendar_next);
        // The day is set to 1 before going back a month, so a run on 31 March gives 1 February
        // rather than rolling past the end of February into March.
        Calendar last = Calendar.getInstance();
        last.set(Calendar.DAY_OF_MONTH, 1);
        last.add(Calendar.MONTH, -1);
        assertEquals(String.format(Locale.getDefault(), "%d年%02d月", last.get(Calendar.YEAR), last.get(Calendar.MONTH) + 1),
                m.tvRecordMonth.getText().toString());

        tap(m, R.id.iv_setting);
        CoffeeSettingActivity set = next(m, CoffeeSettingActivity.class);
        // A limit of 0 is refused with a toast and the screen stays open; 300 is saved and the
        // screen finishes.
        set.etLimit.setText("0");
        tap(set, R.id.tv_save);
        assertEquals("请输入有效数值", ShadowToast.getTextOfLatestToast());
        set.etLimit.setText("300");
        tap(set, R.id.tv_save);
        assertTrue(set.isFinishing());
        main.pause().resume();
        // After resuming, the caffeine total shows the new limit as its denominator.
        assertTrue(m.tvCaffeineTotal.getText().toString().endsWith("/300mg"));
    }

    @Test
    public void newDrinkIsListedAndRanked() {
        CoffeeMainActivity m = Robolectric.buildActivity(CoffeeMainActivity.class).setup().get();
        tap(m, R.id.tv_drink_list);
        CoffeeDrinkListActivity list = next(m, CoffeeDrinkListActivity.class);
        // before counts the drinks that exist already, and the new drink is then expected at index
        // before in the add list.
        int before = list.rv.getAdapter().getItemCount();
        tap(list, R.id.coffee_drinks_tv_add);
        CoffeeEditDrinkActivity edit = next(list, CoffeeEditDrinkActivity.class);
        // Saving with an empty name is refused with a toast.
        tap(edit, R.id.coffee_edit_tv_save);
        assertEquals("请输入名称", ShadowToast.getTextOfLatestToast());
        edit.etName.setText("Cold brew");
        // The value typed into etM is the caffeine used for dialog item 1 below: two cups of 150
        // give the 300 checked afterwards.
        edit.etM.setText("150");
        tap(edit, R.id.coffee_edit_tv_save);
        assertTrue(edit.isFinishing());

        CoffeeDatabase db = CoffeeDatabase.getInstance(m);
        assertEquals(before + 1, db.drinkDao().getAll().size());
        for (int i = 0; i < 2; i++) {
            tap(m, R.id.tv_add);
            CoffeeAddActivity add = next(m, CoffeeAddActivity.class);
            clickRow(add, R.id.coffee_add_rv, before);
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        }
        // A tolerance of 0.01 covers the caffeine values, which are fractional numbers.
        assertEquals(300, db.recordDao().getAll().get(0).caffeine + db.recordDao().getAll().get(1).caffeine, 0.01);

        tap(m, R.id.tv_ranking);
        CoffeeRankingActivity rank = next(m, CoffeeRankingActivity.class);
        RecyclerView rv = rank.rv;
        // The ranking list is measured and laid out by hand so that row 0 gets a view. Only Cold
        // brew has been drunk, so exactly one entry is ranked.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 4000);
        assertEquals(1, rv.getAdapter().getItemCount());
        TextView name = rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_name);
        assertEquals("Cold brew", name.getText().toString());
    }

    @Test
    public void renamingADrinkKeepsItsFractionalCaffeine() {
        CoffeeDatabase db = CoffeeDatabase.getInstance(org.robolectric.RuntimeEnvironment.getApplication());
        com.weltario.water.coffee.db.entity.CoffeeDrink latte = new com.weltario.water.coffee.db.entity.CoffeeDrink();
        latte.name = "Latte";
        latte.caffeineSmall = 63.5;
        int id = (int) db.drinkDao().insert(latte);
        CoffeeDrinkListActivity list = Robolectric.buildActivity(CoffeeDrinkListActivity.class).setup().get();
        // The latte was inserted last, so it is clicked at the list's final index.
        clickRow(list, R.id.coffee_drinks_rv, db.drinkDao().getAll().size() - 1);
        CoffeeEditDrinkActivity edit = next(list, CoffeeEditDrinkActivity.class);
        edit.etName.setText("Oat latte");
        tap(edit, R.id.coffee_edit_tv_save);
        assertEquals("Oat latte", db.drinkDao().getById(id).name);
        assertEquals(63.5, db.drinkDao().getById(id).caffeineSmall, 0);
    }
}
