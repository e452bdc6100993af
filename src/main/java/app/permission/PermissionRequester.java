package app.permission;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AlertDialog;

import app.player.impl.PlayerActivityPermissionCallback;
import ir.selbenex.app.R;
import ir.selbenex.app.mvp.ui.player.PlayerActivity;

/**
 * Asks for one request's permissions and hears the answer through BaseActivity's
 * PERMISSION_RECEIVER broadcast.
 */
public final class PermissionRequester extends BroadcastReceiver {
    public PermissionRequest.OnPermissionResponse callback;
    public Activity activity;

    /**
     * Tells the user why the permissions are needed; OK runs the action that asks for them.
     */
    public void showRationale(Activity activity, int messageResId, DialogInterface.OnClickListener action) {
        new AlertDialog.Builder(activity)
                .setMessage(messageResId)
                .setPositiveButton(R.string.ok, action)
                .show();
    }

    /**
     * An empty result means the request was cancelled, which counts as refused.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        activity.unregisterReceiver(this);
        int[] results = intent.getIntArrayExtra("GRANT_RESULTS");
        boolean granted = results != null && results.length > 0;
        for (int i = 0; granted && i < results.length; i++) {
            granted = results[i] == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            // The same as BaseActivity.requestPermissions does when every permission is held.
            PlayerActivity.setVisualizerVisible(((PlayerActivityPermissionCallback) callback).activity, true);
        } else {
            callback.onPermissionResponse();
        }
    }
}
