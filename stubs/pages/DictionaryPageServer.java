/*
 * Stand-in for the dictionary page (a web service that cannot be reached here): a small HTTP
 * server on loopback answering GET /dictionary/<word> with the page shape TranslatorRepository
 * reads: the headword in an "hword" element and each definition in a "vg" element, from a small
 * word table. A word it does not know gets the site's not-found answer (HTTP 404).
 */
package pages;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Map;

public final class DictionaryPageServer {
    private static final Map<String, String[]> MEANINGS = Map.of(
            "apple", new String[]{"the round fruit of a tree of the rose family", "a tree that bears apples"},
            "book", new String[]{"a written work published as printed pages bound together", "to arrange to have a seat or room"},
            "happy", new String[]{"feeling or showing pleasure or contentment"},
            "run", new String[]{"to move fast on foot", "to be in charge of"},
            "water", new String[]{"the clear liquid that forms seas, lakes and rain"},
            "light", new String[]{"the natural agent that makes things visible", "having little weight"});

    private final HttpServer server;

    private DictionaryPageServer(HttpServer server) {
        this.server = server;
    }

    /** Starts on a free loopback port; its base URL is url(). */
    public static DictionaryPageServer start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/dictionary/", exchange -> {
            String word = URLDecoder.decode(exchange.getRequestURI().getPath().substring("/dictionary/".length()), StandardCharsets.UTF_8)
                    .trim().toLowerCase(Locale.ROOT);
            String[] meanings = MEANINGS.get(word);
            StringBuilder page = new StringBuilder("<html><body>");
            int status = 200;
            if (meanings == null) {
                status = 404;
                page.append("<h1>The word you've entered isn't in the dictionary.</h1>");
            } else {
                page.append("<h1 class=\"hword\">").append(word).append("</h1>");
                for (String meaning : meanings) {
                    page.append("<div class=\"vg\"><p>").append(meaning).append("</p></div>");
                }
            }
            page.append("</body></html>");
            byte[] body = page.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return new DictionaryPageServer(server);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }
}
