/*
 * Robolectric tests that PlayerActivity starts through AndroidApplication and that the visualizer
 * permission answer reaches it. Each round requests SHOW_VISUALIZER and presses OK on the
 * rationale, which registers the receiver and asks the system. It then feeds the activity a
 * permission result and idles the main looper so the broadcast is delivered. When both permissions
 * are granted the visualizer shows; a single denial keeps it hidden.
 */
package ir.selbenex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Looper;
import androidx.appcompat.app.AlertDialog;
import app.permission.Permission;
import app.player.impl.PlayerActivityPermissionCallback;
import app.player.impl.PlayerPresenter2;
import ir.selbenex.app.mvp.ui.player.PlayerActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherActivityStartsThroughTheApplication() {
        PlayerActivity activity = Robolectric.buildActivity(PlayerActivity.class).setup().get();

        // Building the activity creates the application, whose onCreate fills appComponent.
        assertNotNull(((AndroidApplication) RuntimeEnvironment.getApplication()).appComponent);
        assertTrue(activity.presenter instanceof PlayerPresenter2);
        assertNotNull(activity.findViewById(R.id.btnPlay));
        // The app's resources are expected to run under the fa language.
        assertEquals("fa", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void visualizerPermissionAnswerReachesTheActivity() {
        PlayerActivity activity = Robolectric.buildActivity(PlayerActivity.class).setup().get();
        String[] permissions = Permission.SHOW_VISUALIZER.permissions;

        activity.requestPermissions(Permission.SHOW_VISUALIZER, new PlayerActivityPermissionCallback(activity));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Passes by identity: the shadow keeps the very array that was passed in.
        assertEquals(permissions, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        int granted = PackageManager.PERMISSION_GRANTED;
        // Request code 0 matches the code RequestPermissionsAction passes to the system.
        activity.onRequestPermissionsResult(0, permissions, new int[]{granted, granted});
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.visualizerVisible);

        // The receiver unregistered itself on the first answer, so the second round needs a new
        // callback and another press of OK to register it again.
        activity.requestPermissions(Permission.SHOW_VISUALIZER, new PlayerActivityPermissionCallback(activity));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A single denial is enough to keep the visualizer hidden, because onReceive stops its
        // check at the first result that is not granted.
        activity.onRequestPermissionsResult(0, permissions, new int[]{PackageManager.PERMISSION_DENIED, granted});
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.visualizerVisible);
    }
}
