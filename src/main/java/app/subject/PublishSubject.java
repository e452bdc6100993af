/*
 * Multicasts each item, error or completion to the observers subscribed at that moment, with no
 * replay of earlier items. Subscribers sit in a copy-on-write array swapped by compare-and-set, so
 * emitting walks a snapshot without locking. Swapping in the TERMINATED array marks that an error
 * or completion happened, and any later subscriber immediately gets the stored error or a
 * completion.
 */
package app.subject;

import f.b.b.c_2;
import f.b.e.b.b_2;
import f.b.g.a_2;
import f.b.k_2;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class PublishSubject<T> extends Subject<T> {
  public final AtomicReference<PublishDisposable<T>[]> subscribers;
  public Throwable error;

  /**
   * EMPTY and TERMINATED are both zero-length and are told apart only by reference, so neither may
   * be replaced by another empty array.
   */
  @SuppressWarnings("rawtypes") public static final PublishDisposable[] EMPTY = new PublishDisposable[0];
  @SuppressWarnings("rawtypes") public static final PublishDisposable[] TERMINATED = new PublishDisposable[0];

  /**
   * Constructs a PublishSubject without observers.
   */
  @SuppressWarnings("unchecked")
  public PublishSubject() {
    subscribers = new AtomicReference<PublishDisposable<T>[]>(EMPTY);
  }

  @Override
  public void b(k_2<? super T> t) {
    PublishDisposable<T> ps = new PublishDisposable<T>(t, this);
    t.a(ps);
    boolean added;
    for (;;) {
      PublishDisposable<T>[] current = subscribers.get();
      if (current == TERMINATED) {
        added = false;
        break;
      }

      int n = current.length;

      @SuppressWarnings("unchecked")
      PublishDisposable<T>[] updated = new PublishDisposable[n + 1];
      System.arraycopy(current, 0, updated, 0, n);
      updated[n] = ps;

      if (subscribers.compareAndSet(current, updated)) {
        added = true;
        break;
      }
    }
    if (added) {

      // the observer may have disposed while it was being added
      if (ps.get()) {
        // dispose's own remove may have run before the add and found nothing, so this second
        // remove is what takes the entry out.
        remove(ps);
      }
    } else {
      // error is written before the array is swapped to TERMINATED through the atomic reference,
      // so a subscriber that read TERMINATED also sees it; null here means completion.
      Throwable ex = error;
      if (ex != null) {
        t.a(ex);
      } else {
        t.a();
      }
    }
  }

  @SuppressWarnings("unchecked")
  public void remove(PublishDisposable<T> ps) {
    for (;;) {
      PublishDisposable<T>[] current = subscribers.get();
      if (current == TERMINATED || current == EMPTY) {
        return;
      }

      int n = current.length;
      int j = -1;
      for (int i = 0; i < n; i++) {
        if (current[i] == ps) {
          j = i;
          break;
        }
      }

      if (j < 0) {
        return;
      }

      PublishDisposable<T>[] updated;

      // Removing B from [A, B, C] gives j = 1, copies A, then copies C into index 1; removing the
      // only entry falls back to the shared EMPTY.
      if (n == 1) {
        updated = EMPTY;
      } else {
        updated = new PublishDisposable[n - 1];
        System.arraycopy(current, 0, updated, 0, j);
        System.arraycopy(current, j + 1, updated, j, n - j - 1);
      }

      if (subscribers.compareAndSet(current, updated)) {
        return;
      }
    }
  }

  @Override
  public void a(c_2 d) {
    if (subscribers.get() == TERMINATED) {
      d.dispose();
    }
  }

  @Override
  public void a(T t) {
    b_2.a(t, "onNext called with null. Null values are generally not allowed in 2.x operators and sources.");

    // Walks the array read once, so observers added or removed during the loop do not change who
    // gets this item.
    for (PublishDisposable<T> s : subscribers.get()) {
      if (!s.get()) {
        s.actual.a(t);
      }
    }
  }

  @SuppressWarnings("unchecked")
  @Override
  public void a(Throwable t) {
    b_2.a(t, "onError called with null. Null values are generally not allowed in 2.x operators and sources.");

    if (subscribers.get() == TERMINATED) {
      a_2.a(t);
      return;
    }
    error = t;

    // A disposed subscriber does not receive the error; it is passed to a_2.a instead, as is any
    // error arriving after termination.
    for (PublishDisposable<T> s : subscribers.getAndSet(TERMINATED)) {
      if (s.get()) {
        a_2.a(t);
      } else {
        s.actual.a(t);
      }
    }
  }

  @SuppressWarnings("unchecked")
  @Override
  public void a() {
    if (subscribers.get() == TERMINATED) {
      return;
    }
    for (PublishDisposable<T> s : subscribers.getAndSet(TERMINATED)) {
      if (!s.get()) {
        s.actual.a();
      }
    }
  }

  static final class PublishDisposable<T>
  extends AtomicBoolean
  implements c_2 {
    public static final long serialVersionUID = 3562861878281475070L;

    public final k_2<? super T> actual;
    public final PublishSubject<T> parent;

    public PublishDisposable(k_2<? super T> actual, PublishSubject<T> parent) {
      this.actual = actual;
      this.parent = parent;
    }

    @Override
    public void dispose() {
      // The flag flips only once, so remove runs at most once even when dispose is called
      // repeatedly or concurrently.
      if (compareAndSet(false, true)) {
        parent.remove(this);
      }
    }

    @Override
    public boolean isDisposed() {
      return get();
    }
  }
}
