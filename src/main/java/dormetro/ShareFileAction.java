/*
 * Confirmation handler that, on agreement, shares the file at the stored path through the system
 * share chooser as a JSON attachment, and does nothing on denial. The activity supplies the
 * context that is used for the toasts, for the content URI and for the launch.
 */
package dormetro;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.weltario.water.diy.activity.DormeTroActivity;

import java.io.File;

import dialog.ConfirmPopup;

public final class ShareFileAction implements ConfirmPopup.OnActionListener {
    public final String filePath;
    public final DormeTroActivity activity;

    public ShareFileAction(DormeTroActivity dormeTroActivity, String str) {
        this.activity = dormeTroActivity;
        this.filePath = str;
    }

    @Override
    public final void onDeny() {
    }

    @Override
    public final void onAgree() {
        Context context = this.activity.mContext;
        String str = this.filePath;
        try {
            File file = new File(str);
            // A missing file ends the action here with a short toast, before any URI is built.
            if (!file.exists()) {
                Toast.makeText(context, "文件不存在", 0).show();
                return;
            }
            // The authority is the package name plus ".fileprovider", so it must match a declared
            // provider; any exception here falls to the catch below.
            Uri uriForFile = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("application/json");
            intent.putExtra("android.intent.extra.STREAM", uriForFile);
            // Flag 1 grants the receiving app read access to the content URI.
            intent.addFlags(1);
            context.startActivity(Intent.createChooser(intent, "分享DIY数据"));
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "分享失败", 0).show();
        }
    }
}
