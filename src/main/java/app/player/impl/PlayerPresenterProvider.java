/*
 * Factory whose get builds a PlayerPresenter2 from an AppComponent, a CompositeDisposable and
 * SocialLinks, each pulled from one of the three providers given at construction.
 */
package app.player.impl;

import app.common.component.AppComponent;
import app.util.SocialLinks;

public final class PlayerPresenterProvider implements e.a.b_2 {
    public PlayerPresenterProvider(h.a.a_2<AppComponent> viewProvider, h.a.a_2<io.reactivex.disposables.CompositeDisposable> routerProvider, h.a.a_2<SocialLinks> helperProvider) {
        this.viewProvider = viewProvider;
        this.routerProvider = routerProvider;
        this.helperProvider = helperProvider;
    }

    /**
     * Nothing is cached, so every call creates a distinct presenter from whatever the providers
     * return at that moment.
     */
    public Object get() {
        return new PlayerPresenter2(viewProvider.get(), routerProvider.get(), helperProvider.get());
    }

    public final h.a.a_2<AppComponent> viewProvider;
    public final h.a.a_2<io.reactivex.disposables.CompositeDisposable> routerProvider;
    public final h.a.a_2<SocialLinks> helperProvider;
}
