/*
 * Wraps another Subject so calls into it never overlap. The first caller becomes the emitter and
 * calls actual directly. Calls that arrive meanwhile are queued under the object lock, and the
 * emitter replays them in drainLoop. The volatile done flag lets late calls return without
 * locking, and it is checked again inside the lock.
 */
package app.subject;

import f.b.b.c_2;
import f.b.e.j.a_2;
import f.b.e.j.f_2;
import f.b.k_2;

public final class SerializedSubject<T> extends Subject<T> implements a_2.NonThrowingPredicate<Object> {

	public final Subject<T> actual;
	/**
	 * emitting and queue are read and written only while holding this object's lock.
	 */
	public boolean emitting;
	public a_2<Object> queue;
	public volatile boolean done;

	public SerializedSubject(Subject<T> actual) {
        this.actual = actual;
    }

	@Override
	public void b(k_2<? super T> observer) {
        actual.a(observer);
	}

	@Override
	public void a(c_2 d) {
		boolean cancel;
		// Once done, the incoming c_2 is disposed instead of forwarded.
		if (!done) {
			synchronized (this) {
				cancel = done;
				if (!cancel) {
					if (emitting) {
						a_2<Object> q = queue;
						if (q == null) {
							q = new a_2<Object>(4);
							queue = q;
						}
						q.a(f_2.disposable(d));
						return;
					}

					emitting = true;
				}
			}
		} else {
			cancel = true;
		}

		if (cancel) {
			d.dispose();
		} else {
			actual.a(d);
			drainLoop();
		}
	}

	@Override
	public void a(T value) {
		if (done) {
			return;
		}
		synchronized (this) {
			if (done) {
				return;
			}
			if (emitting) {
				a_2<Object> q = queue;
				if (q == null) {
					q = new a_2<Object>(4);
					queue = q;
				}
				f_2.next(value);
				q.a(value);
				return;
			}
			emitting = true;
		}
		actual.a(value);
		drainLoop();
	}

    public void drainLoop() {
        outer:
        for (;;) {
        	a_2<Object> q;
        	synchronized (this) {
        		q = queue;
        		// emitting is cleared in the same lock hold that found the queue empty, so a
        		// concurrent caller either queued before this check and gets drained, or sees
        		// emitting false and emits itself.
        		if (q == null) {
        			emitting = false;
        			return;
        		}
        		queue = null;
        	}

        	// walk the linked chunks; the last slot of each chunk links to the next one
        	int capacity = q.a;
        	for (Object[] array = q.b; array != null; array = (Object[]) array[capacity]) {
        		for (int i = 0; i < capacity; i++) {
        			Object o = array[i];
        			// A null slot marks the end of the filled slots.
        			if (o == null) {
        				break;
        			}
        			if (f_2.acceptFull(o, actual)) {
        				continue outer;
        			}
        		}
        	}
        }
    }

    @Override
    public boolean test(Object o) {
    	return f_2.acceptFull(o, actual);
    }

	@Override
	public void a(Throwable e) {
		if (done) {
			f.b.g.a_2.a(e);
			return;
		}
		boolean reportError;
		synchronized (this) {
			if (done) {
				reportError = true;
			} else {
				done = true;
				if (emitting) {
					a_2<Object> q = queue;
					if (q == null) {
						q = new a_2<Object>(4);
						queue = q;
					}

					q.b[0] = f_2.error(e);
					return;
				}
				reportError = false;
				emitting = true;
			}
		}
		if (reportError) {
			f.b.g.a_2.a(e);
			return;
		}
		// Termination is forwarded without draining, and emitting stays true; later calls are
		// already stopped by done.
		actual.a(e);
	}

	@Override
	public void a() {
		if (done) {
			return;
		}
		synchronized (this) {
			if (done) {
				return;
			}
			done = true;

			if (emitting) {
				a_2<Object> q = queue;
				if (q == null) {
					q = new a_2<Object>(4);
					queue = q;
				}
				q.a(f_2.COMPLETE);
				return;
			}
			emitting = true;
		}

		actual.a();
	}
}
