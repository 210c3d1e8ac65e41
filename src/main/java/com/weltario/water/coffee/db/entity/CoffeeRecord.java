package com.weltario.water.coffee.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One cup drunk. Name, size, caffeine and water are copied from the drink when logged; dateTag is
 * "yyyy-MM-dd".
 */
@Entity(tableName = "coffee_record")
public class CoffeeRecord {
    @PrimaryKey(autoGenerate = true)
    public int id;

    public int drinkId;
    public String drinkName;
    public String brand;
    public String sizeKey;
    public String sizeLabel;
    public double caffeine;
    public double water;
    public long drinkTime;
    public String dateTag;
    public long createTime;
}
