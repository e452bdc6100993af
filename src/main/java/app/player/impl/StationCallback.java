package app.player.impl;

import app.model.StatusModel;
import o.u;

public final class StationCallback implements o.d_2<StatusModel> {
    public StationCallback(PlayerPresenter2 playerPresenter2) {
        presenter = playerPresenter2;
    }

    public final void a(o.b_2<StatusModel> call, u<StatusModel> response) {
        StatusModel status = response.b;
        // A missing body or a null live field both reset the view instead of toggling playback.
        if ((status != null ? status.live : null) != null) {
            PlayerPresenter2.togglePlayback(presenter);
        } else {
            PlayerPresenter2.resetView(presenter);
        }
        // cancelCallFor runs after either branch, and in the failure path too.
        PlayerPresenter2.cancelCallFor(presenter);
    }

    public final void a(o.b_2<StatusModel> call, Throwable th) {
        if (call != null) {
            call.cancel();
        }
        PlayerPresenter2.setPaused(presenter, false);
        PlayerPresenter2.cancelCallFor(presenter);
    }

    public final PlayerPresenter2 presenter;
}
