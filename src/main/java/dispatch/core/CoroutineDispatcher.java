/*
 * Makes the dispatcher answer only for key e_2.c: get returns the dispatcher itself for that key
 * and null for any other, and minusKey returns h_2.a for that key and the dispatcher unchanged
 * otherwise.
 */
package dispatch.core;

import i.b.e_2;
import i.b.f_2;
import i.b.h_2;

public abstract class CoroutineDispatcher extends i.b.a_2  implements e_2 {
    public CoroutineDispatcher() {
        super(e_2.c);
    }

    private <E extends f_2.Element> E getOwnElement(f_2.Key<E> key) {
        return key == e_2.c ? (E) this : null;
    }

    private f_2 minusOwnKey(f_2.Key<?> key) {
        return key == e_2.c ? h_2.a : this;
    }

    @Override
    public f_2.Element get(f_2.Key key) {
        return getOwnElement(key);
    }

    @Override
    public f_2 minusKey(f_2.Key key) {
        return minusOwnKey(key);
    }
}
