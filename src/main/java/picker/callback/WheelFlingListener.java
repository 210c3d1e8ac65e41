/*
 * Turns a fling gesture on a WheelView into a repeating task that scrolls the wheel using the
 * fling's vertical velocity.
 */
package picker.callback;

import android.view.GestureDetector;
import android.view.MotionEvent;

import cn.addapp.pickers.widget.WheelView;

import picker.task.WheelFlingTask;

import java.util.concurrent.TimeUnit;

public final class WheelFlingListener extends GestureDetector.SimpleOnGestureListener {
    public final WheelView wheelView;

    public WheelFlingListener(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public final boolean onFling(MotionEvent downEvent, MotionEvent moveEvent, float velocityX, float velocityY) {
        WheelView wheel = this.wheelView;
        wheel.a();
        // Run the inertial scroll every 10 ms with the vertical fling velocity
        wheel.k = wheel.j.scheduleWithFixedDelay(new WheelFlingTask(wheel, velocityY), 0L, 10L, TimeUnit.MILLISECONDS);
        // scheduleWithFixedDelay counts the 10 ms from the end of each run, and the returned
        // future is kept on the wheel; returning true reports the fling as handled.
        return true;
    }
}
