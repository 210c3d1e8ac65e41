/*
 * Room access to the diy_reminder table: single-row insert, update and delete, lists for one
 * category or across all categories, and a wipe of every reminder.
 */
package com.weltario.water.diy.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.weltario.water.diy.db.entity.DiyReminder;

import java.util.List;

@Dao
public interface DiyReminderDao {
    /** Returns the new row id. */
    @Insert
    long insert(DiyReminder reminder);

    @Update
    void update(DiyReminder reminder);

    @Delete
    void delete(DiyReminder reminder);

    @Query("SELECT * FROM diy_reminder WHERE categoryId = :categoryId ORDER BY reminderTime ASC")
    List<DiyReminder> getRemindersByCategory(int categoryId);

    /**
     * Returns reminders of every category whose isEnabled column is 1, earliest reminderTime
     * first.
     */
    @Query("SELECT * FROM diy_reminder WHERE isEnabled = 1 ORDER BY reminderTime ASC")
    List<DiyReminder> getEnabledReminders();

    @Query("SELECT * FROM diy_reminder ORDER BY id ASC")
    List<DiyReminder> getAllReminders();

    @Query("DELETE FROM diy_reminder")
    void deleteAllReminders();
}
