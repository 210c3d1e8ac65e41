/*
 * Exports the DIY, medicine and coffee databases to one JSON string with AppDataIO, then disturbs
 * each store and imports that string back. The test checks that the import replaces data rather
 * than merging it. It also checks that each link still points at a restored row: record to
 * category, take record to medicine, and coffee record to drink.
 */
package com.weltario.water.backup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.weltario.water.coffee.db.CoffeeDatabase;
import com.weltario.water.coffee.db.entity.CoffeeDrink;
import com.weltario.water.coffee.db.entity.CoffeeRecord;
import com.weltario.water.diy.db.DiyDatabase;
import com.weltario.water.diy.db.entity.DiyCategory;
import com.weltario.water.diy.db.entity.DiyRecord;
import com.weltario.water.medbox.db.MedDatabase;
import com.weltario.water.medbox.db.entity.MedMedicine;
import com.weltario.water.medbox.db.entity.MedTakeRecord;
import com.weltario.water.DbReset;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppDataIOTest {
    /**
     * The databases are shared singletons from getInstance, so DbReset.all runs after every test
     * to keep rows seeded here out of the next test.
     */
    @After
    public void tearDown() throws Exception {
        DbReset.all();
    }

    @Test
    public void exportThenImportRestoresAllThreeStoresWithTheirLinks() {
        Context ctx = RuntimeEnvironment.getApplication();
        DiyDatabase diy = DiyDatabase.getInstance(ctx);
        int cat = (int) diy.categoryDao().insert(new DiyCategory("喝奶", "", "ml", true, 500));
        diy.recordDao().insert(new DiyRecord(cat, 180, 1_700_000_000_000L));
        MedDatabase med = MedDatabase.getInstance(ctx);
        MedMedicine m = new MedMedicine();
        m.name = "布洛芬";
        m.remainCapacity = 20;
        int medId = (int) med.medicineDao().insert(m);
        med.takeRecordDao().insert(new MedTakeRecord(medId, "布洛芬", 1, "片"));
        CoffeeDatabase coffee = CoffeeDatabase.getInstance(ctx);
        // No drink is inserted here; index 1 relies on the drinks the coffee store seeds on first
        // open.
        CoffeeDrink drink = coffee.drinkDao().getAll().get(1);
        CoffeeRecord r = new CoffeeRecord();
        r.drinkId = drink.id;
        r.drinkName = drink.name;
        r.sizeKey = "large";
        // The caffeine stored on the record comes from the drink's large size, so the later check
        // against caffeineLarge shows the value survived the round trip.
        r.caffeine = drink.caffeineOf("large");
        r.dateTag = "2026-01-02";
        coffee.recordDao().insert(r);

        String json = AppDataIO.buildExportJson(ctx);
        // This record is added after the export, so it must be gone after the import; if the
        // import merged, the size check below would see 2 instead of 1.
        diy.recordDao().insert(new DiyRecord(cat, 999, 1_700_000_000_000L));
        med.clearAllData();
        coffee.clearAllData();
        AppDataIO.AppImportResult result = AppDataIO.importFromJson(ctx, json);

        assertTrue(result.getSummary(), result.success);
        // The category is read back by query rather than by cat, because the checks only need the
        // record to hang off whichever category the import created.
        DiyCategory newCat = diy.categoryDao().getAllCategories().get(0);
        assertEquals(1, diy.recordDao().getAllRecords().size());
        assertEquals(180, diy.recordDao().getRecordsByCategory(newCat.id).get(0).capacity, 0);
        MedMedicine restored = med.medicineDao().getAll().get(0);
        assertEquals("布洛芬", restored.name);
        // The restored take record must point at the restored medicine's id, whatever id the
        // import assigned.
        assertEquals(restored.id, med.takeRecordDao().getAll().get(0).medicineId);
        CoffeeRecord cr = coffee.recordDao().getByDateTag("2026-01-02").get(0);
        assertEquals(drink.name, coffee.drinkDao().getById(cr.drinkId).name);
        assertEquals(drink.caffeineLarge, cr.caffeine, 0);
        // clearAllData emptied the setting table, so 400 here is the default limit brought back by
        // the import.
        assertEquals(400, coffee.settingDao().get().dailyLimit);
    }
}
