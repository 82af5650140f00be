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
        } else if (path[0].equals("series") && path.length >= 3 && path[1].equals("show")) {
            answer = title(path[2]);
        } else if (path[0].equals("series") && path.length == 3 && path[1].equals("relateds")) {
            answer = related(path[2]);
        } else if (path[0].equals("upcoming") && path.length == 2) {
            answer = upcoming(path[1]);
        } else if (path[0].equals("upcoming")) {
            JsonObject page = new JsonObject();
            page.add("data", data.getAsJsonArray("upcoming"));
            answer = page;
        } else if (path[0].equals("favorites") && path.length == 2) {
            answer = favorite(path[1], exchange.getRequestMethod());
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

    /** The title with the given id, with all it holds (a series' seasons and episodes). */
    private JsonObject title(String id) {
        for (JsonElement media : data.getAsJsonArray("media")) {
            if (media.getAsJsonObject().get("id").getAsString().equals(id)) {
                return media.getAsJsonObject();
            }
        }
        return null;
    }

    /** The upcoming title with the given id. */
    private JsonObject upcoming(String id) {
        for (JsonElement title : data.getAsJsonArray("upcoming")) {
            if (title.getAsJsonObject().get("id").getAsString().equals(id)) {
                return title.getAsJsonObject();
            }
        }
        return null;
    }

    /** The titles that the data file names as related to the given one. */
    private JsonObject related(String id) {
        JsonObject media = title(id);
        if (media == null) {
            return null;
        }
        JsonArray items = new JsonArray();
        if (media.has("related")) {
            for (JsonElement other : media.getAsJsonArray("related")) {
                items.add(title(other.getAsString()));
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
