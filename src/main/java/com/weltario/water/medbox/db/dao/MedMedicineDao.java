package com.weltario.water.medbox.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.weltario.water.medbox.db.entity.MedMedicine;

import java.util.List;

@Dao
public interface MedMedicineDao {
    @Query("SELECT * FROM med_medicine ORDER BY id ASC")
    List<MedMedicine> getAll();

    /** Null when no row matches. */
    @Query("SELECT * FROM med_medicine WHERE id = :id")
    MedMedicine getById(int id);

    /** Returns the new row id. */
    @Insert
    long insert(MedMedicine medicine);

    @Update
    void update(MedMedicine medicine);

    @Delete
    void delete(MedMedicine medicine);

    /** The same rule as MedMedicine.isLowStock. */
    @Query("SELECT * FROM med_medicine WHERE remainCapacity <= lowThreshold ORDER BY id ASC")
    List<MedMedicine> getLowStock();

    /** Expiry dates from start to end inclusive, both "yyyy-MM-dd"; soonest first. */
    @Query("SELECT * FROM med_medicine WHERE expiryDate != '' AND expiryDate >= :start AND expiryDate <= :end ORDER BY expiryDate ASC")
    List<MedMedicine> getExpiringBetween(String start, String end);

    /** categoryId -1 means every category; an empty keyword matches every name. */
    @Query("SELECT * FROM med_medicine WHERE (:categoryId = -1 OR categoryId = :categoryId) AND name LIKE '%' || :keyword || '%' ORDER BY id ASC")
    List<MedMedicine> search(int categoryId, String keyword);
}
