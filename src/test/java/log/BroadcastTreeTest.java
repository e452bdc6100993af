/*
 * Checks that each of the four logging calls made through Timber.c reaches every tree placed in
 * Timber.b, in order. Two Recording trees format and store what they receive. Timber.b is assigned
 * statically, so it is set back from Timber.a in a finally block even if a call throws, which
 * keeps the swap from leaking into other tests.
 */
package log;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class BroadcastTreeTest {

    static final class Recording extends Timber.Tree {
        final List<String> calls = new ArrayList<>();

        /**
         * Each override stores its method's letter with the formatted message, so a call sent to
         * the wrong method shows up in the comparison.
         */
        @Override public void a(String message, Object... args) { calls.add("a " + String.format(message, args)); }
        @Override public void b(String message, Object... args) { calls.add("b " + String.format(message, args)); }
        @Override public void c(String message, Object... args) { calls.add("c " + String.format(message, args)); }
        @Override public void d(String message, Object... args) { calls.add("d " + String.format(message, args)); }
    }

    @Test
    public void forwardsEachCallToEveryPlantedTree() {
        Recording first = new Recording();
        Recording second = new Recording();
        Timber.b = new Timber.Tree[]{first, second};
        try {
            Timber.c.a("%s", 1);
            Timber.c.b("%s", 2);
            Timber.c.c("%s", 3);
            Timber.c.d("%s", 4);
        } finally {
            Timber.b = Timber.a;
        }

        // Both trees must hold all four entries in call order.
        List<String> expected = List.of("a 1", "b 2", "c 3", "d 4");
        assertEquals(expected, first.calls);
        assertEquals(expected, second.calls);
    }
}
