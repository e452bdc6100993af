package app.permission;

/**
 * The permissions one feature needs, with the string that tells the user why.
 */
public final class PermissionRequest {
    public final String[] permissions;
    public final int messageResId;

    public PermissionRequest(String[] permissions, int messageResId) {
        this.permissions = permissions;
        this.messageResId = messageResId;
    }

    /**
     * Told when the user refuses the permissions.
     */
    public interface OnPermissionResponse {
        void onPermissionResponse();
    }
}
