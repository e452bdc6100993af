package i.d.a;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument function under its short name; it is a Kotlin Function1, so Kotlin APIs take it.
 */
public interface b_2<P, R> extends Function1<P, R> {
    R a(P p);

    @Override
    default R invoke(P p) {
        return a(p);
    }
}
