/*
 * Backend stand-in, not the station's backend: a small HTTP server on the JDK's
 * com.sun.net.httpserver for this machine. It answers the three form posts of the app's APIs from
 * the data files in stubs/data (every "{{base}}" there becomes this server's address), refuses the
 * lookups and programs without an APIKey, keeps the device tokens it is sent, and serves
 * stubs/data/files (stream playlists, thumbnails, program images) so ExoPlayer and Glide reach it.
 * Run alone: java stubs/com/mirilix/fannfm/stub/BackendStub.java [port] [data folder]
 */
package com.mirilix.fannfm.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

public class BackendStub {
    private final HttpServer server;
    private final Path dataDir;
    private final String base;
    /** The device tokens sent, each with its radio, deviceID, deviceToken and deviceOS. */
    public final List<Map<String, String>> tokens = new CopyOnWriteArrayList<>();
    /** The path of every file served, in order. */
    public final List<String> served = new CopyOnWriteArrayList<>();

    public BackendStub(int port, Path dataDir) throws IOException {
        this.dataDir = dataDir;
        base = "http://localhost:" + port;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/v1/default/nodes", exchange -> data(exchange, "lookups.json"));
        server.createContext("/v1/default/programs", exchange -> data(exchange, "programs.json"));
        server.createContext("/default/update-device-token", this::updateToken);
        server.createContext("/files/", this::file);
        server.setExecutor(Executors.newCachedThreadPool());
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private void data(HttpExchange exchange, String name) throws IOException {
        String key = form(exchange).get("APIKey");
        if (key == null || key.isEmpty()) {
            reply(exchange, 401, "application/json", "{\"Status\":\"E401\"}".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String json = new String(Files.readAllBytes(dataDir.resolve(name)), StandardCharsets.UTF_8);
        reply(exchange, 200, "application/json", json.replace("{{base}}", base).getBytes(StandardCharsets.UTF_8));
    }

    private void updateToken(HttpExchange exchange) throws IOException {
        Map<String, String> fields = form(exchange);
        String status = "S200";
        for (String field : new String[]{"radio", "deviceID", "deviceToken", "deviceOS"}) {
            if (fields.get(field) == null || fields.get(field).isEmpty()) {
                status = "E400";
            }
        }
        if (status.equals("S200")) {
            tokens.add(fields);
        }
        reply(exchange, 200, "application/json", ("{\"Status\":\"" + status + "\"}").getBytes(StandardCharsets.UTF_8));
    }

    private void file(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Path files = dataDir.resolve("files").normalize();
        Path file = files.resolve(path.substring("/files/".length())).normalize();
        if (!file.startsWith(files) || !Files.isRegularFile(file)) {
            reply(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        served.add(path);
        String type = URLConnection.guessContentTypeFromName(file.toString());
        reply(exchange, 200, type == null ? "application/octet-stream" : type, Files.readAllBytes(file));
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> fields = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    private static void reply(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        new BackendStub(port, Paths.get(args.length > 1 ? args[1] : "stubs/data")).start();
        System.out.println("Backend stand-in on http://localhost:" + port + "/");
    }
}
