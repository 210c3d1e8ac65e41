package cn.valbefen.lib.utils.picture;

import android.app.Activity;
import android.net.Uri;

import com.yalantis.ucrop.UCrop;

import java.io.File;

/**
 * Sends a picked picture to uCrop; the crop comes back to the activity as request 69 with the
 * output Uri.
 */
public final class PhotoCropUtils {
    public static void startUCrop(Activity activity, Uri source) {
        Uri destination = Uri.fromFile(new File(activity.getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg"));
        UCrop.of(source, destination).start(activity);
    }
}
