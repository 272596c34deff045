/*
 * Stand-in for the translate page (a web service that cannot be reached here): a small HTTP
 * server on loopback (JDK's com.sun.net.httpserver) answering GET /m?sl=..&tl=..&q=.. with the
 * page shape TranslatorRepository reads: the translation in a "result-container" element. It
 * translates word by word through a small word table (English, Spanish, French, German, Italian,
 * Portuguese; 2- or 3-letter codes; sl=auto finds the language by the words). A word it does not
 * know comes back in brackets, marked as untranslated.
 */
package pages;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Each request goes through translate, which looks up every whitespace-separated word on its own.
 * Letters are lowercased and anything that is not a letter is dropped before the lookup, so
 * punctuation is lost from words it finds. With sl=auto, each word is matched against all six
 * columns separately, and the first table row that holds it wins. A target code that index cannot
 * resolve leaves every word in brackets.
 */
public final class TranslatePageServer {
    private static final String[] LANGUAGES = {"en", "es", "fr", "de", "it", "pt"};
    private static final String[][] WORDS = {
            {"hello", "hola", "bonjour", "hallo", "ciao", "olá"},
            {"good", "bueno", "bon", "gut", "buono", "bom"},
            {"morning", "mañana", "matin", "morgen", "mattina", "manhã"},
            {"water", "agua", "eau", "wasser", "acqua", "água"},
            {"house", "casa", "maison", "haus", "casa", "casa"},
            {"friend", "amigo", "ami", "freund", "amico", "amigo"},
            {"thank", "gracias", "merci", "danke", "grazie", "obrigado"},
            {"cat", "gato", "chat", "katze", "gatto", "gato"},
            {"dog", "perro", "chien", "hund", "cane", "cão"},
            {"book", "libro", "livre", "buch", "libro", "livro"},
            {"love", "amor", "amour", "liebe", "amore", "amor"},
            {"yes", "sí", "oui", "ja", "sì", "sim"},
            {"no", "no", "non", "nein", "no", "não"},
            {"world", "mundo", "monde", "welt", "mondo", "mundo"},
            {"day", "día", "jour", "tag", "giorno", "dia"},
            {"night", "noche", "nuit", "nacht", "notte", "noite"},
    };
    private static final Map<String, String> ISO3 = Map.of("eng", "en", "spa", "es", "fra", "fr", "deu", "de", "ita", "it", "por", "pt");

    private final HttpServer server;

    private TranslatePageServer(HttpServer server) {
        this.server = server;
    }

    /** Starts on a free loopback port; its base URL is url(). */
    public static TranslatePageServer start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/m", exchange -> {
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            String page = "<html><body><div class=\"result-container\">"
                    + translate(query.getOrDefault("sl", "auto"), query.getOrDefault("tl", "en"), query.getOrDefault("q", ""))
                    + "</div></body></html>";
            byte[] body = page.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return new TranslatePageServer(server);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    static String translate(String source, String target, String text) {
        int to = index(target);
        StringBuilder out = new StringBuilder();
        for (String word : text.trim().split("\\s+")) {
            if (word.isEmpty()) continue;
            String key = word.toLowerCase(Locale.ROOT).replaceAll("[^\\p{L}]", "");
            int from = "auto".equals(source) ? -1 : index(source);
            String found = null;
            for (String[] row : WORDS) {
                for (int lang = 0; lang < LANGUAGES.length && found == null; lang++) {
                    if ((from < 0 || from == lang) && row[lang].equals(key) && to >= 0) found = row[to];
                }
            }
            if (out.length() > 0) out.append(' ');
            out.append(found != null ? found : "[" + word + "]");
        }
        return out.toString();
    }

    private static int index(String code) {
        String lang = code.toLowerCase(Locale.ROOT).split("-")[0];
        lang = ISO3.getOrDefault(lang, lang);
        for (int i = 0; i < LANGUAGES.length; i++) {
            if (LANGUAGES[i].equals(lang)) return i;
        }
        return -1;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> values = new HashMap<>();
        if (raw == null) return values;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) values.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return values;
    }
}
