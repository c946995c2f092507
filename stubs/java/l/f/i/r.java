package l.f.i;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.rxjava.rxlife.f_2;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the HTTP client's form request, which is not served here: a form POST
 * (application/x-www-form-urlencoded, UTF-8) of the added fields to base URL + path, its JSON
 * reply parsed with Gson.
 */
public class r {

    private static String baseUrl;

    private final String path;
    private final StringBuilder form = new StringBuilder();

    r(String path) {
        this.path = path;
    }

    public static void setBaseUrl(String url) {
        baseUrl = url;
    }

    public r d(String key, Object value) {
        if (form.length() > 0) {
            form.append('&');
        }
        form.append(URLEncoder.encode(key, StandardCharsets.UTF_8)).append('=')
                .append(URLEncoder.encode(String.valueOf(value), StandardCharsets.UTF_8));
        return this;
    }

    /** The reply as type; the request runs on a background thread once the result is subscribed. */
    public <T> f_2<T> b(Class<T> type) {
        return new f_2<>(() -> post(type), new Handler(Looper.getMainLooper()));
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
