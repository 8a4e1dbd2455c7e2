/*
 * Keeps one Gson instance for the whole app and wraps the two uses shown here: writing any object
 * as JSON, and reading a JSON array of numbers.
 */
package app.speech;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * The app's one Gson: the JSON list columns of the game and package tables, and the backup
 * document.
 */
public final class JsonUtils {
    private static final Gson gson = new Gson();

    private JsonUtils() {
    }

    public static Gson getGson() {
        return gson;
    }

    public static String toJson(Object value) {
        return gson.toJson(value);
    }

    /**
     * A JSON list of numbers, read as Integers. Null or empty text gives an empty list.
     */
    public static ArrayList<Integer> parseList(String json) {
        // A null or empty column value counts as an empty list, so it never reaches Gson.
        if (json == null || json.length() == 0) {
            return new ArrayList<>();
        }
        // The anonymous TypeToken subclass keeps the element type at runtime, so numbers come back
        // as Integer rather than Gson's default Double. For example, "[3,7]" gives [3, 7].
        return gson.fromJson(json, new TypeToken<ArrayList<Integer>>() {}.getType());
    }
}
