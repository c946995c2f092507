package qing.egg.spds.stub;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;

/**
 * Stand-in for the servers the app talks to, which can't be reached here: the config server
 * (api/queryConfigByKey), the speed test download file and the exchange rate page. It listens on
 * this machine only; runs and tests point the app's settings (system properties api.baseUrl,
 * speedtest.url, huilv.url) at it with {@link #pointAppAtThis()}.
 */
public final class StubServer {

    /** The stand-ins' data files: the config server's config.json and the rate table. */
    public static final File DATA = new File(System.getProperty("stub.data", "stubs/data"));

    private final HttpServer server;

    private StubServer(HttpServer server) {
        this.server = server;
    }

    /** Starts on a free port of 127.0.0.1 (port 0) or on the given one. */
    public static StubServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/m/api/queryConfigByKey", new ConfigHandler(new File(DATA, "config.json")));
        server.createContext("/speedtest.bin", new DownloadHandler());
        server.createContext("/hl.asp", new RateHandler(new File(DATA, "rates.properties")));
        server.start();
        return new StubServer(server);
    }

    public String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/" + path;
    }

    /** Sets the app's settings to this server. */
    public StubServer pointAppAtThis() {
        System.setProperty("api.baseUrl", url("m/"));
        System.setProperty("speedtest.url", url("speedtest.bin"));
        System.setProperty("huilv.url", url("hl.asp?from=%s&to=%s&q=%s"));
        return this;
    }

    public void stop() {
        server.stop(0);
    }
}
