package app.subject;

import f.b.g_2;
import f.b.k_2;

/**
 * Base class for types that are both a source ({@link g_2}) and a consumer ({@link k_2}).
 *
 * @param <T> the type of items expected and emitted by the Subject
 */
public abstract class Subject<T> extends g_2<T>
implements k_2<T> {
}
