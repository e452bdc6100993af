// Stand-in for Glide's Glide under its shrunk name: f = its registry, c(context) = getRetriever, whose
// b(activity) gives the app's AppRequestManager (what Glide's generated request-manager factory does). The first
// c() initialises the real Glide 4.11; it finds the app's module in the manifest (meta-data value
// "GlideModule"), and that module (d.c.a.f.a_2) makes this object.
package d.c.a;

import android.app.Activity;
import android.content.Context;

import app.image.progress.AppRequestManager;

public class e_2 {
    private static e_2 glide;

    public final k_2 f;
    final d.c.a.h.e_2 defaults;

    public e_2(k_2 registry, d.c.a.h.e_2 defaults) {
        this.f = registry;
        this.defaults = defaults;
        glide = this;
    }

    public static Retriever c(Context context) {
        com.bumptech.glide.Glide.get(context);
        return new Retriever(glide);
    }

    /** Stand-in for Glide's manager.RequestManagerRetriever: b = get(Activity). */
    public static final class Retriever {
        private final e_2 glide;

        Retriever(e_2 glide) {
            this.glide = glide;
        }

        public p_2 b(Activity activity) {
            return new AppRequestManager(glide, null, null, activity);
        }
    }
}
