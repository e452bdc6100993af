/*
 * Base presenter holding the attached view and the CompositeDisposable given at construction,
 * which getLifecycle exposes. The AppComponent argument is accepted but not stored.
 */
package app.mvp.base;

import app.common.component.AppComponent;

public abstract class BasePresenter<V extends HasContext> implements Presenter<V> {
	public V view;
	public final io.reactivex.disposables.CompositeDisposable router;

	public BasePresenter(AppComponent resources, io.reactivex.disposables.CompositeDisposable router) {
		this.router = router;
	}

	/**
	 * Returns the same router that RadioPlayerPresenter disposes in detachView.
	 */
	public final io.reactivex.disposables.CompositeDisposable getLifecycle() {
		return this.router;
	}
}
