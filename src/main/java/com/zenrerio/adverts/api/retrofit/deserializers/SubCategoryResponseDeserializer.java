package com.zenrerio.adverts.api.retrofit.deserializers;

import com.zenrerio.adverts.api.responses.search.CategoryFacet;
import com.zenrerio.adverts.api.responses.search.refine.SubCategoryResponse;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * Old API sub-categories. "cat_facet" comes either as a list or, as the old API writes keyed
 * arrays, as an object keyed by category id; in that case the key gives the id of a facet that
 * does not carry its own.
 */
public class SubCategoryResponseDeserializer implements JsonDeserializer<SubCategoryResponse> {

    private static final String KEY_CATEGORY_FACETS = "cat_facet";

    private final Gson mGson;

    public SubCategoryResponseDeserializer(Gson gson) {
        mGson = gson;
    }

    @Override
    public SubCategoryResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonElement facets = json.getAsJsonObject().get(KEY_CATEGORY_FACETS);
        if (facets == null || !facets.isJsonObject()) {
            return mGson.fromJson(json, SubCategoryResponse.class);
        }
        SubCategoryResponse response = mGson.fromJson(withoutKey(json.getAsJsonObject(), KEY_CATEGORY_FACETS), SubCategoryResponse.class);
        for (Map.Entry<String, JsonElement> entry : facets.getAsJsonObject().entrySet()) {
            CategoryFacet facet = mGson.fromJson(entry.getValue(), CategoryFacet.class);
            if (facet.getCategoryId() == 0) {
                try {
                    facet.setCategoryId(Integer.parseInt(entry.getKey()));
                } catch (NumberFormatException e) {
                    throw new JsonParseException("Category facet key is not an id: " + entry.getKey(), e);
                }
            }
            response.getCategoryFacets().add(facet);
        }
        return response;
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
