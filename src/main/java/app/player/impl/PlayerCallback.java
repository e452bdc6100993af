package app.player.impl;

import safety.com.br.android_shake_detector.core.ShakeCallback;

/**
 * Hands a detected shake to the presenter, which plays the bomb sound.
 */
public final class PlayerCallback implements ShakeCallback {
    public PlayerCallback(PlayerPresenter2 playerPresenter2) {
        presenter = playerPresenter2;
    }

    public void onShake() {
        presenter.playBombSound();
    }

    public final PlayerPresenter2 presenter;
}
