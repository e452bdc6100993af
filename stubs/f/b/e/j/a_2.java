package f.b.e.j;

import io.reactivex.internal.util.AppendOnlyLinkedArrayList;

/**
 * Stand-in for RxJava 2's obfuscated AppendOnlyLinkedArrayList (used by app/subject/*), whose
 * fields the subject reads: a is the capacity of each chunk, b the first chunk; the slot after
 * the last of a chunk links to the next chunk.
 */
public class a_2<T> {
    public final int a;
    public final Object[] b;
    Object[] tail;
    int offset;

    public a_2(int capacity) {
        a = capacity;
        b = new Object[capacity + 1];
        tail = b;
    }

    public void a(T value) {
        if (offset == a) {
            Object[] next = new Object[a + 1];
            tail[a] = next;
            tail = next;
            offset = 0;
        }
        tail[offset++] = value;
    }

    public interface NonThrowingPredicate<T> extends AppendOnlyLinkedArrayList.NonThrowingPredicate<T> {
    }
}
