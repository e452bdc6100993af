// Stand-in for Glide's util.Preconditions under its shrunk name: a = checkNotNull (handed on to Glide 4.11).
package d.c.a.j;

import com.bumptech.glide.util.Preconditions;

public final class i_2 {
    public static <T> T a(T arg) {
        return Preconditions.checkNotNull(arg);
    }
}
