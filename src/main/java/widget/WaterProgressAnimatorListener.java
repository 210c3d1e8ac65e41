/*
 * Drives a WaterProgress view from a float ValueAnimator. Each frame stores the fraction, sets
 * value to fraction times maxValue unless finished is set, and redraws; 0.25 of 2000 gives 500.
 */
package widget;

import android.animation.ValueAnimator;

import com.weltario.water.widget.view.WaterProgress;

/**
 * 喝水进度
 */
public final class WaterProgressAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final WaterProgress progress;

    public WaterProgressAnimatorListener(WaterProgress progress) {
        this.progress = progress;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        progress.animFraction = (float) valueAnimator.getAnimatedValue();
        if (!progress.finished) {
            progress.value = progress.animFraction * progress.maxValue;
        }
        progress.invalidate();
    }
}
