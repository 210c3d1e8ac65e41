/*
 * Runnable that moves an image view toward a target offset over 300 ms with a cubic ease-out,
 * reposting itself through g until the time is up. Each run passes only the change since the
 * previous run to the view's i, tracked in lastX and lastY, and a final step passes any offset
 * reported by d to i.
 */
package zoom;

import android.graphics.RectF;

import app.color.ColorUtils;

import it.sephiroth.android.library.imagezoom.ImageViewTouchBase;

import java.util.Objects;

public final class ZoomAnimator implements Runnable {
    public final ImageViewTouchBase imageView;
    public final double duration;
    public double lastX;
    public double lastY;
    public final double targetX;
    public final double targetY;
    public final long startTime;

    /**
     * startTime must come from System.currentTimeMillis, because run measures elapsed time against
     * that clock.
     */
    public ZoomAnimator(ImageViewTouchBase imageViewTouchBase, long startTime, double targetX, double targetY) {
        this.imageView = imageViewTouchBase;
        this.startTime = startTime;
        this.targetX = targetX;
        this.targetY = targetY;
        this.duration = 300.0d;
        this.lastX = 0.0d;
        this.lastY = 0.0d;
    }

    @Override
    public final void run() {
        long currentTimeMillis = System.currentTimeMillis();
        // Elapsed time is clamped to the duration, so the eased fraction ends at exactly 1 and the
        // total equals the target.
        double min = Math.min(this.duration, currentTimeMillis - this.startTime);
        // Cubic ease-out of the distance covered so far
        ColorUtils colorUtils = this.imageView.c;
        double d2 = this.targetX;
        double d3 = this.duration;
        Objects.requireNonNull(colorUtils);
        double d4 = (min / d3) - 1.0d;
        double d5 = (d4 * d4 * d4) + 1.0d;
        // For example, at 150 ms the fraction is (0.5 - 1)^3 + 1 = 0.875, so a targetX of 100
        // gives 87.5.
        double d6 = ((d2 - 0.0d) * d5) + 0.0d;
        ColorUtils colorUtils2 = this.imageView.c;
        double d7 = this.targetY;
        double d8 = this.duration;
        Objects.requireNonNull(colorUtils2);
        double d9 = (min / d8) - 1.0d;
        double d10 = (d9 * d9 * d9) + 1.0d;
        double d11 = ((d7 - 0.0d) * d10) + 0.0d;
        this.imageView.i(d6 - this.lastX, d11 - this.lastY);
        this.lastX = d6;
        this.lastY = d11;
        if (min < this.duration) {
            this.imageView.g.post(this);
            return;
        }
        // Apply any offset still left once the animation has finished
        ImageViewTouchBase imageViewTouchBase = this.imageView;
        RectF rect = imageViewTouchBase.d(imageViewTouchBase.e);
        float left = rect.left;
        if (left != 0.0f || rect.top != 0.0f) {
            this.imageView.i(left, rect.top);
        }
    }
}
