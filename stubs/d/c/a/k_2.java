// Stand-in for Glide's Registry under its shrunk name: a = its model loader registry, over the real Registry.
package d.c.a;

import com.bumptech.glide.Registry;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoaderFactory;

import d.c.a.d.c.l_2;

public final class k_2 {
    public final ModelLoaders a;

    public k_2(Registry registry) {
        a = new ModelLoaders(registry);
    }

    /** Stand-in for Glide's load.model.ModelLoaderRegistry: b = replace. */
    public static final class ModelLoaders {
        private final Registry registry;

        ModelLoaders(Registry registry) {
            this.registry = registry;
        }

        @SuppressWarnings("unchecked")
        public void b(Class model, Class data, ModelLoaderFactory factory) {
            registry.replace(model == l_2.class ? GlideUrl.class : model, data, factory);
        }
    }
}
