/*
 * Dismiss listener that DialogPresenter installs on its dialog. It forwards the event to the
 * presenter's optional listener and then clears the presenter's dialog field.
 */
package app.mvp.dialog;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
	public final DialogPresenter dialogHolder;

	@Override
	public final void onDismiss(DialogInterface dialog) {
		if (this.dialogHolder.onDismissListener != null) {
			this.dialogHolder.onDismissListener.onDismiss(dialog);
		}

		// This is cleared after the forwarded call, so that listener can still read the
		// presenter's dialog while it runs.
		this.dialogHolder.dialog = null;
	}

	public DialogDismissListener(DialogPresenter dialogHolder) {
		this.dialogHolder = dialogHolder;
	}
}
