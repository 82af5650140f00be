/*
 * Converts StreamLink lists to and from JSON with Gson, creating a new Gson on each call.
 */
package app.data.json;

import app.stream.StreamLink;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ItemJson {
    public static String toJson(List<StreamLink> resultsModelList) {
        Gson gson = new Gson();
        return gson.toJson(resultsModelList);
    }

    public static List<StreamLink> fromJson(String string) {
        // The element type is captured in a TypeToken, so each entry is parsed as a StreamLink.
        Type type = new TypeToken<ArrayList<StreamLink>>() {
        }.getType();
        Gson gson = new Gson();
        return (gson.fromJson(string, type));
    }
}
