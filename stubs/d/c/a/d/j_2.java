// Stand-in for Glide's load.Options under its shrunk name: a = its values (a(other) = putAll), a(option, value)
// = set.
package d.c.a.d;

import java.util.HashMap;

public final class j_2 {
    public final Values a = new Values();

    public j_2 a(i_2 option, Object value) {
        a.put(option, value);
        return this;
    }

    public static final class Values extends HashMap<i_2, Object> {
        public void a(Values other) {
            putAll(other);
        }
    }
}
