package app.player.impl;

import app.mvp.base.Presenter;

/**
 * Adds no methods; only fixes the presenter's view type to PlayerView.
 */
public interface PlayerPresenter extends Presenter<PlayerView> {
}
