/*
 * For each of three Room database classes, reads the private static INSTANCE field by reflection,
 * closes any database it holds and sets the field to null, so the class's next lookup starts from
 * an empty field.
 */
package com.weltario.water;

import androidx.room.RoomDatabase;

import com.weltario.water.coffee.db.CoffeeDatabase;
import com.weltario.water.diy.db.DiyDatabase;
import com.weltario.water.medbox.db.MedDatabase;

import java.lang.reflect.Field;

/** Closes and drops the database singletons, so the next test opens fresh files. */
public final class DbReset {
    private DbReset() {
    }

    public static void all() throws Exception {
        for (Class<?> c : new Class<?>[]{CoffeeDatabase.class, DiyDatabase.class, MedDatabase.class}) {
            Field f = c.getDeclaredField("INSTANCE");
            f.setAccessible(true);
            RoomDatabase db = (RoomDatabase) f.get(null);
            // A class never opened in this run leaves its field null, so only an existing database
            // is closed.
            if (db != null) db.close();
            f.set(null, null);
        }
    }
}
