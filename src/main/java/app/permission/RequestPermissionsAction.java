/*
 * Runs when OK is pressed on the rationale dialog. It first registers the requester for the
 * PERMISSION_RECEIVER broadcast and then asks the system for the permissions, so the answer
 * reaches PermissionRequester.onReceive.
 */
package app.permission;

import android.content.Context;
import android.content.DialogInterface;
import android.content.IntentFilter;
import android.os.Build;

import androidx.core.app.ActivityCompat;

/**
 * Asks the system for the permissions once the user has read the rationale.
 */
public final class RequestPermissionsAction implements DialogInterface.OnClickListener {
    public final PermissionRequester requester;
    public final String[] permissions;

    public RequestPermissionsAction(PermissionRequester requester, String[] permissions) {
        this.requester = requester;
        this.permissions = permissions;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        IntentFilter filter = new IntentFilter("PERMISSION_RECEIVER");
        // The overload that takes an export flag exists only from TIRAMISU on. Earlier versions
        // use the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requester.activity.registerReceiver(requester, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            requester.activity.registerReceiver(requester, filter);
        }
        // The receiver is registered before the request, so it is already listening when the
        // result comes back. Request code 0 is also the code the tests answer with.
        ActivityCompat.requestPermissions(requester.activity, permissions, 0);
    }
}
