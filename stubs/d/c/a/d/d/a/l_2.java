// Stand-in for Glide's load.resource.bitmap.Downsampler under its shrunk name: a = DECODE_FORMAT.
package d.c.a.d.d.a;

import com.bumptech.glide.load.resource.bitmap.Downsampler;

import d.c.a.d.i_2;

public final class l_2 {
    public static final i_2 a = new i_2(Downsampler.DECODE_FORMAT);
}
