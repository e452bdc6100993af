// Stand-in for Glide's load.resource.gif.GifOptions under its shrunk name: a = DECODE_FORMAT.
package d.c.a.d.d.e;

import com.bumptech.glide.load.resource.gif.GifOptions;

public final class i_2 {
    public static final d.c.a.d.i_2 a = new d.c.a.d.i_2(GifOptions.DECODE_FORMAT);
}
