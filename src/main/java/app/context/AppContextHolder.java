/*
 * Process-wide singleton that keeps the first Context attached to it, preferring that context's
 * application context, and builds id strings from the clock plus offsetMillis.
 */
package app.context;

import android.content.Context;

public final class AppContextHolder {
    public static final AppContextHolder instance = new AppContextHolder();
    public Context context = null;
    public long offsetMillis = 0L;

    public Context getContext() { return context; }
    /**
     * Example: a clock reading of 1000 with offsetMillis 5 gives "1005".
     */
    public final String createUniqueId() { return new StringBuilder("").append(System.currentTimeMillis() + this.offsetMillis).toString(); }

    public final synchronized void attachContext(final Context context) {
        // Once a context is stored, later calls change nothing; a first call with null leaves the
        // field null, so a later call can still attach one.
        if (this.context != null) return;
        this.context = context != null ? context.getApplicationContext() != null ? context.getApplicationContext() : context : null;
    }
}
