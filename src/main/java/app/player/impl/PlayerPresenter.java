package app.player.impl;

import android.content.Intent;

import app.mvp.base.Presenter;

/**
 * Fixes the presenter's view type to PlayerView and adds the intent message and shake detection calls.
 */
public interface PlayerPresenter extends Presenter<PlayerView> {
    void showMessageFromIntent(Intent intent);

    void resumeShakeDetection();

    void stopShakeDetection();
}
