/*
 * Converts the response to placing an ad into a PlaceAdResponse, attaching readable error text
 * built from the raw JSON whenever the call did not succeed. A payload that Gson can bind is
 * checked with isSuccess. If binding throws JsonSyntaxException, a freshly constructed response
 * carries the error text instead. buildErrorMessage walks every top-level field of the payload,
 * picks the string entries out of array values and lists each one as a sentence.
 */
package com.zenrerio.adverts.api.retrofit.deserializers;

import com.zenrerio.adverts.api.responses.ads.PlaceAdResponse;
import com.zenrerio.adverts.utils.StringUtils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;
import java.util.Map;

public class PlaceAdResourceDeserializer implements JsonDeserializer {
    private static final String ERROR_MESSAGE_BASE = "The ad could not be created. The following errors occurred:";

    private Gson mGson;

    public PlaceAdResourceDeserializer(Gson gson) {
        mGson = gson;
    }

    @Override
    public PlaceAdResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // The raw object is kept because both branches build the error text from it rather than
        // from the bound response.
        JsonObject response = (JsonObject) json;
        PlaceAdResponse placeAdResponse;

        try {
            placeAdResponse = mGson.fromJson(response, PlaceAdResponse.class);
            if (!placeAdResponse.isSuccess()) {
                String errorMessage = buildErrorMessage(response);
                placeAdResponse.setErrorMessage(errorMessage);
            }
        } catch (JsonSyntaxException e) {
            // This path handles a payload whose shape Gson rejects; other JsonParseException
            // subtypes are not caught and reach the caller.
            placeAdResponse = new PlaceAdResponse();

            String errorMessage = buildErrorMessage(response);
            placeAdResponse.setErrorMessage(errorMessage);
        }

        return placeAdResponse;
    }

    private String buildErrorMessage(JsonObject response) {
        StringBuilder builder = new StringBuilder();
        // The header is followed by two NEW_LINE values, which separates it from the list of
        // errors.
        builder.append(ERROR_MESSAGE_BASE).append(StringUtils.NEW_LINE).append(StringUtils.NEW_LINE);
        for (Map.Entry<String,JsonElement> entry : response.entrySet()) {
            JsonElement element = entry.getValue();

            // Non-array values, such as a success flag or a nested object, are treated as empty
            // arrays and add nothing.
            JsonArray errorMessages = element.isJsonArray() ? element.getAsJsonArray() : new JsonArray();
            for (JsonElement errorMessage : errorMessages) {
                if (errorMessage.isJsonPrimitive()) {
                    JsonPrimitive primitive = errorMessage.getAsJsonPrimitive();
                    if (primitive.isString()) {
                        // For example, {"title": ["Title is required"], "price": ["Too low", 5]}
                        // yields the header, then "Title is required." and "Too low." each on its
                        // own line; the number 5 is skipped. Fields are visited in the object's
                        // iteration order.
                        builder.append(primitive.getAsString()).append(".").append(StringUtils.NEW_LINE);
                    }
                }
            }
        }

        return builder.toString();
    }
}
