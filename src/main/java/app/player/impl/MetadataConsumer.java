package app.player.impl;

import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity;

import io.reactivex.functions.Consumer;

public final class MetadataConsumer implements Consumer<Object> {
    public MetadataConsumer(PlayerPresenter2 playerPresenter2) {
        presenter = playerPresenter2;
    }

    public final void accept(Object obj) {
        Connectivity metadata = (Connectivity) obj;
        // Stores the available flag first so the check below reads the updated value.
        presenter.restartAllowed = metadata.available();
        if (!presenter.restartAllowed && presenter.playing) {
            presenter.refreshViewOf();
        }
    }

    public final PlayerPresenter2 presenter;
}
