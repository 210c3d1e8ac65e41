/*
 * Takes the storage permission answer on the medal share screen. On a grant, it writes
 * activity.posterBitmap, filled by PosterCaptureTask, to a new file in the DCIM folder of external
 * storage, then toasts the outcome.
 */
package callback;

import android.graphics.Bitmap;
import android.os.Environment;

import com.weltario.water.activity.medal.ShareMedalActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import io.reactivex.functions.Consumer;

import widget.ToastUtils;

/**
 * Storage permission answer on the medal poster: saves the poster as a JPEG under DCIM when
 * granted.
 */
public final class PermissionResultConsumer implements Consumer<Boolean> {
    public final ShareMedalActivity activity;

    public PermissionResultConsumer(ShareMedalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Boolean granted) {
        // A denial toasts and returns without touching the file system.
        if (!granted) {
            ToastUtils.showToast(activity.mContext, "需要存储权限才能保存哦！", false);
            return;
        }
        File dir = new File(Environment.getExternalStorageDirectory(), "DCIM");
        // The mkdirs result is ignored; if the folder can't be made, opening the stream throws and
        // the IOException branch reports the failure.
        dir.mkdirs();
        // The millisecond timestamp gives each save its own file name, and try-with-resources
        // closes the stream on both paths.
        try (OutputStream out = new FileOutputStream(new File(dir, "medal" + System.currentTimeMillis() + ".jpg"))) {
            // Writes a JPEG at quality 90; compress returns false when the bitmap was not written,
            // and that is toasted as a failure.
            boolean saved = activity.posterBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            ToastUtils.showToast(activity.mContext, saved ? "保存成功" : "保存失败", saved);
        } catch (IOException e) {
            ToastUtils.showToast(activity.mContext, "保存失败", false);
        }
    }
}
