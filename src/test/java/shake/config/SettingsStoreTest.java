/*
 * Robolectric test checking that SettingsStore writes ints, booleans and floats into the
 * application's default SharedPreferences, read back here directly from those preferences.
 */
package shake.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsStoreTest {

    @Test
    public void keepsWhatItIsGivenInTheDefaultPreferences() {
        SettingsStore store = new SettingsStore(RuntimeEnvironment.getApplication());
        store.putInt("count", 2);
        store.putBoolean("background", true);
        store.putFloat("sensibility", 2.5f);
        // Passing null must leave the stored value alone: "count" still reads 2 below, not the
        // default 0.
        store.putInt("count", null);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        assertEquals(2, prefs.getInt("count", 0));
        assertTrue(prefs.getBoolean("background", false));
        assertEquals(2.5f, prefs.getFloat("sensibility", 0f), 0f);
    }
}
