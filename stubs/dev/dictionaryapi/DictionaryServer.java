// Stands for the public dictionary service (api.dictionaryapi.dev, GET <base>/api/v2/entries/en/<word>): a small
// local HTTP server answering in the same JSON shape from the word file it ships (words.tsv: word, part of speech,
// definition, sample sentence, comma-separated synonyms; one line per definition), and with the service's 404
// error shape for a word the file doesn't know.
package dev.dictionaryapi;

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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class DictionaryServer {
    private static final String PATH = "/api/v2/entries/en/";
    private static HttpServer server;

    private DictionaryServer() {
    }

    /** Starts the server on this machine (once) and returns the base URL of its English entries. */
    public static synchronized String start() throws IOException {
        if (server == null) {
            String words = System.getProperty("dictionary.words", "stubs/dev/dictionaryapi/words.tsv");
            Map<String, Map<String, Object>> entries = load(new File(words));
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext(PATH, exchange -> answer(exchange, entries));
            server.start();
        }
        return "http://127.0.0.1:" + server.getAddress().getPort() + PATH;
    }

    private static void answer(HttpExchange exchange, Map<String, Map<String, Object>> entries) throws IOException {
        String word = URLDecoder.decode(exchange.getRequestURI().getRawPath().substring(PATH.length()), "UTF-8")
                .trim().toLowerCase(Locale.ROOT);
        Map<String, Object> entry = entries.get(word);
        Object body;
        int status;
        if (entry != null) {
            status = 200;
            // Answers with a list of exactly one entry, while the public service may return
            // several entries for one word.
            body = Collections.singletonList(entry);
        } else {
            status = 404;
            Map<String, String> error = new LinkedHashMap<>();
            error.put("title", "No Definitions Found");
            error.put("message", "Sorry pal, we couldn't find definitions for the word you were looking for.");
            error.put("resolution", "You can try the search again at later time or head to the web instead.");
            body = error;
        }
        byte[] bytes = new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Map<String, Object>> load(File file) throws IOException {
        Map<String, Map<String, Object>> entries = new LinkedHashMap<>();
        for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
            String[] f = line.split("\t", -1);
            if (f.length < 5 || line.startsWith("#")) {
                continue;
            }
            Map<String, Object> entry = entries.computeIfAbsent(f[0], w -> {
                Map<String, Object> e = new LinkedHashMap<>();
                e.put("word", w);
                e.put("meanings", new ArrayList<Map<String, Object>>());
                return e;
            });
            List<Map<String, Object>> meanings = (List<Map<String, Object>>) entry.get("meanings");
            Map<String, Object> meaning = null;
            for (Map<String, Object> m : meanings) {
                if (m.get("partOfSpeech").equals(f[1])) {
                    meaning = m;
                }
            }
            if (meaning == null) {
                meaning = new LinkedHashMap<>();
                meaning.put("partOfSpeech", f[1]);
                meaning.put("definitions", new ArrayList<Map<String, Object>>());
                meaning.put("synonyms", new ArrayList<String>());
                meanings.add(meaning);
            }
            List<String> synonyms = f[4].isEmpty() ? new ArrayList<>() : Arrays.asList(f[4].split(","));
            // Definitions here carry no antonyms, and entries no phonetics, license or sourceUrls,
            // all of which the public service includes in its answers.
            Map<String, Object> definition = new LinkedHashMap<>();
            definition.put("definition", f[2]);
            if (!f[3].isEmpty()) {
                definition.put("example", f[3]);
            }
            definition.put("synonyms", synonyms);
            ((List<Map<String, Object>>) meaning.get("definitions")).add(definition);
            ((List<String>) meaning.get("synonyms")).addAll(synonyms);
        }
        return entries;
    }
}
