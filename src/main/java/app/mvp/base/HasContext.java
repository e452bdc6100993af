/*
 * Lets a presenter obtain an Android Context through its view.
 */
package app.mvp.base;

import android.content.Context;

public interface HasContext {
	
	Context context();
}
