package f.b.e.b;

import io.reactivex.internal.functions.ObjectHelper;

/**
 * Stand-in for RxJava 2's obfuscated ObjectHelper (used by app/subject/*): a = requireNonNull.
 */
public final class b_2 {
    private b_2() {
    }

    public static <T> T a(T object, String message) {
        return ObjectHelper.requireNonNull(object, message);
    }
}
