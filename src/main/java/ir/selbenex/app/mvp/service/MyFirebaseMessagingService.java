/*
 * Turns each incoming push message that has a notification part into a local notification that
 * opens PlayerActivity. The channel id comes from the message extras and is replaced by a fallback
 * id when empty. On API 26 and above, that id is checked against the system's existing channels,
 * and a channel named by channelName is created only when neither the requested nor the fallback
 * channel exists. The message's data map is copied into the launch intent, so the player screen
 * receives it as extras.
 */
package ir.selbenex.app.mvp.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import ir.selbenex.app.R;
import ir.selbenex.app.mvp.ui.player.PlayerActivity;

import java.util.Map;

import log.Timber;

public final class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Name given to any channel this service creates; it is a mutable static, so a change affects
     * the next channel created.
     */
    public static String channelName = "Fanwave";

    public static String bodyKey = "body";

    public static final String getBodyKey() {
        return bodyKey;
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        String channelId;
        Timber.c.a("From: %s", new Object[]{remoteMessage.n()});
        // Messages without a notification part get nothing beyond the sender log line.
        if (remoteMessage.getNotification() != null) {
            Intent messageIntent = remoteMessage.toIntent();
            Bundle extras = messageIntent.getExtras();
            Timber.c.a("Message Notification Body: %s", new Object[]{remoteMessage.getNotification().b});
            // Missing extras or a missing key both give null, which the empty check below treats
            // the same as an empty id.
            if (extras == null || !extras.containsKey("gcm.notification.android_channel_id")) {
                channelId = null;
            } else {
                channelId = extras.getString("gcm.notification.android_channel_id");
            }
            // Starts as the fallback id and, on API 26 and above, ends as the channel id actually
            // used.
            String targetChannelId = "fcm_fallback_notification_channel";
            boolean isEmpty = TextUtils.isEmpty(channelId);
            if (isEmpty) {
                channelId = "fcm_fallback_notification_channel";
            }
            String serviceName = "notification";
            NotificationManager notificationManager = (NotificationManager) getSystemService(serviceName);
            // Below API 26, or with no manager, channelId stays as read (or the fallback) because
            // channels do not exist there.
            if (notificationManager != null && Build.VERSION.SDK_INT >= 26) {
                NotificationChannel notificationChannel = notificationManager.getNotificationChannel(channelId);
                NotificationChannel fallbackChannel;
                // A missing channel falls back to the default channel, which is created when it does not exist either
                if (notificationChannel == null && !targetChannelId.equals(channelId)) {
                    fallbackChannel = notificationManager.getNotificationChannel("fcm_fallback_notification_channel");
                } else {
                    targetChannelId = channelId;
                    fallbackChannel = null;
                }
                // Example: the message asks for "news" and it does not exist, so the fallback
                // channel is looked up; if that is also missing, the fallback channel is created.
                // If "news" exists, it is used and nothing is created.
                if (notificationChannel == null && fallbackChannel == null) {
                    notificationManager.createNotificationChannel(new NotificationChannel(targetChannelId, channelName, 3));
                }
                channelId = targetChannelId;
            }
            RemoteMessage.Notification notification = remoteMessage.getNotification();
            String title = notification.a;
            String body = notification.b;
            Map<String, String> data = remoteMessage.getData();
            Intent intent = new Intent(this, PlayerActivity.class);
            // Each data entry becomes a string extra under the same key.
            for (String key : data.keySet()) {
                intent.putExtra(key, data.get(key));
            }
            intent.addFlags(67108864);
            PendingIntent activity = PendingIntent.getActivity(this, 0, intent, 1073741824);
            Timber.c.a("channelId: %s", new Object[]{channelId});
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId);
            builder.setSmallIcon(R.mipmap.ic_launcher);
            builder.setContentTitle(title);
            builder.setContentText(body);
            builder.setAutoCancel(true);
            builder.setContentIntent(activity);
            if (notificationManager != null) {
                Timber.c.a("manager: %s", new Object[]{"manager"});
                // Every notification uses id 0, so a new message replaces the one already shown
                // instead of stacking.
                notificationManager.notify(0, builder.build());
            }
        }
    }

    @Override
    public void b(String str) {
        Timber.c.a("Refreshed token", new Object[0]);
    }
}
