/*
 * Room database for the medicine box, holding categories, medicines, take records and reminders in
 * "med_database". getInstance builds one shared instance and seeds the five default category names
 * before publishing it. clearAllData empties every table, and ensureDefaultCategoriesPublic lets a
 * caller seed the defaults again afterwards.
 */
package com.weltario.water.medbox.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.weltario.water.medbox.db.dao.MedCategoryDao;
import com.weltario.water.medbox.db.dao.MedMedicineDao;
import com.weltario.water.medbox.db.dao.MedReminderDao;
import com.weltario.water.medbox.db.dao.MedTakeRecordDao;
import com.weltario.water.medbox.db.entity.MedCategory;
import com.weltario.water.medbox.db.entity.MedMedicine;
import com.weltario.water.medbox.db.entity.MedReminder;
import com.weltario.water.medbox.db.entity.MedTakeRecord;

@Database(entities = {MedCategory.class, MedMedicine.class, MedTakeRecord.class, MedReminder.class},
        version = 1, exportSchema = false)
public abstract class MedDatabase extends RoomDatabase {
    private static final String[] DEFAULT_CATEGORIES = {"常用药", "感冒发烧", "肠胃消化", "外用药", "其他"};

    private static volatile MedDatabase INSTANCE;

    public static MedDatabase getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (MedDatabase.class) {
                if (INSTANCE == null) {
                    MedDatabase db = Room.databaseBuilder(context.getApplicationContext(),
                                    MedDatabase.class, "med_database")
                            .allowMainThreadQueries()
                            .build();
                    // Seeding happens inside the lock and before INSTANCE is set, so no caller can
                    // get the database while the category table is still empty.
                    db.ensureDefaultCategories();
                    INSTANCE = db;
                }
            }
        }
        return INSTANCE;
    }

    // Categories are seeded only into an empty table.
    private void ensureDefaultCategories() {
        // Any existing row, default or user-made, skips seeding, so a repeat call adds nothing
        // once categories exist.
        if (!categoryDao().getAll().isEmpty()) return;
        for (String name : DEFAULT_CATEGORIES) {
            MedCategory c = new MedCategory();
            c.name = name;
            // Each category reads its own currentTimeMillis, so createTime may differ slightly
            // between the five.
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
