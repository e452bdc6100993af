// Stand-in for Glide's load.DecodeFormat under its shrunk name: the constant the app uses, holding the real one.
package d.c.a.d;

import com.bumptech.glide.load.DecodeFormat;

public final class b_2 {
    public static final b_2 PREFER_ARGB_8888 = new b_2(DecodeFormat.PREFER_ARGB_8888);

    public final DecodeFormat real;

    private b_2(DecodeFormat real) {
        this.real = real;
    }
}
