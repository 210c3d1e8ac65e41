/*
 * Runs on a thread the caller starts. The AppDataIO import or export happens on that thread, and
 * every UI change, including hiding the loading dialog the caller showed, is posted back with
 * runOnUiThread. Any other mode value returns without file work or UI calls.
 */
package task;

import android.net.Uri;
import android.widget.Toast;

import com.lxj.xpopup.enums.PopupType;
import com.weltario.water.backup.AppDataIO;
import com.weltario.water.diy.activity.DormeTroActivity;

import dialog.ConfirmPopup;

import dormetro.ShareFileAction;

import popup.PopupConfig;

/**
 * The background work of the DIY data screen: mode 1 imports the chosen file, mode 3 exports to the
 * app's own documents folder and offers to share the file. The result is shown on the UI thread.
 */
public final class ActivityTask implements Runnable {
    public static final int MODE_IMPORT = 1;
    public static final int MODE_EXPORT = 3;

    public final DormeTroActivity activity;
    public final Uri uri;
    public final int mode;

    /**
     * The export has no source file, so uri is null in this path.
     */
    public ActivityTask(DormeTroActivity activity, int mode) {
        this(activity, null, mode);
    }

    public ActivityTask(DormeTroActivity activity, Uri uri, int mode) {
        this.activity = activity;
        this.uri = uri;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (mode == MODE_IMPORT) {
            // result is captured by the lambda and read later on the UI thread: success shows
            // getSummary, otherwise errorMessage.
            AppDataIO.AppImportResult result = AppDataIO.importFromUri(activity, uri);
            activity.runOnUiThread(() -> {
                activity.hideLoadDialog();
                Toast.makeText(activity, result.success ? "导入成功：" + result.getSummary() : "导入失败：" + result.errorMessage,
                        Toast.LENGTH_LONG).show();
            });
        } else if (mode == MODE_EXPORT) {
            String path = AppDataIO.exportToFile(activity);
            activity.runOnUiThread(() -> {
                activity.hideLoadDialog();
                // A null path counts as failure. Otherwise a centred confirm popup shows the path,
                // and its listener is given the same path for sharing.
                if (path == null) {
                    Toast.makeText(activity, "导出失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                PopupConfig config = new PopupConfig();
                config.popupType = PopupType.Center;
                ConfirmPopup popup = new ConfirmPopup(activity);
                popup.title = "导出成功";
                popup.content = "数据已保存到：" + path;
                popup.confirmText = "分享";
                popup.cancelText = "完成";
                popup.listener = new ShareFileAction(activity, path);
                popup.popupConfig = config;
                popup.show();
            });
        }
    }
}
