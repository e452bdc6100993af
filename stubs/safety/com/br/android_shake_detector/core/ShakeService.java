// Stand-in for the shake detector library's ShakeService (library not served here): reads the settings that
// shake.config.ShakeController.persistConfig wrote, listens to the accelerometer and broadcasts "shake.detector" when
// SHAKE_COUNT shakes stronger than SENSIBILITY (in g) come within INTERVAL ms. BACKGROUND keeps it started (sticky).
package safety.com.br.android_shake_detector.core;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.IBinder;
import android.preference.PreferenceManager;

public class ShakeService extends Service implements SensorEventListener {
    private SensorManager sensors;
    private int shakeCount;
    private int interval;
    private float sensibility;
    private int shakes;
    private long firstShake;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
        shakeCount = settings.getInt("SHAKE_COUNT", 1);
        interval = settings.getInt("INTERVAL", 1000);
        sensibility = settings.getFloat("SENSIBILITY", 2f);
        if (sensors == null) {
            sensors = (SensorManager) getSystemService(SENSOR_SERVICE);
            sensors.registerListener(this, sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                    SensorManager.SENSOR_DELAY_UI);
        }
        return settings.getBoolean("BACKGROUND", false) ? START_STICKY : START_NOT_STICKY;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0], y = event.values[1], z = event.values[2];
        if (Math.sqrt(x * x + y * y + z * z) / SensorManager.GRAVITY_EARTH <= sensibility) return;
        long now = System.currentTimeMillis();
        if (shakes == 0 || now - firstShake > interval) {
            shakes = 0;
            firstShake = now;
        }
        if (++shakes >= shakeCount) {
            shakes = 0;
            sendBroadcast(new Intent("shake.detector").setPackage(getPackageName()));
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onDestroy() {
        if (sensors != null) sensors.unregisterListener(this);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
