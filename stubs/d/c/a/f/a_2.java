// Stand-in for Glide's module.AppGlideModule under its shrunk name: a(context, builder) = applyOptions,
// a(context, glide, registry) = registerComponents. No annotation processor runs here, so the real Glide finds
// the app's module through its manifest entry; this class is therefore a real GlideModule that hands the real
// builder and registry to the app's module in the stand-in's terms.
package d.c.a.f;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.module.GlideModule;

import d.c.a.f_2;
import d.c.a.k_2;

public abstract class a_2 implements GlideModule {
    private f_2 builder;

    public void a(Context context, f_2 builder) {
    }

    public void a(Context context, d.c.a.e_2 glide, k_2 registry) {
    }

    @Override
    public void applyOptions(Context context, GlideBuilder real) {
        builder = new f_2();
        a(context, builder);
        real.setMemoryCache(builder.e).setDiskCache(builder.h);
    }

    @Override
    public void registerComponents(Context context, Glide real, Registry registry) {
        d.c.a.e_2 glide = new d.c.a.e_2(new k_2(registry), builder.l);
        a(context, glide, glide.f);
    }
}
