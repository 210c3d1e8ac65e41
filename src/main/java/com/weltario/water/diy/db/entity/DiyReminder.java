/*
 * Room entity for the diy_reminder table, holding a titled reminder for a category with its first
 * trigger time, repeat mode and end time. repeatMode is a plain string meant to hold one of the
 * REPEAT_ constants, and nothing in this class checks that it does.
 */
package com.weltario.water.diy.db.entity;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "diy_reminder")
public class DiyReminder {
    // 重复模式
    public static final String REPEAT_NONE = "none";
    public static final String REPEAT_DAILY = "daily";
    public static final String REPEAT_WEEKLY = "weekly";
    public static final String REPEAT_MONTHLY = "monthly";
    public static final String REPEAT_YEARLY = "yearly";

    @PrimaryKey(autoGenerate = true)
    public int id;

    public int categoryId; // 关联的分类ID
    public String title; // 提醒标题
    public long reminderTime; // 提醒时间戳
    public String repeatMode; // 重复模式: none, daily, weekly, monthly, yearly
    public long endTime; // 结束时间戳
    public boolean isEnabled; // 是否启用
    public long createTime; // 创建时间

    @Ignore
    public DiyReminder(int categoryId, String title, long reminderTime, String repeatMode, long endTime) {
        this.categoryId = categoryId;
        this.title = title;
        this.reminderTime = reminderTime;
        this.repeatMode = repeatMode;
        this.endTime = endTime;
        // Reminders built with this constructor start enabled. The no-argument constructor used by
        // Room leaves isEnabled false until the stored value is copied in.
        this.isEnabled = true;
        this.createTime = System.currentTimeMillis();
    }

    public DiyReminder() {
    }
}
