/*
 * Stores each reminder's days, hour, minute, title and on/off flag as separate entries in the
 * shared preferences file. Each key is a fixed prefix plus the program's nid, so nid 101's flag
 * lives under reminder_status_101. Every setter commits with apply, so the value can be read at
 * once while the disk write finishes later. For a nid never stored, the readers return false and
 * the empty string, so an unknown reminder counts as off.
 */
package com.mirilix.fannfm.general;

import android.content.Context;
import android.content.SharedPreferences;

import com.mirilix.fannfm.general.helpers.SharedPreferencesHelper;

/**
 * Program reminders kept in the app's preferences, each under its program's nid.
 */
public class LocalData {
    private final SharedPreferences preferences;

    public LocalData(Context context) {
        preferences = SharedPreferencesHelper.getPreferences(context);
    }

    public void set_days(String nid, String days) {
        preferences.edit().putString("reminder_days_" + nid, days).apply();
    }

    public void set_hour(String nid, int hour) {
        preferences.edit().putInt("reminder_hour_" + nid, hour).apply();
    }

    public void set_min(String nid, int minute) {
        preferences.edit().putInt("reminder_min_" + nid, minute).apply();
    }

    public void setTitle(String nid, String title) {
        preferences.edit().putString("reminder_title_" + nid, title).apply();
    }

    public void setReminderStatus(String nid, boolean on) {
        preferences.edit().putBoolean("reminder_status_" + nid, on).apply();
    }

    public boolean getReminderStatus(String nid) {
        return preferences.getBoolean("reminder_status_" + nid, false);
    }

    public String getTitle(String nid) {
        return preferences.getString("reminder_title_" + nid, "");
    }
}
