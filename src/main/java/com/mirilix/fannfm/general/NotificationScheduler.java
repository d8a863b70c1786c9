package com.mirilix.fannfm.general;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

/**
 * Daily reminder alarms; the alarm's id is the PendingIntent request code, so the same id cancels
 * it.
 */
public class NotificationScheduler {
    public static final String EXTRA_ID = "id";

    /**
     * Fires at the next hour:minute, then again every day. The alarm carries only the id: the
     * title is read from LocalData, where the caller keeps it with the days.
     */
    public static void setReminder(Context context, Class<?> receiver, int id, String days, int hour, int minute, String title) {
        Calendar now = Calendar.getInstance();
        Calendar time = Calendar.getInstance();
        time.set(Calendar.HOUR_OF_DAY, hour);
        time.set(Calendar.MINUTE, minute);
        time.set(Calendar.SECOND, 0);
        time.set(Calendar.MILLISECOND, 0);
        if (!time.after(now)) {
            time.add(Calendar.DATE, 1);
        }
        Intent intent = new Intent(context, receiver);
        intent.putExtra(EXTRA_ID, id);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, time.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
    }

    public static void cancelReminder(Context context, Class<?> receiver, int id) {
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, id, new Intent(context, receiver),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent);
        pendingIntent.cancel();
    }
}
