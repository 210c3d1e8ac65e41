/*
 * Restores the app's categories, records and reminders from a JSON backup picked by URI. It reads
 * the whole stream as UTF-8 and parses it into a generic map, then checks the version and the
 * optional stored counts. It then hands the lists to RestoreTask inside one database transaction.
 * Only after that transaction returns does it add calendar events for the reminders RestoreTask
 * queued, and only when both calendar permissions are held. Every outcome, exceptions included, is
 * reported through ImportResult and never thrown.
 */
package app.backup;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.weltario.water.diy.db.DiyDatabase;
import com.weltario.water.diy.db.entity.DiyCategory;
import com.weltario.water.diy.db.entity.DiyRecord;
import com.weltario.water.diy.db.entity.DiyReminder;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class BackupImporter {

    /**
     * Outcome of one import: message is set only on failure, while the counts and permissionDenied
     * are set only on success.
     */
    public static final class ImportResult {
        public boolean success;
        public String message;
        public int categoryCount;
        public int recordCount;
        public int reminderCount;
        public int scheduledCount;
        public boolean permissionDenied;  // 标记是否因权限问题导致部分提醒未创建
    }
    
    public static ImportResult importBackup(Context context, Uri fileUri) {
        ImportResult result = new ImportResult();
        
        try {
            // 读取文件内容，读取失败时视为没有内容
            String json = null;
            // Read errors are swallowed here, so an unopenable URI, a null stream and an empty
            // file all reach the same cannot-read result below.
            try {
                try (InputStream inputStream = context.getContentResolver().openInputStream(fileUri)) {
                    if (inputStream != null) {
                        try (InputStreamReader reader = new InputStreamReader(inputStream, StandardCharsets.UTF_8)) {
                            StringBuilder jsonBuilder = new StringBuilder();
                            // The last read usually fills the buffer only partly, which is why
                            // just the first length chars of each read are appended.
                            char[] buffer = new char[4096];
                            int length;
                            while ((length = reader.read(buffer)) != -1) {
                                jsonBuilder.append(buffer, 0, length);
                            }
                            json = jsonBuilder.toString();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            
            if (json == null || json.isEmpty()) {
                result.success = false;
                result.message = "无法读取文件内容";
                return result;
            }
            
            // 解析JSON
            Gson gson = new Gson();
            // Parsing into an untyped map turns JSON numbers into Double and nested arrays into
            // lists of maps, which is why version is cast to Double below.
            Map<String, Object> data = gson.fromJson(json, new TypeToken<Map<String, Object>>(){}.getType());
            
            if (data == null) {
                result.success = false;
                result.message = "文件格式不正确";
                return result;
            }
            
            // 验证版本
            Double version = (Double) data.get("version");
            // A missing version fails here, and a non-numeric one throws ClassCastException, which
            // the outer catch turns into an import failure. Any value of 1.0 or more passes.
            if (version == null || version < 1.0) {
                result.success = false;
                result.message = "不支持的数据版本";
                return result;
            }
            
            // 解析数据
            String categoriesJson = gson.toJson(data.get("categories"));
            String recordsJson = gson.toJson(data.get("records"));
            String remindersJson = gson.toJson(data.get("reminders"));
            
            List<DiyCategory> categories = gson.fromJson(categoriesJson, new TypeToken<List<DiyCategory>>(){}.getType());
            List<DiyRecord> records = gson.fromJson(recordsJson, new TypeToken<List<DiyRecord>>(){}.getType());
            List<DiyReminder> reminders = gson.fromJson(remindersJson, new TypeToken<List<DiyReminder>>(){}.getType());
            
            // RestoreTask relinks records and reminders through the categories, so with no
            // categories every record and reminder would be dropped.
            if (categories == null || categories.isEmpty()) {
                result.success = false;
                result.message = "文件中没有分类数据";
                return result;
            }
            
            // 缺失的记录和提醒按空列表处理
            if (records == null) {
                records = new ArrayList<>();
            }
            if (reminders == null) {
                reminders = new ArrayList<>();
            }
            
            // 验证数据完整性：检查分类数、记录数和提醒数是否与元数据一致
            Number categoryCount = (Number) data.get("categoryCount");
            Number recordCount = (Number) data.get("recordCount");
            Number reminderCount = (Number) data.get("reminderCount");
            
            if (categoryCount != null && categories.size() != categoryCount.intValue()) {
                result.success = false;
                result.message = "分类数据不完整，可能文件已损坏";
                return result;
            }
            if (recordCount != null && records.size() != recordCount.intValue()) {
                result.success = false;
                result.message = "记录数据不完整，可能文件已损坏";
                return result;
            }
            if (reminderCount != null && reminders.size() != reminderCount.intValue()) {
                result.success = false;
                result.message = "提醒数据不完整，可能文件已损坏";
                return result;
            }
            
            // 检查是否有日历权限
            boolean hasCalendarPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED;
            
            DiyDatabase db = DiyDatabase.getInstance(context);
            
            // 需要创建日历提醒的reminders列表
            List<DiyReminder> scheduledReminders = new ArrayList<>();
            
            // 数据恢复放在事务中，确保原子性
            final boolean rescheduleReminders = hasCalendarPermission;
            // RestoreTask deletes all existing rows before inserting the backup. If it throws, the
            // transaction rolls back and the outer catch reports the failure. The empty map
            // receives old-to-new category ids, and scheduledReminders is filled as a side effect.
            db.runInTransaction(new RestoreTask(rescheduleReminders, db, context, categories, new HashMap<>(), records, reminders, scheduledReminders));

            // 事务完成后，再创建日历提醒
            if (rescheduleReminders) {
                for (DiyReminder reminder : scheduledReminders) {
                    try {
                        CalendarReminders.addReminder(context,
                            reminder.title,
                            reminder.reminderTime,
                            reminder.repeatMode,
                            reminder.endTime);
                    } catch (SecurityException e) {
                        e.printStackTrace();
                    }
                }
            }
            
            result.success = true;
            // recordCount and reminderCount are the backup's list sizes, including entries
            // RestoreTask skipped for an unknown category. scheduledCount counts reminders queued
            // for the calendar, whether or not each calendar insert worked.
            result.categoryCount = categories.size();
            result.recordCount = records.size();
            result.reminderCount = reminders.size();
            result.scheduledCount = scheduledReminders.size();
            result.permissionDenied = !hasCalendarPermission;
            
            return result;
            
        } catch (Exception e) {
            e.printStackTrace();
            result.success = false;
            result.message = "导入失败：" + e.getMessage();
            return result;
        }
    }
}
