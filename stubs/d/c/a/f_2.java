// Stand-in for Glide's GlideBuilder under its shrunk name: e = memory cache, h = disk cache factory, l = default
// request options. d.c.a.f.a_2 hands the caches on to the real GlideBuilder.
package d.c.a;

import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.MemoryCache;

public final class f_2 {
    public MemoryCache e;
    public DiskCache.Factory h;
    public d.c.a.h.e_2 l = new d.c.a.h.e_2();
}
