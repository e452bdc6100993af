/*
 * Robolectric tests of InfoActivity against StationServer. They cover how the fetched match info
 * is shown, cached under old in the default preferences and reused when a fetch fails, and also
 * sharing, the menu links and the reporter sound. open serves an optional body for the info file,
 * builds the activity and idles until the cache key appears. down tears down the activity, the
 * server, the log trees and Glide after each test.
 */
package ir.selbenex.app.mvp.ui.info;

import static android.media.AudioManager.STREAM_MUSIC;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;
import app.mvp.player.RadioPlayerPresenter;
import com.bumptech.glide.Glide;
import ir.selbenex.app.R;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import log.Timber;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import station.StationServer;

@RunWith(RobolectricTestRunner.class)
public class InfoActivityTest {
    /**
     * Info with only a reporter name, used by the reporter tap tests.
     */
    static final String ONE = "{\"reporterName\":\"Reporter One\"}";
    /**
     * An empty stadium name under the key stadiumNane, ASCII digits in the home team name, and a
     * description with a <br> and spaces around it.
     */
    static final String NO_STADIUM = "{\"homeTeamName\":\"Home 12\",\"awayTeamName\":\"Away\",\"stadiumNane\":\"\","
            + "\"reporterName\":\"Reporter One\",\"shortDesc\":\" a<br>b \"}";
    ActivityController<InfoActivity> controller;
    /**
     * The preferences that hold the cached info under the key old. The tests read them straight
     * from the application.
     */
    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    @Before
    public void up() throws Exception {
        StationServer.start();
    }

    @After
    public void down() {
        // Every test opens the activity at least once, so controller is never null here.
        controller.pause().stop().destroy();
        StationServer.stop();
        // Puts Timber.b back to Timber.a after the menu-link test replaced it.
        Timber.b = Timber.a;
        Glide.tearDown();
    }

    InfoActivity open(String json) throws Exception {
        if (json != null) StationServer.serve("radiospec.json", json);
        controller = Robolectric.buildActivity(InfoActivity.class).setup();
        // Runs up to 500 rounds of 10 ms, about five seconds, until the cache key old exists,
        // which shows the fetch finished and its result was stored.
        for (int i = 0; i < 500 && !prefs.contains("old"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return controller.get();
    }

    static String text(InfoActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheStationInfoAndCachesIt() throws Exception {
        InfoActivity a = open(null);
        assertEquals("Home Team", text(a, R.id.txtHome));
        assertEquals("City Stadium", text(a, R.id.txtStadium));
        // Times and scores are expected in escaped non-ASCII digits, not in ASCII.
        assertEquals("\u06f1\u06f8:\u06f3\u06f0", text(a, R.id.txtTime));
        assertEquals("First half \u06f1 - \u06f0\nSecond half starts at \u06f1\u06f9:\u06f3\u06f0", text(a, R.id.txtDescription));
        assertEquals(View.VISIBLE, a.findViewById(R.id.crdStadiumTime).getVisibility());
        assertTrue(prefs.getString("old", "").contains("\"gamePlayTime\":\"\u06f1\u06f8:\u06f3\u06f0\""));
        assertTrue(StationServer.requests.contains("stream-host.example/radiospec.json"));
    }

    @Test
    public void showsTheCachedInfoWithEmptyCardsHiddenWhenTheStationIsDown() throws Exception {
        open(NO_STADIUM);
        // The first activity and the server are both gone, so only the cache written by the first
        // open can fill the second screen.
        controller.pause().stop().destroy();
        StationServer.stop();
        System.setProperty("http.proxyHost", "127.0.0.1");   // keep the fetch on this machine: a closed port
        System.setProperty("http.proxyPort", "1");
        controller = Robolectric.buildActivity(InfoActivity.class).setup();
        InfoActivity a = controller.get();
        assertEquals("Home \u06f1\u06f2", text(a, R.id.txtHome));
        assertEquals("a\nb", text(a, R.id.txtDescription));
        assertEquals(View.VISIBLE, a.findViewById(R.id.crdTeam).getVisibility());
        // The empty stadium name hides the stadium and time card, while the team card stays
        // visible.
        assertEquals(View.GONE, a.findViewById(R.id.crdStadiumTime).getVisibility());
    }

    @Test
    public void anErrorStatusKeepsTheCachedInfo() throws Exception {
        open(NO_STADIUM);
        controller.pause().stop().destroy();
        String cached = prefs.getString("old", null);
        StationServer.serve("radiospec.json", null);   // answers 404: no body
        // Cleared so that the wait below reacts only to the new activity's request.
        StationServer.requests.clear();
        controller = Robolectric.buildActivity(InfoActivity.class).setup();
        // The first loop waits for the request, which runs off the main thread. The second idles
        // the looper 50 times so the failed response is handled before the assertions.
        for (int i = 0; i < 500 && !StationServer.requests.contains("stream-host.example/radiospec.json"); i++) Thread.sleep(10);
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        InfoActivity a = controller.get();
        // The presenter's info and the screen still come from the cache, and the cached string
        // itself stays unchanged.
        assertEquals("Home \u06f1\u06f2", ((RadioPlayerPresenter) a.getPresenter()).radioInfo.homeTeamName);
        assertEquals("Home \u06f1\u06f2", text(a, R.id.txtHome));
        assertEquals(cached, prefs.getString("old", null));
    }

    @Test
    public void menuLinksOpenTheirAddressesAndAMissingBrowserIsOnlyLogged() throws Exception {
        InfoActivity a = open(null);
        // The three menu items, each paired with the address string that its ACTION_VIEW intent
        // has to carry.
        int[] items = {R.id.instagram, R.id.site, R.id.telegram};
        int[] urls = {R.string.instagram_address, R.string.site_address, R.string.telegram_address};
        for (int i = 0; i < 3; i++) {
            assertTrue(shadowOf(a).clickMenuItem(items[i]));
            Intent view = shadowOf(a).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(a.getString(urls[i]), view.getDataString());
        }
        List<String> logged = new ArrayList<>();
        // Of the four methods, only d records. Its line is this.a.get() followed by the formatted
        // message.
        Timber.b = new Timber.Tree[] {new Timber.Tree() {
            public void a(String m, Object... args) { }
            public void b(String m, Object... args) { }
            public void c(String m, Object... args) { }
            public void d(String m, Object... args) { logged.add(this.a.get() + " " + String.format(m, args)); }
        }};
        // Robolectric now throws ActivityNotFoundException when no activity resolves an intent.
        // That is the case the activity has to catch and log.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertTrue(shadowOf(a).clickMenuItem(R.id.site));
        assertNull(shadowOf(a).getNextStartedActivity());
        // No activity started and exactly one line logged, so the failure was caught.
        assertEquals(1, logged.size());
        assertTrue(logged.get(0).startsWith("URLSpan Actvity was not found"));
    }

    static String shared(InfoActivity a) {
        a.findViewById(R.id.btnShare).performClick();
        // The share button starts a chooser, and the text sits in EXTRA_TEXT of the wrapped
        // intent.
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void shareSendsTheTextBuiltFromTheInfo() throws Exception {
        // With the default served info every part is present, including " at City Stadium" and the
        // closing lines after "listen in the app".
        assertEquals("Home Team vs Away Team First half \u06f1 - \u06f0\nSecond half starts at \u06f1\u06f9:\u06f3\u06f0 "
                + "Home: Home Team at City Stadiumlive on the radio reported by Reporter Two listen in the app\n\nMatchday 7",
                shared(open(null)));
    }

    @Test
    public void shareLeavesOutTheMissingFields() throws Exception {
        // Without a stadium name " at ..." is left out, so "Home ۱۲" is followed directly by "
        // live". Without a title nothing follows "listen in the app".
        assertEquals("Home \u06f1\u06f2 vs Away a\nb Home: Home \u06f1\u06f2 live on the radio "
                + "reported by Reporter One listen in the app", shared(open(NO_STADIUM)));
    }

    @Test
    public void fourTapsOnTheReporterPlayTheSoundLoudThenRestoreTheVolume() throws Exception {
        View reporter = open(ONE).findViewById(R.id.lytReporter);
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Every MediaPlayer created is recorded. Any source reports a 100 ms duration and no
        // preparation delay, so playback ends within the one second idled below.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        AudioManager audio = RuntimeEnvironment.getApplication().getSystemService(AudioManager.class);
        // Volume 3 is the level that has to come back after the loud playback.
        audio.setStreamVolume(STREAM_MUSIC, 3, 0);
        // Three taps create no player. The fourth starts one at the stream's maximum volume.
        for (int i = 0; i < 3; i++) reporter.performClick();
        assertTrue(players.isEmpty());
        reporter.performClick();
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
        assertEquals(audio.getStreamMaxVolume(STREAM_MUSIC), audio.getStreamVolume(STREAM_MUSIC));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(ShadowMediaPlayer.State.PLAYBACK_COMPLETED, players.get(0).getState());
        // Once playback completes, the volume is back at the level set before the taps.
        assertEquals(3, audio.getStreamVolume(STREAM_MUSIC));
    }

    @Test
    public void tapsOnAnotherReporterLeaveTheCountAlone() throws Exception {
        InfoActivity a = open(ONE);
        View reporter = a.findViewById(R.id.lytReporter);
        RadioPlayerPresenter presenter = (RadioPlayerPresenter) a.getPresenter();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        reporter.performClick();
        reporter.performClick();
        // Two taps count for Reporter One. Four taps while the name differs leave the count at 2.
        // Two more taps under the original name bring it to four, which starts playback.
        presenter.radioInfo.reporterName = "Someone Else";
        for (int i = 0; i < 4; i++) reporter.performClick();
        assertEquals(2, presenter.retryCount);
        presenter.radioInfo.reporterName = "Reporter One";
        reporter.performClick();
        reporter.performClick();
        assertTrue(presenter.isPlaying);
    }
}
