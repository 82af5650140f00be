/*
 * Converts genre lists to and from JSON with Gson.
 */
package app.data.json;

import com.lanbevel.data.model.genres.Genre;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class GenreJson {
    public static String toJson(List<Genre> resultsModelList) {
        Gson gson = new Gson();
        return gson.toJson(resultsModelList);
    }

    public static List<Genre> fromJson(String string) {
        // The TypeToken keeps the Genre element type past erasure; for malformed JSON, Gson throws
        // JsonSyntaxException.
        Type type = new TypeToken<List<Genre>>() {
        }.getType();
        Gson gson = new Gson();
        return (gson.fromJson(string, type));
    }
}
