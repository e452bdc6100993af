// Stand-in for Glide's signature.ObjectKey under its shrunk name, handing on to the real ObjectKey.
package d.c.a.i;

import com.bumptech.glide.signature.ObjectKey;

import java.security.MessageDigest;

import d.c.a.d.g_2;

public final class b_2 implements g_2 {
    private final ObjectKey real;

    public b_2(Object object) {
        real = new ObjectKey(object);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        real.updateDiskCacheKey(messageDigest);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof b_2 && real.equals(((b_2) o).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
