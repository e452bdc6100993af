/*
 * Provider whose get() calls ActivityModule.provideResources, so each call yields a new
 * ResourcesComponent.
 */
package app.di.module;

public final class ResourceProvider implements e.a.b_2 {
  public final ActivityModule activityModule;

  public ResourceProvider(ActivityModule activityModule) {
    this.activityModule = activityModule;
  }

  @Override public Object get() {
    return activityModule.provideResources();
  }

}
