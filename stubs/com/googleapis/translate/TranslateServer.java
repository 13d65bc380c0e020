// Stands for Google's free translate endpoint (translate.googleapis.com, GET /translate_a/single?client=gtx&sl=..&tl=..
// &dt=t&q=..): a small local HTTP server answering in the same JSON shape ([[["translation","source",null,null,1]],
// null,"sl"]), translating word by word from the word file it ships (words.tsv: source language, target language,
// word, translation); a word the file doesn't know is kept as it is.
package com.googleapis.translate;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class TranslateServer {
    private static final String PATH = "/translate_a/single";
    private static HttpServer server;

    private TranslateServer() {
    }

    /** Starts the server on this machine (once) and returns its base URL, the value of the setting translate.base.url. */
    public static synchronized String start() throws IOException {
        if (server == null) {
            String words = System.getProperty("translate.words", "stubs/com/googleapis/translate/words.tsv");
            Map<String, String> table = load(new File(words));
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext(PATH, exchange -> answer(exchange, table));
            server.start();
        }
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private static void answer(HttpExchange exchange, Map<String, String> table) throws IOException {
        Map<String, String> query = new HashMap<>();
        for (String pair : exchange.getRequestURI().getRawQuery().split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        // A missing or "auto" sl is echoed back as is, where Google reports the language it
        // detected.
        String from = query.getOrDefault("sl", "auto");
        String to = query.getOrDefault("tl", "en");
        String text = query.getOrDefault("q", "");
        String[] words = text.split(" ", -1);
        for (int i = 0; i < words.length; i++) {
            String known = table.get(from + "\t" + to + "\t" + words[i].toLowerCase(Locale.ROOT));
            if (known != null) {
                words[i] = known;
            }
        }
        Object body = Arrays.asList(
                Arrays.asList(Arrays.asList(String.join(" ", words), text, null, null, 1)), null, from);
        byte[] bytes = new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> load(File file) throws IOException {
        Map<String, String> table = new HashMap<>();
        for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
            String[] f = line.split("\t");
            if (f.length == 4 && !line.startsWith("#")) {
                table.put(f[0] + "\t" + f[1] + "\t" + f[2].toLowerCase(Locale.ROOT), f[3]);
            }
        }
        return table;
    }
}
