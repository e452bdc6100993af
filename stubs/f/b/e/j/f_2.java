package f.b.e.j;

import f.b.b.c_2;
import f.b.k_2;
import io.reactivex.internal.util.NotificationLite;

/**
 * Stand-in for RxJava 2's obfuscated NotificationLite (used by app/subject/*): hands on to the
 * real one.
 */
public final class f_2 {
    public static final Object COMPLETE = NotificationLite.complete();

    private f_2() {
    }

    public static <T> Object next(T value) {
        return NotificationLite.next(value);
    }

    public static Object error(Throwable e) {
        return NotificationLite.error(e);
    }

    public static Object disposable(c_2 d) {
        return NotificationLite.disposable(d);
    }

    /**
     * Hands the stored event to the observer; true when it was a terminal one.
     */
    public static <T> boolean acceptFull(Object o, k_2<? super T> observer) {
        return NotificationLite.acceptFull(o, observer);
    }
}
