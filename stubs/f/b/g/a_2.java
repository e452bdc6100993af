package f.b.g;

import io.reactivex.plugins.RxJavaPlugins;

/**
 * Stand-in for RxJava 2's obfuscated RxJavaPlugins (used by app/subject/*): a = onError, for
 * errors that no observer can take.
 */
public final class a_2 {
    private a_2() {
    }

    public static void a(Throwable error) {
        RxJavaPlugins.onError(error);
    }
}
