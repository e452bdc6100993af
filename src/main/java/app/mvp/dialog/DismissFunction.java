/*
 * Same shape as ActionFunction: it ignores the dialog argument, passes the DialogPresenter to the
 * wrapped function when one is present, and returns Unit.
 */
package app.mvp.dialog;

import kotlin.Unit;

public final class DismissFunction implements i.d.a.b_2 {
	public final i.d.a.b_2 function;
	public final DialogPresenter dialogPresenter;

	@Override
	public Object a(Object dialog) {
		if (this.function != null) {
			this.function.a(this.dialogPresenter);
		}

		return Unit.INSTANCE;
	}

	public DismissFunction(DialogPresenter dialogPresenter, i.d.a.b_2 function) {
		this.dialogPresenter = dialogPresenter;
		this.function = function;
	}
}
