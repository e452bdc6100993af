/*
 * Wraps a Class object in an immutable public field that keeps its type parameter.
 */
package app.audio;

public class ClassReference<T> {
    public ClassReference(Class<T> cls) {
        type = cls;
    }

    public final Class<T> type;
}
