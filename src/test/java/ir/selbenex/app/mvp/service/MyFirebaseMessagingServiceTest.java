/*
 * Robolectric tests that feed MyFirebaseMessagingService a messaging-event intent and read what
 * NotificationManager then holds. push builds the intent with a data body and a notification title
 * and text, adds a channel id when one is given, starts the service once, and returns every
 * notification posted so far.
 */
package ir.selbenex.app.mvp.service;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import ir.selbenex.app.mvp.ui.player.PlayerActivity;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {
    final Context context = RuntimeEnvironment.getApplication();
    final NotificationManager manager = context.getSystemService(NotificationManager.class);

    List<Notification> push(String channel, String title) {
        // A null title also nulls the notification text, so that message carries data only.
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("from", "sender").putExtra("body", "hello").putExtra("gcm.notification.title", title)
                .putExtra("gcm.notification.body", title == null ? null : title + " text");
        if (channel != null) message.putExtra("gcm.notification.android_channel_id", channel);
        Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1);
        return shadowOf(manager).getAllNotifications();
    }

    @Test
    public void notificationOnTheGivenChannelOpensThePlayerWithTheData() {
        // Created before the push so the message's channel id names an existing channel. The value
        // 3 is NotificationManager.IMPORTANCE_DEFAULT.
        manager.createNotificationChannel(new NotificationChannel("news", "News", 3));
        Notification n = push("news", "Goal").get(0);
        assertEquals("news", n.getChannelId());
        assertEquals("Goal", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Goal text", n.extras.getString(Notification.EXTRA_TEXT));
        assertTrue((n.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        // A tap opens PlayerActivity, with the data body carried under the service's body key.
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(PlayerActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("hello", open.getStringExtra(MyFirebaseMessagingService.getBodyKey()));
    }

    @Test
    public void withoutChannelTheFallbackIsCreated() {
        // With no channel id the notification goes to a fallback channel, which exists after the
        // push.
        assertEquals("fcm_fallback_notification_channel", push(null, "Goal").get(0).getChannelId());
        assertNotNull(manager.getNotificationChannel("fcm_fallback_notification_channel"));
    }

    @Test
    public void dataOnlyMessageShowsNothing() {
        // With no title the service posts nothing.
        assertTrue(push("news", null).isEmpty());
    }
}
