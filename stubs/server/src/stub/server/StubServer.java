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
import java.util.HashSet;
import java.util.Set;

/**
 * Starts the stand-in servers. The app's API is served under "/"; the check-in server, the pages of
 * the data file and the files folder have their own contexts, which HttpServer prefers by the
 * longest prefix.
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
        JsonObject pages = data.getAsJsonObject("pages");
        Set<String> folders = new HashSet<>();
        for (String path : pages.keySet()) folders.add("/" + path.substring(0, path.indexOf('/') + 1));
        for (String folder : folders) server.createContext(folder, exchange -> page(exchange, pages));
        Path files = file.resolveSibling("files");
        server.createContext("/files/", exchange -> file(exchange, files, app));
        server.start();
        return new StubServer(server, app);
    }

    /** The pages of the data file, by path; a page whose text starts with "/" is a link, sent as the full address on this server. */
    private static void page(HttpExchange exchange, JsonObject pages) throws IOException {
        try {
            JsonElement page = pages.get(exchange.getRequestURI().getPath().substring(1));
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

    /** /files/avatar/{key}: an uploaded avatar; /files/{name}: a file of the files folder. */
    private static void file(HttpExchange exchange, Path folder, AppApi app) throws IOException {
        try {
            String name = exchange.getRequestURI().getPath().substring("/files/".length());
            byte[] body = null;
            String type = null;
            if (name.startsWith("avatar/")) {
                body = app.upload(name.substring("avatar/".length()));
                type = "image/png";
            } else if (!name.contains("/") && Files.isRegularFile(folder.resolve(name))) {
                body = Files.readAllBytes(folder.resolve(name));
                type = name.endsWith(".png") ? "image/png" : "application/vnd.android.package-archive";
            }
            if (body == null) {
                Http.send(exchange, 404, "text/plain; charset=UTF-8", "Not Found");
                return;
            }
            Http.send(exchange, 200, type, body);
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

    public static void main(String[] args) throws IOException {
        StubServer server = start(Integer.getInteger("stub.port", 8089));
        System.out.println("stub server: http://localhost:" + server.port() + "/");
    }
}
