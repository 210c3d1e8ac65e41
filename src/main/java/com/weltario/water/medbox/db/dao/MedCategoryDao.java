/*
 * Room access to med_category: all rows in id order, one row by id, or inserting one.
 */
package com.weltario.water.medbox.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.weltario.water.medbox.db.entity.MedCategory;

import java.util.List;

@Dao
public interface MedCategoryDao {
    @Query("SELECT * FROM med_category ORDER BY id ASC")
    List<MedCategory> getAll();

    @Query("SELECT * FROM med_category WHERE id = :id")
    MedCategory getById(int id);

    /**
     * Returns the new row's id.
     */
    @Insert
    long insert(MedCategory category);
}
