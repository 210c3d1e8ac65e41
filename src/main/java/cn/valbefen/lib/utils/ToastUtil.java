package cn.valbefen.lib.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Short toasts shown with the application context given to setContext.
 */
public class ToastUtil {

    private static Context sContext;

    public static void setContext(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static void showMidleToast(String message) {
        show(message, Gravity.CENTER);
    }

    public static void showBottomToast(String message) {
        show(message, Gravity.BOTTOM);
    }

    private static void show(String message, int gravity) {
        if (sContext == null) {
            return;
        }
        Toast toast = Toast.makeText(sContext, message, Toast.LENGTH_SHORT);
        if (gravity == Gravity.CENTER) {
            toast.setGravity(Gravity.CENTER, 0, 0);
        }
        toast.show();
    }
}
