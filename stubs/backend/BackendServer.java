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
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class BackendServer {
    private final JsonObject data;

    private HttpServer server;

    public BackendServer(String dataFile) throws IOException {
        data = new Gson().fromJson(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8), JsonObject.class);
    }

    /** Starts on a free port of the loopback address and returns the base URL of the API. */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/", this::handle);
        server.createContext("/files/", this::file);
        server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
        server.start();
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/api/";
    }

    /** Where this server's files are: the address of /files/. */
    private String filesBase() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/files/";
    }

    /** The settings that /settings serves; a test may change them before the app loads them. */
    public JsonObject settings() {
        return data.getAsJsonObject("settings");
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
            answer = movie(path[2]);
        } else if (path[0].equals("series") && path.length == 3 && path[1].equals("relateds")) {
            answer = related(path[2]);
        } else if (path[0].equals("upcoming") && path.length == 2) {
            answer = upcoming(path[1]);
        } else if (path[0].equals("upcoming")) {
            JsonObject page = new JsonObject();
            page.add("upcoming", data.getAsJsonArray("upcoming"));
            answer = page;
        } else if (path[0].equals("episodes")) {
            JsonObject page = new JsonObject();
            page.add("data", data.getAsJsonArray("episodes"));
            answer = page;
        } else if (path[0].equals("casters")) {
            // One page holds them all; the pages after it are empty.
            answer = "1".equals(query(exchange.getRequestURI().getRawQuery()).getOrDefault("page", "1")) ? data.get("casts") : new JsonArray();
        } else if (path[0].equals("suggest") && exchange.getRequestMethod().equals("POST")) {
            answer = suggest(form(exchange.getRequestBody()));
        } else if (path[0].equals("media") && path.length == 3 && path[1].equals("detail")) {
            answer = movie(path[2]);
        } else if (path[0].equals("media") && path.length == 3 && path[1].equals("related")) {
            answer = related(path[2]);
        } else if (path[0].equals("cast") && path.length == 2) {
            answer = person(path[1]);
        } else if (path[0].equals("cast") && path.length == 3 && path[2].equals("credits")) {
            answer = credits(path[1]);
        } else if (path[0].equals("favorites") && path.length == 2 && (path[1].equals("add") || path[1].equals("remove"))) {
            answer = watchlist(path[1], form(exchange.getRequestBody()).get("id"));
        } else if (path[0].equals("report") && exchange.getRequestMethod().equals("POST")) {
            answer = report(form(exchange.getRequestBody()));
        } else if (path[0].equals("animes") && path.length == 2) {
            // An anime of the titles that Discover and Search list is found among them.
            answer = find("animes", path[1]) != null ? find("animes", path[1]) : title(path[1]);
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
        } else if (path[0].equals("favorites") && path.length == 2 && path[1].equals("movies")) {
            answer = favoritesOfType("movie");
        } else if (path[0].equals("favorites") && path.length == 2) {
            answer = favorite(path[1], exchange.getRequestMethod());
        } else if (path[0].equals("genres")) {
            answer = new JsonObject();
            answer.getAsJsonObject().add("genres", data.get("genres"));
        } else if (path[0].equals("networks")) {
            answer = data.get("networks");
        } else if (path[0].equals("search")) {
            answer = search(path.length > 1 ? path[1] : "");
        } else if (path[0].equals("browse") && path.length >= 3) {
            answer = browse(path, query(exchange.getRequestURI().getRawQuery()));
        } else if (path[0].equals("plans")) {
            answer = data.get("plans");
        } else if (path[0].equals("code") && exchange.getRequestMethod().equals("POST")) {
            answer = new JsonObject();
            answer.getAsJsonObject().addProperty("status", data.get("access_code").getAsString().equals(form(exchange.getRequestBody()).get("code")) ? "match" : "mismatch");
        } else if (path[0].equals("series") && path.length >= 3 && path[1].equals("season")) {
            answer = seasonEpisodes(path[2]);
        } else if (path[0].equals("resume") && path.length == 2) {
            answer = resume(path[1], signedIn(exchange));
        } else if ((path[0].equals("series") || path[0].equals("animes")) && path.length >= 3 && path[1].equals("episodes")) {
            answer = episodeStreams(path[2]);
        } else {
            answer = account(path[0], exchange);
        }
        // Links in the data that begin with /files/ are this server's own files.
        byte[] body = answer == null ? "{\"error\":\"not found\"}".getBytes(StandardCharsets.UTF_8)
                : answer.toString().replace("\"/files/", "\"" + filesBase()).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The titles, animes and live streams that the data file puts in the named row, in its order. */
    private JsonObject row(String name) {
        JsonArray items = new JsonArray();
        for (String list : new String[] {"media", "animes", "streams"}) {
            for (JsonElement media : data.getAsJsonArray(list)) {
                JsonArray rows = media.getAsJsonObject().getAsJsonArray("rows");
                if (rows != null && rows.contains(new com.google.gson.JsonPrimitive(name))) {
                    items.add(media);
                }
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

    /** The titles that the data file names as related to the given one, else the others that share a genre with it. */
    private JsonObject related(String id) {
        JsonObject media = find("media", id);
        if (media == null) {
            return null;
        }
        JsonArray items = new JsonArray();
        if (media.has("related")) {
            for (JsonElement other : media.getAsJsonArray("related")) {
                items.add(title(other.getAsString()));
            }
        } else {
            for (JsonElement other : data.getAsJsonArray("media")) {
                if (!other.getAsJsonObject().get("id").getAsString().equals(id)) {
                    for (JsonElement genre : other.getAsJsonObject().getAsJsonArray("genres")) {
                        if (media.getAsJsonArray("genres").contains(genre)) {
                            items.add(other);
                            break;
                        }
                    }
                }
            }
        }
        JsonObject page = new JsonObject();
        page.add("related", items);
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

    /** The one SubRip subtitle served, as it is and in a zip. */
    private static final String SUBTITLES = "1\n00:00:00,000 --> 00:00:00,900\nHello\n";

    /**
     * Media files made on request: a short silent WAV, a SubRip subtitle and a zip holding it, and
     * the page of a hosted link (data.json "hosted") that lists its qualities as video sources.
     */
    private void file(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/files/".length());
        String base = filesBase();
        byte[] body = null;
        String type = "application/octet-stream";
        if (name.equals("short.wav") || name.equals("slow.wav")) {
            body = wav(name.equals("slow.wav") ? 64000 : 8000);
            type = "audio/wav";
        } else if (name.equals("subtitles.zip")) {
            body = zip("subtitles.srt", SUBTITLES);
            type = "application/zip";
        } else if (name.equals("subtitles.srt")) {
            body = SUBTITLES.getBytes(StandardCharsets.UTF_8);
            type = "application/x-subrip";
        } else if (name.startsWith("host/") && data.has("hosted") && data.getAsJsonObject("hosted").has(name.substring(5))) {
            StringBuilder page = new StringBuilder("<html><body><video>");
            for (JsonElement source : data.getAsJsonObject("hosted").getAsJsonArray(name.substring(5))) {
                JsonObject item = source.getAsJsonObject();
                page.append("<source src=\"").append(base).append(item.get("file").getAsString())
                        .append("\" label=\"").append(item.get("label").getAsString()).append("\">");
            }
            body = page.append("</video></body></html>").toString().getBytes(StandardCharsets.UTF_8);
            type = "text/html";
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (body != null) {
                // slow.wav comes in tenths, a fifth of a second apart.
                int part = name.equals("slow.wav") ? body.length / 10 : body.length;
                for (int at = 0; at < body.length; at += part) {
                    out.write(body, at, Math.min(part, body.length - at));
                    out.flush();
                    if (part < body.length) {
                        pause(200);
                    }
                }
            }
        }
    }

    private static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** One second of 8-bit mono silence at the given sample rate, as a WAV file. */
    private static byte[] wav(int rate) {
        ByteBuffer wav = ByteBuffer.allocate(44 + rate).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + rate).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate).putShort((short) 1).putShort((short) 8)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(rate);
        while (wav.hasRemaining()) {
            wav.put((byte) 0x80);
        }
        return wav.array();
    }

    private static byte[] zip(String entry, String text) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry(entry));
            zip.write(text.getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return bytes.toByteArray();
    }

    private final java.util.Set<String> favorites = java.util.Collections.synchronizedSet(new java.util.HashSet<>());

    public JsonObject find(String list, String id) {
        for (JsonElement item : data.getAsJsonArray(list)) {
            if (item.getAsJsonObject().get("id").getAsString().equals(id)) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    /** A title with its page's details and its cast members. */
    private JsonObject movie(String id) {
        JsonObject media = find("media", id);
        if (media == null) {
            return null;
        }
        JsonObject movie = media.deepCopy();
        JsonObject details = data.getAsJsonObject("details").getAsJsonObject(id);
        if (details != null) {
            for (Map.Entry<String, JsonElement> field : details.entrySet()) {
                movie.add(field.getKey(), field.getValue());
            }
        }
        // The lists that the app reads of a title, empty where the data has none.
        for (String list : new String[] {"videos", "servers"}) {
            if (!movie.has(list)) {
                movie.add(list, new JsonArray());
            }
        }
        JsonArray cast = new JsonArray();
        for (JsonElement person : data.getAsJsonArray("casts")) {
            if (person.getAsJsonObject().getAsJsonArray("filmography").contains(new com.google.gson.JsonPrimitive(id))) {
                cast.add(person);
            }
        }
        movie.add("casterslist", cast);
        return movie;
    }

    private JsonObject person(String id) {
        return find("casts", id);
    }

    /** A cast member's links. */
    private JsonObject credits(String id) {
        JsonObject person = find("casts", id);
        if (person == null) {
            return null;
        }
        JsonObject credits = new JsonObject();
        credits.add("id", person.get("id"));
        credits.add("twitter_id", person.get("twitter_id"));
        credits.add("instagram_id", person.get("instagram_id"));
        return credits;
    }

    /** Adds a title to the watchlist or removes it; the answer says whether it is listed now. */
    private JsonObject watchlist(String change, String id) {
        if (id == null) {
            return null;
        }
        if (change.equals("add")) {
            favorites.add(id);
        } else {
            favorites.remove(id);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("status", favorites.contains(id) ? 1 : 0);
        return answer;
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

    /** The reports sent, as the app sent them. */
    public final JsonArray reports = new JsonArray();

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

    private static final int PAGE_SIZE = 12;

    /**
     * A page (12 titles, "page" from 1) of one list: browse/{kind}/{sort}, browse/{kind}/genre/{id}

     * or browse/networks/{id}. The sorts: all, latest (newest first), rating, year, views.
     */
    private JsonObject browse(String[] path, Map<String, String> params) {
        java.util.List<JsonObject> items = new java.util.ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("media")) {
            JsonObject media = element.getAsJsonObject();
            boolean in;
            if (path[1].equals("cast")) {
                in = find("casts", path[2]).getAsJsonArray("filmography").contains(media.get("id"));
            } else if (path[1].equals("networks")) {
                in = media.has("networks") && media.getAsJsonArray("networks").contains(new com.google.gson.JsonPrimitive(Integer.parseInt(path[2])));
            } else if (path[2].equals("genre") && path.length == 4) {
                in = media.get("kind").getAsString().equals(path[1]) && hasGenre(media, path[3]);
            } else {
                in = media.get("kind").getAsString().equals(path[1]);
            }
            if (in) {
                items.add(media);
            }
        }
        String sort = path[1].equals("networks") || path[1].equals("cast") || path[2].equals("genre") ? "all" : path[2];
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
                // A hit names its kind as the result row's actions read it: Movie, Serie.
                JsonObject hit = media.getAsJsonObject().deepCopy();
                String type = hit.get("type").getAsString();
                hit.addProperty("type", Character.toUpperCase(type.charAt(0)) + type.substring(1));
                matches.add(hit);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("search", matches);
        return answer;
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> params = new HashMap<>();
        if (raw != null) {
            params = form(new java.io.ByteArrayInputStream(raw.getBytes(StandardCharsets.UTF_8)));
        }
        return params;
    }

    /** The accounts registered here, by email. */
    private final Map<String, JsonObject> accounts = new HashMap<>();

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
            if (account == null || !(endpoint.equals("user") || endpoint.equals("subscribe") && subscribe(account, fields) || endpoint.equals("cancel") || endpoint.equals("update") || endpoint.equals("logout"))) {
                return null;
            }
            if (endpoint.equals("logout")) {
                account.remove("access_token");
            } else if (endpoint.equals("cancel")) {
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
        if (endpoint.equals("user")) {
            answer.add("favorite_movies", favoritesOfType("movie"));
            answer.add("favorite_series", favoritesOfType("serie"));
        }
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
        // The day the subscription ends: the plan's duration, in months, from today.
        account.addProperty("expired_in", java.time.LocalDate.now().plusMonths(Integer.parseInt(fields.get("pack_duration"))).toString());
        return true;
    }

    /** A series' episodes as the player's episode list reads them: one stream each, with its first video's fields, named after the episode. */
    private JsonObject episodeStreams(String id) {
        JsonArray streams = new JsonArray();
        JsonObject title = title(id);
        if (title != null && title.has("seasons")) {
            for (JsonElement season : title.getAsJsonArray("seasons")) {
                for (JsonElement element : season.getAsJsonObject().getAsJsonArray("episodes")) {
                    JsonObject episode = element.getAsJsonObject();
                    JsonObject stream = new JsonObject();
                    if (episode.has("videos") && episode.getAsJsonArray("videos").size() > 0) {
                        for (Map.Entry<String, JsonElement> field : episode.getAsJsonArray("videos").get(0).getAsJsonObject().entrySet()) {
                            stream.add(field.getKey(), field.getValue());
                        }
                    }
                    // The list shows a stream's "server": the episode's name, in place of its video's server.
                    stream.add("name", episode.get("name"));
                    stream.add("server", episode.get("name"));
                    streams.add(stream);
                }
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("episode_stream", streams);
        return answer;
    }

    /**
     * The app's own resume record of a title (its fields as the app keeps them), by the title's id,
     * or null: read, by whoever runs the app beside this server, where the app stores it, since no
     * call of the app sends it here.
     */
    public java.util.function.Function<String, Object> appResumes = id -> null;

    /**
     * Where the signed-in account stopped the title: the app's record of it when it was kept for that
     * account's profile, as the account's, kept under the title's id (its media_id; an episode's record
     * on the app names its series or anime there); else an empty record (no progress).
     */
    private JsonObject resume(String id, JsonObject account) {
        Object kept = account == null ? null : appResumes.apply(id);
        JsonObject resume = kept == null ? new JsonObject() : new Gson().toJsonTree(kept).getAsJsonObject();
        if (!resume.has("profile_id") || !resume.get("profile_id").getAsString().equals(account.get("id").getAsString())) {
            return new JsonObject();
        }
        resume.add("user_id", account.get("id"));
        resume.addProperty("media_id", id);
        return resume;
    }

    /** The episodes of the season with the given id (of a series or an anime), each with its season's id. */
    private JsonObject seasonEpisodes(String id) {
        JsonArray episodes = new JsonArray();
        for (String list : new String[] {"media", "animes"}) {
            for (JsonElement title : data.getAsJsonArray(list)) {
                if (title.getAsJsonObject().has("seasons")) {
                    for (JsonElement season : title.getAsJsonObject().getAsJsonArray("seasons")) {
                        if (season.getAsJsonObject().get("id").getAsString().equals(id)) {
                            for (JsonElement episode : season.getAsJsonObject().getAsJsonArray("episodes")) {
                                JsonObject entry = episode.getAsJsonObject().deepCopy();
                                entry.addProperty("season_id", id);
                                episodes.add(entry);
                            }
                        }
                    }
                }
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("episodes", episodes);
        return answer;
    }

    /** The favourite titles of one type, in the data file's order. */
    private JsonArray favoritesOfType(String type) {
        JsonArray items = new JsonArray();
        for (JsonElement media : data.getAsJsonArray("media")) {
            JsonObject title = media.getAsJsonObject();
            if (type.equals(title.get("type").getAsString()) && favorites.contains(title.get("id").getAsString())) {
                items.add(title);
            }
        }
        return items;
    }
}
