// Stand-in for Glide's load.engine.cache.LruResourceCache under its shrunk name: the real one.
package d.c.a.d.b.b;

import com.bumptech.glide.load.engine.cache.LruResourceCache;

public final class h_2 extends LruResourceCache {
    public h_2(long size) {
        super(size);
    }
}
