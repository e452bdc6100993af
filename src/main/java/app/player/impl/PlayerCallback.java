package app.player.impl;

/**
 * Declares no methods; it only carries the presenter reference.
 */
public final class PlayerCallback implements p.a.a.a.a.b_2 {
    public PlayerCallback(PlayerPresenter2 playerPresenter2) {
        presenter = playerPresenter2;
    }

    public final PlayerPresenter2 presenter;
}
