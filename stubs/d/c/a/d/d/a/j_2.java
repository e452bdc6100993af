// Stand-in for Glide's load.resource.bitmap.DownsampleStrategy under its shrunk name: a = FIT_CENTER, b =
// CENTER_OUTSIDE, c = CENTER_INSIDE, f = OPTION, each holding the real one.
package d.c.a.d.d.a;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import d.c.a.d.i_2;

public final class j_2 {
    public static final j_2 a = new j_2(DownsampleStrategy.FIT_CENTER);
    public static final j_2 b = new j_2(DownsampleStrategy.CENTER_OUTSIDE);
    public static final j_2 c = new j_2(DownsampleStrategy.CENTER_INSIDE);
    public static final i_2 f = new i_2(DownsampleStrategy.OPTION);

    public final DownsampleStrategy real;

    private j_2(DownsampleStrategy real) {
        this.real = real;
    }
}
