package com.weltario.water.coffee.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.weltario.water.coffee.utils.CoffeeCupSize;

/**
 * A drink with its caffeine (mg) and water (mL) per cup size. An id of 0 lets Room assign the key.
 */
@Entity(tableName = "coffee_drink")
public class CoffeeDrink {
    @PrimaryKey(autoGenerate = true)
    public int id;

    public String name;
    public String brand;
    public boolean isDefault;
    public double caffeineSmall;
    public double caffeineMedium;
    public double caffeineLarge;
    public double caffeineXLarge;
    // Cup volumes default to the ones the backup import fills in.
    public double waterSmall = 237;
    public double waterMedium = 355;
    public double waterLarge = 473;
    public double waterXLarge = 591;
    public long createTime;

    /** Caffeine for a {@link CoffeeCupSize} key; an unknown key counts as medium. */
    public double caffeineOf(String key) {
        if (CoffeeCupSize.SMALL.equals(key)) return caffeineSmall;
        if (CoffeeCupSize.LARGE.equals(key)) return caffeineLarge;
        if (CoffeeCupSize.XLARGE.equals(key)) return caffeineXLarge;
        return caffeineMedium;
    }

    /** Water for a {@link CoffeeCupSize} key; an unknown key counts as medium. */
    public double waterOf(String key) {
        if (CoffeeCupSize.SMALL.equals(key)) return waterSmall;
        if (CoffeeCupSize.LARGE.equals(key)) return waterLarge;
        if (CoffeeCupSize.XLARGE.equals(key)) return waterXLarge;
        return waterMedium;
    }
}
