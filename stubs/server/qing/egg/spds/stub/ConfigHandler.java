/*
 * Decodes the form body, where a repeated key field keeps its last value, then re-reads the config
 * file and copies the matching entry before adding code, and sends HTTP status 200 whether or not
 * the key was found.
 */
package qing.egg.spds.stub;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Stand-in for the config server's api/queryConfigByKey, which can't be reached here: answers the
 * form field key with that key's entry of its config file (read on each request) as
 * {"code":200,"obj":{...},"closeAd":n,"vacation":n}, or {"code":0,"msg":...} for an unknown key.
 */
public class ConfigHandler implements HttpHandler {

    private final File configJson;

    public ConfigHandler(File configJson) {
        this.configJson = configJson;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String key = null;
        String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String field : form.split("&")) {
            String[] kv = field.split("=", 2);
            if (kv.length == 2 && URLDecoder.decode(kv[0], StandardCharsets.UTF_8).equals("key")) {
                key = URLDecoder.decode(kv[1], StandardCharsets.UTF_8);
            }
        }
        JsonObject config;
        try (Reader in = Files.newBufferedReader(configJson.toPath(), StandardCharsets.UTF_8)) {
            config = JsonParser.parseReader(in).getAsJsonObject();
        }
        JsonObject reply;
        if (key != null && config.has(key)) {
            reply = config.getAsJsonObject(key).deepCopy();
            reply.addProperty("code", 200);
        } else {
            reply = new JsonObject();
            reply.addProperty("code", 0);
            reply.addProperty("msg", "no config for key " + key);
        }
        byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
