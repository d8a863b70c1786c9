package com.mirilix.fannfm.general;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.mirilix.fannfm.connection.Reception;
import com.mirilix.fannfm.entities.PushNotificationModel;
import com.mirilix.fannfm.general.helpers.LoggerHelper;
import com.mirilix.fannfm.general.helpers.NotificationsHelper;

import java.util.Map;

/**
 * Receives push messages and this device's push tokens.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Posted to the main thread, where the Receptions' handlers get a Looper.
     */
    @Override
    public void onNewToken(@NonNull String token) {
        new Handler(Looper.getMainLooper()).post(() -> Controller.updateToken(token,
                new Reception(msg -> LoggerHelper.info("Token sent")),
                new Reception(msg -> LoggerHelper.error("Token not sent: " + msg.obj))));
    }

    /**
     * The title and body come from the message's notification, else from its data.
     */
    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        Map<String, String> data = remoteMessage.getData();
        PushNotificationModel model = notification != null
                ? new PushNotificationModel(notification.getTitle(), notification.getBody())
                : new PushNotificationModel(data.get("title"), data.get("body"));
        NotificationsHelper.makeNotification(this, model);
    }
}
