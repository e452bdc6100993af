// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (not served here): whoever plays the
// push host starts the service with an intent; its extras are the message, or the new token.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {
    public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";

    public abstract void onMessageReceived(RemoteMessage remoteMessage);

    /** A new registration token. */
    public void b(String token) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (ACTION_NEW_TOKEN.equals(intent.getAction())) {
            b(intent.getStringExtra("token"));
        } else {
            onMessageReceived(new RemoteMessage(intent.getExtras()));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
