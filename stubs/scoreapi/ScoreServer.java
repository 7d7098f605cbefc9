// Stand-in for the comparable-score API server, which can't be had here (named in README.md):
// a small HTTP server on this machine's loopback that answers GET with the comparable score it
// was started with, as {"comparable_score": N}. Runs point AppConstants.scoreApiUrl at url().
package scoreapi;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class ScoreServer {
    private final HttpServer server;

    public ScoreServer(long comparableScore) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = ("{\"comparable_score\": " + comparableScore + "}").getBytes(StandardCharsets.UTF_8);
            boolean get = "GET".equals(exchange.getRequestMethod());
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(get ? 200 : 405, get ? body.length : -1);
            if (get) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
        });
        server.start();
    }

    public String url() {
        return "http://localhost:" + server.getAddress().getPort() + "/comparable-score";
    }

    public void stop() {
        server.stop(0);
    }
}
