/*
 * Room database over the DIY category, record and reminder tables, stored as "diy_database".
 * getInstance lazily builds one shared instance from the application context, and callers reach
 * the tables only through the three DAO getters. Queries are allowed on the main thread.
 */
package com.weltario.water.diy.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.weltario.water.diy.db.dao.DiyCategoryDao;
import com.weltario.water.diy.db.dao.DiyRecordDao;
import com.weltario.water.diy.db.dao.DiyReminderDao;
import com.weltario.water.diy.db.entity.DiyCategory;
import com.weltario.water.diy.db.entity.DiyRecord;
import com.weltario.water.diy.db.entity.DiyReminder;

@Database(entities = {DiyCategory.class, DiyRecord.class, DiyReminder.class},
        version = 1, exportSchema = false)
public abstract class DiyDatabase extends RoomDatabase {
    private static volatile DiyDatabase INSTANCE;

    public static DiyDatabase getInstance(Context context) {
        // The unlocked check skips the lock once the database is built. The second check stops two
        // threads that both saw null from building two databases.
        if (INSTANCE == null) {
            synchronized (DiyDatabase.class) {
                if (INSTANCE == null) {
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(),
                                    DiyDatabase.class, "diy_database")
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return INSTANCE;
    }

    public abstract DiyCategoryDao categoryDao();

    public abstract DiyRecordDao recordDao();

    public abstract DiyReminderDao reminderDao();
}
