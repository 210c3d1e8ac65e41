/*
 * Renders flSharePoster into a bitmap the size of the view and stores it in activity.posterBitmap,
 * which PermissionResultConsumer compresses when saving.
 */
package callback;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.weltario.water.activity.medal.ShareMedalActivity;

/**
 * Draws the medal poster into posterBitmap once it is laid out, for sharing and saving.
 */
public final class PosterCaptureTask implements Runnable {
    public final ShareMedalActivity activity;

    public PosterCaptureTask(ShareMedalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        int width = activity.flSharePoster.getWidth();
        int height = activity.flSharePoster.getHeight();
        // Before layout the view reports a width or height of 0, and createBitmap rejects that, so
        // the task posts itself again every 50 ms until both are non-zero.
        if (width == 0 || height == 0) {
            activity.flSharePoster.postDelayed(this, 50);
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        activity.flSharePoster.draw(new Canvas(bitmap));
        activity.posterBitmap = bitmap;
    }
}
