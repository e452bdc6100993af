/*
 * Plain holder of shake-detection settings that ShakeController saves to preferences.
 */
package shake.config;

public class ShakeConfig {

     public float sensibility;
     public boolean background;
     public int shakeCount;
     public int interval;
}
