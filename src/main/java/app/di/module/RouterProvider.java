/*
 * Provider whose get() calls ActivityModule.provideRouter, so each call yields a new
 * CompositeDisposable.
 */
package app.di.module;

public final class RouterProvider implements e.a.b_2 {
  public final ActivityModule activityModule;

  public RouterProvider(ActivityModule activityModule) {
    this.activityModule = activityModule;
  }

  @Override public Object get() {
    return activityModule.provideRouter();
  }

}
