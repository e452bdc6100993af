/*
 * Writes single values into the app's default SharedPreferences. Each put opens its own editor and
 * commits synchronously, so every call is a separate write. Failures are printed and swallowed, so
 * callers get no sign that a value was not stored.
 */
package shake.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class SettingsStore  {

    public SharedPreferences preferences;

    public SettingsStore(Context context){
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public void putInt(String key, Integer value) {
        try {
            SharedPreferences.Editor edit = preferences.edit();
            // A null Integer throws a NullPointerException when unboxed here, and the catch below
            // prints it.
            edit.putInt(key, value);
            edit.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void putBoolean(String key, Boolean value){
        try {
            SharedPreferences.Editor edit = preferences.edit();
            edit.putBoolean(key, value);
            edit.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void putFloat(String key, Float value){
        try {
            SharedPreferences.Editor edit = preferences.edit();
            edit.putFloat(key, value);
            edit.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
