/*
 * Gson deserializer that rebuilds SearchParameters from a flat JSON object in two passes. First,
 * every key outside the location set with a non-null value is stored as a string entry. Then
 * readLocations builds the county list and the area list from their own four keys each. Input that
 * is null or not an object gives empty parameters instead of an error.
 */
package com.zenrerio.adverts.api.retrofit.deserializers;

import com.zenrerio.adverts.api.responses.location.Location;
import com.zenrerio.adverts.models.SearchParameters;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The reverse of SearchParametersSerializer: the county and area fields (county_name/countyID
 * for the first, additionalCountyNames/additionalCountyIds for the rest, and the same for areas)
 * become the location lists, and every other value becomes a string entry. Null values are left
 * out; arrays and objects are kept as their JSON text.
 */
public class SearchParametersDeserializer implements JsonDeserializer<SearchParameters> {

    /**
     * These keys feed only the county and area lists. Leaving them out of the generic pass keeps
     * them from also appearing as string entries.
     */
    private static final Set<String> LOCATION_KEYS = new HashSet<>(Arrays.asList(
            "county_name", "countyID", "additionalCountyNames", "additionalCountyIds",
            "area_name", "areaID", "additionalAreaNames", "additionalAreaIds"));

    private final Gson mGson;

    public SearchParametersDeserializer(Gson gson) {
        mGson = gson;
    }

    @Override
    public SearchParameters deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        SearchParameters parameters = new SearchParameters();
        // Returns empty parameters rather than throwing, so a missing or malformed saved value
        // still gives usable parameters.
        if (json == null || !json.isJsonObject()) {
            return parameters;
        }
        JsonObject object = json.getAsJsonObject();
        for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
            JsonElement value = entry.getValue();
            // Null values are dropped rather than stored as text, so their keys are simply absent
            // afterwards.
            if (LOCATION_KEYS.contains(entry.getKey()) || value == null || value.isJsonNull()) {
                continue;
            }
            // A primitive keeps its own text, for example 5 gives "5" and true gives "true". An
            // array or object is stored as its JSON text from mGson, for example [1,2] gives
            // "[1,2]".
            parameters.put(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : mGson.toJson(value));
        }
        parameters.setCounties(readLocations(object, "county_name", "countyID", "additionalCountyNames", "additionalCountyIds"));
        parameters.setAreas(readLocations(object, "area_name", "areaID", "additionalAreaNames", "additionalAreaIds"));
        return parameters;
    }

    private List<Location> readLocations(JsonObject object, String nameKey, String idKey,
                                         String additionalNamesKey, String additionalIdsKey) {
        List<Location> locations = new ArrayList<>();
        // The first id is what marks that a location of this kind is present. Without it the list
        // is empty, even if additional ids exist.
        JsonElement id = object.get(idKey);
        if (id == null || id.isJsonNull()) {
            return locations;
        }
        JsonElement name = object.get(nameKey);
        // A missing or null name still adds the location, with "" as its name.
        locations.add(new Location(id.getAsInt(), name != null && !name.isJsonNull() ? name.getAsString() : ""));

        JsonArray names = object.has(additionalNamesKey) && object.get(additionalNamesKey).isJsonArray()
                ? object.getAsJsonArray(additionalNamesKey) : new JsonArray();
        JsonArray ids = object.has(additionalIdsKey) && object.get(additionalIdsKey).isJsonArray()
                ? object.getAsJsonArray(additionalIdsKey) : new JsonArray();
        // The two arrays are index-aligned; extra entries of the longer one are ignored.
        int count = Math.min(names.size(), ids.size());
        for (int i = 0; i < count; i++) {
            // For example, ids [7, 9] with names ["A"] give a count of 1, so only location 7 with
            // name "A" is added after the first location.
            locations.add(new Location(ids.get(i).getAsInt(), names.get(i).getAsString()));
        }
        return locations;
    }
}
