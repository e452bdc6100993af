/*
 * Shared click listener whose onClick ignores its view and does nothing, so the single INSTANCE
 * can be reused everywhere.
 */
package app.mvp.base;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
    public static final EmptyClickListener INSTANCE = new EmptyClickListener();

    @Override
    public final void onClick(View v) {
    }
}
