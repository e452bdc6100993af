/*
 * Provider that takes a PlayerPresenter2 from its inner provider on each get() and returns it
 * through ActivityModule.provideApi.
 */
package app.di.module;

import app.player.impl.PlayerPresenter2;

public final class ApiProvider implements e.a.b_2 {
  public final ActivityModule activityModule;

  public final h.a.a_2<PlayerPresenter2> playerPresenter2Provider;

  public ApiProvider(
          ActivityModule activityModule,
      h.a.a_2<PlayerPresenter2> playerPresenter2Provider) {
    this.activityModule = activityModule;
    this.playerPresenter2Provider = playerPresenter2Provider;
  }

  @Override public Object get() {
    app.player.impl.PlayerPresenter provided = activityModule.provideApi(playerPresenter2Provider.get());
    // A null result raises NullPointerException instead of being returned. Because provideApi
    // returns its argument unchanged, this happens only when the inner provider yields null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

}
