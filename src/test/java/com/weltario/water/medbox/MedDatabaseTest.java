package com.weltario.water.medbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.weltario.water.medbox.db.MedDatabase;
import com.weltario.water.medbox.db.entity.MedMedicine;
import com.weltario.water.medbox.db.entity.MedReminder;
import com.weltario.water.medbox.db.entity.MedTakeRecord;
import com.weltario.water.medbox.utils.MedDateUtil;
import com.weltario.water.DbReset;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MedDatabaseTest {
    private static final long DAY = 86_400_000L;

    @After
    public void tearDown() throws Exception {
        DbReset.all();
    }

    private static MedMedicine medicine(int categoryId, String name, double remain, String expiry) {
        MedMedicine m = new MedMedicine();
        m.categoryId = categoryId;
        m.name = name;
        m.unit = "片";
        m.totalCapacity = 30;
        m.remainCapacity = remain;
        m.lowThreshold = 5;
        m.expiryDate = expiry;
        return m;
    }

    @Test
    public void lowStockExpiryAndTodayTakesPickTheRightMedicine() {
        MedDatabase db = MedDatabase.getInstance(RuntimeEnvironment.getApplication());
        int cat = db.categoryDao().getAll().get(0).id;
        String today = MedDateUtil.todayTag();
        int low = (int) db.medicineDao().insert(medicine(cat, "布洛芬", 5, MedDateUtil.plusDaysTag(today, 10)));
        int ok = (int) db.medicineDao().insert(medicine(cat + 1, "维生素C", 6, MedDateUtil.plusDaysTag(today, 60)));

        List<MedMedicine> lowList = db.medicineDao().getLowStock();
        assertEquals(1, lowList.size());
        assertEquals(low, lowList.get(0).id);
        assertTrue(lowList.get(0).isLowStock());
        List<MedMedicine> expiring = db.medicineDao().getExpiringBetween(today, MedDateUtil.plusDaysTag(today, 30));
        assertEquals(1, expiring.size());
        assertEquals(low, expiring.get(0).id);
        assertFalse(expiring.get(0).isExpired(today));
        assertTrue(expiring.get(0).isExpired(MedDateUtil.plusDaysTag(today, 11)));

        assertEquals(2, db.medicineDao().search(-1, "").size());
        assertEquals(ok, db.medicineDao().search(cat + 1, "").get(0).id);
        assertEquals(low, db.medicineDao().search(-1, "洛").get(0).id);

        long now = System.currentTimeMillis();
        db.takeRecordDao().insert(new MedTakeRecord(ok, "维生素C", 1, "片"));
        db.takeRecordDao().insert(new MedTakeRecord(ok, "维生素C", 1, "片"));
        long start = MedDateUtil.dayStart(now);
        assertEquals(Collections.singletonList(ok), db.takeRecordDao().getTakenMedicineIds(start, MedDateUtil.dayEnd(start)));
        assertTrue(db.takeRecordDao().getTakenMedicineIds(start - DAY, start - 1).isEmpty());
    }

    @Test
    public void remindersRepeatFromTheirStartUntilTheirEnd() {
        long start = MedDateUtil.dayStart(System.currentTimeMillis()) + 8 * 3_600_000L;
        MedReminder weekly = new MedReminder();
        weekly.repeatMode = "weekly";
        weekly.reminderTime = start;
        weekly.endTime = start + 10 * DAY;
        assertTrue(weekly.isActiveOnDay(start - 8 * 3_600_000L));
        assertFalse(weekly.isActiveOnDay(start + DAY));
        assertTrue(weekly.isActiveOnDay(start + 7 * DAY));
        assertFalse(weekly.isActiveOnDay(start + 14 * DAY));
        assertFalse(weekly.isActiveOnDay(start - 7 * DAY));
        MedReminder once = new MedReminder();
        once.repeatMode = "none";
        once.reminderTime = start;
        assertTrue(once.isActiveOnDay(start));
        assertFalse(once.isActiveOnDay(start + DAY));
    }

    @Test
    public void upgradeFromVersion1TiesTakeRecordsToTheirMedicineAndDropsTheOrphans() throws Exception {
        MedDatabase db = MedDatabase.getInstance(RuntimeEnvironment.getApplication());
        int kept = (int) db.medicineDao().insert(medicine(db.categoryDao().getAll().get(0).id, "布洛芬", 10, ""));
        androidx.sqlite.db.SupportSQLiteDatabase v1 = db.getOpenHelper().getWritableDatabase();
        v1.execSQL("DROP TABLE med_take_record");
        v1.execSQL("CREATE TABLE `med_take_record` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `medicineId` INTEGER NOT NULL, "
                + "`medicineName` TEXT, `dose` REAL NOT NULL, `unit` TEXT, `note` TEXT, `takeTime` INTEGER NOT NULL)");
        v1.execSQL("INSERT INTO med_take_record (medicineId, dose, takeTime) VALUES (?, 1, 0), (?, 1, 0)", new Object[]{kept, kept + 1});
        v1.setVersion(1);
        DbReset.all();

        db = MedDatabase.getInstance(RuntimeEnvironment.getApplication());
        assertEquals(Collections.singletonList(kept), db.takeRecordDao().getTakenMedicineIds(0, 0));
        db.medicineDao().delete(db.medicineDao().getById(kept));
        assertTrue(db.takeRecordDao().getAll().isEmpty());
    }
}
