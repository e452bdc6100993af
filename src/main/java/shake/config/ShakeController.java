/*
 * Copies a ShakeConfig into default preferences under four fixed keys. It also starts or stops the
 * detector's ShakeService through an explicit intent.
 */
package shake.config;

import android.content.Context;
import android.content.Intent;

import safety.com.br.android_shake_detector.core.ShakeBroadCastReceiver;
import safety.com.br.android_shake_detector.core.ShakeService;

public class ShakeController {

    public SettingsStore settingsStore;
    public ShakeBroadCastReceiver receiver;
    public ShakeConfig config;

    public ShakeController(ShakeConfig config) {
        this.config = config;
    }


    public void persistConfig(Context context){
        // Each call makes a new store and replaces the field. The config is read at call time, so
        // later changes to it need another persistConfig.
        settingsStore = new SettingsStore(context);
        settingsStore.putBoolean("BACKGROUND", config.background);
        settingsStore.putInt("SHAKE_COUNT", config.shakeCount);
        settingsStore.putInt("INTERVAL", config.interval);
        settingsStore.putFloat("SENSIBILITY", config.sensibility);
    }

    public final void startShakeService(Context context){
        // If the service is already running, this sends it another start request instead of
        // creating a second instance.
        context.startService(new Intent(context, ShakeService.class));
    }

    public void stopShakeService(Context context){
        context.stopService(new Intent(context, ShakeService.class));
    }

}
