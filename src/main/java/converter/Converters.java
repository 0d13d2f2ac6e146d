package converter;

import app.pelbedex.model.PelbedexContentEntity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Room type converters for the solnonia table: a pelbedex's content list is stored as one column of
 * Gson JSON text.
 */
public final class Converters {
    private static final Type CONTENT_LIST_TYPE = new TypeToken<List<PelbedexContentEntity>>() {
    }.getType();

    /** Reads the stored JSON text back into the content list; null stays null. */
    public static List<PelbedexContentEntity> toList(String json) {
        return new Gson().fromJson(json, CONTENT_LIST_TYPE);
    }

    /** The same read as toList, under the name the single-row query uses. */
    public static List<PelbedexContentEntity> fromString(String json) {
        return toList(json);
    }
}
