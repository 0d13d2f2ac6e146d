/*
 * A Gson deserializer that turns a JSON value into a string, using an empty string when the
 * element or its string value is null. It then passes the text to Strings.replaceAll with the
 * two-character backslash-n sequence and a real newline character.
 */
package com.dravilix.genius.data.api;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

import text.Strings;

public final class StringNewLineDeserializer implements JsonDeserializer {
    @Override
    public final Object deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) {
        String asString;
        if (jsonElement != null) {
            asString = jsonElement.getAsString();
        } else {
            asString = null;
        }
        // Substituting an empty string here means replaceAll never receives null.
        if (asString == null) {
            asString = "";
        }
        return Strings.replaceAll(asString, "\\n", "\n");
    }
}
