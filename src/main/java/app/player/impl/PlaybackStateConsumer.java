/*
 * RxJava consumer of booleans that refreshes the presenter's view only when the presenter is
 * paused and not playing, and the value received is false.
 */
package app.player.impl;

import io.reactivex.functions.Consumer;

public final class PlaybackStateConsumer implements Consumer<Object> {
    public PlaybackStateConsumer(PlayerPresenter2 playerPresenter2) {
        presenter = playerPresenter2;
    }

    public final void accept(Object obj) {
        Boolean bool = (Boolean) obj;
        if (presenter.paused && !presenter.playing && !bool.booleanValue()) {
            presenter.refreshViewOf();
        }
    }

    public final PlayerPresenter2 presenter;
}
