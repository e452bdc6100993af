package f.b;

import f.b.b.c_2;
import io.reactivex.Observable;
import io.reactivex.Observer;

/**
 * Stand-in for RxJava 2's obfuscated Observable (used by app/subject/*): a real Observable whose
 * subscribeActual is b and whose subscribe is a.
 */
public abstract class g_2<T> extends Observable<T> {

    public abstract void b(k_2<? super T> observer);

    public final void a(k_2<? super T> observer) {
        subscribe(observer);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        if (observer instanceof k_2) {
            b((k_2<? super T>) observer);
            return;
        }
        b(new k_2<T>() {
            @Override
            public void a(c_2 d) {
                observer.onSubscribe(d);
            }

            @Override
            public void a(T t) {
                observer.onNext(t);
            }

            @Override
            public void a(Throwable e) {
                observer.onError(e);
            }

            @Override
            public void a() {
                observer.onComplete();
            }
        });
    }
}
