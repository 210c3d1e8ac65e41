/*
 * Builds the path for a new JSON backup file and returns null if its folder cannot be created. On
 * Android 10 and later the folder sits in the app's external documents directory, or in internal
 * storage when that directory is unavailable. On older versions it sits on shared external
 * storage. The file name comes from the current local time.
 */
package app.backup;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Locale;

public final class BackupFiles {
    
    public static File createBackupFile(Context context) {
        File backupDir;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android 10+ 使用应用专属目录
            backupDir = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
            if (backupDir == null) {
                backupDir = new File(context.getFilesDir(), "Documents");
            }
            backupDir = new File(backupDir, "diy_backup");
        } else {
            // Android 9 及以下使用外部存储
            backupDir = new File(Environment.getExternalStorageDirectory(), "diy_backup");
        }
        
        if (!backupDir.exists()) {
            if (!backupDir.mkdirs()) {
                return null;
            }
        }
        
        // The time is only precise to the second, so two calls within one second give the same
        // name. Only the folder is created here, never the file, so the caller must write to it.
        String timestamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(System.currentTimeMillis());
        return new File(backupDir, "diy_data_" + timestamp + ".json");
    }
}
