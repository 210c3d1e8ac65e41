/*
 * Drives a SportProgress view from a float ValueAnimator. Each frame stores the fraction, sets
 * value to fraction times maxValue unless reachedMax is set, and redraws; 0.5 of 2000 gives 1000.
 */
package widget;

import android.animation.ValueAnimator;

import com.weltario.water.widget.view.SportProgress;

/**
 * 运动进度
 */
public final class SportProgressAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final SportProgress progress;

    public SportProgressAnimatorListener(SportProgress progress) {
        this.progress = progress;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        progress.animFraction = (float) valueAnimator.getAnimatedValue();
        if (!progress.reachedMax) {
            progress.value = progress.animFraction * progress.maxValue;
        }
        progress.invalidate();
    }
}
