// Stand-in for playerlib's PlayerService (library not served here): a started and bound service that plays its "URL"
// extra through the ExoPlayer stand-in under a foreground notification (icon, activity and ongoing flag set through
// the companion d) and releases the player when it is destroyed.
package com.beraldo.playerlib;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import d.b.a.b.f_2;

public class PlayerService extends Service {
    public static final Companion Companion = new Companion();
    public static final Companion d = Companion;

    private static int icon;
    private static Class<?> activity;
    private static boolean ongoing;

    private final f_2 holder = new f_2();

    public static f_2 a(PlayerService service) {
        return service.holder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String url = intent == null ? null : intent.getStringExtra("URL");
        if (url != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                getSystemService(NotificationManager.class).createNotificationChannel(
                        new NotificationChannel("player", "Player", NotificationManager.IMPORTANCE_LOW));
            }
            Intent open = new Intent(this, activity);
            startForeground(1, new NotificationCompat.Builder(this, "player").setSmallIcon(icon).setOngoing(ongoing)
                    .setContentIntent(PendingIntent.getActivity(this, 0, open, PendingIntent.FLAG_IMMUTABLE)).build());
            holder.a.play(url);
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new PlayerServiceBinder(this);
    }

    @Override
    public void onDestroy() {
        holder.a.release();
        super.onDestroy();
    }

    public static class PlayerServiceBinder extends Binder {
        public final PlayerService this$0;

        PlayerServiceBinder(PlayerService service) {
            this$0 = service;
        }
    }

    public static final class Companion {
        public void a(int smallIcon) {
            icon = smallIcon;
        }

        public void a(Class<?> activityClass) {
            activity = activityClass;
        }

        public void a(boolean ongoingNotification) {
            ongoing = ongoingNotification;
        }

        public void b(Context context) {
            context.stopService(new Intent(context, PlayerService.class));
        }
    }
}
