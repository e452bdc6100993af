// Stand-in for the radio station's servers (API JSON, status, live stream, banner image) and the
// connectivity check host: a local HTTP proxy that answers by host and path from the files beside it.
package station;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public final class StationServer {
    /** "host/path" of every request, in order. */
    public static final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    private static final File DIR = new File("stubs/station");
    private static final Map<String, String> FILES = Map.of(
            "stream-host.example/radiospec.json", "radiospec.json",
            "station.stream.example/status2.xsl", "status2.xsl",
            "station.stream-host.example/live", "live.mp3",
            "station.example/assets/img/station-banner.jpg", "station-banner.png");
    private static final Map<String, String> overrides = Collections.synchronizedMap(new HashMap<>());
    private static HttpServer server;

    private StationServer() {
    }

    /** Starts on 127.0.0.1 (any free port), with no overrides or requests, as the JVM's HTTP proxy. */
    public static synchronized void start() throws IOException {
        stop();
        overrides.clear();
        requests.clear();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "station");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", StationServer::answer);
        server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    public static synchronized void stop() {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** Answers path (on any host) with body from now on; a null body answers 404. */
    public static void serve(String path, String body) {
        overrides.put(path.replaceFirst("^/", ""), body);
    }

    private static void answer(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        String host = uri.getHost() != null ? uri.getHost()
                : exchange.getRequestHeaders().getFirst("Host").replaceFirst(":.*", "");
        String path = uri.getPath().replaceFirst("^/", "");
        requests.add(host + "/" + path);
        byte[] body = null;
        if (overrides.containsKey(path)) {
            String text = overrides.get(path);
            body = text == null ? null : text.getBytes(StandardCharsets.UTF_8);
        } else if (FILES.containsKey(host + "/" + path)) {
            body = Files.readAllBytes(new File(DIR, FILES.get(host + "/" + path)).toPath());
        } else if ((host + "/" + path).equals("clients3.google.com/generate_204")) {
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
            return;
        }
        exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (body != null) out.write(body);
        }
    }
}
