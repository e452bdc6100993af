/*
 * The empty coroutine context, kept as the single instance a. A lookup finds nothing, a fold
 * returns its initial value, adding a context gives back that context, and removing a key changes
 * nothing.
 */
package i.b;

import kotlin.jvm.functions.Function2;

/**
 * The context with no elements.
 */
public final class h_2 implements f_2 {
    public static final h_2 a = new h_2();

    private h_2() {
    }

    @Override
    public <E extends Element> E get(Key<E> key) {
        return null;
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return initial;
    }

    @Override
    public kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext context) {
        return context;
    }

    @Override
    public kotlin.coroutines.CoroutineContext minusKey(Key<?> key) {
        return this;
    }
}
