// Stand-in for the SDK's backend: a small HTTP server on 127.0.0.1 that serves the settings and trace configs it is
// given and keeps each batch of events it receives.
package com.dralatec.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class Backend {
    private final HttpServer server;
    private final Map<String, String> texts = new HashMap<>();
    private final List<JSONObject> batches = new ArrayList<>();
    private final List<String> batchPaths = new ArrayList<>();
    private int eventStatus = 200;

    private Backend() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** A backend on a free port of this machine. */
    public static Backend start() throws IOException {
        return new Backend();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The settings served to the app of the key. */
    public synchronized void setSettings(String appKey, JSONObject settings) {
        texts.put("/settings/" + appKey, settings.toString());
    }

    /** The trace config served for the ad source. */
    public synchronized void setTraceConfig(String source, JSONObject config) {
        texts.put("/trace/" + source, config.toString());
    }

    /** The status that answers each batch of events from now on (200 takes them). */
    public synchronized void answerEventsWith(int status) {
        eventStatus = status;
    }

    /** The batches received, in order. */
    public synchronized List<JSONObject> batches() {
        return new ArrayList<>(batches);
    }

    /** The paths the batches were posted to, in order. */
    public synchronized List<String> batchPaths() {
        return new ArrayList<>(batchPaths);
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        int status;
        String body;
        synchronized (this) {
            if (exchange.getRequestMethod().equals("POST") && path.startsWith("/events/")) {
                String text = read(exchange.getRequestBody());
                status = eventStatus;
                if (status == 200) {
                    try {
                        batches.add(new JSONObject(text));
                        batchPaths.add(path);
                    } catch (JSONException e) {
                        status = 400;
                    }
                }
                body = "{}";
            } else if (texts.containsKey(path)) {
                status = 200;
                body = texts.get(path);
            } else {
                status = 404;
                body = "";
            }
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }
}
