package app.player.impl;

public final class MetadataConsumer<T> implements f.b.d.d_2 {
    public MetadataConsumer(PlayerPresenter2 playerPresenter2) {
        presenter = playerPresenter2;
    }

    public final void accept(Object obj) {
        d.f.a.a.a.a.a_2 metadata = (d.f.a.a.a.a.a_2) obj;
        // Stores the e flag first so the check below reads the updated value.
        PlayerPresenter2.setRestartAllowed(presenter, metadata.e);
        if (!PlayerPresenter2.isRestartAllowed(presenter) && presenter.playing) {
            PlayerPresenter2.refreshViewOf(presenter);
        }
    }

    public final PlayerPresenter2 presenter;
}
