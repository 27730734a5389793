/*
 * Gson deserializer that chooses the concrete RefineOption subclass from the "type" string and
 * parses the whole object again with mGson as that class. The match ignores case. A missing,
 * non-primitive or unmatched type throws a JsonParseException, and that exception carries the type
 * it saw.
 */
package com.zenrerio.adverts.api.retrofit.deserializers;

import com.zenrerio.adverts.api.responses.search.refine.RefineOption;
import com.zenrerio.adverts.api.responses.search.refine.RefineOptionCheckbox;
import com.zenrerio.adverts.api.responses.search.refine.RefineOptionSelect;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * Refine options are polymorphic: "type" picks the class, "checkbox" or "select". Any other type
 * is an error.
 */
public class RefineOptionDeserializer implements JsonDeserializer<RefineOption> {

    private final Gson mGson;

    public RefineOptionDeserializer(Gson gson) {
        mGson = gson;
    }

    @Override
    public RefineOption deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject option = json.getAsJsonObject();
        JsonElement typeElement = option.get("type");
        // Only a primitive is read as text. A missing type, an object or an array becomes null,
        // which matches neither constant and falls through to the error.
        String type = typeElement != null && typeElement.isJsonPrimitive() ? typeElement.getAsString() : null;
        if (RefineOption.Type.CHECKBOX.equalsIgnoreCase(type)) {
            // The constant is the receiver, so a null type is safe here and simply fails to match.
            return mGson.fromJson(option, RefineOptionCheckbox.class);
        } else if (RefineOption.Type.SELECT.equalsIgnoreCase(type)) {
            return mGson.fromJson(option, RefineOptionSelect.class);
        }
        // The message includes the type that was read, or "null" when there was none.
        throw new JsonParseException("Unknown refine option type: " + type);
    }
}
