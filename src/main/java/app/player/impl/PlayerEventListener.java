/*
 * Implements ExoPlayer's event listener so that the presenter learns about player state changes.
 * Only onPlayerStateChanged reaches the presenter, which gets the play-when-ready flag and
 * playback state unchanged. Every other event is handed, together with this listener and its
 * arguments, to static methods on b_2 and does not touch the presenter here. The presenter's
 * listener is registered with the player elsewhere, after the service connects.
 */
package app.player.impl;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

public final class PlayerEventListener implements Player.EventListener {
    public PlayerEventListener(PlayerPresenter2 playerPresenter2) {
        presenter = playerPresenter2;
    }

    /**
     * z is ExoPlayer's play-when-ready flag and n is one of the Player.STATE_* playback state
     * values.
     */
    public void onPlayerStateChanged(boolean z, int n) {
        presenter.onPlayerStateChanged(z, n);
    }

    public void onLoadingChanged(boolean z) {
        d.g.a.a.b_2.a(this, z);
    }

    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        d.g.a.a.b_2.a(this, playbackParameters);
    }

    public void onPlayerError(ExoPlaybackException exoPlaybackException) {
        d.g.a.a.b_2.a(this, exoPlaybackException);
    }

    public void onPositionDiscontinuity(int n) {
        d.g.a.a.b_2.a(this, n);
    }

    public void onRepeatModeChanged(int n) {
        d.g.a.a.b_2.b(this, n);
    }

    public void onSeekProcessed() {
        d.g.a.a.b_2.a(this);
    }

    public void onShuffleModeEnabledChanged(boolean z) {
        d.g.a.a.b_2.b(this, z);
    }

    public void onTimelineChanged(Timeline timeline, Object object, int n) {
        d.g.a.a.b_2.a(this, timeline, object, n);
    }

    public void onTracksChanged(TrackGroupArray trackGroupArray, TrackSelectionArray trackSelectionArray) {
        d.g.a.a.b_2.a(this, trackGroupArray, trackSelectionArray);
    }

    public final PlayerPresenter2 presenter;
}
