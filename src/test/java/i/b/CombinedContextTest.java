/*
 * Plain JUnit test of CombinedContext holding two elements under different keys. It covers lookup,
 * replacement through plus, equality, size and removal.
 */
package i.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import org.junit.Test;

public class CombinedContextTest {

    static final class Named extends AbstractCoroutineContextElement {
        Named(CoroutineContext.Key<Named> key) {
            super(key);
        }
    }

    @Test
    public void addsReplacesRemovesAndFindsElements() {
        CoroutineContext.Key<Named> keyA = new CoroutineContext.Key<Named>() { };
        CoroutineContext.Key<Named> keyB = new CoroutineContext.Key<Named>() { };
        Named a = new Named(keyA);
        Named b = new Named(keyB);
        Named a2 = new Named(keyA);

        CombinedContext both = new CombinedContext(a, b);
        // Adding a2 under keyA drops a, and the new element goes last. The result is therefore
        // equal to CombinedContext(b, a2) and has size 2.
        CoroutineContext replaced = both.plus(a2);

        assertSame(a, both.get(keyA));
        assertSame(b, both.get(keyB));
        assertSame(a2, replaced.get(keyA));
        assertEquals(2, ((CombinedContext) replaced).size());
        assertEquals(new CombinedContext(b, a2), replaced);
        // Removing keyA leaves b alone, returned as the element itself rather than a combination.
        assertSame(b, replaced.minusKey(keyA));
        assertNull(replaced.minusKey(keyA).get(keyA));
    }
}
