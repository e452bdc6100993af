// Stand-in for okhttp3-integration's OkHttpUrlLoader under its shrunk name: Factory is the real Factory.
package d.c.a.c.a;

import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;

import okhttp3.Call;

public final class b_2 {
    public static final class Factory extends OkHttpUrlLoader.Factory {
        public Factory(Call.Factory client) {
            super(client);
        }
    }
}
