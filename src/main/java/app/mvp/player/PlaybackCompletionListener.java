/*
 * When playback completes, marks the presenter as not playing and lets adjustVolume restore a
 * saved volume or raise a low one.
 */
package app.mvp.player;

import android.media.MediaPlayer;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
	public final RadioPlayerPresenter presenter;

	@Override
	public final void onCompletion(MediaPlayer ignored) {
		// The flag is cleared first because adjustVolume branches on isPlaying.
		presenter.isPlaying = false;
		presenter.adjustVolume();
	}

	public PlaybackCompletionListener(RadioPlayerPresenter presenter) {
		this.presenter = presenter;
	}
}
