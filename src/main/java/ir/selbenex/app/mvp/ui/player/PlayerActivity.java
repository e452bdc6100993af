/*
 * Runs the player screen: a play/stop button, two audio visualizers in a ViewSwitcher, message
 * dialogs and snackbars, all driven by a PlayerPresenter. onCreate attaches the presenter and
 * passes it the launch intent, and onNewIntent passes later intents too. Shake detection runs
 * between onResume and onStop. Shared state ties the visualizer methods together. audioSessionId
 * must be set before attachVisualizer, visualizerVisible decides whether a new session attaches at
 * once, and visualizerMode (0 to 5) picks both which visualizer is shown and its color.
 * cycleVisualizer advances that mode and persists it.
 */
package ir.selbenex.app.mvp.ui.player;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.audiofx.Visualizer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import at.markushi.ui.CircleButton;

import com.chibde.BaseVisualizer;
import com.chibde.visualizer.CircleBarVisualizer;
import com.chibde.visualizer.CircleVisualizer;
import app.di.component.AppComponentImpl;
import app.mvp.base.HasContext;
import app.player.impl.DialogDismissListener;
import app.player.impl.PlayerActivityPermissionCallback;
import app.player.impl.PlayerPresenter;
import app.player.impl.PlayerPresenter2;
import app.player.impl.PlayerView;
import app.player.impl.VisualizerReleaser;
import app.util.SocialLinks;
import app.permission.Permission;

import ir.selbenex.app.R;
import ir.selbenex.app.mvp.ui.base.BaseActivity;

import java.util.HashMap;

import log.Timber;

public final class PlayerActivity extends BaseActivity implements PlayerView {

    public PlayerPresenter presenter;
    public HashMap viewCache;

    /**
     * Null until setAudioSessionId runs; attachVisualizer unboxes it, so calling that method
     * earlier throws.
     */
    public Integer audioSessionId;
    /**
     * Range 0 to 5: 0 to 2 use the bar visualizer, 3 to 5 the circle one, and the mode modulo 3
     * picks the color.
     */
    public int visualizerMode;
    public int colorPrimary;
    public int colorSecondary;
    public int colorTertiary;
    /**
     * Set only through setVisualizerVisible; while false, a new session id is stored but not
     * attached.
     */
    public boolean visualizerVisible;
    /**
     * Bound to the main looper, so delayed visualizer work runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public Context context() {
        Context applicationContext = getApplicationContext();
        return applicationContext;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The presenter comes from the component's apiService provider, taken as it stands.
        presenter = ((AppComponentImpl) createActivityComponent()).apiService.get();
        setContentView(R.layout.activity_player);
        ((TextView) findCachedView(R.id.txtJangal)).setOnClickListener(new PlayerClickListener(0, this));
        ((CircleButton) findCachedView(R.id.btnPlay)).setOnClickListener(new PlayerClickListener(1, this));
        // The three colors are read once here and reused by updateVisualizerColor for every mode
        // change.
        colorPrimary = ContextCompat.getColor(this, R.color.visualizerColor);
        colorSecondary = ContextCompat.getColor(this, R.color.visualizerColor1);
        colorTertiary = ContextCompat.getColor(this, R.color.visualizerColor2);
        ((ViewSwitcher) findCachedView(R.id.visualizerSwitcher)).setOnClickListener(new PlayerClickListener(2, this));
        PlayerPresenter p = presenter;
        // Attaching first means the presenter already has a view when it handles the launch
        // intent.
        p.attachView(this);
        Intent intent = getIntent();
        p.showMessageFromIntent(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.player, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        PlayerPresenter p = presenter;
        p.detachView();
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PlayerPresenter p = presenter;
        // Intents delivered to this running activity, such as a new tap on a notification, go
        // through the same message handling as the launch intent.
        p.showMessageFromIntent(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() != R.id.info) {
            return super.onOptionsItemSelected(menuItem);
        }
        PlayerPresenter2 p = (PlayerPresenter2) presenter;
        // Like the info menu, this needs the presenter to be a PlayerPresenter2 with its view
        // attached.
        SocialLinks navigator = p.navigator;
        HasContext view = p.view;
        navigator.openInfo(((PlayerView) view).context());
        return true;
    }

    @Override
    public void onResume() {
        PlayerPresenter p = presenter;
        // Shake detection runs only while the screen is in front: it resumes before super.onResume
        // and stops before super.onStop.
        p.resumeShakeDetection();
        super.onResume();
    }

    @Override
    public void onStop() {
        PlayerPresenter p = presenter;
        p.stopShakeDetection();
        super.onStop();
    }

    public final PlayerPresenter getPresenter() {
        PlayerPresenter p = presenter;
        return p;
    }

    @Override
    public void setAudioSessionId(int audioSessionId) {
        this.audioSessionId = Integer.valueOf(audioSessionId);
        if (visualizerVisible) {
            attachVisualizer();
        }
    }

    // Modes 3 to 5 show the circle visualizer, modes 0 to 2 the circle bar visualizer
    @Override
    public void setRepeatMode(int repeatMode) {
        // The ViewSwitcher has two children, and showNext toggles between them, so it is called
        // only when the wrong one is showing. Example: mode 4 with the bar showing flips to the
        // circle and returns; mode 1 with the circle showing flips to the bar. A negative mode
        // acts like 0 to 2, and above 5 acts like 3 to 5.
        this.visualizerMode = repeatMode;
        ((CircleVisualizer) findCachedView(R.id.circleVisualizer)).setRadiusMultiplier(2.7f);
        ((CircleVisualizer) findCachedView(R.id.circleVisualizer)).setStrokeWidth(2);
        updateVisualizerColor();
        if (repeatMode > 2) {
            ViewSwitcher viewSwitcher = (ViewSwitcher) findCachedView(R.id.visualizerSwitcher);
            View currentView = viewSwitcher.getCurrentView();
            CircleBarVisualizer circleBarVisualizer = (CircleBarVisualizer) findCachedView(R.id.circleBarVisualizer);
            if (currentView == circleBarVisualizer) {
                ((ViewSwitcher) findCachedView(R.id.visualizerSwitcher)).showNext();
                return;
            }
        }
        if (repeatMode < 3) {
            ViewSwitcher viewSwitcher = (ViewSwitcher) findCachedView(R.id.visualizerSwitcher);
            View currentView = viewSwitcher.getCurrentView();
            CircleVisualizer circleVisualizer = (CircleVisualizer) findCachedView(R.id.circleVisualizer);
            if (currentView == circleVisualizer) {
                ((ViewSwitcher) findCachedView(R.id.visualizerSwitcher)).showNext();
            }
        }
    }

    @Override
    public void showTitle(String str) {
        // A dialog with the given message and a single OK button in the neutral position (-3),
        // whose listener is a shared DialogDismissListener instance.
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setMessage(str);
        String string = getString(R.string.ok);
        DialogDismissListener okListener = DialogDismissListener.instance;
        dialog.setButton(-3, string, okListener);
        dialog.show();
    }

    @Override
    public void showBuffering() {
        showSnackbarFromResId(R.string.not_streaming);
    }

    @Override
    public void hideBuffering() {
        // Asks for the visualizer permission; the result goes to a callback that holds this
        // activity.
        requestPermissions(Permission.SHOW_VISUALIZER, new PlayerActivityPermissionCallback(this));
    }

    @Override
    public void updateProgress() {
        showSnackbarFromResId(R.string.service_is_running);
    }

    @Override
    public void showError() {
        showSnackbarFromResId(R.string.not_connected);
    }

    @Override
    public void bindService2(Intent intent, ServiceConnection serviceConnection) {
        Object[] args = new Object[0];
        Timber.c.d("bindServiceConnection", args);
        bindService(intent, serviceConnection, 128);
    }

    @Override
    public void unbindService2(ServiceConnection serviceConnection) {
        // Unbinding a connection that is not bound throws IllegalArgumentException, so a repeated
        // unbind is only logged instead of crashing.
        try {
            unbindService(serviceConnection);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setLoading(boolean z) {
        Timber.c.d("setPlayState   " + z, new Object[0]);
        // On false: the play icon is shown, the switcher becomes invisible (4) but keeps its
        // space, and release is scheduled. On true, only the icon changes.
        if (!z) {
            ((CircleButton) findCachedView(R.id.btnPlay)).setImageResource(R.drawable.ic_play_white_36dp);
            ViewSwitcher viewSwitcher = (ViewSwitcher) findCachedView(R.id.visualizerSwitcher);
            viewSwitcher.setVisibility(4);
            resetPlayer();
            return;
        }
        ((CircleButton) findCachedView(R.id.btnPlay)).setImageResource(R.drawable.ic_stop_white_36dp);
    }

    @Override
    public void resetPlayer() {
        try {
            // A VisualizerReleaser holding this activity runs 100 ms later on the main thread.
            this.handler.postDelayed(new VisualizerReleaser(this), 100);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Looks up views by id once and caches them
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    /**
     * Static setter for visualizerVisible, which setAudioSessionId reads.
     */
    public static final void setVisualizerVisible(PlayerActivity playerActivity, boolean z) {
        playerActivity.visualizerVisible = z;
    }

    /**
     * First disables both visualizers' underlying Visualizer objects. Then it connects only the
     * child currently showing in the switcher to audioSessionId and makes the switcher visible.
     */
    public final void attachVisualizer() {
        try {
            CircleVisualizer circleVisualizer = (CircleVisualizer) findCachedView(R.id.circleVisualizer);
            Visualizer visualizer;
            visualizer = circleVisualizer.getVisualizer();
            if (visualizer != null) {
                visualizer.setEnabled(false);
            }
        } catch (IllegalStateException e) {
            // The visualizer may already be released
        }

        try {
            Visualizer visualizer;
            CircleBarVisualizer circleBarVisualizer = (CircleBarVisualizer) findCachedView(R.id.circleBarVisualizer);
            visualizer = circleBarVisualizer.getVisualizer();
            if (visualizer != null) {
                visualizer.setEnabled(false);
            }
        } catch (IllegalStateException e) {
            // The visualizer may already be released
        }

        ViewSwitcher viewSwitcher = (ViewSwitcher) findCachedView(R.id.visualizerSwitcher);
        View currentView = viewSwitcher.getCurrentView();
        // The shown child decides which visualizer gets the session; the other stays disabled.
        CircleVisualizer circleVisualizer = (CircleVisualizer) findCachedView(R.id.circleVisualizer);
        if (currentView == circleVisualizer) {
            CircleVisualizer activeVisualizer = (CircleVisualizer) findCachedView(R.id.circleVisualizer);
            Integer sessionId = audioSessionId;
            activeVisualizer.setPlayer(sessionId.intValue());
        } else {
            CircleBarVisualizer activeVisualizer = (CircleBarVisualizer) findCachedView(R.id.circleBarVisualizer);
            Integer sessionId = audioSessionId;
            activeVisualizer.setPlayer(sessionId.intValue());
        }
        ViewSwitcher shownSwitcher = (ViewSwitcher) findCachedView(R.id.visualizerSwitcher);
        shownSwitcher.setVisibility(View.VISIBLE);
    }

    /**
     * Returns without change if playback is off or neither visualizer has a Visualizer yet. The
     * mode is advanced, wrapping past 5 to 0, then saved under VISUALIZER_COUNTER and the color
     * updated. Only at 0 or 3 does the visualizer type change, so the switcher flips and
     * reattaches. Example: 2 goes to 3 and flips to the circle, 5 goes to 0 and flips back to the
     * bar, and 3 goes to 4 and changes only the color.
     */
    public static final void cycleVisualizer(PlayerActivity playerActivity) {
        PlayerPresenter p = playerActivity.presenter;
        if (!(((PlayerPresenter2) p).playing)) {
            return;
        }
        if (((BaseVisualizer) playerActivity.findCachedView(R.id.circleBarVisualizer)).getVisualizer() == null && ((BaseVisualizer) playerActivity.findCachedView(R.id.circleVisualizer)).getVisualizer() == null) {
            return;
        }
        playerActivity.visualizerMode++;
        if (playerActivity.visualizerMode > 5) {
            playerActivity.visualizerMode = 0;
        }
        PlayerPresenter currentPresenter = playerActivity.presenter;
        int counter = playerActivity.visualizerMode;
        HasContext view = ((PlayerPresenter2) currentPresenter).view;
        // Save Preferences
        PreferenceManager.getDefaultSharedPreferences(((PlayerView) view).context()).edit().putInt("VISUALIZER_COUNTER", counter).apply();
        playerActivity.updateVisualizerColor();
        int mode = playerActivity.visualizerMode;
        if (mode == 0 || mode == 3) {
            ((ViewSwitcher) playerActivity.findCachedView(R.id.visualizerSwitcher)).showNext();
            playerActivity.attachVisualizer();
        }
    }

    public final void updateVisualizerColor() {
        int color;
        // Modes outside 0 to 5 fall to the default and get the tertiary color.
        int mode = visualizerMode;
        switch(mode){
            case 1 :
            case 4 :
                color = colorSecondary;
                break;
            case 2 :
            case 5 :
                color = colorTertiary;
                break;
            case 0 :
            case 3 :
                color = colorPrimary;
                break;
            default:
                color = colorTertiary;
                break;
        }
        ((CircleVisualizer)findCachedView(R.id.circleVisualizer)).setColor(color);
        ((CircleBarVisualizer)findCachedView(R.id.circleBarVisualizer)).setColor(color);
    }

}
