// Stand-in for Glide's RequestManager under its shrunk name: a(class) = as, c() = asBitmap, a(options) =
// setRequestOptions (kept in k), a = DECODE_TYPE_BITMAP, b = glide, c = context. Like Glide 4.8's, it takes the
// default options of the app module's builder when made.
package d.c.a;

import android.content.Context;
import android.graphics.Bitmap;

import d.c.a.e.i_2;
import d.c.a.e.o_2;

public class p_2 {
    protected static final d.c.a.h.e_2 a = new d.c.a.h.e_2().a(Bitmap.class).c();

    protected final e_2 b;
    protected final Context c;
    public d.c.a.h.e_2 k;

    public p_2(e_2 glide, i_2 lifecycle, o_2 node, Context context) {
        this.b = glide;
        this.c = context;
        a(glide.defaults);
    }

    public m_2 a(Class resourceClass) {
        return new m_2<>(b, this, resourceClass, c);
    }

    public m_2 c() {
        return a(Bitmap.class).a(a);
    }

    public void a(d.c.a.h.e_2 options) {
        k = options.clone().a();
    }
}
