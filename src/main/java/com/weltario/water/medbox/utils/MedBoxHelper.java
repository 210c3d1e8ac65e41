/*
 * Wraps MedDatabase access for the medicine box. It finds medicines whose expiry tag falls between
 * today and a number of days ahead, and medicines with an enabled "take" reminder active on a
 * given day. It also handles the take action: the dose is checked against the remaining amount,
 * the lowered amount is saved, a take record is inserted and every MedWidget is refreshed. Each
 * call gets the database through MedDatabase.getInstance and keeps no state of its own.
 */
package com.weltario.water.medbox.utils;

import android.content.Context;

import com.weltario.water.medbox.db.MedDatabase;
import com.weltario.water.medbox.db.entity.MedMedicine;
import com.weltario.water.medbox.db.entity.MedReminder;
import com.weltario.water.medbox.db.entity.MedTakeRecord;
import com.weltario.water.widget.MedWidget;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 药箱领域静态工具：今日需吃药清单、吃药口服确认（扣减剂量 + 记录）。
 */
public final class MedBoxHelper {

    /**
     * No instances; every member is static.
     */
    private MedBoxHelper() {
    }

    /** 获取有效期不足 [daysThreshold] 天的药品列表。 */
    public static List<MedMedicine> getExpiringSoon(Context ctx, int daysThreshold) {
        String today = MedDateUtil.todayTag();
        // Both bounds are "yyyy-MM-dd" tags, e.g. a threshold of 7 asks for today up to seven days
        // later; if the tag cannot be parsed plusDaysTag returns it unchanged and the window
        // shrinks to today alone.
        String limit = MedDateUtil.plusDaysTag(today, daysThreshold);
        return MedDatabase.getInstance(ctx).medicineDao().getExpiringBetween(today, limit);
    }

    /**
     * 查询 [dayMillis] 当天需要吃药的药品列表（去重）。
     */
    public static List<MedMedicine> getMedicinesNeedTakeOnDay(Context ctx, long dayMillis) {
        MedDatabase db = MedDatabase.getInstance(ctx);
        // Only enabled reminders of type "take" are read; a null list gives an empty result rather
        // than null.
        List<MedReminder> reminders = db.reminderDao().getEnabledByType("take");
        Set<Integer> seen = new HashSet<>();
        List<MedMedicine> result = new ArrayList<>();
        if (reminders == null) {
            return result;
        }
        for (MedReminder r : reminders) {
            if (!r.isActiveOnDay(dayMillis)) {
                continue;
            }
            // Reminders without a positive medicineId are skipped, and two reminders for medicine
            // 5 (say morning and evening) yield one entry; the result keeps reminder order.
            if (r.medicineId <= 0 || seen.contains(r.medicineId)) {
                continue;
            }
            MedMedicine m = db.medicineDao().getById(r.medicineId);
            // A missing medicine is not marked as seen, so a later reminder with the same id looks
            // it up again.
            if (m != null) {
                seen.add(m.id);
                result.add(m);
            }
        }
        return result;
    }

    /**
     * 口服确认：扣减药品余量并写吃药记录。
     *
     * @return true 表示成功；false 表示剂量无效、余量不足或药品不存在
     */
    public static boolean takeMedicine(Context ctx, int medicineId, double amount, String note) {
        MedDatabase db = MedDatabase.getInstance(ctx);
        MedMedicine m = db.medicineDao().getById(medicineId);
        if (m == null) {
            return false;
        }
        // The dose must be positive and at most the stock: with 10 left, 10 is accepted and leaves
        // 0, while 10.5, 0 and -1 return false with nothing written.
        if (amount <= 0 || amount > m.remainCapacity) {
            return false;
        }
        // The stock update is saved before the record is inserted, stamped with the current time.
        m.remainCapacity -= amount;
        m.updateTime = System.currentTimeMillis();
        db.medicineDao().update(m);

        MedTakeRecord record = new MedTakeRecord(m.id, m.name, amount, m.unit);
        // A null note is stored as an empty string.
        record.note = note == null ? "" : note;
        db.takeRecordDao().insert(record);

        // Widgets are redrawn only after both writes, so they read the new stock.
        MedWidget.refreshAll(ctx);
        return true;
    }
}
