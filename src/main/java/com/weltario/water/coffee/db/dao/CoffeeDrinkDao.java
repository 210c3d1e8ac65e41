/*
 * Declares the operations on the coffee_drink table: single-row insert, update and delete, a read
 * of all rows by ascending id, a lookup by id, and a full clear.
 */
package com.weltario.water.coffee.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.weltario.water.coffee.db.entity.CoffeeDrink;

import java.util.List;

@Dao
public interface CoffeeDrinkDao {
    @Insert
    long insert(CoffeeDrink drink);

    @Update
    void update(CoffeeDrink drink);

    @Delete
    void delete(CoffeeDrink drink);

    @Query("SELECT * FROM coffee_drink ORDER BY id ASC")
    List<CoffeeDrink> getAll();

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM coffee_drink WHERE id = :id")
    CoffeeDrink getById(int id);

    @Query("DELETE FROM coffee_drink")
    void deleteAll();
}
