package navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Starts a screen by its class. start, startActivity and launch are the names the callers use for
 * the same thing. A context that is not an Activity starts it in a new task.
 */
public final class ActivityNavigator {

    public static void start(Context context, Class<?> activityClass) {
        Intent intent = new Intent(context, activityClass);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startActivity(Context context, Class<?> activityClass) {
        start(context, activityClass);
    }

    public static void launch(Context context, Class<?> activityClass) {
        start(context, activityClass);
    }
}
