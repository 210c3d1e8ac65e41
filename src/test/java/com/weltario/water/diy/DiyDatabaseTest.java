/*
 * Exercises the DIY record queries on two categories. Listing by category must come newest first.
 * The time-range sum, count and paged queries must include only the given category and only
 * timestamps from start to end.
 */
package com.weltario.water.diy;

import static org.junit.Assert.assertEquals;

import com.weltario.water.diy.db.DiyDatabase;
import com.weltario.water.diy.db.dao.DiyRecordDao;
import com.weltario.water.diy.db.entity.DiyCategory;
import com.weltario.water.diy.db.entity.DiyRecord;
import com.weltario.water.DbReset;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DiyDatabaseTest {
    private static final long HOUR = 3_600_000L;

    @After
    public void tearDown() throws Exception {
        DbReset.all();
    }

    @Test
    public void recordsComeNewestFirstAndRangesSumOnlyTheirCategory() {
        DiyDatabase db = DiyDatabase.getInstance(RuntimeEnvironment.getApplication());
        int milk = (int) db.categoryDao().insert(new DiyCategory("喝奶", "", "ml", true, 500));
        int feed = (int) db.categoryDao().insert(new DiyCategory("投喂", "", "次", true));
        // The day starts at a fixed instant, and records are placed a whole number of hours around
        // it.
        long day = 1_800_000_000_000L;
        DiyRecordDao dao = db.recordDao();
        dao.insert(new DiyRecord(milk, 150, day + HOUR));
        dao.insert(new DiyRecord(milk, 200, day + 3 * HOUR));
        // This record at day - HOUR falls before the window, so it is listed but never summed or
        // counted.
        dao.insert(new DiyRecord(milk, 120, day - HOUR));
        // This record lies inside the window but belongs to another category, so milk's sum must
        // ignore it.
        dao.insert(new DiyRecord(feed, 1, day + 2 * HOUR));

        List<DiyRecord> all = dao.getRecordsByCategory(milk);
        assertEquals(3, all.size());
        assertEquals(200, all.get(0).capacity, 0);
        assertEquals(120, all.get(2).capacity, 0);

        // end is the last millisecond of the 24-hour window. The window holds 150 + 200 = 350 for
        // milk, while the 120 before it is left out.
        long end = day + 24 * HOUR - 1;
        assertEquals(350f, dao.getSumCapacityByTimeRange(milk, day, end), 0);
        // A window starting at end + 1 holds no records, so the sum is 0 rather than null.
        assertEquals(0f, dao.getSumCapacityByTimeRange(milk, end + 1, end + HOUR), 0);
        assertEquals(2, dao.getRecordCountByTimeRange(milk, day, end));
        // With both paging arguments set to 1, the newest row (200) is skipped and the single row
        // returned is 150.
        List<DiyRecord> page = dao.getRecordsByCategoryAndTimeRangePaged(milk, day, end, 1, 1);
        assertEquals(1, page.size());
        assertEquals(150, page.get(0).capacity, 0);
    }
}
