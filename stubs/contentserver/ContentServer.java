/*
 * Stand-in for the app's content server (content.example), which cannot be had here: serves the
 * files under stubs/content over HTTP on 127.0.0.1. The app reaches it through the JVM's HTTP
 * proxy settings (http.proxyHost=127.0.0.1, http.proxyPort=<port>), so its URLs stay as written.
 * Start: java stubs/contentserver/ContentServer.java [port] (default 8089). See the README.
 */
package contentserver;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public class ContentServer {

    /** Serves the files of root on 127.0.0.1:port (0 picks a free port). */
    public static HttpServer start(final File root, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            File file = new File(root, exchange.getRequestURI().getPath()).getCanonicalFile();
            boolean found = file.isFile() && file.getPath().startsWith(root.getCanonicalPath());
            byte[] body = found ? Files.readAllBytes(file.toPath()) : new byte[0];
            if (file.getName().endsWith(".json")) {
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            }
            exchange.sendResponseHeaders(found ? 200 : 404, found ? body.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        start(new File("stubs/content"), port);
        System.out.println("Content server stand-in on 127.0.0.1:" + port);
    }
}
