package rxhttp.wrapper.param;

import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the HTTP client's request, which is not served here: a form POST
 * (application/x-www-form-urlencoded, UTF-8) of the added fields to base URL + path, its JSON
 * reply parsed with Gson.
 */
public class RxHttp {

    private static String baseUrl;

    private final String path;
    final StringBuilder form = new StringBuilder();

    RxHttp(String path) {
        this.path = path;
    }

    public static void setBaseUrl(String url) {
        baseUrl = url;
    }

    public static RxHttpFormParam postForm(String path) {
        return new RxHttpFormParam(path);
    }

    /** The reply as type; the request runs on the io scheduler once the result is subscribed. */
    public <T> Observable<T> asClass(Class<T> type) {
        return Observable.fromCallable(() -> post(type)).subscribeOn(Schedulers.io());
    }

    private <T> T post(Class<T> type) throws Exception {
        byte[] body = form.toString().getBytes(StandardCharsets.UTF_8);
        HttpURLConnection conn = (HttpURLConnection) new URL(baseUrl + path).openConnection();
        try {
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            conn.setFixedLengthStreamingMode(body.length);
            try (OutputStream out = conn.getOutputStream()) {
                out.write(body);
            }
            try (Reader in = new InputStreamReader(conn.getInputStream(), StandardCharsets.UTF_8)) {
                return new Gson().fromJson(in, type);
            }
        } finally {
            conn.disconnect();
        }
    }
}
