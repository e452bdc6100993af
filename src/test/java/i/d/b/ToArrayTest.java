/*
 * Checks that e_2.a copies a collection into an array by the rules of Collection.toArray(T[]).
 */
package i.d.b;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

public class ToArrayTest {

    @Test
    public void copiesAsCollectionToArrayDoes() {
        List<String> two = Arrays.asList("x", "y");
        String[] roomy = {"a", "b", "c", "d"};
        String[] small = new String[1];
        String[] empty = {"a"};

        // A roomy array is filled in place and the slot after the last element is set to null.
        // With two elements in four slots, index 2 becomes null and d stays at index 3.
        assertSame(roomy, e_2.a(two, roomy));
        assertArrayEquals(new String[]{"x", "y", null, "d"}, roomy);
        // An array that is too small is replaced by a new array of the same component type.
        Object[] grown = e_2.a(two, small);
        assertEquals(String[].class, grown.getClass());
        assertArrayEquals(new String[]{"x", "y"}, grown);
        // For an empty list, index 0 is nulled and the same array comes back.
        assertSame(empty, e_2.a(Collections.emptyList(), empty));
        assertNull(empty[0]);
    }
}
