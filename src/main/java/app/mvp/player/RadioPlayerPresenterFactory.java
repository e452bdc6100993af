/*
 * Provider that builds a new RadioPlayerPresenter on each get(). It takes an AppComponent, a
 * CompositeDisposable and a SocialLinks from its three providers, in that order, and passes them
 * to the constructor.
 */
package app.mvp.player;

import app.common.component.AppComponent;
import app.util.SocialLinks;

public final class RadioPlayerPresenterFactory implements e.a.b_2 {
      public final h.a.a_2<SocialLinks> socialLinksProvider;
      public final h.a.a_2<AppComponent> appComponentProvider;
      public final h.a.a_2<io.reactivex.disposables.CompositeDisposable> routerProvider;

      @Override
      public Object get() {
         h.a.a_2<AppComponent> appComponents = this.appComponentProvider;
         h.a.a_2<io.reactivex.disposables.CompositeDisposable> routers = this.routerProvider;
         h.a.a_2<SocialLinks> socialLinks = this.socialLinksProvider;
         // Nothing is cached, so two get() calls give two presenters. With ResourceProvider,
         // RouterProvider and HelperFactory behind it, each presenter also gets its own
         // ResourcesComponent, CompositeDisposable and SocialLinks.
         return new RadioPlayerPresenter(appComponents.get(), routers.get(), socialLinks.get());
      }

      public RadioPlayerPresenterFactory(h.a.a_2<AppComponent> appComponentProvider, h.a.a_2<io.reactivex.disposables.CompositeDisposable> routerProvider, h.a.a_2<SocialLinks> socialLinksProvider) {
         this.appComponentProvider = appComponentProvider;
         this.routerProvider = routerProvider;
         this.socialLinksProvider = socialLinksProvider;
      }
}
