// Stand-in for Glide's load.engine.DiskCacheStrategy under its shrunk name: c = RESOURCE, holding the real one.
package d.c.a.d.b;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class p_2 {
    public static final p_2 c = new p_2(DiskCacheStrategy.RESOURCE);

    public final DiskCacheStrategy real;

    private p_2(DiskCacheStrategy real) {
        this.real = real;
    }
}
