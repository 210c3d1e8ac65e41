/*
 * Snapshots the poster view into posterBitmap. If the view has no size yet, it re-posts itself
 * every 100 ms until both width and height are positive. Until a capture succeeds, posterBitmap
 * keeps its earlier value.
 */
package fc;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.weltario.water.activity.water.ShareDringWaterActivity;

/** Draws the laid-out poster into the bitmap that the share and save buttons use. */
public final class CapturePosterRunnable implements Runnable {

    public final ShareDringWaterActivity activity;

    public CapturePosterRunnable(ShareDringWaterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        int width = activity.flSharePoster.getWidth();
        int height = activity.flSharePoster.getHeight();
        // A view that is not yet laid out reports zero, and createBitmap would throw on it.
        if (width <= 0 || height <= 0) {
            activity.flSharePoster.postDelayed(this, 100);
            return;
        }
        // ARGB_8888 uses 4 bytes per pixel, for example 1080 by 1920 comes to about 8.3 MB.
        Bitmap poster = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        activity.flSharePoster.draw(new Canvas(poster));
        activity.posterBitmap = poster;
    }
}
