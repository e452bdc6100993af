/*
 * Robolectric test of HandlerContext as a coroutine context element. It checks the element's
 * names, its equality with its immediate twin, lookup by e_2.c, removal of that key, and lookup
 * inside a CombinedContext.
 */
package dispatch.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Handler;
import android.os.Looper;
import i.b.CombinedContext;
import i.b.e_2;
import i.b.h_2;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HandlerContextTest {

    @Test
    public void handlerContextNamesItselfFindsItsKeyAndEqualsItsTwin() {
        HandlerContext main = new HandlerContext(new Handler(Looper.getMainLooper()), "main", false);
        CoroutineContext.Key<AbstractCoroutineContextElement> otherKey = new CoroutineContext.Key<AbstractCoroutineContextElement>() { };
        AbstractCoroutineContextElement other = new AbstractCoroutineContextElement(otherKey) { };

        assertEquals("main", main.toString());
        assertEquals("main [immediate]", main._immediate.toString());
        // main and _immediate count as equal even though their toString values differ.
        assertEquals(main, main._immediate);
        assertSame(main, main.get(e_2.c));
        assertNull(main.get(otherKey));
        // Removing its own key leaves the shared empty context h_2.a rather than a new object.
        assertSame(h_2.a, main.minusKey(e_2.c));
        assertSame(main, new CombinedContext(main, other).get(e_2.c));
    }
}
