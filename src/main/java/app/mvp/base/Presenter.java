/*
 * Presenter contract: attachView binds a view and detachView releases it.
 */
package app.mvp.base;

public interface Presenter<V extends HasContext> {
	
	void attachView(V view);
	
	void detachView();
}
