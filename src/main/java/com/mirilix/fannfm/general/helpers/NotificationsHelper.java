/*
 * Builds and posts system notifications that open an activity when tapped. One overload posts a
 * reminder for a target class and id chosen by the caller. The other posts a push message that
 * opens SplashActivity and takes its ids from a counter kept in SharedPreferences. Both wrap the
 * target intent in a TaskStackBuilder, so back navigation passes through the parent activities
 * declared for the target. Both also register their channel on Android 8.0 and later before
 * building.
 */
package com.mirilix.fannfm.general.helpers;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import com.mirilix.fannfm.R;
import com.mirilix.fannfm.entities.PushNotificationModel;
import com.mirilix.fannfm.view.activities.SplashActivity;

public class NotificationsHelper {

    /**
     * id serves as both the pending intent request code and the notification id, so posting again
     * with an id that is already shown replaces that notification.
     */
    public static void makeNotification(Context context, Class<?> activityClassDirection, int id, String title, String section) {
        LoggerHelper.error("Notification: title: " + title + " section: " + id);
        Intent intent = new Intent(context, activityClassDirection);
        // CLEAR_TOP closes any activities that sit above an existing instance of the target in its
        // task.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        // Adds the back stack for the Intent (but not the Intent itself)
        stackBuilder.addParentStack(activityClassDirection);

        // Adds the Intent that starts the Activity to the top of the stack
        stackBuilder.addNextIntent(intent);
        PendingIntent resultPendingIntent =
                stackBuilder.getPendingIntent(
                        id,
                        PendingIntent.FLAG_IMMUTABLE
                );
        stackBuilder.addNextIntent(intent);

        NotificationCompat.Builder builder;
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from API 26. Below that, NotificationCompat ignores the
        // channel id given to the builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelID = "fann.o.reminders";

            // Creating the same channel id on every call keeps a single channel. Its importance is
            // fixed once the channel first exists.
            NotificationChannel notificationChannel = new NotificationChannel(channelID, "Reminders", NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.setDescription("Programs reminders");
            if (notificationManager != null)
                notificationManager.createNotificationChannel(notificationChannel);
            builder = new NotificationCompat.Builder(context, channelID);
        } else {
            builder = new NotificationCompat.Builder(context, "fann.o.reminders");
        }
        // Auto-cancel removes the notification when it is tapped. BigTextStyle lets the expanded
        // view show the full section text instead of one truncated line.
        builder.setContentTitle(title)
                .setContentText(section)
                .setSmallIcon(R.drawable.ic_stat_name)
                .setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_ALL)
                .setTicker(context.getString(R.string.app_name))
                .setStyle(new NotificationCompat.BigTextStyle().bigText(section))
                .setContentIntent(resultPendingIntent);

        // If the manager lookup returns null, nothing is posted.
        if (notificationManager != null)
            notificationManager.notify(id, builder.build());
    }


    /**
     * Tapping opens SplashActivity. The model supplies the title and the body, and the body also
     * fills the expanded big-text view.
     */
    public static void makeNotification(Context context, PushNotificationModel pushNotificationModel) {
        Intent intent = new Intent(context, SplashActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addParentStack(SplashActivity.class);
        LoggerHelper.error("Notification: title: " + pushNotificationModel.getTitle() + " body: " + pushNotificationModel.getBody());
        stackBuilder.addNextIntent(intent);
        // FLAG_ONE_SHOT lets the pending intent be sent only once. FLAG_IMMUTABLE is required when
        // targeting Android 12 and later.
        PendingIntent pendingIntent = stackBuilder.getPendingIntent(getUniqueId(context), PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            String channelID = "FannFmRadioJO";
            NotificationChannel notificationChannel = new NotificationChannel(channelID, "Announcements", NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.setDescription("Update notifications");
            if (notificationManager != null) notificationManager.createNotificationChannel(notificationChannel);
            builder = new NotificationCompat.Builder(context, channelID);
        } else {
            builder = new NotificationCompat.Builder(context, "FannFmRadioJO");
        }
        builder.setContentTitle(pushNotificationModel.getTitle())
                .setContentText(pushNotificationModel.getBody())
                .setSmallIcon(R.drawable.ic_stat_name)
                .setAutoCancel(true).setDefaults(Notification.DEFAULT_ALL)
                .setTicker(context.getString(R.string.app_name))
                .setStyle(new NotificationCompat.BigTextStyle().bigText(pushNotificationModel.getBody()))
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setContentIntent(pendingIntent);
        if (notificationManager != null) {
            // getUniqueId advances the counter on every call, so this notification id is one more
            // than the pending intent's request code from the earlier call.
            notificationManager.notify(getUniqueId(context), builder.build());
        }
    }

    // Returns the stored id and advances the stored counter for the next call
    private static int getUniqueId(Context context) {
        // A missing key yields 0, so the first push notification after a fresh install gets id 0.
        int id = SharedPreferencesHelper.getSharedPreferencesInt(context, SharedPreferencesKeys.NOTIFICATIONS_ID, 0);

        // The modulo keeps the stored value below Integer.MAX_VALUE. When id is 2147483646, the
        // next stored value is 2147483647 % 2147483647 = 0, so id + 1 does not overflow on later
        // calls.
        SharedPreferencesHelper.putSharedPreferencesInt(context, SharedPreferencesKeys.NOTIFICATIONS_ID, (id + 1) % Integer.MAX_VALUE);
        LoggerHelper.error("sssssss " + id);

        return id;
    }

}
