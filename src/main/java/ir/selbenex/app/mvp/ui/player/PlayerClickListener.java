package unnamed;

import android.view.View;

import com.beraldo.playerlib.PlayerService;

import f.b.b.c_2;

import app.api.StatusApi;
import app.model.StatusModel;
import app.mvp.base.HasContext;
import app.player.impl.ErrorLogConsumer;
import app.player.impl.PlaybackStateConsumer;
import app.player.impl.PlayerPresenter;
import app.player.impl.PlayerView;
import app.player.impl.StationCallback;
import app.util.SocialLinks;

import io.reactivex.schedulers.Schedulers;

import ir.selbenex.app.mvp.ui.player.PlayerActivity;

public final class PlayerClickListener implements View.OnClickListener {

    public final int $id;
    public final Object $this;

    /**
     * $id 0 opens social links, 1 toggles playback and 2 opens the info screen.
     */
    @Override public final void onClick(View view) {
        switch ($id) {
            case 0:
                {
                    PlayerPresenter presenter = (PlayerPresenter) ((PlayerActivity) $this).getPresenter();
                    SocialLinks socialLinks = presenter.socialLinks;
                    HasContext playerView = presenter.view;
                    socialLinks.open(((PlayerView) playerView).context());
                    return;
                }
            case 1:
                {
                    PlayerPresenter presenter = (PlayerPresenter) ((PlayerActivity) $this).getPresenter();
                    // isPlaying flips before any work, so successive taps alternate between the
                    // stop and start branches.
                    if (presenter.isPlaying) {
                        presenter.isPlaying = false;
                        presenter.resetState();
                        PlayerService.Companion companion = PlayerService.Companion;
                        HasContext playerView = presenter.view;
                        companion.b(((PlayerView) playerView).context());
                        PlayerView stoppedView = (PlayerView) presenter.view;
                        if (stoppedView != null) {
                            stoppedView.showStatus(presenter.nowPlaying);
                        }
                    } else {
                        // isPlaying is set even when canPlay is false and onCannotPlay runs
                        // instead.
                        presenter.isPlaying = true;
                        if (presenter.canPlay) {
                            HasContext playerView = presenter.view;
                            ((PlayerView) playerView).setLoading(true);
                            // Replaces any earlier statusCall on every start. The callback is
                            // attached only if a call was created.
                            presenter.statusCall = presenter.retrofit.a(StatusApi.class)
                                    .getStatus("http://station.stream.example:8080/status2.xsl");
                            o.b_2<StatusModel> statusCall = presenter.statusCall;
                            if (statusCall != null) {
                                statusCall.a(new StationCallback(presenter));
                            }
                            // Checks internet connectivity against a walled-garden endpoint.
                            d.f.a.a.a.a.a.a.a.a_2 errorHandler = new d.f.a.a.a.a.a.a.a.a_2();
                            d.f.a.a.a.a.a.a.b.b_2 strategy = new d.f.a.a.a.a.a.a.b.b_2();
                            if ("http://clients3.google.com/generate_204".isEmpty()) {
                                throw new IllegalArgumentException("host is null or empty");
                            }
                            if (Integer.valueOf(204) == null) {
                                throw new IllegalArgumentException("httpResponse is null");
                            }
                            d.f.a.a.a.a.a.a.b.a_2 onSubscribe = new d.f.a.a.a.a.a.a.b.a_2(strategy,
                                    "http://clients3.google.com/generate_204", 80, 30000, 204, errorHandler);
                            f.b.e.b.b_2.a(onSubscribe, "source is null");
                            c_2 disposable = f.b.g.a_2.a(new f.b.e.e.c.a_2(onSubscribe)).b(Schedulers.io())
                                    .a(f.b.a.a.a_2.a(f.b.a.b.b_2.a))
                                    .a(new PlaybackStateConsumer(presenter), ErrorLogConsumer.INSTANCE);
                            // Handed to the presenter's disposables so it is released along with
                            // them.
                            presenter.getDisposables().b(disposable);
                            PlayerView startedView = (PlayerView) presenter.view;
                            if (startedView != null) {
                                // Shown right after the requests are issued, not after their
                                // results arrive.
                                startedView.showPlaying();
                            }
                        } else {
                            presenter.onCannotPlay();
                        }
                    }
                    return;
                }
            case 2:
                PlayerActivity.openInfo((PlayerActivity) $this);
                return;
            default:
                // An unknown id throws NullPointerException.
                throw null;
        }
    }

    public PlayerClickListener(final int classID, final Object classObj) {
        this.$id = classID;
        this.$this = classObj;
    }

}
