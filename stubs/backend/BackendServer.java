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
import java.util.Map;

public class BackendServer {
    private static final int PAGE_SIZE = 12;
    private final JsonObject data;
    private HttpServer server;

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
        } else if (path[0].equals("genres")) {
            answer = new JsonObject();
            answer.getAsJsonObject().add("genres", data.get("genres"));
        } else if (path[0].equals("networks")) {
            answer = data.get("networks");
        } else if (path[0].equals("search")) {
            answer = search(path.length > 1 ? path[1] : "");
        } else if (path[0].equals("browse") && path.length >= 3) {
            answer = browse(path, query(exchange.getRequestURI().getRawQuery()));
        } else if (path[0].equals("suggest") && exchange.getRequestMethod().equals("POST")) {
            answer = suggest(form(exchange.getRequestBody()));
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

    /**
     * A page (12 titles, "page" from 1) of one list: browse/{kind}/{sort}, browse/{kind}/genre/{id}
     * or browse/networks/{id}. The sorts: all, latest (newest first), rating, year, views.
     */
    private JsonObject browse(String[] path, Map<String, String> params) {
        java.util.List<JsonObject> items = new java.util.ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("media")) {
            JsonObject media = element.getAsJsonObject();
            boolean in;
            if (path[1].equals("networks")) {
                in = media.has("networks") && media.getAsJsonArray("networks").contains(new com.google.gson.JsonPrimitive(Integer.parseInt(path[2])));
            } else if (path[2].equals("genre") && path.length == 4) {
                in = media.get("kind").getAsString().equals(path[1]) && hasGenre(media, Integer.parseInt(path[3]));
            } else {
                in = media.get("kind").getAsString().equals(path[1]);
            }
            if (in) {
                items.add(media);
            }
        }
        String sort = path[1].equals("networks") || path[2].equals("genre") ? "all" : path[2];
        java.util.Comparator<JsonObject> order;
        switch (sort) {
            case "latest":
                order = java.util.Comparator.comparingInt((JsonObject m) -> m.get("id").getAsInt()).reversed();
                break;
            case "rating":
                order = java.util.Comparator.comparingDouble((JsonObject m) -> m.get("vote_average").getAsDouble()).reversed();
                break;
            case "year":
                order = java.util.Comparator.comparing((JsonObject m) -> m.get("release_date").getAsString()).reversed();
                break;
            case "views":
                order = java.util.Comparator.comparingInt((JsonObject m) -> m.has("views") ? m.get("views").getAsInt() : 0).reversed();
                break;
            default:
                order = java.util.Comparator.comparingInt((JsonObject m) -> m.get("id").getAsInt());
        }
        items.sort(order);
        int page = params.containsKey("page") ? Integer.parseInt(params.get("page")) : 1;
        JsonArray slice = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(items.size(), page * PAGE_SIZE); i++) {
            slice.add(items.get(i));
        }
        JsonObject answer = new JsonObject();
        answer.add("data", slice);
        return answer;
    }

    /** The titles whose title contains the query, ignoring case; an empty query matches none. */
    private JsonObject search(String query) {
        JsonArray matches = new JsonArray();
        String wanted = query.trim().toLowerCase(java.util.Locale.ROOT);
        for (JsonElement media : data.getAsJsonArray("media")) {
            String title = media.getAsJsonObject().get("title").getAsString().toLowerCase(java.util.Locale.ROOT);
            if (!wanted.isEmpty() && title.contains(wanted)) {
                matches.add(media);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("search", matches);
        return answer;
    }

    private static boolean hasGenre(JsonObject media, int genreId) {
        for (JsonElement genre : media.getAsJsonArray("genres")) {
            if (genre.getAsJsonObject().get("id").getAsInt() == genreId) {
                return true;
            }
        }
        return false;
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> params = new HashMap<>();
        if (raw != null) {
            params = form(new java.io.ByteArrayInputStream(raw.getBytes(StandardCharsets.UTF_8)));
        }
        return params;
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
}
