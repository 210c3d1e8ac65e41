/*
 * Room entity for med_reminder rows. isActiveOnDay decides whether a reminder applies to a given
 * day from its first day, its optional end and its repeat mode. It uses MedDateUtil.dayStart and
 * the default Calendar to do so.
 */
package com.weltario.water.medbox.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.weltario.water.medbox.utils.MedDateUtil;

import java.util.Calendar;

/**
 * type is "take", "refill" or "expiry"; repeatMode is "none", "daily", "weekly", "monthly" or
 * "yearly". endTime 0 means no end.
 */
@Entity(tableName = "med_reminder")
public class MedReminder {
    @PrimaryKey(autoGenerate = true)
    public int id;

    public int medicineId;
    public String medicineName;
    public String title;
    public String type;
    public String repeatMode;
    public long reminderTime;
    public long endTime;
    public boolean isEnabled;
    public long calendarEventId;
    public long createTime;

    /** Whether the reminder falls on the day holding dayMillis. */
    public boolean isActiveOnDay(long dayMillis) {
        // Both sides are cut to their day start, so only the date counts: a 20:00 reminder is
        // active on its own day even when asked with 08:00 of that day.
        long day = MedDateUtil.dayStart(dayMillis);
        long first = MedDateUtil.dayStart(reminderTime);
        // endTime is compared raw against the day start, so a reminder ending at noon still counts
        // for that whole day.
        if (day < first || (endTime > 0 && day > endTime)) {
            return false;
        }
        Calendar d = Calendar.getInstance();
        d.setTimeInMillis(day);
        Calendar f = Calendar.getInstance();
        f.setTimeInMillis(first);
        if ("daily".equals(repeatMode)) {
            return true;
        } else if ("weekly".equals(repeatMode)) {
            return d.get(Calendar.DAY_OF_WEEK) == f.get(Calendar.DAY_OF_WEEK);
        } else if ("monthly".equals(repeatMode)) {
            return d.get(Calendar.DAY_OF_MONTH) == f.get(Calendar.DAY_OF_MONTH);
        } else if ("yearly".equals(repeatMode)) {
            return d.get(Calendar.MONTH) == f.get(Calendar.MONTH)
                    && d.get(Calendar.DAY_OF_MONTH) == f.get(Calendar.DAY_OF_MONTH);
        }
        // "none", null or any unknown mode matches only the first day.
        return day == first;
    }
}
