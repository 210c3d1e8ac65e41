/*
 * Stores the caffeine settings as one row. defaults builds it with id 1, a 400 mg daily limit, a
 * 100 mg limit at a 22:00 bedtime and a 3 hour half-life. With that half-life, buildBars halves
 * 200 mg to 100 mg at 3h.
 */
package com.weltario.water.coffee.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The single settings row, always id 1.
 */
@Entity(tableName = "coffee_setting")
public class CoffeeSetting {
    @PrimaryKey
    public int id;

    public int dailyLimit; // mg
    public String sleepTime; // "HH:mm"
    public int sleepLimit; // mg
    public double halfLifeHours;
    public long updateTime;

    public static CoffeeSetting defaults() {
        CoffeeSetting s = new CoffeeSetting();
        s.id = 1;
        s.dailyLimit = 400;
        s.sleepTime = "22:00";
        s.sleepLimit = 100;
        s.halfLifeHours = 3;
        s.updateTime = System.currentTimeMillis();
        return s;
    }
}
