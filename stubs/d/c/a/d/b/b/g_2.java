// Stand-in for Glide's load.engine.cache.InternalCacheDiskCacheFactory under its shrunk name, handing on to the
// real one.
package d.c.a.d.b.b;

import android.content.Context;

import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;

public final class g_2 implements DiskCache.Factory {
    private final InternalCacheDiskCacheFactory real;

    public g_2(Context context, String name, long size) {
        real = new InternalCacheDiskCacheFactory(context, name, size);
    }

    @Override
    public DiskCache build() {
        return real.build();
    }
}
