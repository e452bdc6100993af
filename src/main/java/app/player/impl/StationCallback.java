/*
 * Handles the Retrofit status response for the presenter. A body with a non-null live field
 * toggles playback, and anything else resets the view. A network failure cancels the call and
 * clears the paused flag.
 */
package app.player.impl;

import app.model.StatusModel;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class StationCallback implements Callback<StatusModel> {
    public StationCallback(PlayerPresenter2 playerPresenter2) {
        presenter = playerPresenter2;
    }

    public final void onResponse(Call<StatusModel> call, Response<StatusModel> response) {
        StatusModel status = response.body();
        // A null body, as Retrofit gives for an unsuccessful HTTP response, also takes the reset
        // branch.
        if ((status != null ? status.live : null) != null) {
            presenter.togglePlayback();
        } else {
            presenter.resetView();
        }
        // cancelCall runs after either branch, and in the failure path too.
        presenter.cancelCall();
    }

    public final void onFailure(Call<StatusModel> call, Throwable th) {
        if (call != null) {
            call.cancel();
        }
        presenter.paused = false;
        presenter.cancelCall();
    }

    public final PlayerPresenter2 presenter;
}
