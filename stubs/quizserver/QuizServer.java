/*
 * Stand-in for the quiz API server at RetrofitClient's BASE_URL, which can't be had here: a plain
 * JDK HTTP server on this machine only (127.0.0.1) that answers
 *   GET /api/language/all             the languages of the bank
 *   GET /api/mcq/fetch/{language_id}  the questions of that language
 * from the question bank bank.tsv beside it, read on each request.
 * Run from the project's folder: java stubs/quizserver/QuizServer.java <port>
 */
package quizserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

public class QuizServer {

    public static final Path BANK = Paths.get("stubs", "quizserver", "bank.tsv");

    public static HttpServer start(int port, Path bank) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/language/all", exchange -> {
            List<String> languages = new ArrayList<>();
            for (String[] row : rows(bank, "L")) {
                languages.add("{\"id\":" + row[1] + ",\"name\":" + quote(row[2]) + "}");
            }
            answer(exchange, 200, "{\"language\":[" + String.join(",", languages) + "],\"msg\":\"success\"}");
        });
        server.createContext("/api/mcq/fetch/", exchange -> {
            String languageId = exchange.getRequestURI().getPath().substring("/api/mcq/fetch/".length());
            List<String> mcqs = new ArrayList<>();
            for (String[] row : rows(bank, "Q")) {
                if (row[1].equals(languageId)) {
                    mcqs.add("{\"level_id\":" + row[2] + ",\"question\":" + quote(row[3]) + ",\"op_a\":" + quote(row[4])
                            + ",\"op_b\":" + quote(row[5]) + ",\"op_c\":" + quote(row[6]) + ",\"op_d\":" + quote(row[7])
                            + ",\"answer\":" + row[8] + "}");
                }
            }
            if (mcqs.isEmpty()) {
                answer(exchange, 404, "{\"msg\":" + quote("No questions for language " + languageId) + "}");
            } else {
                answer(exchange, 200, "{\"mcq\":[" + String.join(",", mcqs) + "],\"msg\":\"success\"}");
            }
        });
        server.start();
        return server;
    }

    /** The bank's rows of one kind, split at tabs; comments and other kinds are left out. */
    private static List<String[]> rows(Path bank, String kind) throws IOException {
        List<String[]> rows = new ArrayList<>();
        for (String line : Files.readAllLines(bank, StandardCharsets.UTF_8)) {
            if (line.startsWith(kind + "\t")) {
                rows.add(line.split("\t"));
            }
        }
        return rows;
    }

    private static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private static void answer(HttpExchange exchange, int status, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), BANK);
        System.out.println("Quiz server stand-in on http://127.0.0.1:" + server.getAddress().getPort());
    }
}
