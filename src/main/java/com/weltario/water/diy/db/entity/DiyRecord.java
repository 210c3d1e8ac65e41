/*
 * Room entity for the diy_record table: one logged amount for a category. categoryId links it to a
 * DiyCategory id by value only, because no foreign key is declared here.
 */
package com.weltario.water.diy.db.entity;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "diy_record")
public class DiyRecord {
    @PrimaryKey(autoGenerate = true)
    public int id;

    public int categoryId; // 关联的分类ID
    public double capacity; // 记录的容量，如 200ml, 1片, 1次, 0.5kg
    public long recordTime; // 记录发生的时间戳
    public long createTime; // 记录创建时间

    @Ignore
    public DiyRecord(int categoryId, double capacity, long recordTime) {
        this.categoryId = categoryId;
        this.capacity = capacity;
        this.recordTime = recordTime;
        // recordTime comes from the caller and can differ from createTime, which is taken from the
        // clock when the object is built.
        this.createTime = System.currentTimeMillis();
    }

    public DiyRecord() {
    }
}
