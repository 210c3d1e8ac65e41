/*
 * Room access to med_take_record: it inserts a dose and reads records overall, per medicine, or
 * within a time range given in milliseconds.
 */
package com.weltario.water.medbox.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.weltario.water.medbox.db.entity.MedTakeRecord;

import java.util.List;

/**
 * Record lists come back newest first. Day ranges include both ends.
 */
@Dao
public interface MedTakeRecordDao {
    @Insert
    long insert(MedTakeRecord record);

    @Query("SELECT * FROM med_take_record ORDER BY takeTime DESC")
    List<MedTakeRecord> getAll();

    @Query("SELECT * FROM med_take_record WHERE medicineId = :medicineId ORDER BY takeTime DESC")
    List<MedTakeRecord> getByMedicine(int medicineId);

    @Query("SELECT * FROM med_take_record WHERE takeTime >= :start AND takeTime <= :end ORDER BY takeTime DESC")
    List<MedTakeRecord> getByDay(long start, long end);

    /**
     * DISTINCT lists each medicine once, even when it was taken three times in the range.
     */
    @Query("SELECT DISTINCT medicineId FROM med_take_record WHERE takeTime >= :start AND takeTime <= :end")
    List<Integer> getTakenMedicineIds(long start, long end);
}
