/*
 * Room database holding drinks, drink records and a settings row, reached through one process-wide
 * instance. getInstance builds the database on first use, seeds it with preset drinks and default
 * settings, and only then publishes it. Main-thread queries are allowed, so the DAO calls here run
 * synchronously on the caller's thread. clearAllData empties all three tables, and
 * getOrCreateSetting restores a default settings row on demand.
 */
package com.weltario.water.coffee.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.weltario.water.coffee.db.dao.CoffeeDrinkDao;
import com.weltario.water.coffee.db.dao.CoffeeRecordDao;
import com.weltario.water.coffee.db.dao.CoffeeSettingDao;
import com.weltario.water.coffee.db.entity.CoffeeDrink;
import com.weltario.water.coffee.db.entity.CoffeeRecord;
import com.weltario.water.coffee.db.entity.CoffeeSetting;
import com.weltario.water.coffee.utils.CoffeeSeed;

import java.util.List;

@Database(entities = {CoffeeDrink.class, CoffeeRecord.class, CoffeeSetting.class},
        version = 1, exportSchema = false)
public abstract class CoffeeDatabase extends RoomDatabase {
    // volatile lets the unsynchronized first check in getInstance see a fully built and seeded
    // instance.
    private static volatile CoffeeDatabase INSTANCE;

    public static CoffeeDatabase getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (CoffeeDatabase.class) {
                if (INSTANCE == null) {
                    // Using the application context keeps the singleton from holding on to an
                    // activity.
                    CoffeeDatabase db = Room.databaseBuilder(context.getApplicationContext(),
                                    CoffeeDatabase.class, "coffee_database")
                            .allowMainThreadQueries()
                            .build();
                    // 首次进入灌入预设饮品和默认设置
                    db.ensureSeed();
                    // Published only after seeding, so no caller receives an unseeded database.
                    INSTANCE = db;
                }
            }
        }
        return INSTANCE;
    }

    private void ensureSeed() {
        List<CoffeeDrink> all = drinkDao().getAll();
        // Drinks are seeded only into an empty table, so after clearAllData the presets return at
        // the next process start.
        if (all == null || all.isEmpty()) {
            List<CoffeeDrink> seed = CoffeeSeed.buildDefaults();
            for (CoffeeDrink d : seed) {
                drinkDao().insert(d);
            }
        }
        CoffeeSetting setting = settingDao().get();
        if (setting == null) {
            settingDao().insert(CoffeeSetting.defaults());
        }
    }

    public void clearAllData() {
        // Records, drinks and settings are all deleted; the drinks stay empty until the instance
        // is built again.
        recordDao().deleteAll();
        drinkDao().deleteAll();
        settingDao().deleteAll();
    }

    public CoffeeSetting getOrCreateSetting() {
        // Returns the freshly inserted default row when none exists, so callers get settings even
        // right after clearAllData.
        CoffeeSetting setting = settingDao().get();
        if (setting == null) {
            setting = CoffeeSetting.defaults();
            settingDao().insert(setting);
        }
        return setting;
    }

    public abstract CoffeeDrinkDao drinkDao();

    public abstract CoffeeRecordDao recordDao();

    public abstract CoffeeSettingDao settingDao();
}
