/*
 * Room access to the med_reminder table: single-row insert, update and delete, lookup by id, and
 * lists ordered by reminderTime, earliest first.
 */
package com.weltario.water.medbox.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.weltario.water.medbox.db.entity.MedReminder;

import java.util.List;

@Dao
public interface MedReminderDao {
    @Query("SELECT * FROM med_reminder ORDER BY reminderTime ASC")
    List<MedReminder> getAll();

    /** Null when no row matches. */
    @Query("SELECT * FROM med_reminder WHERE id = :id")
    MedReminder getById(int id);

    @Query("SELECT * FROM med_reminder WHERE medicineId = :medicineId ORDER BY reminderTime ASC")
    List<MedReminder> getByMedicine(int medicineId);

    /**
     * Filters by the type string as stored, such as "take" or "refill", and skips disabled
     * reminders. A type with no match gives an empty list.
     */
    @Query("SELECT * FROM med_reminder WHERE isEnabled = 1 AND type = :type ORDER BY reminderTime ASC")
    List<MedReminder> getEnabledByType(String type);

    /** Returns the new row id. */
    @Insert
    long insert(MedReminder reminder);

    @Update
    void update(MedReminder reminder);

    @Delete
    void delete(MedReminder reminder);
}
