/*
 * Stores and reads single values of five types in one private SharedPreferences file. The typed
 * put or get is chosen from the runtime type of the value or default passed in. Both methods open
 * the file lazily into a shared static field on first use, so whichever method runs first sets the
 * handle for the rest of the process.
 */
package com.weltario.water.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferencesUtil {
    private static final String PREFERENCE_NAME = "stepscount.music";
    private static SharedPreferences preferences;

    public static void saveValue(Context context, String key, Object dValue) {
        if (preferences == null) {
            preferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        }

        SharedPreferences.Editor editor = preferences.edit();
        // Only Boolean, Integer, String, Float and Long values are written. Any other type,
        // including null, leaves the editor empty, and commit still runs.
        if (dValue instanceof Boolean) {
            editor.putBoolean(key, (boolean) dValue);
        }else if (dValue instanceof Integer) {
            editor.putInt(key, (int)dValue);
        }else if (dValue instanceof String) {
            editor.putString(key, (String) dValue);
        }else if (dValue instanceof Float) {
            editor.putFloat(key, (float) dValue);
        }else if (dValue instanceof Long) {
            editor.putLong(key, (long) dValue);
        }

        // commit writes synchronously and returns only after the save finishes.
        editor.commit();
    }

    public static Object getValue(Context context, String key, Object dValue) {
        if (preferences == null) {
            preferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        }

        // The default both selects the getter and is returned when the key is absent, so
        // getValue(ctx, key, 0) yields an Integer. A default of null or of another type returns
        // null. Reading a key stored under a different type makes SharedPreferences throw
        // ClassCastException.
        if (dValue instanceof Boolean) {
            return preferences.getBoolean(key, (Boolean) dValue);
        }
        if (dValue instanceof Integer) {
            return preferences.getInt(key, (Integer) dValue);
        }
        if (dValue instanceof String) {
            return preferences.getString(key, (String) dValue);
        }
        if (dValue instanceof Float) {
            return preferences.getFloat(key, (Float) dValue);
        }
        if (dValue instanceof Long) {
            return preferences.getLong(key, (Long) dValue);
        }
        return null;
    }
}
