/*
 * Gson deserializer for the old price facet reply. mGson first reads the plain fields of the whole
 * object into the response. The "price_facet" array, when present, is then parsed as a list of
 * PriceOption and set on the response. The response always ends up with a PriceFacet, even when
 * the key is missing or is not an array.
 */
package com.zenrerio.adverts.api.retrofit.deserializers;

import com.zenrerio.adverts.api.responses.search.PriceFacet;
import com.zenrerio.adverts.api.responses.search.PriceOption;
import com.zenrerio.adverts.api.responses.search.refine.PriceFacetsResponse;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Old API price facets: {"status": 1, "price_facet": [{"min": "0", "max": "500", "label": "...",
 * "count": 12}, ...]}. Without a "price_facet" list the facet has no options.
 */
public class PriceFacetsResponseDeserializer implements JsonDeserializer<PriceFacetsResponse> {

    private static final String KEY_PRICE_FACET = "price_facet";
    private static final Type OPTION_LIST_TYPE = new TypeToken<List<PriceOption>>() {
    }.getType();

    private final Gson mGson;

    public PriceFacetsResponseDeserializer(Gson gson) {
        mGson = gson;
    }

    @Override
    public PriceFacetsResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject object = json.getAsJsonObject();
        // The full object goes through mGson's ordinary parsing of PriceFacetsResponse. The price
        // facet is then set explicitly, so it replaces whatever that parsing left for it.
        PriceFacetsResponse response = mGson.fromJson(object, PriceFacetsResponse.class);
        List<PriceOption> options = new ArrayList<>();
        JsonElement facet = object.get(KEY_PRICE_FACET);
        if (facet != null && facet.isJsonArray()) {
            // Runs only for a real JSON array. A missing key, null or an object leaves the options
            // list empty without throwing.
            List<PriceOption> parsed = mGson.fromJson(facet, OPTION_LIST_TYPE);
            options.addAll(parsed);
        }
        response.setPriceFacet(new PriceFacet(options));
        return response;
    }
}
