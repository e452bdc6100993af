package app.player.impl;

public final class PlaybackStateConsumer<T> implements f.b.d.d_2 {
    public PlaybackStateConsumer(PlayerPresenter2 playerPresenter2) {
        presenter = playerPresenter2;
    }

    public final void accept(Object obj) {
        Boolean bool = (Boolean) obj;
        // Refreshes only when the presenter is paused, not playing, and the emitted flag is false.
        if (PlayerPresenter2.isPaused(presenter) && !presenter.playing && !bool.booleanValue()) {
            PlayerPresenter2.refreshViewOf(presenter);
        }
    }

    public final PlayerPresenter2 presenter;
}
