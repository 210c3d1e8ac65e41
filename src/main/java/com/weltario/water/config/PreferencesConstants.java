/*
 * Holds one public string key, playStatus_KEY, whose value is its own name.
 */
package com.weltario.water.config;

public class PreferencesConstants {
    public static String playStatus_KEY= "playStatus_KEY";
}
