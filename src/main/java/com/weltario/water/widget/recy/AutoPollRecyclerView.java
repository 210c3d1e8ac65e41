/*
 * A RecyclerView that can scroll itself 2 px right and 2 px down every 25 ms. It does this through
 * a runnable that reposts itself. A touch-down stops the scrolling. A release, cancel or outside
 * touch restarts it, but only when pollEnabled is already true.
 */
package com.weltario.water.widget.recy;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

public class AutoPollRecyclerView extends RecyclerView {

    public boolean pollEnabled;
    public boolean polling;
    /**
     * One shared instance is both posted and removed, so removeCallbacks in onTouchEvent can find
     * the pending tick.
     */
    public PollRunnable pollRunnable = new PollRunnable(this);

    public AutoPollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


    public static final class PollRunnable implements Runnable {
        /**
         * Held weakly so a queued tick does not keep the view strongly reachable.
         */
        public final WeakReference<AutoPollRecyclerView> viewRef;
        public PollRunnable(AutoPollRecyclerView view) {
            viewRef = new WeakReference<>(view);
        }

        @Override public final void run() {
            AutoPollRecyclerView view = viewRef.get();
            // Both flags are checked on every tick, so clearing either one ends the chain at the
            // next pass.
            if (view != null && view.polling && view.pollEnabled) {
                view.scrollBy(2, 2);//设置自动滑动的距离
                // Reposts itself, so a single post keeps the scroll going until a flag is cleared.
                view.postDelayed(view.pollRunnable, 25);//延时25ms，绘制下一帧
            }
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch(action) {
            case MotionEvent.ACTION_CANCEL: // 3
            case MotionEvent.ACTION_OUTSIDE: // 4
            case MotionEvent.ACTION_UP: // 1
                // Any pending tick is removed before reposting, so at most one chain of ticks runs
                // after each release.
                if (pollEnabled) {
                    if (polling) {
                        polling = false;
                        removeCallbacks(pollRunnable);
                    }
                    pollEnabled = true;
                    polling = true;
                    postDelayed(pollRunnable, 25);//延时25ms，绘制下一帧
                }
                break;
            // Stops auto-scrolling as soon as the finger lands, so the drag is not fought by the
            // timer.
            case MotionEvent.ACTION_DOWN: // 0
                if (polling) {
                    polling = false;
                    removeCallbacks(pollRunnable);
                }
                break;
        }
        // Passing the event on keeps RecyclerView's own drag and fling handling.
        return super.onTouchEvent(event);

    }
}
