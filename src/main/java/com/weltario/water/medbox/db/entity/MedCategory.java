/*
 * A medicine category row; an id of 0 lets Room assign the key.
 */
package com.weltario.water.medbox.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "med_category")
public class MedCategory {
    @PrimaryKey(autoGenerate = true)
    public int id;

    public String name;
    public long createTime;
}
