/*
 * Provider that takes a RadioPlayerPresenter from its inner provider on each get() and returns it
 * through ActivityModule.providePlayer, typed as PlayerPresenter.
 */
package app.di.module;

import app.mvp.player.PlayerPresenter;
import app.mvp.player.RadioPlayerPresenter;

public final class PlayerProvider implements e.a.b_2 {
  public final ActivityModule activityModule;

  public final h.a.a_2<RadioPlayerPresenter> radioPlayerPresenterProvider;

  public PlayerProvider(
          ActivityModule activityModule,
      h.a.a_2<RadioPlayerPresenter> radioPlayerPresenterProvider) {
    this.activityModule = activityModule;
    this.radioPlayerPresenterProvider = radioPlayerPresenterProvider;
  }

  @Override public Object get() {
    PlayerPresenter provided = activityModule.providePlayer(radioPlayerPresenterProvider.get());
    // A null result raises NullPointerException instead of being returned. providePlayer hands
    // back its argument, so this happens only when the inner provider yields null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

}
