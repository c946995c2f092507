package qing.egg.spds.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Stand-in for the exchange rate page (hl.asp?from=&to=&q=), which can't be reached here. It
 * converts q from one currency to the other with its own rate table (each code's value in CNY)
 * and answers a page laid out as HuiLvActivity reads it: the second "bd" element's first table,
 * third row, third cell holds the converted amount.
 */
public final class RateHandler implements HttpHandler {

    private final File rateTable;

    public RateHandler(File rateTable) {
        this.rateTable = rateTable;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Properties rates = new Properties();
        try (Reader in = new FileReader(rateTable, StandardCharsets.UTF_8)) {
            rates.load(in);
        }
        Map<String, String> query = new HashMap<>();
        for (String pair : exchange.getRequestURI().getRawQuery().split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        String from = query.get("from");
        String to = query.get("to");
        BigDecimal fromCny = new BigDecimal(rates.getProperty(from));
        BigDecimal toCny = new BigDecimal(rates.getProperty(to));
        BigDecimal rate = fromCny.divide(toCny, 4, RoundingMode.HALF_UP);
        BigDecimal q = new BigDecimal(query.get("q"));
        String page = "<html><body><div class=\"bd\">汇率查询</div><div class=\"bd\"><table>"
                + "<tr><th>" + from + "</th><th>汇率</th><th>" + to + "</th></tr>"
                + "<tr><td>1</td><td>" + rate + "</td><td>" + rate + "</td></tr>"
                + "<tr><td>" + q + "</td><td>" + rate + "</td><td>"
                + q.multiply(fromCny).divide(toCny, 4, RoundingMode.HALF_UP) + "</td></tr>"
                + "</table></div></body></html>";
        byte[] body = page.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
