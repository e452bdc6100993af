/*
 * Wires the activity-level providers from the builder's ActivityModule. Resource and router
 * providers are built first because both presenter providers, PlayerPresenterProvider and
 * RadioPlayerPresenterFactory, take them together with the shared HelperFactory instance. Each of
 * those is then paired with the same module in ApiProvider or PlayerProvider and passed to
 * e.a.a_2.a, whose result is stored. The builder's activityModule has to be set before
 * construction, since every provider keeps that reference.
 */
package app.di.component;

import app.di.module.ActivityModule;
import app.di.module.ApiProvider;
import app.di.module.PlayerProvider;
import app.di.module.ResourceProvider;
import app.di.module.RouterProvider;
import app.player.impl.PlayerPresenterProvider;
import app.mvp.player.PlayerPresenter;
import app.mvp.player.RadioPlayerPresenterFactory;
import app.util.HelperFactory;

public final class AppComponentImpl implements Component {
  public RouterProvider routerProvider;

  public ResourceProvider resourceProvider;

  public h.a.a_2<app.player.impl.PlayerPresenter> apiService;

  public PlayerPresenterProvider presenterFactory;

  public h.a.a_2<PlayerPresenter> playerPresenterProvider;

  public RadioPlayerPresenterFactory playerFactory;

  public AppComponentImpl(Builder builder, AppModule appModule) {

    resourceProvider = new ResourceProvider(builder.activityModule);

    routerProvider = new RouterProvider(builder.activityModule);

    this.presenterFactory = new PlayerPresenterProvider(resourceProvider, routerProvider, HelperFactory.getInstance());

    this.apiService = e.a.a_2.a(new ApiProvider(builder.activityModule, presenterFactory));

    this.playerFactory = new RadioPlayerPresenterFactory(resourceProvider, routerProvider, HelperFactory.getInstance());

    // The player chain mirrors the api chain above and reuses the same resource and router
    // provider objects.
    this.playerPresenterProvider = e.a.a_2.a(new PlayerProvider(builder.activityModule, playerFactory));
  }

  public static final class Builder {

    public MainComponent mainComponent;

    public ActivityModule activityModule;

    public Builder(AppModule appModule) {
    }
  }

}
