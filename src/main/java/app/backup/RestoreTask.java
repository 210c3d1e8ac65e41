/*
 * Replaces all app data with the backup's lists and is meant to run inside the database
 * transaction BackupImporter opens. When calendar access is allowed, it first removes calendar
 * events titled like the reminders currently enabled. It then empties records, reminders and
 * categories and reinserts the categories under new ids, filling categoryIdMap with old-to-new
 * pairs. That map relinks records and reminders to their new categories. Enabled reminders are
 * copied into scheduled so the caller can add them to the calendar after the transaction.
 */
package app.backup;

import android.content.Context;

import com.weltario.water.diy.db.DiyDatabase;
import com.weltario.water.diy.db.entity.DiyCategory;
import com.weltario.water.diy.db.entity.DiyRecord;
import com.weltario.water.diy.db.entity.DiyReminder;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class RestoreTask implements Runnable {
    public final boolean rescheduleReminders;
    public final DiyDatabase database;
    public final Context context;
    public final List categories;
    /**
     * BackupImporter passes an empty map. run adds one entry per backup category, keyed by the old
     * id and holding the new id.
     */
    public final Map categoryIdMap;
    public final List records;
    public final List reminders;
    /**
     * Output list that receives copies of enabled reminders carrying their new ids. The caller
     * reads it after run returns.
     */
    public final List scheduled;

    public RestoreTask(final boolean rescheduleReminders, final DiyDatabase database, final Context context, final List categories, final Map categoryIdMap, final List records, final List reminders, final List scheduled) {
        this.rescheduleReminders = rescheduleReminders;
        this.database = database;
        this.context = context;
        this.categories = categories;
        this.categoryIdMap = categoryIdMap;
        this.records = records;
        this.reminders = reminders;
        this.scheduled = scheduled;
    }

    @Override
    public final void run() {
        final boolean rescheduleReminders = this.rescheduleReminders;
        final DiyDatabase database = this.database;
        final Context context = this.context;
        final List categories = this.categories;
        final Map categoryIdMap = this.categoryIdMap;
        final List records = this.records;
        final List reminders = this.reminders;
        final List scheduled = this.scheduled;
        // The cleanup reads reminders still in the database, so it has to happen before the
        // deletes below remove their titles.
        if (rescheduleReminders) {
            Iterator iterator = database.reminderDao().getEnabledReminders().iterator();
            while (iterator.hasNext()) {
                final DiyReminder enabledReminder = (DiyReminder) iterator.next();
                try {
                    CalendarReminders.removeReminders(context, enabledReminder.title);
                }
                catch (SecurityException ex) {
                    ex.printStackTrace();
                }
            }
        }
        // Rows that refer to categories are deleted before the categories themselves.
        database.recordDao().deleteAll();
        database.reminderDao().deleteAllReminders();
        database.categoryDao().deleteAll();
        for (final DiyCategory diyCategory : (List<DiyCategory>) categories) {
            final int id = diyCategory.id;
            // The old id is saved before being cleared to 0, and insert's returned id becomes its
            // mapped value; e.g. backup category 7 inserted as row 2 gives the entry 7 -> 2.
            diyCategory.id = 0;
            // A daily goal of zero or below is restored as 1.0.
            if (diyCategory.dailyGoal <= 0.0) {
                diyCategory.dailyGoal = 1.0;
            }
            final long insert = database.categoryDao().insert(diyCategory);
            final Map categoryIdMap2 = categoryIdMap;
            // If two backup categories share an old id, the later one overwrites the mapping.
            categoryIdMap2.put(id, (int)insert);
        }
        for (DiyRecord diyRecord : (List<DiyRecord>) records) {
            final Map categoryIdMap3 = categoryIdMap;
            // Records whose category id has no mapping are skipped silently, so fewer rows than
            // the file lists may be inserted.
            final Integer value = (Integer) categoryIdMap3.get(diyRecord.categoryId);
            if (value == null) {
                continue;
            }
            diyRecord.categoryId = ((Integer)value).intValue();
            diyRecord.id = 0;
            database.recordDao().insert(diyRecord);
        }
        Object value2;
        for (final DiyReminder reminder : (List<DiyReminder>) reminders) {
            value2 = categoryIdMap.get(reminder.categoryId);
            if (value2 == null) {
                continue;
            }
            reminder.categoryId = ((Integer)value2).intValue();
            reminder.id = 0;
            final long insert2 = database.reminderDao().insert(reminder);
            // Every mapped reminder is stored, but only enabled ones are queued, and only when
            // calendar access was granted.
            if (!reminder.isEnabled || !rescheduleReminders) {
                continue;
            }
            // A separate copy carries the new row id into scheduled. isEnabled is set true because
            // only enabled reminders reach this point.
            final DiyReminder diyReminder = new DiyReminder();
            diyReminder.id = (int)insert2;
            diyReminder.categoryId = reminder.categoryId;
            diyReminder.title = reminder.title;
            diyReminder.reminderTime = reminder.reminderTime;
            diyReminder.repeatMode = reminder.repeatMode;
            diyReminder.endTime = reminder.endTime;
            diyReminder.isEnabled = true;
            diyReminder.createTime = reminder.createTime;
            scheduled.add(diyReminder);
        }
    }
}
