package com.zenrerio.adverts.api.retrofit.deserializers;

import com.zenrerio.adverts.api.responses.search.SearchResponse;
import com.zenrerio.adverts.models.SearchParameters;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * Parses a search response with the plain Gson, except "search_parameters", which holds the
 * counties and areas in their own fields and so goes through SearchParametersDeserializer.
 */
public class SearchResponseDeserializer implements JsonDeserializer<SearchResponse> {

    private static final String KEY_SEARCH_PARAMETERS = "search_parameters";

    private final Gson mGson;
    private final SearchParametersDeserializer mSearchParametersDeserializer;

    public SearchResponseDeserializer(Gson gson, SearchParametersDeserializer searchParametersDeserializer) {
        mGson = gson;
        mSearchParametersDeserializer = searchParametersDeserializer;
    }

    @Override
    public SearchResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonElement parameters = json.getAsJsonObject().get(KEY_SEARCH_PARAMETERS);
        JsonObject response = withoutKey(json.getAsJsonObject(), KEY_SEARCH_PARAMETERS);
        SearchResponse searchResponse = mGson.fromJson(response, SearchResponse.class);
        if (parameters != null && parameters.isJsonObject()) {
            searchResponse.setSearchParameters(mSearchParametersDeserializer.deserialize(parameters, SearchParameters.class, context));
        }
        return searchResponse;
    }

    /**
     * A shallow copy of the object without the given key, so the caller's tree is left as it was.
     */
    private static JsonObject withoutKey(JsonObject source, String key) {
        JsonObject copy = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : source.entrySet()) {
            if (!key.equals(entry.getKey())) {
                copy.add(entry.getKey(), entry.getValue());
            }
        }
        return copy;
    }
}
