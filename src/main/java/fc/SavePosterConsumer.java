/*
 * Consumes the result of a storage permission request. On a grant it creates a gallery row through
 * MediaStore and writes posterBitmap into it as a JPEG. It toasts the outcome. posterBitmap must
 * already hold the captured poster.
 */
package fc;

import android.content.ContentValues;
import android.net.Uri;
import android.provider.MediaStore;

import com.weltario.water.activity.water.ShareDringWaterActivity;

import java.io.OutputStream;

import io.reactivex.functions.Consumer;

import widget.ToastUtils;

/** With the storage grant, writes the poster as a JPEG into the gallery. */
public final class SavePosterConsumer implements Consumer<Boolean> {

    public final ShareDringWaterActivity activity;

    public SavePosterConsumer(ShareDringWaterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Boolean granted) throws Exception {
        if (!granted) {
            ToastUtils.showToast(activity.mContext, "需要存储权限才能保存哦！", false);
            return;
        }
        ContentValues values = new ContentValues();
        // The millisecond timestamp gives each save its own file name.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "water_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
        Uri uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // insert returns null when the provider cannot create the row; then nothing is written.
        if (uri == null) {
            ToastUtils.showToast(activity.mContext, "保存失败", false);
            return;
        }
        boolean saved;
        // The stream is closed even if compress throws; the exception passes on to the Rx chain.
        try (OutputStream out = activity.getContentResolver().openOutputStream(uri)) {
            // Quality 90 out of 100.
            saved = activity.posterBitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The third argument follows saved, so success and failure toasts differ.
        ToastUtils.showToast(activity.mContext, saved ? "保存相册成功!" : "保存失败", saved);
    }
}
