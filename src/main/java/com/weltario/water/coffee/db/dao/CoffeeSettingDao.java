/*
 * Defines the settings operations: insert replaces a row with the same key, update changes an
 * existing row, and get reads only the row with id 1, returning null if that row is absent.
 */
package com.weltario.water.coffee.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.weltario.water.coffee.db.entity.CoffeeSetting;

@Dao
public interface CoffeeSettingDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(CoffeeSetting setting);

    @Update
    void update(CoffeeSetting setting);

    @Query("SELECT * FROM coffee_setting WHERE id = 1 LIMIT 1")
    CoffeeSetting get();

    @Query("DELETE FROM coffee_setting")
    void deleteAll();
}
