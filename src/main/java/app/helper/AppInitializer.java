package app.helper;

import android.content.Context;

/**
 * Start-up work that MApp runs on every launch, before the first-run check: the launcher
 * shortcuts that SplashActivity reads back from its shortcut_* extras.
 */
public final class AppInitializer {

    public static void init(Context context) {
        ShortcutHelper.createShortcuts(context);
    }
}
