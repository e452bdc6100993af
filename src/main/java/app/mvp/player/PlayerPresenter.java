/*
 * Presenter interface bound to PlayerView, implemented by RadioPlayerPresenter.
 */
package app.mvp.player;

import app.mvp.base.Presenter;

public interface PlayerPresenter extends Presenter<PlayerView> {
}
