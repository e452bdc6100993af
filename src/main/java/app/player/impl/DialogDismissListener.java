/*
 * Stateless dialog button handler that dismisses the dialog whichever button was pressed; the
 * static initializer creates the one shared instance.
 */
package app.player.impl;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public DialogDismissListener() {
    }

    static {
        DialogDismissListener dialogDismissListener = new DialogDismissListener();
        instance = dialogDismissListener;
    }

    public final void onClick(DialogInterface dialogInterface, int n) {
        dialogInterface.dismiss();
    }

    public static final DialogDismissListener instance;
}
