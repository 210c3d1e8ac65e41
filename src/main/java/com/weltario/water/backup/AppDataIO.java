/*
 * Writes the DIY, medicine-box and coffee tables into one JSON backup and restores them from such
 * a backup, to or from an app-side file or a content Uri. Export builds a nested map (version 4,
 * export time, app name, then the diy, medbox, diary and coffee sections) and Gson turns it into
 * text. Import parses the text into a generic map and checks the version. Each section is then
 * turned into typed entity lists, its tables are wiped, and rows are reinserted with id 0 so the
 * database assigns fresh ids. Old-to-new id maps rewrite the foreign keys of child rows, and
 * failures come back as null, false or a failed result instead of being thrown.
 */
package com.weltario.water.backup;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.weltario.water.coffee.db.CoffeeDatabase;
import com.weltario.water.coffee.db.entity.CoffeeDrink;
import com.weltario.water.coffee.db.entity.CoffeeRecord;
import com.weltario.water.coffee.db.entity.CoffeeSetting;
import com.weltario.water.coffee.utils.CoffeeSeed;
import com.weltario.water.diy.db.DiyDatabase;
import com.weltario.water.diy.db.entity.DiyCategory;
import com.weltario.water.diy.db.entity.DiyRecord;
import com.weltario.water.diy.db.entity.DiyReminder;
import com.weltario.water.medbox.db.MedDatabase;
import com.weltario.water.medbox.db.entity.MedCategory;
import com.weltario.water.medbox.db.entity.MedMedicine;
import com.weltario.water.medbox.db.entity.MedReminder;
import com.weltario.water.medbox.db.entity.MedTakeRecord;
import com.weltario.water.medbox.utils.MedDateUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 全应用 JSON 导入导出（DIY、药箱、咖啡）。
 * 日记为云端数据：导出 memos: []，导入时不写入。
 */
public final class AppDataIO {

    /**
     * Outcome of an import. The counts are the sizes of the parsed lists, not the rows actually
     * inserted, so orphan rows that restore skips are still counted.
     */
    public static class AppImportResult {
        public boolean success;
        public String errorMessage = "";
        public int diyCategoryCount;
        public int diyRecordCount;
        public int diyReminderCount;
        public int medCategoryCount;
        public int medMedicineCount;
        public int medTakeCount;
        public int medReminderCount;
        public int coffeeDrinkCount;
        public int coffeeRecordCount;

        /**
         * On failure only the message is shown. A legacy import sets success together with a note
         * in errorMessage, so its summary shows counts, with medicine and coffee still at zero.
         */
        public String getSummary() {
            if (!success) return errorMessage;
            StringBuilder sb = new StringBuilder();
            sb.append("DIY：分类").append(diyCategoryCount)
                    .append("/记录").append(diyRecordCount)
                    .append("/提醒").append(diyReminderCount);
            sb.append("\n药箱：分类").append(medCategoryCount)
                    .append("/药品").append(medMedicineCount)
                    .append("/吃药").append(medTakeCount)
                    .append("/提醒").append(medReminderCount);
            sb.append("\n咖啡：饮品").append(coffeeDrinkCount).append("/记录").append(coffeeRecordCount);
            sb.append("\n日记：云端数据，本地备份不覆盖");
            return sb.toString();
        }
    }

    private AppDataIO() {}

    /**
     * Returns the whole backup as a JSON string, or null if any DAO call or serialization throws.
     * Callers must check for null before writing.
     */
    public static String buildExportJson(Context context) {
        try {
            DiyDatabase diyDb = DiyDatabase.getInstance(context);
            MedDatabase medDb = MedDatabase.getInstance(context);
            CoffeeDatabase coffeeDb = CoffeeDatabase.getInstance(context);

            Map<String, Object> root = new HashMap<>();
            // Import treats a version below 3, or a missing diy key, as the legacy root-level
            // layout. A file written here with version 4 and a diy section therefore takes the
            // sectioned path.
            root.put("version", 4);
            root.put("exportTime", System.currentTimeMillis());
            root.put("appName", "每日喝水提醒");

            Map<String, Object> diy = new HashMap<>();
            diy.put("categories", diyDb.categoryDao().getAllCategories());
            diy.put("records", diyDb.recordDao().getAllRecords());
            diy.put("reminders", diyDb.reminderDao().getAllReminders());
            root.put("diy", diy);

            Map<String, Object> med = new HashMap<>();
            med.put("categories", medDb.categoryDao().getAll());
            med.put("medicines", medDb.medicineDao().getAll());
            med.put("takeRecords", medDb.takeRecordDao().getAll());
            med.put("reminders", medDb.reminderDao().getAll());
            root.put("medbox", med);

            // The diary section is always an empty memos list, and importFromJson never reads it.
            Map<String, Object> diary = new HashMap<>();
            diary.put("memos", new ArrayList<>());
            root.put("diary", diary);

            Map<String, Object> coffee = new HashMap<>();
            coffee.put("drinks", coffeeDb.drinkDao().getAll());
            coffee.put("records", coffeeDb.recordDao().getAll());
            // Coffee settings are stored as a single object rather than a list, and restoreCoffee
            // parses them as one CoffeeSetting.
            coffee.put("setting", coffeeDb.getOrCreateSetting());
            root.put("coffee", coffee);

            // The maps are HashMaps, so key order in the output is not fixed. Entity fields are
            // serialized by Gson reflection.
            return new Gson().toJson(root);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns the absolute path of the written file, or null when building the JSON, creating the
     * directory or writing fails.
     */
    public static String exportToFile(Context context) {
        try {
            String json = buildExportJson(context);
            if (json == null) return null;
            File file = getExportFile(context);
            if (file == null) return null;
            // The explicit UTF-8 matches the decoding in readUri. try-with-resources closes the
            // stream even when the write throws, and the exception then reaches the outer catch.
            try (OutputStreamWriter writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
                writer.write(json);
                writer.flush();
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns true only after the whole JSON has been written and the stream closed.
     */
    public static boolean exportToUri(Context context, Uri uri) {
        try {
            String json = buildExportJson(context);
            if (json == null || uri == null) return false;
            OutputStream os;
            // On Android O and later, mode "wt" asks for write-with-truncate, so a shorter backup
            // does not leave the tail of an older document behind. If that open gives null, the
            // default mode is tried.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                os = context.getContentResolver().openOutputStream(uri, "wt");
                if (os == null) os = context.getContentResolver().openOutputStream(uri);
            } else {
                os = context.getContentResolver().openOutputStream(uri);
            }
            if (os == null) return false;
            try (OutputStreamWriter writer = new OutputStreamWriter(os, StandardCharsets.UTF_8)) {
                writer.write(json);
                writer.flush();
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * On Q and later the folder sits in the app-specific Documents directory, falling back to the
     * internal files dir when external storage is unavailable. Below Q it sits at the external
     * storage root. Returns null if the folder cannot be created.
     */
    private static File getExportFile(Context context) {
        File dir;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            File docDir = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
            if (docDir == null) docDir = new File(context.getFilesDir(), "Documents");
            dir = new File(docDir, "watertips_backup");
        } else {
            dir = new File(Environment.getExternalStorageDirectory(), "watertips_backup");
        }
        // exists() is checked first because mkdirs() returns false for a directory that is already
        // there.
        if (!dir.exists() && !dir.mkdirs()) return null;
        return new File(dir, suggestExportFileName());
    }

    /**
     * Gson parses numbers inside an untyped map as Double, hence the Number cast and doubleValue.
     * For example, "version": 4 arrives as 4.0.
     */
    public static AppImportResult importFromJson(Context context, String json) {
        AppImportResult result = new AppImportResult();
        try {
            Gson gson = new Gson();
            Map<String, Object> root = gson.fromJson(json, new com.google.gson.reflect.TypeToken<Map<String, Object>>() {}.getType());
            if (root == null) {
                result.success = false;
                result.errorMessage = "文件格式不正确";
                return result;
            }
            // A version that is not a number throws ClassCastException, which the catch turns into
            // a failed result.
            Number ver = (Number) root.get("version");
            double version = ver != null ? ver.doubleValue() : 0;
            // A missing version becomes 0 and is rejected, as is any value below 1.
            if (version < 1) {
                result.success = false;
                result.errorMessage = "不支持的数据版本";
                return result;
            }

            // 旧版备份：DIY 数据位于根节点
            if (version < 3 || root.get("diy") == null) {
                restoreDiy(context, gson, root.get("categories"), root.get("records"), root.get("reminders"), result);
                result.success = true;
                result.errorMessage = "已导入旧版 DIY 数据（日记为云端，未写入本地备份）";
                return result;
            }

            // A diy value that is not a map throws ClassCastException here and fails the import. A
            // missing or non-map medbox or coffee section becomes an empty map, so its tables are
            // cleared and filled with defaults.
            Map<String, Object> diy = (Map<String, Object>) root.get("diy");
            Map<String, Object> med = root.get("medbox") instanceof Map
                    ? (Map<String, Object>) root.get("medbox") : new HashMap<>();
            Map<String, Object> coffee = root.get("coffee") instanceof Map
                    ? (Map<String, Object>) root.get("coffee") : new HashMap<>();
            restoreDiy(context, gson,
                    diy != null ? diy.get("categories") : null,
                    diy != null ? diy.get("records") : null,
                    diy != null ? diy.get("reminders") : null,
                    result);
            // The sections are restored in order DIY, medicine, coffee, each replacing its own
            // tables. An exception in a later section leaves the earlier ones already replaced
            // while the result reports failure.
            restoreMed(context, gson, med, result);
            restoreCoffee(context, gson, coffee, result);

            result.success = true;
            return result;
        } catch (Exception e) {
            result.success = false;
            // The exception message becomes user-facing text, with a generic fallback when it is
            // null.
            result.errorMessage = e.getMessage() != null ? e.getMessage() : "导入失败";
            return result;
        }
    }

    /**
     * A null or empty read is reported as unreadable before any parsing. Otherwise the result
     * comes straight from importFromJson.
     */
    public static AppImportResult importFromUri(Context context, Uri uri) {
        AppImportResult result = new AppImportResult();
        try {
            String json = readUri(context, uri);
            if (json == null || json.isEmpty()) {
                result.success = false;
                result.errorMessage = "无法读取文件";
                return result;
            }
            return importFromJson(context, json);
        } catch (Exception e) {
            result.success = false;
            result.errorMessage = e.getMessage() != null ? e.getMessage() : "导入失败";
            return result;
        }
    }

    /**
     * Reads the whole stream as UTF-8 into one string in 4096-char chunks. It returns null if the
     * resolver gives no stream, and IO errors propagate to importFromUri.
     */
    private static String readUri(Context context, Uri uri) throws Exception {
        InputStream is = context.getContentResolver().openInputStream(uri);
        if (is == null) return null;
        StringBuilder sb = new StringBuilder();
        try (InputStreamReader reader = new InputStreamReader(is, StandardCharsets.UTF_8)) {
            char[] buf = new char[4096];
            int n;
            while ((n = reader.read(buf)) >= 0) sb.append(buf, 0, n);
        }
        return sb.toString();
    }

    /** 覆盖导入 Coffee：清空 coffee 表后恢复 */
    private static void restoreCoffee(Context context, Gson gson, Map<String, Object> coffee,
                                      AppImportResult result) {
        // Each raw section is re-serialized and parsed against a TypeToken, turning Gson's generic
        // maps and lists into entities. A missing key serializes to "null" and parses to a null
        // list.
        CoffeeDatabase db = CoffeeDatabase.getInstance(context);
        List<CoffeeDrink> drinks = gson.fromJson(gson.toJson(coffee.get("drinks")),
                new com.google.gson.reflect.TypeToken<List<CoffeeDrink>>() {}.getType());
        List<CoffeeRecord> records = gson.fromJson(gson.toJson(coffee.get("records")),
                new com.google.gson.reflect.TypeToken<List<CoffeeRecord>>() {}.getType());
        CoffeeSetting setting = gson.fromJson(gson.toJson(coffee.get("setting")),
                CoffeeSetting.class);
        if (drinks == null) drinks = new ArrayList<>();
        if (records == null) records = new ArrayList<>();

        // Clearing comes after all parsing, so malformed coffee data throws before the tables are
        // touched.
        db.clearAllData();
        // An empty drinks list is replaced by CoffeeSeed defaults marked isDefault. Records are
        // then mapped only against the ids in that seeded list.
        boolean fromSeed = drinks.isEmpty();
        if (fromSeed) {
            drinks = com.weltario.water.coffee.utils.CoffeeSeed.buildDefaults();
        }
        java.util.Map<Integer, Integer> oldToNew = new java.util.HashMap<>();
        // Empty brands and non-positive size volumes are replaced with fixed defaults (237, 355,
        // 473, 591) before insertion.
        for (CoffeeDrink d : drinks) {
            int oldId = d.id;
            if (d.brand == null || d.brand.isEmpty()) d.brand = "我的饮品";
            if (d.waterSmall <= 0) d.waterSmall = 237;
            if (d.waterMedium <= 0) d.waterMedium = 355;
            if (d.waterLarge <= 0) d.waterLarge = 473;
            if (d.waterXLarge <= 0) d.waterXLarge = 591;
            if (fromSeed) d.isDefault = true;
            d.id = 0;
            long rowId = db.drinkDao().insert(d);
            // Only positive old ids are mapped, so no record can point to a drink whose old id was
            // 0. The long row id is narrowed to int.
            if (oldId > 0) oldToNew.put(oldId, (int) rowId);
        }
        for (CoffeeRecord r : records) {
            // Unlike DIY and take records, a coffee record with an unknown drink is kept, with
            // drinkId 0. For example, drinkId 7 with backup drinks 3 and 5 is stored as 0.
            Integer mapped = oldToNew.get(r.drinkId);
            r.drinkId = mapped != null ? mapped : 0;
            if (r.sizeKey == null || r.sizeKey.isEmpty()) r.sizeKey = "medium";
            if (r.sizeLabel == null || r.sizeLabel.isEmpty()) r.sizeLabel = "中杯";
            r.id = 0;
            db.recordDao().insert(r);
        }
        // The setting id is forced to 1, so exactly one settings row is written. Non-positive or
        // empty values get defaults, and updateTime is reset to now.
        if (setting == null) setting = CoffeeSetting.defaults();
        setting.id = 1;
        if (setting.dailyLimit <= 0) setting.dailyLimit = 400;
        if (setting.sleepTime == null || setting.sleepTime.isEmpty()) setting.sleepTime = "22:00";
        if (setting.sleepLimit <= 0) setting.sleepLimit = 100;
        if (setting.halfLifeHours <= 0) setting.halfLifeHours = 3;
        setting.updateTime = System.currentTimeMillis();
        db.settingDao().insert(setting);
        // When defaults were seeded, the drink count is the seed list's size.
        result.coffeeDrinkCount = drinks.size();
        result.coffeeRecordCount = records.size();
    }

    /** 覆盖导入 DIY：清空后恢复 */
    @SuppressWarnings("unchecked")
    private static void restoreDiy(Context context, Gson gson, Object catsRaw, Object recsRaw, Object remRaw,
                                   AppImportResult result) {
        // Null raw values parse to null lists, which become empty lists. Empty lists still clear
        // every DIY table.
        DiyDatabase db = DiyDatabase.getInstance(context);
        List<DiyCategory> categories = gson.fromJson(gson.toJson(catsRaw),
                new com.google.gson.reflect.TypeToken<List<DiyCategory>>() {}.getType());
        List<DiyRecord> records = gson.fromJson(gson.toJson(recsRaw),
                new com.google.gson.reflect.TypeToken<List<DiyRecord>>() {}.getType());
        List<DiyReminder> reminders = gson.fromJson(gson.toJson(remRaw),
                new com.google.gson.reflect.TypeToken<List<DiyReminder>>() {}.getType());
        if (categories == null) categories = new ArrayList<>();
        if (records == null) records = new ArrayList<>();
        if (reminders == null) reminders = new ArrayList<>();

        // Records and reminders are deleted before the categories they reference.
        db.recordDao().deleteAll();
        db.reminderDao().deleteAllReminders();
        db.categoryDao().deleteAll();

        java.util.Map<Integer, Integer> oldToNew = new java.util.HashMap<>();
        // Every old id is mapped, including 0, and a later duplicate overwrites the earlier entry.
        // For example, two categories with id 0 both get inserted, but children with categoryId 0
        // attach to the second.
        for (DiyCategory c : categories) {
            int oldId = c.id;
            // A non-positive daily goal becomes 1.0, and a missing createTime becomes now.
            if (c.dailyGoal <= 0) c.dailyGoal = 1.0;
            c.id = 0;
            if (c.createTime <= 0) c.createTime = System.currentTimeMillis();
            long rowId = db.categoryDao().insert(c);
            oldToNew.put(oldId, (int) rowId);
        }
        // Records and reminders whose category is not in the map are skipped, yet still counted in
        // the result.
        for (DiyRecord r : records) {
            Integer mapped = oldToNew.get(r.categoryId);
            if (mapped == null) continue;
            r.id = 0;
            r.categoryId = mapped;
            db.recordDao().insert(r);
        }
        for (DiyReminder r : reminders) {
            Integer mapped = oldToNew.get(r.categoryId);
            if (mapped == null) continue;
            r.id = 0;
            r.categoryId = mapped;
            db.reminderDao().insert(r);
        }
        result.diyCategoryCount = categories.size();
        result.diyRecordCount = records.size();
        result.diyReminderCount = reminders.size();
    }

    /** 覆盖导入 MedBox：清空后恢复 */
    @SuppressWarnings("unchecked")
    private static void restoreMed(Context context, Gson gson, Map<String, Object> med, AppImportResult result) {
        // Parsing of all four lists happens before clearAllData, so a parse error leaves the
        // medicine tables intact.
        MedDatabase db = MedDatabase.getInstance(context);
        List<MedCategory> categories = gson.fromJson(gson.toJson(med.get("categories")),
                new com.google.gson.reflect.TypeToken<List<MedCategory>>() {}.getType());
        List<MedMedicine> medicines = gson.fromJson(gson.toJson(med.get("medicines")),
                new com.google.gson.reflect.TypeToken<List<MedMedicine>>() {}.getType());
        List<MedTakeRecord> takeRecords = gson.fromJson(gson.toJson(med.get("takeRecords")),
                new com.google.gson.reflect.TypeToken<List<MedTakeRecord>>() {}.getType());
        List<MedReminder> reminders = gson.fromJson(gson.toJson(med.get("reminders")),
                new com.google.gson.reflect.TypeToken<List<MedReminder>>() {}.getType());
        if (categories == null) categories = new ArrayList<>();
        if (medicines == null) medicines = new ArrayList<>();
        if (takeRecords == null) takeRecords = new ArrayList<>();
        if (reminders == null) reminders = new ArrayList<>();

        db.clearAllData();

        java.util.Map<Integer, Integer> catOldToNew = new java.util.HashMap<>();
        for (MedCategory c : categories) {
            int oldId = c.id;
            c.id = 0;
            if (c.createTime <= 0) c.createTime = System.currentTimeMillis();
            long rowId = db.categoryDao().insert(c);
            catOldToNew.put(oldId, (int) rowId);
        }
        // With no categories in the backup, default categories are created. Every medicine then
        // gets categoryId 0, because the map is empty.
        if (categories.isEmpty()) {
            db.ensureDefaultCategoriesPublic();
        }

        java.util.Map<Integer, Integer> medOldToNew = new java.util.HashMap<>();
        // A medicine whose category is unmapped is still inserted, with categoryId 0. Null text
        // fields become empty strings, and unit, dose and low-stock threshold get defaults.
        for (MedMedicine m : medicines) {
            int oldId = m.id;
            Integer mappedCat = catOldToNew.get(m.categoryId);
            m.categoryId = mappedCat != null ? mappedCat : 0;
            if (m.unit == null || m.unit.isEmpty()) m.unit = "片";
            if (m.dosePerTake <= 0) m.dosePerTake = 1;
            if (m.lowThreshold <= 0) m.lowThreshold = 5;
            if (m.brand == null) m.brand = "";
            if (m.spec == null) m.spec = "";
            if (m.expiryDate == null) m.expiryDate = "";
            if (m.imageUri == null) m.imageUri = "";
            if (m.usageNote == null) m.usageNote = "";
            m.id = 0;
            long rowId = db.medicineDao().insert(m);
            medOldToNew.put(oldId, (int) rowId);
        }

        // Take records are kept only when their medicine was restored.
        for (MedTakeRecord r : takeRecords) {
            Integer mappedMed = medOldToNew.get(r.medicineId);
            if (mappedMed == null) continue;
            r.id = 0;
            r.medicineId = mappedMed;
            db.takeRecordDao().insert(r);
        }
        // A reminder with medicineId 0 or less is inserted unlinked. A positive id must map to a
        // restored medicine, or the reminder is skipped. calendarEventId is reset to 0 on every
        // inserted reminder.
        for (MedReminder r : reminders) {
            if (r.medicineId > 0) {
                Integer mappedMed = medOldToNew.get(r.medicineId);
                if (mappedMed == null) continue;
                r.medicineId = mappedMed;
            }
            if (r.type == null || r.type.isEmpty()) r.type = "take";
            if (r.repeatMode == null || r.repeatMode.isEmpty()) r.repeatMode = "none";
            r.calendarEventId = 0;
            r.id = 0;
            db.reminderDao().insert(r);
        }

        result.medCategoryCount = categories.size();
        result.medMedicineCount = medicines.size();
        result.medTakeCount = takeRecords.size();
        result.medReminderCount = reminders.size();
    }

    /**
     * Builds the backup name from a fixed prefix and a timestamp from MedDateUtil. getExportFile
     * uses it too.
     */
    public static String suggestExportFileName() {
        return "watertips_backup_" + MedDateUtil.fileTimeStamp() + ".json";
    }
}
