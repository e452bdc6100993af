// Stand-in for Glide's load.Option under its shrunk name, holding the real Option.
package d.c.a.d;

import com.bumptech.glide.load.Option;

public final class i_2 {
    public final Option<?> real;

    public i_2(Option<?> real) {
        this.real = real;
    }
}
