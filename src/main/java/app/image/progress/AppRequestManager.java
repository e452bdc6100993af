/*
 * Manager subclass that makes an AppRequestBuilder for each requested resource class, which lets
 * callers such as ImageRequester cast the result. It also stores incoming request options as a
 * locked AppRequestOptions in field k.
 */
package app.image.progress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import d.c.a.e.o_2;
import d.c.a.m_2;
import d.c.a.p_2;

public class AppRequestManager extends p_2 {

    public AppRequestManager(d.c.a.e_2 loader,
                             d.c.a.e.i_2 host,
                             o_2 node,
                             Context context) {
        super(loader, host, node, context);
    }

    @Override
    public m_2 a(Class resourceClass) {
        return new AppRequestBuilder<>(this.b, this, resourceClass, this.c);
    }

    @Override
    public m_2 c() {
        // The builder is made through a(Class), so it is an AppRequestBuilder and the cast holds.
        return (AppRequestBuilder) this.a(Bitmap.class).a(p_2.a);
    }

    public AppRequestBuilder<Drawable> asDrawable() {
        return (AppRequestBuilder<Drawable>) this.a(Drawable.class);
    }

    @Override
    public void a(d.c.a.h.e_2 options) {
        // Options of any other e_2 type are first merged into a new AppRequestOptions. In both
        // branches a() runs on a clone, and in AppRequestOptions a() sets the lock flags v and t.
        if (options instanceof AppRequestOptions) {
            this.k = options.clone().a();
        } else {
            this.k = (new AppRequestOptions()).a(options).clone().a();
        }
    }
}
