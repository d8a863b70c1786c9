/*
 * Turns a fired alarm into a notification. The alarm intent carries an int id, which is turned
 * into the nid string under which LocalData keeps the reminder's on/off flag and title. The flag
 * is read when the alarm fires, so an alarm still pending after its reminder was switched off
 * posts nothing.
 */
package com.mirilix.fannfm.general;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.mirilix.fannfm.R;
import com.mirilix.fannfm.general.helpers.NotificationsHelper;
import com.mirilix.fannfm.view.activities.SplashActivity;

/**
 * Posts a program's reminder when its alarm fires, unless the reminder was switched off since.
 */
public class AlarmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing extra yields 0, so the lookup runs for nid "0", whose flag reads false unless
        // one was stored.
        int id = intent.getIntExtra(NotificationScheduler.EXTRA_ID, 0);
        LocalData localData = new LocalData(context);
        if (localData.getReminderStatus(String.valueOf(id))) {
            NotificationsHelper.makeNotification(context, SplashActivity.class, id,
                    localData.getTitle(String.valueOf(id)), context.getString(R.string.reminder_section));
        }
    }
}
