package e.a;

import dagger.internal.DoubleCheck;

/**
 * Stand-in for the Dagger runtime's obfuscated dagger.internal.DoubleCheck: a(p) hands on to
 * DoubleCheck.provider, so the wrapped provider is asked once and its value kept.
 */
public final class a_2 {
    private a_2() {
    }

    public static <T> h.a.a_2<T> a(h.a.a_2<T> delegate) {
        return DoubleCheck.provider(delegate)::get;
    }
}
