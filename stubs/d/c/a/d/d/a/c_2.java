// Stand-in for Glide's load.resource.bitmap.BitmapEncoder under its shrunk name: a = COMPRESSION_QUALITY.
package d.c.a.d.d.a;

import com.bumptech.glide.load.resource.bitmap.BitmapEncoder;

import d.c.a.d.i_2;

public final class c_2 {
    public static final i_2 a = new i_2(BitmapEncoder.COMPRESSION_QUALITY);
}
