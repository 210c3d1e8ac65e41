/*
 * Room access to the diy_category table: single-row insert, update and delete by entity, reads of
 * all rows or of one row by id, and a wipe of the whole table.
 */
package com.weltario.water.diy.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.weltario.water.diy.db.entity.DiyCategory;

import java.util.List;

@Dao
public interface DiyCategoryDao {
    /** Returns the new row id. */
    @Insert
    long insert(DiyCategory category);

    @Update
    void update(DiyCategory category);

    @Delete
    void delete(DiyCategory category);

    @Query("SELECT * FROM diy_category ORDER BY id ASC")
    List<DiyCategory> getAllCategories();

    /** Null when no row matches. */
    @Query("SELECT * FROM diy_category WHERE id = :id")
    DiyCategory getCategoryById(int id);

    /**
     * Removes every row in one statement, with no entities passed in.
     */
    @Query("DELETE FROM diy_category")
    void deleteAll();
}
