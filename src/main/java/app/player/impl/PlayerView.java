/*
 * Contract the player presenter calls on its view: binding and unbinding services, taking the
 * audio session id and repeat mode, and showing title, loading, buffering, errors and progress.
 */
package app.player.impl;

import android.content.Intent;
import android.content.ServiceConnection;

import app.mvp.base.HasContext;

public interface PlayerView extends HasContext {
    void setAudioSessionId(int id);

    void bindService2(Intent service, ServiceConnection sc);

    void unbindService2(ServiceConnection sc);

    void setLoading(boolean state);

    void setRepeatMode(int mode);

    void showTitle(String title);

    void showBuffering();

    void hideBuffering();

    void showError();

    void updateProgress();

    void resetPlayer();
}
