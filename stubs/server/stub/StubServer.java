// Stand-in for the servers the app reaches and that can't be had here: the draw feeds
// (http://f.apiplus.net/<code>-<n>.json), the news host (http://api.example/app.php) and the
// image host. One local process answers all of them; the app reaches it through the JVM's
// standard proxy settings (http.proxyHost / http.proxyPort), so no URL in the code changes.
package stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;

public class StubServer implements HttpHandler {

    /** Starts the server once per JVM on a free port and points the JVM's HTTP proxy at it. */
    public static synchronized int ensureStarted() throws IOException {
        String running = System.getProperty("stub.server.port");
        if (running != null) return Integer.parseInt(running);
        int port = start(0);
        System.setProperty("stub.server.port", String.valueOf(port));
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
        return port;
    }

    static int start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", new StubServer());
        server.setExecutor(null);
        server.start();
        return server.getAddress().getPort();
    }

    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("stub server on 127.0.0.1:" + port);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        String host = uri.getHost() != null ? uri.getHost() : exchange.getRequestHeaders().getFirst("Host");
        send(exchange, 404, "text/plain", ("no such page: " + host + uri.getPath()).getBytes("UTF-8"));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }
}
