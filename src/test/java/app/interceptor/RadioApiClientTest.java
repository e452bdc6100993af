/*
 * Robolectric tests of the Retrofit services that RadioApiClient creates, with StationServer
 * started before each test and stopped after it. They check that the status and info JSON become
 * models, that extra content after a JSON value makes the call fail, and that a read timeout makes
 * the client build a new Retrofit with a new SSL socket factory.
 */
package app.interceptor;

import static org.junit.Assert.*;

import app.api.RadioSpecApi;
import app.api.StatusApi;
import app.model.InfoModel;
import java.io.IOException;
import java.net.ServerSocket;
import java.util.concurrent.TimeUnit;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import retrofit2.Retrofit;
import station.StationServer;

@RunWith(RobolectricTestRunner.class)
public class RadioApiClientTest {
    static final String STATUS = "http://station.stream.example:8080/status2.xsl";

    @Before public void start() throws IOException { StationServer.start(); }
    @After public void stop() { StationServer.stop(); }

    static <T> T api(Class<T> c) { return RadioApiClient.getInstance().createService(c); }

    @Test
    public void statusAndInfoComeBackAsModels() throws IOException {
        // The same status call is made twice. Against the server's default body live is 1; after
        // serve() swaps in a new body, the test expects live to be null.
        assertEquals(Integer.valueOf(1), api(StatusApi.class).getStatus(STATUS).execute().body().live);
        StationServer.serve("status2.xsl", "{\"live\": 1}");
        assertNull(api(StatusApi.class).getStatus(STATUS).execute().body().live);

        InfoModel info = api(RadioSpecApi.class).getRadioSpec().execute().body();
        assertEquals("City Stadium", info.stadiumName);
        assertEquals("Reporter Two", info.reporterName);
        assertTrue(info.shortDesc.contains("<br>"));
        // Index 2 is the third request the server saw, because the two status calls came first.
        assertEquals("stream-host.example/radiospec.json", StationServer.requests.get(2));
    }

    @Test(expected = IOException.class)
    public void trailingGarbageFailsTheCall() throws IOException {
        // The body holds two JSON values. The test expects execute() to reject the leftover value
        // with an IOException rather than return the first object.
        StationServer.serve("radiospec.json", "{\"title\": \"a\"} {}");
        api(RadioSpecApi.class).getRadioSpec().execute();
    }

    @Test
    public void socketTimeoutUpgradesTls() throws IOException {
        RadioApiClient client = RadioApiClient.getInstance();
        Retrofit before = client.retrofit;
        OkHttpClient http = (OkHttpClient) before.callFactory();
        // The socket accepts the connection but never writes a reply, so the 200 ms read timeout
        // ends the call with SocketTimeoutException. fail() catches the case where the call
        // returns instead.
        try (ServerSocket silent = new ServerSocket(0)) {
            OkHttpClient quick = http.newBuilder().readTimeout(200, TimeUnit.MILLISECONDS).build();
            quick.newCall(new Request.Builder().url("http://127.0.0.1:" + silent.getLocalPort()).build()).execute();
            fail();
        } catch (java.net.SocketTimeoutException expected) {
        }
        // The client used for the timeout was built from the shared one through newBuilder(). The
        // test expects that timeout to have replaced client.retrofit and its SSL socket factory
        // with new objects.
        assertNotSame(before, client.retrofit);
        assertNotSame(http.sslSocketFactory(), ((OkHttpClient) client.retrofit.callFactory()).sslSocketFactory());
    }
}
