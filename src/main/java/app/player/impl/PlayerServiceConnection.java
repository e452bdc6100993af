/*
 * Links the presenter to the ExoPlayer held by the bound player service. On connection, a binder
 * of the expected type yields the service, and the player taken from it is attached to the
 * presenter. The presenter is then given the player's current play-when-ready flag and playback
 * state, and finally its listener is registered for later changes.
 */
package app.player.impl;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.beraldo.playerlib.PlayerService;
import com.google.android.exoplayer2.Player;

public final class PlayerServiceConnection implements ServiceConnection {
    public PlayerServiceConnection(PlayerPresenter2 playerPresenter2) {
        presenter = playerPresenter2;
    }

    /**
     * Disconnection is not handled; the presenter is left as it was.
     */
    public void onServiceDisconnected(ComponentName componentName) {
    }

    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // Any other binder type is ignored and nothing is attached.
        if (iBinder instanceof PlayerService.PlayerServiceBinder) {
            PlayerPresenter2 playerPresenter2 = presenter;
            PlayerService playerService = ((PlayerService.PlayerServiceBinder) iBinder).this$0;
            d.b.a.b.f_2 binding = PlayerService.a(playerService);
            playerPresenter2.attachExoPlayer(binding.a);
            Player statePlayer = presenter.getExoPlayer();
            boolean playWhenReady = statePlayer.getPlayWhenReady();
            Player playbackPlayer = presenter.getExoPlayer();
            // Pushing the current state once covers a player that is already playing, since an
            // added listener only reports later changes.
            playerPresenter2.onPlayerStateChanged(playWhenReady, playbackPlayer.getPlaybackState());
            Player listenerPlayer = presenter.getExoPlayer();
            listenerPlayer.addListener(presenter.getPlayerListener());
        }
    }

    public final PlayerPresenter2 presenter;
}
