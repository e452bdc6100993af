// Stand-in for ExoPlayer's AudioListener (library not served here).
package com.google.android.exoplayer2.audio;

public interface AudioListener {
    void onAudioSessionId(int audioSessionId);
}
