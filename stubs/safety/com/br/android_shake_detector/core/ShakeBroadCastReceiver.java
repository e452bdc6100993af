// Stand-in for the shake detector library's ShakeBroadCastReceiver (library not served here): hands the
// "shake.detector" and "private.shake.detector" broadcasts to its callback.
package safety.com.br.android_shake_detector.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ShakeBroadCastReceiver extends BroadcastReceiver {
    private final ShakeCallback callback;

    public ShakeBroadCastReceiver(ShakeCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if ("shake.detector".equals(action) || "private.shake.detector".equals(action)) {
            callback.onShake();
        }
    }
}
