/*
 * Listens for ExoPlayer audio events and passes a new audio session id to the presenter's view
 * when one is attached.
 */
package app.player.impl;

import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.audio.AudioListener;

public final class AudioSessionListener implements AudioListener {
    public AudioSessionListener(PlayerPresenter2 playerPresenter2) {
        presenter = playerPresenter2;
    }

    public void onAudioSessionId(int id) {
        // The view is read on each call, so while it is null the id is simply dropped.
        PlayerView playerView = (PlayerView) presenter.view;
        if (playerView != null) {
            playerView.setAudioSessionId(id);
        }
    }

    public void onAudioAttributesChanged(AudioAttributes a) {
        d.g.a.a.b.g_2.a(this, a);
    }

    public void onVolumeChanged(float f) {
        d.g.a.a.b.g_2.a(this, f);
    }

    public final PlayerPresenter2 presenter;
}
