// Stand-in for Firebase Cloud Messaging's RemoteMessage (not served here): a push message held as the
// extras it arrives with ("from", "gcm.notification.*" keys, the data entries).
package com.google.firebase.messaging;

import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
    private final Bundle extras;

    public RemoteMessage(Bundle extras) {
        this.extras = extras == null ? new Bundle() : extras;
    }

    /** The sender. */
    public String n() {
        return extras.getString("from");
    }

    public Notification getNotification() {
        String title = extras.getString("gcm.notification.title");
        String body = extras.getString("gcm.notification.body");
        return title == null && body == null ? null : new Notification(title, body);
    }

    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : extras.keySet()) {
            if (!key.equals("from") && !key.startsWith("gcm.") && !key.startsWith("google.")) {
                data.put(key, extras.getString(key));
            }
        }
        return data;
    }

    public Intent toIntent() {
        return new Intent().putExtras(extras);
    }

    public static class Notification {
        /** The title. */
        public final String a;
        /** The body. */
        public final String b;

        Notification(String title, String body) {
            a = title;
            b = body;
        }
    }
}
