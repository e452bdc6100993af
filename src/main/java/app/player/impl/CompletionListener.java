/*
 * When a MediaPlayer finishes, marks the bomb sound as no longer playing on the presenter, then
 * restores the volume.
 */
package app.player.impl;

import android.media.MediaPlayer;

public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    public CompletionListener(PlayerPresenter2 playerPresenter2) {
        presenter = playerPresenter2;
    }

    public final void onCompletion(MediaPlayer mediaPlayer) {
        presenter.setBombPlaying(false);
        presenter.restoreVolume();
    }

    public final PlayerPresenter2 presenter;
}
