/*
 * Tests of the push path. MyFirebaseMessagingService.onNewToken must send the token, with the
 * radio, device id and OS, to the update-device-token endpoint of the backend stub.
 * onMessageReceived must post one notification per data message, and a tap on it opens
 * SplashActivity. Controller.updateToken must treat a reply whose Status is not a success as a
 * failure, even when the HTTP code is 200.
 */
package com.mirilix.fannfm.general;

import static com.mirilix.fannfm.TestHost.BACKEND;
import static com.mirilix.fannfm.TestHost.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.provider.Settings;

import com.google.firebase.messaging.RemoteMessage;
import com.mirilix.fannfm.connection.Reception;
import com.mirilix.fannfm.view.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    /**
     * Robolectric's application for the current test; its content resolver and NotificationManager
     * are the ones the checks below read.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    private static RemoteMessage message(String title, String body) {
        // Title and body travel as data entries, not as a notification payload.
        return new RemoteMessage.Builder("x@fcm.googleapis.com").addData("title", title).addData("body", body).build();
    }

    @Test
    public void aNewTokenReachesTheBackendWithTheRadioDeviceAndOs() {
        // Fixes ANDROID_ID so the deviceID the service sends is known in advance.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        // BACKEND is one static server shared by every test in the JVM, so earlier tokens are
        // cleared; otherwise get(0) could be an older entry.
        BACKEND.tokens.clear();
        Robolectric.setupService(MyFirebaseMessagingService.class).onNewToken("token-1");
        // The upload is asynchronous. The stub stores a request only when all four fields are
        // non-empty, so a missing field times out here instead of failing an assertEquals.
        await(() -> !BACKEND.tokens.isEmpty());

        Map<String, String> sent = BACKEND.tokens.get(0);
        assertEquals("fannfm", sent.get("radio"));
        assertEquals("device-1", sent.get("deviceID"));
        assertEquals("token-1", sent.get("deviceToken"));
        assertEquals("android", sent.get("deviceOS"));
    }

    @Test
    public void eachPushMessageGetsItsOwnNotificationOpeningTheSplash() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onMessageReceived(message("New show", "Tonight at nine"));
        service.onMessageReceived(message("Contest", "Call us now"));

        List<Notification> posted = shadowOf(context.getSystemService(NotificationManager.class)).getAllNotifications();
        // Two messages must give two entries. Robolectric replaces a notification posted again
        // under the same id, so the service has to use a different id for each message.
        assertEquals(2, posted.size());
        Notification first = posted.get(0);
        assertEquals("New show", first.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Tonight at nine", first.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(SplashActivity.class.getName(), shadowOf(first.contentIntent).getSavedIntent().getComponent().getClassName());
        // A single saved intent means the tap opens only the splash, with no back stack; the
        // pending intent must also be immutable.
        assertEquals(1, shadowOf(first.contentIntent).getSavedIntents().length);
        assertTrue(shadowOf(first.contentIntent).isImmutable());
    }

    @Test
    public void aReplyWhoseStatusIsNotSuccessIsAFailure() {
        Object[] outcome = new Object[2];
        // An empty token makes the stub answer HTTP 200 with Status E400. The failure can
        // therefore only come from reading the body. The first Reception records the success
        // message, and the second records the Throwable carried in msg.obj.
        Controller.updateToken("", new Reception(msg -> outcome[0] = msg), new Reception(msg -> outcome[1] = msg.obj));
        await(() -> outcome[0] != null || outcome[1] != null);

        // The success side must stay untouched when the failure side fires.
        assertNull(outcome[0]);
        assertTrue(((Throwable) outcome[1]).getMessage().contains("E400"));
    }
}
