package app.player.impl;

import app.di.AppComponent;
import app.util.SocialLinks;

public final class PlayerPresenterProvider implements e.a.b_2 {
    public PlayerPresenterProvider(h.a.a_2<AppComponent> viewProvider, h.a.a_2<f.b.b.b_2> presenterProvider, h.a.a_2<SocialLinks> helperProvider) {
        this.viewProvider = viewProvider;
        this.presenterProvider = presenterProvider;
        this.helperProvider = helperProvider;
    }

    public Object get() {
        // Builds a new presenter on every get(); nothing is cached. Argument order must match the
        // constructor.
        return new PlayerPresenter2(viewProvider.get(), presenterProvider.get(), helperProvider.get());
    }

    public final h.a.a_2<AppComponent> viewProvider;
    public final h.a.a_2<f.b.b.b_2> presenterProvider;
    public final h.a.a_2<SocialLinks> helperProvider;
}
