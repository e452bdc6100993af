/*
 * Supplies activity-scoped objects to the provider classes in this package and keeps no reference
 * to the activity. provideRouter and provideResources build a new object on every call.
 * providePlayer and provideApi return their argument typed as the interface, binding
 * RadioPlayerPresenter to PlayerPresenter and PlayerPresenter2 to app.player.impl.PlayerPresenter.
 */
package app.di.module;

import androidx.appcompat.app.AppCompatActivity;

import app.common.component.AppComponent;
import app.common.component.ResourcesComponent;
import app.player.impl.PlayerPresenter2;
import app.mvp.player.PlayerPresenter;
import app.mvp.player.RadioPlayerPresenter;

public final class ActivityModule {

	public ActivityModule(AppCompatActivity activity) {
	}

	public final io.reactivex.disposables.CompositeDisposable provideRouter() {
		return new io.reactivex.disposables.CompositeDisposable();
	}

	public final AppComponent provideResources() {
		return new ResourcesComponent();
	}

	public final PlayerPresenter providePlayer(RadioPlayerPresenter presenter) {
		return presenter;
	}

    public final app.player.impl.PlayerPresenter provideApi(PlayerPresenter2 presenter) {
        return presenter;
	}
}
