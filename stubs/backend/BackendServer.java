// Stand-in for the app's backend (its own HTTP API, not here): serves the endpoints that
// network.ApiInterface declares, from the titles and settings in stubs/backend/data.json.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class BackendServer {
    private final JsonObject data;
    private HttpServer server;
    /** The ids of the titles marked as favourites. */
    private final Set<String> favorites = new HashSet<>();
    /** The reports sent, as the app sent them. */
    public final JsonArray reports = new JsonArray();

    public BackendServer(String dataFile) throws IOException {
        data = new Gson().fromJson(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8), JsonObject.class);
    }

    /** Starts on a free port of the loopback address and returns the base URL of the API. */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/", this::handle);
        server.start();
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/api/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().substring("/api/".length()).split("/");
        JsonElement answer;
        if (path[0].equals("settings")) {
            answer = data.get("settings");
        } else if (path[0].equals("media") && path.length == 2) {
            answer = row(path[1]);
        } else if (path[0].equals("suggest") && exchange.getRequestMethod().equals("POST")) {
            answer = suggest(form(exchange.getRequestBody()));
        } else if (path[0].equals("animes") && path.length == 2) {
            answer = find("animes", path[1]);
        } else if (path[0].equals("streaming") && path.length == 2 && path[1].equals("genres")) {
            JsonObject genres = new JsonObject();
            genres.add("genres", data.get("stream_genres"));
            answer = genres;
        } else if (path[0].equals("streaming") && path.length == 3 && path[1].equals("genre")) {
            String query = exchange.getRequestURI().getRawQuery();
            answer = streamsOfGenre(path[2], query != null && query.startsWith("page=") ? Integer.parseInt(query.substring(5)) : 1);
        } else if (path[0].equals("streaming") && path.length == 3 && path[1].equals("show")) {
            answer = find("streams", path[2]);
        } else if (path[0].equals("streaming") && path.length == 2) {
            answer = relatedStreams(path[1]);
        } else if (path[0].equals("favorites") && path.length == 2) {
            answer = favorite(path[1], exchange.getRequestMethod());
        } else if (path[0].equals("report") && exchange.getRequestMethod().equals("POST")) {
            answer = report(form(exchange.getRequestBody()));
        } else {
            answer = null;
        }
        byte[] body = answer == null ? "{\"error\":\"not found\"}".getBytes(StandardCharsets.UTF_8)
                : answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The titles that the data file puts in the named row, in its order. */
    private JsonObject row(String name) {
        JsonArray items = new JsonArray();
        for (JsonElement media : data.getAsJsonArray("media")) {
            if (media.getAsJsonObject().getAsJsonArray("rows").contains(new com.google.gson.JsonPrimitive(name))) {
                items.add(media);
            }
        }
        JsonObject page = new JsonObject();
        page.add("data", items);
        return page;
    }

    private JsonObject suggest(Map<String, String> fields) {
        JsonObject answer = new JsonObject();
        String title = fields.get("title");
        answer.addProperty("message", title == null || title.isEmpty() ? "No title given" : "Suggestion received: " + title);
        return answer;
    }

    private static Map<String, String> form(InputStream in) throws IOException {
        Map<String, String> fields = new HashMap<>();
        String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return fields;
    }

    private JsonObject find(String list, String id) {
        for (JsonElement item : data.getAsJsonArray(list)) {
            if (item.getAsJsonObject().get("id").getAsString().equals(id)) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean hasGenre(JsonObject media, String genreId) {
        for (JsonElement genre : media.getAsJsonArray("genres")) {
            if (genre.getAsJsonObject().get("id").getAsString().equals(genreId)) {
                return true;
            }
        }
        return false;
    }

    /** A page (12, from 1) of the live streams of a genre, in the data file's order. */
    private JsonObject streamsOfGenre(String genreId, int page) {
        JsonArray items = new JsonArray();
        int index = 0;
        for (JsonElement stream : data.getAsJsonArray("streams")) {
            if (hasGenre(stream.getAsJsonObject(), genreId) && index++ / 12 + 1 == page) {
                items.add(stream);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("data", items);
        return answer;
    }

    /** The other live streams that share a genre with the given one. */
    private JsonObject relatedStreams(String id) {
        JsonObject stream = find("streams", id);
        if (stream == null) {
            return null;
        }
        JsonArray items = new JsonArray();
        for (JsonElement other : data.getAsJsonArray("streams")) {
            for (JsonElement genre : stream.getAsJsonArray("genres")) {
                if (other != stream && !items.contains(other) && hasGenre(other.getAsJsonObject(), genre.getAsJsonObject().get("id").getAsString())) {
                    items.add(other);
                }
            }
        }
        JsonObject page = new JsonObject();
        page.add("related", items);
        return page;
    }

    /** POST adds the title to the favourites, DELETE removes it, GET tells whether it is one. */
    private JsonObject favorite(String id, String method) {
        if (method.equals("POST")) {
            favorites.add(id);
        } else if (method.equals("DELETE")) {
            favorites.remove(id);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("status", favorites.contains(id) ? 1 : 0);
        return answer;
    }

    private JsonObject report(Map<String, String> fields) {
        JsonObject report = new JsonObject();
        report.addProperty("title", fields.get("title"));
        report.addProperty("message", fields.get("message"));
        reports.add(report);
        JsonObject answer = new JsonObject();
        answer.addProperty("message", "Report received: " + fields.get("title"));
        return answer;
    }
}
