package i.b;

/**
 * The element that dispatchers register under, found by the key c.
 */
public interface e_2 extends f_2, f_2.Element {
    f_2.Key<e_2> c = new f_2.Key<e_2>() {
    };
}
