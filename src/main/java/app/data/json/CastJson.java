/*
 * Converts cast lists to and from JSON with Gson, creating a new Gson on each call.
 */
package app.data.json;

import com.lanbevel.data.model.credits.Cast;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class CastJson {
    public static String toJson(List<Cast> resultsModelList) {
        Gson gson = new Gson();
        return gson.toJson(resultsModelList);
    }

    public static List<Cast> fromJson(String string) {
        // The anonymous TypeToken subclass keeps the ArrayList<Cast> element type past erasure, so
        // Gson builds Cast objects.
        Type type = new TypeToken<ArrayList<Cast>>() {
        }.getType();
        Gson gson = new Gson();
        return (gson.fromJson(string, type));
    }
}
