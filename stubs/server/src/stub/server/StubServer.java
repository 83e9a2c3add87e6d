// Stand-in for the app's back end (the real server can't be had): a local JDK HttpServer on localhost.
package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Starts the stand-in servers. The app's API is served under "/"; a further handler (the check-in
 * server) can be added with its own context, which HttpServer prefers by the longest prefix.
 */
public class StubServer {
    private final HttpServer server;
    private final AppApi app;

    private StubServer(HttpServer server, AppApi app) {
        this.server = server;
        this.app = app;
    }

    /**
     * Loads the data file named by the system property stub.data (default stubs/server/data.json,
     * relative to the working directory) and listens on localhost.
     *
     * @param port the port, 0 for any free one
     */
    public static StubServer start(int port) throws IOException {
        Path file = Path.of(System.getProperty("stub.data", "stubs/server/data.json"));
        JsonObject data = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        AppApi app = new AppApi(data);
        server.createContext("/", app);
        server.createContext(CheckinServer.PATH, new CheckinServer());
        server.createContext("/h5/", exchange -> h5(exchange, data.getAsJsonObject("h5")));
        server.start();
        return new StubServer(server, app);
    }

    /** The H5 pages of the data file; a page whose text starts with "/" is a link, sent as the full address on this server. */
    private static void h5(HttpExchange exchange, JsonObject pages) throws IOException {
        try {
            JsonElement page = pages.get(exchange.getRequestURI().getPath().substring("/h5/".length()));
            if (page == null) {
                Http.send(exchange, 404, "text/plain; charset=UTF-8", "Not Found");
                return;
            }
            String text = page.getAsString();
            if (text.startsWith("/")) {
                Http.send(exchange, 200, "text/plain; charset=UTF-8", new Http.Call(exchange).base() + text);
            } else {
                Http.send(exchange, 200, "text/html; charset=UTF-8", text);
            }
        } finally {
            exchange.close();
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The last verify code made for a mobile (also printed to System.out), or null. */
    public String lastCode(String mobile) {
        return app.lastCode(mobile);
    }

    /** The last check-in verify code sent to a mobile (also printed to System.out), or null. */
    public String checkinCode(String mobile) {
        return CheckinServer.lastCode(mobile);
    }

    /** The code in the last check-in verify image drawn for a ticket, or null. */
    public String checkinAuthCode(String tktNo) {
        return CheckinServer.lastAuthCode(tktNo);
    }

    /** Moves the server's clock forward, so tests can reach the expiry of codes and sessions. */
    public void advanceClock(long minutes) {
        app.advanceClock(minutes);
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(Integer.getInteger("stub.port", 8089));
        System.out.println("stub server: http://localhost:" + server.port() + "/");
    }
}
