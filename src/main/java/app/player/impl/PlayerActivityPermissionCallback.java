/*
 * Hides the player activity's visualizer, through the activity's static setter, once a permission
 * request answers.
 */
package app.player.impl;

import app.permission.PermissionRequest;
import ir.selbenex.app.mvp.ui.player.PlayerActivity;

public final class PlayerActivityPermissionCallback implements PermissionRequest.OnPermissionResponse {
    public final PlayerActivity activity;

    public PlayerActivityPermissionCallback(PlayerActivity activity) {
        this.activity = activity;
    }

    /**
     * The callback gets no result, so the visualizer is hidden whatever the answer was.
     */
    public void onPermissionResponse() {
        PlayerActivity.setVisualizerVisible(activity, false);
    }
}
