package com.weltario.water;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;

/** Screen steps the tracker and backup tests share. */
public final class Screens {
    private Screens() {
    }

    /** Clicks the view and lets the main looper run what the click posted. */
    public static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Clicks the view as a finger would: it must show, have a size and, once a scrolling parent
     * has brought it into view, lie on the screen.
     */
    public static void tap(View v) {
        String name = v.getId() == View.NO_ID ? v.toString() : v.getResources().getResourceEntryName(v.getId());
        assertTrue(name + " does not show", v.isShown());
        assertTrue(name + " has no size", v.getWidth() > 0 && v.getHeight() > 0);
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        Rect shown = new Rect();
        assertTrue(name + " lies off the screen", v.getGlobalVisibleRect(shown)
                && shown.height() > 0 && shown.width() > 0);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view of that id on the screen. */
    public static void tap(Activity a, int id) {
        tap(a.findViewById(id));
    }

    /** The screen {@code from} started, checked to be {@code type}, created and resumed. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The list, measured and laid out so that its rows exist. */
    public static RecyclerView laidOut(Activity a, int id) {
        RecyclerView rv = a.findViewById(id);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 4000);
        return rv;
    }
}
