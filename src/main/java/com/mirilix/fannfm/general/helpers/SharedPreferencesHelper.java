/*
 * Reads and writes single values in one private preferences file, the same file LocalData opens,
 * so keys from both share a namespace. Every write uses apply: memory is updated at once and the
 * disk write follows in the background. The context-less forms reach the file through
 * MyApplication's stored instance.
 */
package com.mirilix.fannfm.general.helpers;

import android.content.Context;
import android.content.SharedPreferences;

import com.mirilix.fannfm.general.MyApplication;

/**
 * The app's preferences; the forms without a context use the application's.
 */
public class SharedPreferencesHelper {
    /**
     * All readers open the file by this name, so values stored under another name would not be
     * seen.
     */
    public static final String PREFERENCES_NAME = "fannfm_preferences";

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Relies on MyApplication.onCreate having stored the instance. Before that the instance is
     * null, and the call throws a NullPointerException.
     */
    private static SharedPreferences getPreferences() {
        return getPreferences(MyApplication.getAppInstance());
    }

    public static void putSharedPreferencesString(String key, String value) {
        getPreferences().edit().putString(key, value).apply();
    }

    /**
     * Returns defaultValue when the key is absent. The LANG read in Controller depends on this to
     * fall back to English.
     */
    public static String getSharedPreferencesString(String key, String defaultValue) {
        return getPreferences().getString(key, defaultValue);
    }

    public static String getSharedPreferencesString(Context context, String key, String defaultValue) {
        return getPreferences(context).getString(key, defaultValue);
    }

    public static void putSharedPreferencesInt(Context context, String key, int value) {
        getPreferences(context).edit().putInt(key, value).apply();
    }

    public static int getSharedPreferencesInt(Context context, String key, int defaultValue) {
        return getPreferences(context).getInt(key, defaultValue);
    }

    public static void putSharedPreferencesBoolean(String key, boolean value) {
        getPreferences().edit().putBoolean(key, value).apply();
    }

    public static boolean getSharedPreferencesBoolean(String key, boolean defaultValue) {
        return getPreferences().getBoolean(key, defaultValue);
    }
}
