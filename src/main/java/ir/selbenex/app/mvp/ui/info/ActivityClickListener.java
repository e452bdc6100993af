/*
 * Handles two click actions on the info screen, chosen by the id given at construction. Action 0
 * counts taps while the reporter matches a fixed string resource, and on the fourth one it plays a
 * bundled audio asset. Action 1 builds a share message from the current match info and passes it
 * to the presenter's intent helper. Both read the presenter's radio info and view, and the audio
 * branch keeps its tap counter, playing flag and saved volume on the presenter. Any exception,
 * checked or not, is rethrown unchanged.
 */
package ir.selbenex.app.mvp.ui.info;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.View;

import app.audio.AudioVolumeController;
import app.model.InfoModel;
import app.mvp.base.HasContext;
import app.mvp.player.PlaybackCompletionListener;
import app.mvp.player.PlayerView;
import app.mvp.player.RadioPlayerPresenter;

import kotlin.text.StringsKt;

import ir.selbenex.app.R;
import ir.selbenex.app.mvp.ui.info.InfoActivity;

public final class ActivityClickListener implements View.OnClickListener {

    /**
     * Selects the action in onClick. Only 0 and 1 are handled, and any other value throws.
     */
    public final int $id;
    /**
     * Must be an InfoActivity, because onClick casts it to reach the presenter.
     */
    public final Object $this;

    @Override
    public final void onClick(View view) {
        try {
            switch ($id) {
                case 0:
                    {
                        RadioPlayerPresenter presenter = (RadioPlayerPresenter) ((InfoActivity) $this).getPresenter();
                        InfoModel info = presenter.radioInfo;
                        String reporter;
                        // While radioInfo is not loaded, the reporter stays null and matches only
                        // a null name.
                        if (info != null) {
                            reporter = info.reporterName;
                        } else {
                            reporter = null;
                        }
                        HasContext infoView = presenter.view;
                        // Needs presenter.view to be set, since context() is called on it before
                        // any null check.
                        String announcerName = ((PlayerView) infoView).context().getString(R.string.hamid_altafi);
                        // Tapping four times on this announcer's name plays a sound at raised volume.
                        if (reporter == null ? announcerName == null : reporter.equalsIgnoreCase(announcerName)) {
                            // The counter lives on the presenter, so it persists across clicks,
                            // and non-matching taps leave it as it is. E.g. three matching taps
                            // give 3, and the fourth gives 4, which resets it to 0 and tries
                            // playback.
                            presenter.retryCount++;
                            if (presenter.retryCount == 4) {
                                presenter.retryCount = 0;
                                // While isPlaying is set, later fourth taps only reset the counter
                                // and play nothing.
                                if (!presenter.isPlaying && presenter.view != null) {
                                    presenter.isPlaying = true;
                                    AudioVolumeController volume = presenter.volumeController;
                                    // The music-stream level is stored on the presenter before
                                    // adjustVolume runs, so the prior level is kept.
                                    presenter.savedVolume = volume.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                                    presenter.adjustVolume();
                                    HasContext currentView = presenter.view;
                                    AssetFileDescriptor descriptor = ((PlayerView) currentView).context().getAssets()
                                            .openFd("easterEgg.mp3");
                                    MediaPlayer player = new MediaPlayer();
                                    player.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(),
                                            descriptor.getLength());
                                    // The descriptor can be closed once setDataSource returns,
                                    // because the player has taken what it needs from it.
                                    descriptor.close();
                                    // prepare runs synchronously, so start can follow directly.
                                    player.prepare();
                                    // The completion listener gets the presenter. No field here
                                    // holds the player.
                                    player.setOnCompletionListener(new PlaybackCompletionListener(presenter));
                                    player.start();
                                }
                            }
                        }
                        return;
                    }
                case 1:
                    {
                        RadioPlayerPresenter presenter = (RadioPlayerPresenter) ((InfoActivity) $this).getPresenter();
                        HasContext infoView = presenter.view;
                        // Sharing needs a view for the context and loaded info. Without either,
                        // the click does nothing.
                        if (infoView != null && presenter.radioInfo != null) {
                            Context context = ((PlayerView) infoView).context();
                            String text = "";
                            String homeTeam = presenter.radioInfo.homeTeamName;
                            // The teams phrase is added only when both team names are non-blank.
                            // Each optional part ends with a space separator.
                            if (homeTeam != null && !StringsKt.isBlank(homeTeam)) {
                                String awayTeam = presenter.radioInfo.awayTeamName;
                                if (awayTeam != null && !StringsKt.isBlank(awayTeam)) {
                                    text = text + context.getString(R.string.match_teams,
                                            presenter.radioInfo.homeTeamName, presenter.radioInfo.awayTeamName) + ' ';
                                }
                            }
                            String details = presenter.radioInfo.shortDesc;
                            if (details != null && !StringsKt.isBlank(details)) {
                                text = text + presenter.radioInfo.shortDesc + ' ';
                            }
                            // The home team is read again here. A non-blank home team therefore
                            // appears in its own phrase, and also in the teams phrase when an away
                            // team is set.
                            String host = presenter.radioInfo.homeTeamName;
                            if (host != null && !StringsKt.isBlank(host)) {
                                text = text + context.getString(R.string.match_home_team, presenter.radioInfo.homeTeamName) + ' ';
                            }
                            String stadium = presenter.radioInfo.stadiumName;
                            if (stadium != null && !StringsKt.isBlank(stadium)) {
                                // No space follows the stadium phrase. E.g. with only a stadium
                                // set, the text is the stadium phrase followed directly by the
                                // fixed phrase and a space.
                                text = text + context.getString(R.string.match_stadium, presenter.radioInfo.stadiumName);
                            }
                            // This fixed phrase and the closing one below are added in every case,
                            // so the message is never empty even when all fields are blank.
                            String message = text + context.getString(R.string.match_on_radio_damash) + " ";
                            String reporter = presenter.radioInfo.reporterName;
                            if (reporter != null && !StringsKt.isBlank(reporter)) {
                                message = message + context.getString(R.string.match_on_radio_damash_1,
                                        presenter.radioInfo.reporterName) + ' ';
                            }
                            message = message + context.getString(R.string.match_on_radio_damash_2);
                            String footer = presenter.radioInfo.title;
                            // The title, when set, goes last after a blank line.
                            if (footer != null && !StringsKt.isBlank(footer)) {
                                message = message + "\n\n" + presenter.radioInfo.title;
                            }
                            presenter.intentHelper.shareText(context, message);
                        }
                        return;
                    }
                default:
                    // Throwing null raises a NullPointerException for an unknown id.
                    throw null;
            }
        } catch (Throwable throwable) {
            // Lets checked IOExceptions from openFd and the player leave onClick, which declares
            // none.
            throw sneakyThrow(throwable);
        }
    }

    public ActivityClickListener(final int classID, final Object thisObj) {
        this.$id = classID;
        this.$this = thisObj;
    }

    /** Rethrows {@code thrown} as it is, checked or not. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked at runtime, so the throwable is thrown as it is and the method
        // never returns normally.
        throw (T) thrown;
    }

}
