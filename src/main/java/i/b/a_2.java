package i.b;

import kotlin.coroutines.AbstractCoroutineContextElement;

/**
 * A context element registered under the key given to it.
 */
public abstract class a_2 extends AbstractCoroutineContextElement {
    public a_2(f_2.Key<?> key) {
        super(key);
    }
}
