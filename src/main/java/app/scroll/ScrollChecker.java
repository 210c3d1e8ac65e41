/*
 * Answers whether a child view can scroll up or down at touchPoint. When parent is set, it
 * delegates to the parent, so a chain of checkers resolves at its root.
 */
package app.scroll;

import android.graphics.PointF;
import android.view.View;

import scrollutil.ScrollUtils;

public final class ScrollChecker {

    public PointF touchPoint;
    public ScrollChecker parent;
    public boolean enabled = true;

    public final boolean canChildScrollUp(View child) {
        if (parent != null)
            return parent.canChildScrollUp(child);
        // Only the upward check passes the enabled flag on to ScrollUtils.
        return ScrollUtils.canScrollUp(child, touchPoint, enabled);
    }

    public final boolean canChildScrollDown(View child) {
        if (parent != null)
            return parent.canChildScrollDown(child);
        return ScrollUtils.canScrollDown(child, touchPoint);
    }

}
