/*
 * Builds one process-wide Retrofit instance on top of a configured OkHttpClient and hands out
 * service proxies from it. The constructor sets up the HTTP client (connection specs, dispatcher
 * limits, interceptors, event listener, timeouts, no cache, no retry). It wraps that client in
 * Retrofit with a Gson converter that writes nulls. upgradeTls rebuilds both the client and
 * Retrofit around an SSLContext that uses the platform's default X509 trust manager. createService
 * reads whichever Retrofit is current, so proxies made before upgradeTls keep the old client.
 */
package app.interceptor

import com.google.gson.GsonBuilder
import java.security.GeneralSecurityException
import java.security.KeyStore
import java.util.Arrays
import java.util.concurrent.TimeUnit
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.CipherSuite
import okhttp3.ConnectionSpec
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import okhttp3.internal.Util
import okhttp3.internal.platform.Platform
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import gson.converter.GsonConverterFactory

/**
 * The constructor is private, so getInstance is the only way to create one.
 */
class RadioApiClient private constructor() {
    /**
     * Replaced as a whole by upgradeTls; it is null only while init runs, which is why the methods
     * below use !!.
     */
    @JvmField var retrofit: Retrofit? = null
    init {
        val dispatcher = Dispatcher()
        // At most four enqueued calls run at once, both overall and per host; further asynchronous
        // calls wait in the dispatcher's queue.
        dispatcher.maxRequests = 4
        dispatcher.maxRequestsPerHost = 4
        val clientBuilder = OkHttpClient.Builder()
        // Application interceptors run in the order they are added, so ConnectionCloseInterceptor
        // sees each request before the logger. BODY level logs full request and response bodies.
        clientBuilder.connectionSpecs(CONNECTION_SPECS)
                .dispatcher(dispatcher)
                .addInterceptor(ConnectionCloseInterceptor.INSTANCE)
                .addInterceptor(HttpLoggingInterceptor().apply {
                    level = HttpLoggingInterceptor.Level.BODY
                })
                .eventListener(TimeoutCallback(this))
        // With no response cache, every call goes to the network.
        clientBuilder.cache(null)
        val timeout = 30L
        clientBuilder.connectTimeout(timeout, TIMEOUT_UNIT)
        clientBuilder.readTimeout(timeout, TIMEOUT_UNIT)
        clientBuilder.writeTimeout(timeout, TIMEOUT_UNIT)
        // A failed connection is reported to the caller instead of being retried on another route.
        clientBuilder.retryOnConnectionFailure(false)

        val httpClient = clientBuilder.build()
        val builder = Retrofit.Builder()
                .baseUrl("http://stream-host.example/")
                .client(httpClient)

        // serializeNulls writes null fields as JSON null instead of leaving them out.
        val gson = GsonBuilder()
                .serializeNulls()
                .create()
        builder.addConverterFactory(GsonConverterFactory.create(gson))
        retrofit = builder.build()
    }

    fun upgradeTls() {
        try {
            // Use the platform's default trust manager.
            val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            // A null KeyStore makes the factory fall back to the system's default trust store.
            trustManagerFactory.init(null as KeyStore?)
            val trustManagers = trustManagerFactory.trustManagers
            // Exactly one X509TrustManager is required because sslSocketFactory below takes the
            // socket factory together with its matching trust manager.
            if (trustManagers.size != 1 || trustManagers[0] !is X509TrustManager) {
                throw IllegalStateException("Unexpected default trust managers:" + Arrays.toString(trustManagers))
            }

            // Use a TrustManager with an SSLContext.
            val sslContext = Platform.get().sslContext
            val trustManager = trustManagers[0] as X509TrustManager
            // With no key managers and the default random source, this context only checks server
            // certificates.
            sslContext.init(null, arrayOf<TrustManager>(trustManager), null)

            // Use the TrustManager to create OkHttpClient
            val client = (retrofit!!.callFactory() as OkHttpClient).newBuilder()
                    .sslSocketFactory(sslContext.socketFactory, trustManager)
                    .build()

            // Build a new retrofit with the upgraded client
            retrofit = retrofit!!.newBuilder()
                    .client(client)
                    .build()
        } catch (e: GeneralSecurityException) {
            // Any GeneralSecurityException from the factory or context setup becomes an
            // AssertionError that keeps it as the cause, so ordinary Exception handlers do not
            // catch it.
            throw Util.assertionError("No System TLS", e) // The system has no TLS. Just give up.
        }
    }

    /**
     * Builds a proxy from the current Retrofit, so call it after upgradeTls if the proxy should
     * use the upgraded client.
     */
    fun <T> createService(c: Class<T>): T {
        return retrofit!!.create(c)
    }

    companion object {
        @Volatile
        private var instance: RadioApiClient? = null
        private val TIMEOUT_UNIT = TimeUnit.SECONDS
        private val CIPHER_SUITES = arrayOf(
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
        )
        /**
         * Keeps MODERN_TLS's protocol versions but replaces its cipher list with CIPHER_SUITES.
         */
        private val TLS_SPEC = ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                .cipherSuites(*CIPHER_SUITES)
                .build()
        /**
         * CLEARTEXT is included so plain http URLs such as the base URL are allowed, while https
         * connections use TLS_SPEC.
         */
        private val CONNECTION_SPECS = Util.immutableList(TLS_SPEC, ConnectionSpec.CLEARTEXT)!!

        @JvmStatic
        fun getInstance(): RadioApiClient {
            // The first check avoids locking once the instance exists. The second check inside the
            // lock stops two threads that both saw null from each building a client. @Volatile
            // makes the assignment visible to other threads.
            if (instance == null) {
                synchronized(LOCK) {
                    if (instance == null) {
                        instance = RadioApiClient()
                        return instance!!
                    }
                }
            }
            return instance!!
        }

        private val LOCK = Any()
    }

}
