package com.weltario.water.medbox.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.weltario.water.medbox.db.dao.MedCategoryDao;
import com.weltario.water.medbox.db.dao.MedMedicineDao;
import com.weltario.water.medbox.db.dao.MedReminderDao;
import com.weltario.water.medbox.db.dao.MedTakeRecordDao;
import com.weltario.water.medbox.db.entity.MedCategory;
import com.weltario.water.medbox.db.entity.MedMedicine;
import com.weltario.water.medbox.db.entity.MedReminder;
import com.weltario.water.medbox.db.entity.MedTakeRecord;

@Database(entities = {MedCategory.class, MedMedicine.class, MedTakeRecord.class, MedReminder.class},
        version = 2, exportSchema = false)
public abstract class MedDatabase extends RoomDatabase {
    private static final String[] DEFAULT_CATEGORIES = {"常用药", "感冒发烧", "肠胃消化", "外用药", "其他"};

    private static volatile MedDatabase INSTANCE;

    /** Version 2 ties take records to their medicine; records of medicines already deleted go. */
    static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            db.execSQL("CREATE TABLE `med_take_record_new` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `medicineId` INTEGER NOT NULL, `medicineName` TEXT, `dose` REAL NOT NULL, `unit` TEXT, `note` TEXT, `takeTime` INTEGER NOT NULL, FOREIGN KEY(`medicineId`) REFERENCES `med_medicine`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
            db.execSQL("INSERT INTO `med_take_record_new` SELECT `id`, `medicineId`, `medicineName`, `dose`, `unit`, `note`, `takeTime` FROM `med_take_record` WHERE `medicineId` IN (SELECT `id` FROM `med_medicine`)");
            db.execSQL("DROP TABLE `med_take_record`");
            db.execSQL("ALTER TABLE `med_take_record_new` RENAME TO `med_take_record`");
        }
    };

    public static MedDatabase getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (MedDatabase.class) {
                if (INSTANCE == null) {
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(),
                                    MedDatabase.class, "med_database")
                            .allowMainThreadQueries()
                            .addMigrations(MIGRATION_1_2)
                            .build();
                    INSTANCE.ensureDefaultCategories();
                }
            }
        }
        return INSTANCE;
    }

    // Categories are seeded only into an empty table.
    private void ensureDefaultCategories() {
        if (!categoryDao().getAll().isEmpty()) return;
        for (String name : DEFAULT_CATEGORIES) {
            MedCategory c = new MedCategory();
            c.name = name;
            c.createTime = System.currentTimeMillis();
            categoryDao().insert(c);
        }
    }

    public void ensureDefaultCategoriesPublic() {
        ensureDefaultCategories();
    }

    /** Empties every medicine-box table; default categories come back only on request. */
    public void clearAllData() {
        clearAllTables();
    }

    public abstract MedCategoryDao categoryDao();

    public abstract MedMedicineDao medicineDao();

    public abstract MedTakeRecordDao takeRecordDao();

    public abstract MedReminderDao reminderDao();
}
