/*
 * Checks the coffee database's seeding and its single settings row. A first open fills the drink
 * list with default drinks, and getOrCreateSetting returns a row whose daily limit is 400. Updates
 * through settingDao persist. After clearAllData the drinks stay empty, while getOrCreateSetting
 * recreates the setting with id 1 and the default limit.
 */
package com.weltario.water.coffee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.weltario.water.coffee.db.CoffeeDatabase;
import com.weltario.water.coffee.db.entity.CoffeeDrink;
import com.weltario.water.coffee.db.entity.CoffeeSetting;
import com.weltario.water.DbReset;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CoffeeDatabaseTest {
    @After
    public void tearDown() throws Exception {
        DbReset.all();
    }

    @Test
    public void firstOpenSeedsDrinksAndSettingComesBackAfterClear() {
        CoffeeDatabase db = CoffeeDatabase.getInstance(RuntimeEnvironment.getApplication());
        List<CoffeeDrink> drinks = db.drinkDao().getAll();
        assertFalse(drinks.isEmpty());
        assertTrue(drinks.get(0).isDefault);
        assertEquals(400, db.getOrCreateSetting().dailyLimit);

        CoffeeSetting s = db.getOrCreateSetting();
        s.dailyLimit = 300;
        db.settingDao().update(s);
        assertEquals(300, db.getOrCreateSetting().dailyLimit);

        // clearAllData also removes the seeded drinks, and this open instance does not re-seed
        // them.
        db.clearAllData();
        assertTrue(db.drinkDao().getAll().isEmpty());
        // With the table empty, getOrCreateSetting inserts a fresh row, so the 300 saved earlier
        // is gone and the default comes back.
        CoffeeSetting restored = db.getOrCreateSetting();
        assertEquals(1, restored.id);
        assertEquals(400, db.settingDao().get().dailyLimit);
    }
}
