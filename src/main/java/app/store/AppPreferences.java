/*
 * Wraps one SharedPreferences file named by shareName. Its typed getters default to 0 or an empty
 * string, and its setters each commit at once. getInstance stores the application from MApp as
 * context, then returns the holder's singleton, whose initializer reads that context.
 */
package app.store;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.weltario.water.MApp;

public final class AppPreferences {
    public static String shareName = "SHARE_NAME";

    public static Context context;

    public SharedPreferences preferences;

    public static AppPreferences getInstance() {
        MApp app = MApp.getInstance();
        String name = shareName;
        if (TextUtils.isEmpty(name)) {
            throw new IllegalStateException("the sharePreference name can not be null");
        }
        // context must be set before the next line first touches InstanceHolder, because its
        // initializer passes context to the constructor; reading InstanceHolder.INSTANCE directly
        // first would pass null. That first initialization fixes the preferences file for the
        // process.
        context = app;
        shareName = name;
        return AppPreferences.InstanceHolder.INSTANCE;
    }

    public AppPreferences(Context context) {
        AppPreferences.context = context;
        preferences = context.getSharedPreferences(shareName, Context.MODE_PRIVATE);
    }

    public final void putLong(String key, long value) {
        SharedPreferences.Editor editor = preferences.edit();
        if (null != editor) {
            editor.putLong(key, value);
            // commit writes synchronously on the calling thread, and its boolean result is
            // ignored.
            editor.commit();
        }
    }

    public final void putString(String key, String value) {
        SharedPreferences.Editor editor = preferences.edit();
        if (null != editor) {
            editor.putString(key, value);
            editor.commit();
        }
    }

    public final void putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = preferences.edit();
        if (null != editor) {
            editor.putBoolean(key, value);
            editor.commit();
        }
    }

    public final long getLong(String key) {
        return preferences.getLong(key, 0);
    }

    public final String getString(String key) {
        return preferences.getString(key, "");
    }

    public final boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public static final class InstanceHolder {
        public static AppPreferences INSTANCE = new AppPreferences(context);
    }
}
