/*
 * Builds one MaterialDialog from a context and routes its dismissal through DialogDismissListener.
 * That listener calls the optional onDismissListener first and then sets the dialog field to null,
 * so a dismissed presenter no longer holds a dialog.
 */
package app.mvp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import i.d.b.h_2;

public final class DialogPresenter {
	public com.afollestad.materialdialogs.MaterialDialog dialog;
	public DialogInterface.OnDismissListener onDismissListener;

	public DialogPresenter(Context context) {
		this.dialog = new com.afollestad.materialdialogs.MaterialDialog(context);
        Dialog created = this.dialog;
        if (created == null) {
			h_2.a();
            throw null;
		} else {
			created.setOnDismissListener(new DialogDismissListener(this));
		}
	}
}
