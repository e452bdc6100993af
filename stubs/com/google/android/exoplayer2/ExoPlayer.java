// Stand-in for ExoPlayer (library not served here): opens the stream URL on a thread (through the JVM proxy settings)
// and reports READY with playWhenReady once bytes arrive, IDLE when the stream fails or the player is released.
// It decodes nothing; the bytes are read and dropped.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.audio.AudioListener;

import java.io.InputStream;
import java.net.URL;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ExoPlayer implements Player, Player.AudioComponent {
    private static int lastSessionId;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<EventListener> listeners = new CopyOnWriteArrayList<>();
    private final List<AudioListener> audioListeners = new CopyOnWriteArrayList<>();
    private volatile InputStream stream;
    private boolean playWhenReady;
    private int state = STATE_IDLE;
    private int audioSessionId;

    /** Starts playing url: BUFFERING now, READY when its first bytes arrive. */
    public void play(String url) {
        playWhenReady = true;
        setState(STATE_BUFFERING);
        new Thread(() -> {
            try (InputStream in = new URL(url).openStream()) {
                stream = in;
                byte[] buffer = new byte[4096];
                int read = in.read(buffer);
                if (read < 0) throw new java.io.EOFException(url);
                main.post(() -> {
                    if (state != STATE_BUFFERING) return;
                    audioSessionId = ++lastSessionId;
                    for (AudioListener listener : audioListeners) listener.onAudioSessionId(audioSessionId);
                    setState(STATE_READY);
                });
                while (read >= 0) read = in.read(buffer);
            } catch (Exception e) {
                main.post(() -> setState(STATE_IDLE));
            }
        }).start();
    }

    public void release() {
        playWhenReady = false;
        setState(STATE_IDLE);
        try {
            if (stream != null) stream.close();
        } catch (Exception ignored) {
        }
    }

    private void setState(int newState) {
        state = newState;
        for (EventListener listener : listeners) listener.onPlayerStateChanged(playWhenReady, state);
    }

    @Override public boolean getPlayWhenReady() { return playWhenReady; }

    @Override public int getPlaybackState() { return state; }

    @Override public void addListener(EventListener listener) { listeners.add(listener); }

    @Override public void removeListener(EventListener listener) { listeners.remove(listener); }

    @Override public AudioComponent getAudioComponent() { return this; }

    @Override public void addAudioListener(AudioListener listener) { audioListeners.add(listener); }

    @Override public void removeAudioListener(AudioListener listener) { audioListeners.remove(listener); }

    @Override public int getAudioSessionId() { return audioSessionId; }
}
