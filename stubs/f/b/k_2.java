package f.b;

import f.b.b.c_2;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Stand-in for RxJava 2's obfuscated Observer (used by app/subject/*): a real Observer whose calls
 * go to the short names a (onSubscribe, onNext, onError, onComplete).
 */
public interface k_2<T> extends Observer<T> {
    void a(c_2 d);

    void a(T t);

    void a(Throwable e);

    void a();

    @Override
    default void onSubscribe(Disposable d) {
        a(d instanceof c_2 ? (c_2) d : new c_2() {
            @Override
            public void dispose() {
                d.dispose();
            }

            @Override
            public boolean isDisposed() {
                return d.isDisposed();
            }
        });
    }

    @Override
    default void onNext(T t) {
        a(t);
    }

    @Override
    default void onError(Throwable e) {
        a(e);
    }

    @Override
    default void onComplete() {
        a();
    }
}
