package rxhttp.wrapper.param;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** Stand-in for the HTTP client's form request, which is not served here: see {@link RxHttp}. */
public class RxHttpFormParam extends RxHttp {

    RxHttpFormParam(String path) {
        super(path);
    }

    public RxHttpFormParam add(String key, Object value) {
        if (form.length() > 0) {
            form.append('&');
        }
        form.append(URLEncoder.encode(key, StandardCharsets.UTF_8)).append('=')
                .append(URLEncoder.encode(String.valueOf(value), StandardCharsets.UTF_8));
        return this;
    }
}
