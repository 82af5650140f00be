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
import java.util.UUID;

public class BackendServer {
    private final JsonObject data;
    /** The accounts registered here, by email. */
    private final Map<String, JsonObject> accounts = new HashMap<>();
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
        } else if (path[0].equals("suggest") && exchange.getRequestMethod().equals("POST")) {
            answer = suggest(form(exchange.getRequestBody()));
        } else if (path[0].equals("plans")) {
            answer = data.get("plans");
        } else {
            answer = account(path[0], exchange);
        }
        byte[] body = answer == null ? "{\"error\":\"not found\"}".getBytes(StandardCharsets.UTF_8)
                : answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(answer == null ? (path[0].equals("subscribe") ? 402 : 404) : 200, body.length);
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

    /** The account endpoints: register, login, the signed-in account, and its subscription. */
    private JsonObject account(String endpoint, HttpExchange exchange) throws IOException {
        Map<String, String> fields = exchange.getRequestMethod().equals("POST") ? form(exchange.getRequestBody()) : new HashMap<>();
        JsonObject account;
        if (endpoint.equals("register") && fields.get("email") != null && !accounts.containsKey(fields.get("email"))) {
            account = new JsonObject();
            account.addProperty("id", accounts.size() + 1);
            account.addProperty("name", fields.get("name"));
            account.addProperty("email", fields.get("email"));
            account.addProperty("password", fields.get("password"));
            account.addProperty("premium", 0);
            accounts.put(fields.get("email"), account);
        } else if (endpoint.equals("login")) {
            account = accounts.get(fields.get("email"));
            if (account == null || !account.get("password").getAsString().equals(fields.get("password"))) {
                return null;
            }
        } else {
            account = signedIn(exchange);
            if (account == null || !(endpoint.equals("user") || endpoint.equals("subscribe") && subscribe(account, fields) || endpoint.equals("cancel") || endpoint.equals("update"))) {
                return null;
            }
            if (endpoint.equals("cancel")) {
                account.addProperty("premium", 0);
            } else if (endpoint.equals("update")) {
                account.addProperty("name", fields.get("name"));
                account.addProperty("email", fields.get("email"));
            }
        }
        if (endpoint.equals("register") || endpoint.equals("login")) {
            account.addProperty("access_token", UUID.randomUUID().toString());
        }
        JsonObject answer = account.deepCopy();
        answer.remove("password");
        return answer;
    }

    private JsonObject signedIn(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        for (JsonObject account : accounts.values()) {
            if (header != null && account.has("access_token") && header.equals("Bearer " + account.get("access_token").getAsString())) {
                return account;
            }
        }
        return null;
    }

    /** Records the plan when its payment went through: a card payment is charged here first. */
    private boolean subscribe(JsonObject account, Map<String, String> fields) {
        if ("stripe".equals(fields.get("payment_method")) && !com.stripe.android.Stripe.charge(String.valueOf(fields.get("transaction_id")))) {
            return false;
        }
        account.addProperty("premium", 1);
        account.addProperty("expired_in", fields.get("pack_duration"));
        return true;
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
