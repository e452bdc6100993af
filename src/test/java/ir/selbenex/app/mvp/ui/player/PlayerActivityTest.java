/*
 * Robolectric tests drive PlayerActivity through its lifecycle against StationServer, which is
 * started before each test, stopped after it, and records the requests it receives. The tests then
 * check what the user would see and what the system was asked to do: snackbar text, the play
 * button's drawable, the visualizer view, dialogs, started, stopped and bound services, receivers,
 * preferences and the music volume. Every test builds a fresh activity through launch. Work that
 * finishes on other threads is awaited with waitFor, which keeps idling the main looper so posted
 * callbacks can run. play() does the system's part of starting and binding PlayerService, because
 * Robolectric only records those requests.
 */
package ir.selbenex.app.mvp.ui.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;
import androidx.appcompat.app.AlertDialog;
import app.player.impl.PlayerPresenter2;
import at.markushi.ui.CircleButton;
import com.beraldo.playerlib.PlayerService;
import com.chibde.visualizer.CircleBarVisualizer;
import ir.selbenex.app.R;
import ir.selbenex.app.mvp.ui.info.InfoActivity;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import safety.com.br.android_shake_detector.core.ShakeBroadCastReceiver;
import safety.com.br.android_shake_detector.core.ShakeService;
import station.StationServer;

@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Taken from the same application the activity uses, so a volume set here is the one the
     * activity reads and changes.
     */
    private final AudioManager audio = app.getSystemService(AudioManager.class);
    private ActivityController<PlayerActivity> controller;
    private PlayerActivity activity;

    @Before
    public void startStation() throws Exception {
        StationServer.start();
        // Granted before each test so the activity finds both permissions already held and does
        // not stop to ask for them.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS);
    }

    @After
    public void stopStation() {
        StationServer.stop();
    }

    @Test
    public void playWithoutNetworkSaysNotConnected() throws Exception {
        // A null active network makes the device look offline to anything that asks
        // ConnectivityManager.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        launch(null);
        waitFor(() -> !presenter().restartAllowed);
        tapPlay();
        waitFor(() -> activity.getString(R.string.not_connected).equals(snackbar()));
        // No request reached the station, so the offline case is decided before any status is
        // fetched.
        assertTrue(StationServer.requests.isEmpty());
    }

    @Test
    public void statusWithoutLiveSaysNotStreaming() throws Exception {
        // The status endpoint answers with an empty JSON object, so it reports no live stream.
        StationServer.serve("status2.xsl", "{}");
        launch(null);
        tapPlay();
        waitFor(() -> activity.getString(R.string.not_streaming).equals(snackbar()));
        assertEquals(R.drawable.ic_play_white_36dp, icon());
        // Null means nothing asked for a service after launch cleared the records from setup, so
        // PlayerService was never started.
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void playStartsAndBindsTheServiceThenTapAgainStops() throws Exception {
        launch(null);
        // Set to 0 first so that the value of 2 asserted below shows that starting playback raised
        // it.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        ServiceController<PlayerService> service = play();
        assertTrue(StationServer.requests.contains("station.stream.example/status2.xsl"));
        assertEquals(1, shadowOf(app).getBoundServiceConnections().size());
        assertEquals(2, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals(R.drawable.ic_stop_white_36dp, icon());
        View switcher = activity.findViewById(R.id.visualizerSwitcher);
        assertEquals(View.VISIBLE, switcher.getVisibility());

        // The second tap must stop the service. Robolectric only records that request, so the
        // destruction is done by hand, and the looper is then idled so the presenter sees it
        // before the checks.
        tapPlay();
        assertEquals(PlayerService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        service.destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(presenter().playing);
        assertEquals(R.drawable.ic_play_white_36dp, icon());
        assertEquals(View.INVISIBLE, switcher.getVisibility());
    }

    @Test
    public void visualizerTapCyclesModesAndSavesThem() throws Exception {
        launch(null);
        play();
        ViewSwitcher switcher = activity.findViewById(R.id.visualizerSwitcher);
        assertNotNull(((CircleBarVisualizer) activity.findViewById(R.id.circleBarVisualizer)).getVisualizer());
        // Six taps go round every mode and back to the start: the stored counter is tap % 6, so
        // taps 1 to 5 store 1 to 5 and tap 6 stores 0. Counters 3, 4 and 5 show circleVisualizer,
        // and 0, 1 and 2 show the other child of the switcher.
        for (int tap = 1; tap <= 6; tap++) {
            switcher.performClick();
            assertEquals(tap % 6, PreferenceManager.getDefaultSharedPreferences(app).getInt("VISUALIZER_COUNTER", -1));
            assertEquals(tap % 6 > 2, switcher.getCurrentView() == activity.findViewById(R.id.circleVisualizer));
        }
    }

    @Test
    public void bodyExtraShowsTheMessageAlsoOnNewIntent() {
        // The dialog for "first" opens on creation, and newIntent with "second" must bring up its
        // message as the latest dialog.
        launch(new Intent(app, PlayerActivity.class).putExtra("body", "first"));
        assertEquals("first", dialogMessage());
        controller.newIntent(new Intent(app, PlayerActivity.class).putExtra("body", "second"));
        assertEquals("second", dialogMessage());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The neutral button closes the dialog, and idling lets that dismissal run before
        // isShowing is checked.
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void menuInfoOpensInfoAndTxtJangalOpensTheSite() {
        launch(null);
        // clickMenuItem returns true only when the activity handled the item.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.info));
        assertEquals(InfoActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.txtJangal).performClick();
        Intent link = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(activity.getString(R.string.site_address_jangal), link.getDataString());
    }

    @Test
    public void shakePlaysTheBombOnceAtMaxVolumeThenRestoresTheVolume() {
        // Every media source is reported as 500 ms long with no preparation delay, so the sound
        // started by a shake ends within the one second idled below.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        launch(null);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 4, 0);
        // The "shake.detector" broadcast stands for a detected shake; while the sound plays, the
        // volume must be at its maximum.
        app.sendBroadcast(new Intent("shake.detector"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        // A second shake arrives while the first sound is still playing. After one second of
        // idling the 500 ms sound has ended, and the volume must be back at the 4 set before the
        // first shake.
        app.sendBroadcast(new Intent("shake.detector"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void stopAndResumePairShakeDetectionAndDestroyUnregisters() {
        launch(null);
        // Pausing and then stopping the activity must stop ShakeService.
        controller.pause().stop();
        assertEquals(ShakeService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        // Only one start is recorded across restart, two resumes and a pause in between, and the
        // pause alone stops nothing.
        controller.restart().resume().pause().resume();
        assertEquals(1, shadowOf(app).getAllStartedServices().size());
        assertNull(shadowOf(app).getNextStoppedService());
        // After destroy, no ShakeBroadCastReceiver may remain registered with the application.
        controller.pause().stop().destroy();
        assertTrue(shadowOf(app).getRegisteredReceivers().stream()
                .noneMatch(r -> r.getBroadcastReceiver() instanceof ShakeBroadCastReceiver));
    }

    private void launch(Intent intent) {
        // setup() takes the activity through create, start and resume. Clearing the started
        // services afterwards drops whatever setup started, so the assertions only see services
        // the test itself caused.
        controller = Robolectric.buildActivity(PlayerActivity.class, intent).setup();
        activity = controller.get();
        shadowOf(app).clearStartedServices();
    }

    /** Taps play with the station streaming; the system's part (starting the service it was asked for) done here. */
    private ServiceController<PlayerService> play() throws Exception {
        // The service is created first and its binder is registered for PlayerService's component,
        // so a bindService from the activity connects straight to this instance.
        ServiceController<PlayerService> service = Robolectric.buildService(PlayerService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, PlayerService.class), service.get().onBind(null));
        tapPlay();
        // The start request follows the tap asynchronously, so the test polls until one is
        // recorded.
        waitFor(() -> shadowOf(app).peekNextStartedService() != null);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(PlayerService.class.getName(), started.getComponent().getClassName());
        // The recorded intent is handed to the service as the system would hand it, with startId
        // 1.
        service.get().onStartCommand(started, 0, 1);
        waitFor(() -> presenter().playing);
        return service;
    }

    private PlayerPresenter2 presenter() {
        // The cast assumes the activity's presenter is a PlayerPresenter2; restartAllowed and
        // playing are read from it directly.
        return (PlayerPresenter2) activity.getPresenter();
    }

    private void tapPlay() {
        activity.findViewById(R.id.btnPlay).performClick();
    }

    private int icon() {
        // Reads the resource id the button's current drawable was created from, so the play and
        // stop icons are compared as resource ids.
        return shadowOf(((CircleButton) activity.findViewById(R.id.btnPlay)).getDrawable()).getCreatedFromResId();
    }

    private String snackbar() {
        TextView text = activity.findViewById(R.id.snackbar_text);
        // Null when no snackbar is on screen.
        return text == null ? null : text.getText().toString();
    }

    private static String dialogMessage() {
        // Idles first so that a dialog posted to the main looper is showing before its message is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        return message.getText().toString();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Tries up to 1000 times with a 10 ms sleep each time, about ten seconds at most, idling
        // the main looper on each pass. The final assert fails the test if the condition never
        // came true.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }
}
