// Stand-in for ExoPlayer's Player interface (library not served here): the states, listener and audio component the app uses.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.audio.AudioListener;

public interface Player {
    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;

    boolean getPlayWhenReady();

    int getPlaybackState();

    void addListener(EventListener listener);

    void removeListener(EventListener listener);

    AudioComponent getAudioComponent();

    interface EventListener {
        void onPlayerStateChanged(boolean playWhenReady, int playbackState);
    }

    interface AudioComponent {
        void addAudioListener(AudioListener listener);

        void removeAudioListener(AudioListener listener);

        int getAudioSessionId();
    }
}
