package app.mvp.base;

import app.common.component.AppComponent;

public abstract class BasePresenter<V extends HasContext> implements Presenter<V> {
	public V view;
	public final f.b.b.b_2 router;

	public BasePresenter(AppComponent resources, f.b.b.b_2 router) {
		this.router = router;
	}

	/**
	 * Returns the same router that RadioPlayerPresenter disposes in onDestroy.
	 */
	public final f.b.b.b_2 getLifecycle() {
		return this.router;
	}
}
