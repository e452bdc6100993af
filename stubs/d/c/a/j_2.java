// Stand-in for Glide's Priority under its shrunk name: the constant the app uses, holding the real one.
package d.c.a;

import com.bumptech.glide.Priority;

public final class j_2 {
    public static final j_2 HIGH = new j_2(Priority.HIGH);

    public final Priority real;

    private j_2(Priority real) {
        this.real = real;
    }
}
