package qing.egg.spds.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Stand-in for the speed test's download file, which is not served here: answers every request
 * with 4 MB of zero bytes and their Content-Length.
 */
public class DownloadHandler implements HttpHandler {

    static final byte[] BODY = new byte[4 * 1024 * 1024];

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        exchange.sendResponseHeaders(200, BODY.length);
        // Each body is written on its own thread, so a download that the app stops reading does not
        // hold up the server.
        new Thread(() -> {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(BODY);
            } catch (IOException ignored) {
            }
        }).start();
    }
}
