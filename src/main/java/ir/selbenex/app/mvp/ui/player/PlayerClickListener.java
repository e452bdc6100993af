/*
 * Routes taps from several player-screen views through one listener: the id fixed at construction
 * picks the branch, and the stored owner is cast to PlayerActivity to reach its PlayerPresenter2.
 * The playback branch uses the presenter's paused flag as a toggle. One side cancels the pending
 * call and reaches the player service through the view's context. The other issues a status
 * request and a connectivity check whose results come back through callbacks holding the
 * presenter. All state that changes between taps lives on the presenter, while the listener keeps
 * only its two final fields.
 */
package ir.selbenex.app.mvp.ui.player;

import android.view.View;

import com.beraldo.playerlib.PlayerService;

import io.reactivex.disposables.Disposable;

import app.api.StatusApi;
import app.interceptor.RadioApiClient;
import app.model.StatusModel;
import app.mvp.base.HasContext;
import app.player.impl.ErrorLogConsumer;
import app.player.impl.PlaybackStateConsumer;
import app.player.impl.PlayerPresenter2;
import app.player.impl.PlayerView;
import app.player.impl.StationCallback;
import app.util.SocialLinks;

import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.error.DefaultErrorHandler;
import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.strategy.WalledGardenInternetObservingStrategy;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import ir.selbenex.app.mvp.ui.player.PlayerActivity;

/**
 * Each instance is bound to one id for its lifetime, so a given view always runs the same branch.
 */
public final class PlayerClickListener implements View.OnClickListener {

    /**
     * Only 0, 1 and 2 are handled in onClick; any other value reaches the default branch.
     */
    public final int $id;
    /**
     * Must be a PlayerActivity whose presenter is a PlayerPresenter2, or the casts in onClick
     * throw ClassCastException.
     */
    public final Object $this;

    /**
     * $id 0 opens the site link, 1 toggles playback and 2 cycles the visualizer.
     */
    @Override public final void onClick(View view) {
        switch ($id) {
            case 0:
                {
                    PlayerPresenter2 presenter = (PlayerPresenter2) ((PlayerActivity) $this).getPresenter();
                    SocialLinks socialLinks = presenter.navigator;
                    HasContext playerView = presenter.view;
                    // The context passed on comes from the presenter's current view, read as a
                    // PlayerView.
                    socialLinks.openJangalSite(((PlayerView) playerView).context());
                    return;
                }
            case 1:
                {
                    PlayerPresenter2 presenter = (PlayerPresenter2) ((PlayerActivity) $this).getPresenter();
                    // paused flips before any work, so successive taps alternate between the
                    // stop and start branches.
                    if (presenter.paused) {
                        presenter.paused = false;
                        presenter.cancelCall();
                        PlayerService.Companion companion = PlayerService.Companion;
                        HasContext playerView = presenter.view;
                        companion.b(((PlayerView) playerView).context());
                        PlayerView stoppedView = (PlayerView) presenter.view;
                        if (stoppedView != null) {
                            // paused was set to false just above, so this call passes false.
                            stoppedView.setLoading(presenter.paused);
                        }
                    } else {
                        // paused is set even when restartAllowed is false and refreshView runs
                        // instead.
                        presenter.paused = true;
                        // When restarting is not allowed, no request or connectivity check is
                        // made.
                        if (presenter.restartAllowed) {
                            HasContext playerView = presenter.view;
                            ((PlayerView) playerView).setLoading(true);
                            // Replaces any earlier statusCall on every start. The callback is
                            // attached only if a call was created.
                            presenter.pendingCall = RadioApiClient.getInstance().createService(StatusApi.class)
                                    .getStatus("http://station.stream.example:8080/status2.xsl");
                            retrofit2.Call<StatusModel> statusCall = presenter.pendingCall;
                            if (statusCall != null) {
                                // StationCallback is given the presenter, so the status response
                                // is handled against the presenter's state rather than this
                                // listener's.
                                statusCall.enqueue(new StationCallback(presenter));
                            }
                            // Checks internet connectivity against a walled-garden endpoint.
                            Disposable disposable = new WalledGardenInternetObservingStrategy()
                                    .checkInternetConnectivity("http://clients3.google.com/generate_204", 80, 30000, 204,
                                            new DefaultErrorHandler())
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new PlaybackStateConsumer(presenter), ErrorLogConsumer.instance);
                            // Handed to the presenter's disposables so it is released along with
                            // them.
                            presenter.getLifecycle().add(disposable);
                            // presenter.view is read again here and checked for null, unlike the
                            // earlier cast used for setLoading(true).
                            PlayerView startedView = (PlayerView) presenter.view;
                            if (startedView != null) {
                                // Shown right after the requests are issued, not after their
                                // results arrive.
                                startedView.hideBuffering();
                            }
                        } else {
                            // The presenter decides what to show. paused has already been set to
                            // true, so the next tap takes the other branch.
                            presenter.refreshView();
                        }
                    }
                    return;
                }
            case 2:
                // The visualizer step is delegated to a static method on the activity, which
                // receives the owning instance.
                PlayerActivity.cycleVisualizer((PlayerActivity) $this);
                return;
            default:
                // An unknown id throws NullPointerException.
                throw null;
        }
    }

    /**
     * Both arguments are stored unchanged, and the owner's type is only checked later, by the
     * casts in onClick.
     */
    public PlayerClickListener(final int classID, final Object classObj) {
        this.$id = classID;
        this.$this = classObj;
    }

}
