/*
 * Tracks the scrollable view inside a nested-scroll container and moves its content, header and
 * footer views as a pull offset changes. canScrollUp and canScrollDown combine per-direction
 * enable flags with a ScrollChecker applied to targetView. findScrollChild walks down the view
 * tree to the scrollable child under a touch point. startNestedScroll and onAnimationUpdate work
 * as a pair: the first seeds lastScrollY and returns this object as an animator listener, and the
 * second scrolls scrollView by the change in animated value on each frame.
 */
package app.scroll;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import db.ScrollParent;
import scrolllistener.ScrollNotifier;
import scrollutil.ScrollCompat;
import scrollutil.ScrollUtils;

public final class NestedScrollHelper implements ScrollParent, ScrollNotifier, ValueAnimator.AnimatorUpdateListener {

    /**
     * Last animated value applied; each frame scrolls by the difference from it, so it must be
     * seeded before the animation starts.
     */
    public int lastScrollY = 0;
    public boolean downEnabled = true;
    public boolean upEnabled = true;

    /**
     * scrollView, contentView and targetView all start as the constructor's view; headerView and
     * footerView stay null until assigned.
     */
    public View scrollView;
    public View contentView;
    public View headerView;
    public View footerView;
    public View targetView;

    public ScrollChecker checker = new ScrollChecker();

    public NestedScrollHelper(@NonNull View view) {
        this.contentView = this.scrollView = view;
        this.targetView = scrollView;
    }

    public final boolean canScrollUp() {
        return upEnabled && checker.canChildScrollUp(targetView);
    }

    public final boolean canScrollDown() {
        return downEnabled && checker.canChildScrollDown(targetView);
    }

    /**
     * Children are tested from last index to first. When the hit child is a ViewPager or not
     * scrollable, the search recurses into it and returns that result without checking its
     * siblings. A scrollable child that is hit is returned directly, and deft is returned when
     * nothing matches.
     */
    public final View findScrollChild(View view, PointF point, View deft) {
        if (view instanceof ViewGroup) {
            ViewGroup layout = (ViewGroup) view;
            int count = layout.getChildCount();
            PointF offset = new PointF();
            while (count > 0) {
                View child = layout.getChildAt(--count);
                if (ScrollUtils.isTouchPointInView(layout, child, point.x, point.y, offset)) {
                    if (child instanceof ViewPager || !ScrollCompat.isScrollableView(child)) {
                        // offset is filled by isTouchPointInView and is applied before the
                        // recursive call and undone after it, so the caller's point is left
                        // unchanged.
                        point.offset(offset.x, offset.y);
                        view = findScrollChild(child, point, deft);
                        point.offset(-offset.x, -offset.y);
                        return view;
                    } else {
                        return child;
                    }
                }
            }
        }
        return deft;
    }

    // Views found by id take the offset themselves; otherwise the content view is moved.
    public final void offsetChildren(int offset, int topId, int bottomId) {
        // Example: offset 30 with a found top view sets that view's translation to 30,
        // contentView's to 0, the header's to 30 and the footer's to 0.
        boolean fixTopPosition = false;
        if (topId != View.NO_ID) {
            View topView = contentView.findViewById(topId);
            if (topView != null) {
                if (offset > 0) {
                    topView.setTranslationY(offset);
                    fixTopPosition = true;
                } else if (topView.getTranslationY() > 0) {
                    topView.setTranslationY(0);
                }
            }
        }
        if (bottomId != View.NO_ID) {
            View bottomView = contentView.findViewById(bottomId);
            if (bottomView != null) {
                if (offset < 0) {
                    bottomView.setTranslationY(offset);
                    fixTopPosition = true;
                } else if (bottomView.getTranslationY() < 0) {
                    bottomView.setTranslationY(0);
                }
            }
        }
        if (!fixTopPosition) {
            contentView.setTranslationY(offset);
        } else {
            contentView.setTranslationY(0);
        }
        // The header only follows positive offsets and the footer only negative ones, through max
        // and min with 0.
        if (headerView != null) {
            headerView.setTranslationY(Math.max(0, offset));
        }
        if (footerView != null) {
            footerView.setTranslationY(Math.min(0, offset));
        }
    }

    // Returns this listener only if the scroll view can still scroll in the given direction.
    public final ValueAnimator.AnimatorUpdateListener startNestedScroll(int velocityY) {
        // A negative velocity needs room to scroll toward the end (canScrollVertically(1)), and a
        // positive one needs room toward the start (-1); zero always yields null.
        if (scrollView != null && velocityY != 0 &&
                (velocityY < 0 && scrollView.canScrollVertically(1) ||
                        velocityY > 0 && scrollView.canScrollVertically(-1))) {
            // Seeds lastScrollY with the velocity, so the first frame's delta is measured from it;
            // e.g. a first animated value of 100 after velocity 120 scrolls by -20.
            lastScrollY = velocityY;
            return this;
        }
        return null;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        int animatedValue = (int) animator.getAnimatedValue();
        try {
            // An AbsListView scrolls through scrollListBy; any other view scrolls through scrollBy
            // on the y axis.
            if (scrollView instanceof AbsListView) {
                ((AbsListView) scrollView).scrollListBy(animatedValue - lastScrollY);
            } else {
                scrollView.scrollBy(0, animatedValue - lastScrollY);
            }
        } catch (Throwable ignored) {
        }
        // Updated even when the scroll call threw, since the exception is swallowed, so the next
        // delta does not also include this frame's change.
        lastScrollY = animatedValue;
    }

}
