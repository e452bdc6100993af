/*
 * Configures the image loader in two hooks: one sets builder fields e, h and l, the other
 * registers an OkHttp-backed factory. The static block builds the connection-spec list from a
 * custom cipher-suite list plus cleartext. Companion builds clients and options from those
 * statics.
 */
package ir.selbenex.app.mvp.utils.imageloader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.image.progress.ProgressCallback;
import app.image.progress.ProgressInterceptor;
import app.image.progress.ProgressResponseBody;

import d.c.a.c.a.b_2;
import d.c.a.d.b.b.g_2;
import d.c.a.d.b.p_2;
import d.c.a.d.c.l_2;
import d.c.a.f.a_2;
import d.c.a.f_2;
import d.c.a.k_2;

import i.d.b.h_2;

import java.io.InputStream;
import java.util.Arrays;
import java.util.List;
import java.util.WeakHashMap;

import okhttp3.OkHttpClient;
import okhttp3.internal.Util;
import okhttp3.CipherSuite;
import okhttp3.ConnectionSpec;

/** Glide module that loads images through OkHttp and sets cache and request defaults. */
public final class MyAppGlideModule extends a_2 {
  public static final Companion companion = new Companion(null);

  /**
   * Declared above the static block so it is already filled when the block copies it, since static
   * initializers run in textual order.
   */
  public static final CipherSuite[] tlsCipherSuites=
      new CipherSuite[]{
        CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256,

        CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256,

        CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384,

        CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384,

        CipherSuite.TLS_ECDHE_ECDSA_WITH_CHACHA20_POLY1305_SHA256,

        CipherSuite.TLS_ECDHE_RSA_WITH_CHACHA20_POLY1305_SHA256,

        CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA,

        CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_CBC_SHA,

        CipherSuite.TLS_RSA_WITH_AES_128_GCM_SHA256,

        CipherSuite.TLS_RSA_WITH_AES_256_GCM_SHA384,

        CipherSuite.TLS_RSA_WITH_AES_128_CBC_SHA,
            CipherSuite.TLS_RSA_WITH_AES_256_CBC_SHA,
            CipherSuite.TLS_RSA_WITH_3DES_EDE_CBC_SHA,

            CipherSuite.TLS_DHE_RSA_WITH_AES_128_GCM_SHA256,

            CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_256_CBC_SHA,
            CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_CBC_SHA,

            CipherSuite.TLS_ECDHE_ECDSA_WITH_RC4_128_SHA,
            CipherSuite.TLS_ECDHE_RSA_WITH_RC4_128_SHA,

            CipherSuite.TLS_DHE_RSA_WITH_AES_128_CBC_SHA,
            CipherSuite.TLS_DHE_DSS_WITH_AES_128_CBC_SHA,
            CipherSuite.TLS_DHE_RSA_WITH_AES_256_CBC_SHA
      };

  public static final ConnectionSpec modernTlsSpec;

    public static final List<ConnectionSpec> connectionSpecs;

    static {
    List<ConnectionSpec> ll;
    ConnectionSpec.Builder spec = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS);
        // The builder gets its own copy of the public array, and cipherSuites replaces the suites
        // inherited from MODERN_TLS while the spec's other settings stay.
        spec.cipherSuites(Arrays.copyOf(tlsCipherSuites, tlsCipherSuites.length));
      modernTlsSpec = spec.build();
    // CLEARTEXT next to the TLS spec lets clients built from this list also fetch plain http URLs.
    ll = Util.immutableList(new ConnectionSpec[]{modernTlsSpec, ConnectionSpec.CLEARTEXT});
        h_2.a(ll, "Util.immutableList(\n    \u2026nSpec.CLEARTEXT\n        )");
      connectionSpecs = ll;
  }

    @Override
    public void a(Context context, f_2 builder) {
        builder.e = new d.c.a.d.b.b.h_2(5242880);
        String name = "image_manager_disk_cache";
        builder.h = new g_2(context, name, 536870912);
        // The options are computed once, when this hook runs, so their day-based signature
        // reflects that moment rather than each later request.
        builder.l = companion.createRequestOptions();
    }

    @Override
    public void a(Context context, d.c.a.e_2 glide, k_2 registry) {
      k_2 glideRegistry = glide.f;
        b_2 .Factory factory = companion.createOkHttpFactory();
      // Each call of this hook builds a fresh OkHttp client through createOkHttpFactory and passes
      // its factory to the registry under l_2 and InputStream.
      glideRegistry.a.b(l_2.class, InputStream.class, factory);
    }

    /** Progress listener that keeps per-URL callbacks and progress values. */
    public static final class DispatchingProgressListener implements ProgressResponseBody.ProgressListener {
        public static final DispatchingProgressListener instance = null;
        /**
         * Keys are held weakly, so an entry can vanish once nothing else references its key
         * string; missing keys read back as null.
         */
        public static final WeakHashMap<String , ProgressCallback> listeners = new WeakHashMap<String, ProgressCallback>();
        public static final WeakHashMap<String, Float> progressValues = new WeakHashMap<String, Float>();
        /**
         * Bound to the main looper, so anything posted through it runs on the main thread.
         */
        public final Handler mainHandler = new Handler(Looper.getMainLooper());
    }

    /** Builds the connection specs, the OkHttp loader factory and the default request options. */
    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }

      public final List<ConnectionSpec> getConnectionSpecs() {
        return connectionSpecs;
    }

        public final b_2 .Factory createOkHttpFactory() {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.connectionSpecs(companion.getConnectionSpecs());
            // Every client built here shares the one ProgressInterceptor instance and the static
            // connection specs.
            builder.addInterceptor(ProgressInterceptor.instance);
            final OkHttpClient client = builder.build();
            return new b_2 .Factory(client);
        }

      /**
       * Integer division by 86400000, the milliseconds in a day, gives a day count: at 172800000
       * ms it is 2 and stays 2 until 259199999, so the signature key changes only at UTC midnight.
       */
      public final d.c.a.h.e_2 createRequestOptions() {
          // The signature changes once a day, so cached images are refreshed daily.
          d.c.a.h.e_2 requestOptions = new d.c.a.h.e_2().a(new d.c.a.i.b_2(Long.valueOf(System.currentTimeMillis() / 86400000))).a(100).a(d.c.a.j_2.HIGH).a(p_2.c).a(d.c.a.d.b_2.PREFER_ARGB_8888).a(false);
          h_2.a(requestOptions, "RequestOptions()\n       …  .skipMemoryCache(false)");
          return requestOptions;
      }
    }
}
