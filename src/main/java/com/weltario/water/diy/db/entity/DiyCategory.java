/*
 * Room entity for the diy_category table, holding one trackable category with its display unit,
 * default flag and daily target. Callers build new rows with the two ignored constructors, which
 * stamp createTime; Room uses the no-argument constructor and fills the public fields itself.
 */
package com.weltario.water.diy.db.entity;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "diy_category")
public class DiyCategory {
    /**
     * Stays 0 until the row is inserted, at which point Room assigns the next generated key.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;

    public String name;
    public String description;
    public String unit; // 单位，如 "ml", "片", "次", "kg"
    public boolean isDefault; // 是否为默认分类（喝奶、吃药、投喂等）
    public double dailyGoal; // 每日目标，如 2000ml, 3片
    public long createTime;

    @Ignore
    public DiyCategory(String name, String description, String unit, boolean isDefault) {
        // The four-argument form fixes the daily goal at 1.0.
        this(name, description, unit, isDefault, 1.0);
    }

    @Ignore
    public DiyCategory(String name, String description, String unit, boolean isDefault, double dailyGoal) {
        this.name = name;
        this.description = description;
        this.unit = unit;
        this.isDefault = isDefault;
        this.dailyGoal = dailyGoal;
        this.createTime = System.currentTimeMillis();
    }

    public DiyCategory() {
    }
}
