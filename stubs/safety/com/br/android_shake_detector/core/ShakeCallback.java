// Stand-in for the shake detector library's ShakeCallback (library not served here).
package safety.com.br.android_shake_detector.core;

public interface ShakeCallback {
    void onShake();
}
