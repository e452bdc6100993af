/*
 * Callback that, when invoked, ignores its dialog argument and passes its DialogPresenter to the
 * wrapped function if one was given, then returns Unit.
 */
package app.mvp.dialog;

import kotlin.Unit;

public final class ActionFunction implements i.d.a.b_2 {
    public final DialogPresenter dialogPresenter;
    public final i.d.a.b_2 function;

    @Override
    public Object a(Object dialog) {
        // With a null function the callback does nothing except return Unit.
        if (this.function != null) {
            this.function.a(this.dialogPresenter);
        }

        return Unit.INSTANCE;
    }

    public ActionFunction(DialogPresenter dialogPresenter, i.d.a.b_2 function) {
        this.dialogPresenter = dialogPresenter;
        this.function = function;
    }
}
