/*
 * Holds the permission requests that features ask for; SHOW_VISUALIZER pairs the two audio
 * permissions with the string that explains them to the user.
 */
package app.permission;

import android.Manifest;

import ir.selbenex.app.R;

public final class Permission {
    /**
     * The visualizer captures the player's audio session.
     */
    public static final PermissionRequest SHOW_VISUALIZER = new PermissionRequest(
            new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS},
            R.string.visualizer_permission);
}
