/*
 * Type whose constructor takes an Application and keeps nothing from it.
 */
package app.di.module;

import android.app.Application;

public final class ContextModule {

	public ContextModule(Application mApplication) {
	}
}
