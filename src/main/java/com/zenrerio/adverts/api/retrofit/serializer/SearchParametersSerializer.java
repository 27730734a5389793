package com.zenrerio.adverts.api.retrofit.serializer;

import com.zenrerio.adverts.api.responses.location.Location;
import com.zenrerio.adverts.models.SearchParameters;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

/**
 * A Gson custom serializer for the {@link SearchParameters} search parameters.
 */
public final class SearchParametersSerializer implements JsonSerializer<SearchParameters> {

    /**
     * Converts the values of the input {@link SearchParameters} object into an equivalent JSON object.
     * <p>
     * This also converts {@link Location}s for counties and areas into 4 different fields (equivalent
     * to the required ones in the API request).
     *
     * @param src       the object that needs to be converted to Json.
     * @param typeOfSrc the actual type (fully genericized version) of the source object.
     * @return a JsonElement corresponding to the specified object.
     */
    @Override
    public final JsonElement serialize(SearchParameters src, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject jsonObject = new JsonObject();

        // A null src serializes to an empty JSON object, not JSON null.
        if (src != null) {
            for (Map.Entry<String, String> valueEntry : src.entrySet()) {
                jsonObject.addProperty(valueEntry.getKey(), valueEntry.getValue());
            }
            // Counties and areas are written after the plain entries, so these keys replace any
            // map entry with the same name.
            convertLocationsToJson(true, src.getCounties(), jsonObject);
            convertLocationsToJson(false, src.getAreas(), jsonObject);
        }

        return jsonObject;
    }

    private void convertLocationsToJson(boolean isCounty, List<Location> locations, JsonObject jsonObject) {
        // locations must be non-null; an empty list adds none of the four keys.
        if (locations.size() != 0) {
            String locationNameKey = isCounty? "county_name" : "area_name";
            String idKey = isCounty? "countyID" : "areaID";
            String additionalNamesKey = isCounty? "additionalCountyNames" : "additionalAreaNames";
            String additionalIdsKey = isCounty? "additionalCountyIds" : "additionalAreaIds";

            // The first location fills the single name and ID fields and the rest go into the
            // additional arrays. For example, three counties give one county_name/countyID pair
            // and two-element additional arrays.
            Location primaryLocation = locations.get(0);

            jsonObject.addProperty(locationNameKey, primaryLocation.getName());
            jsonObject.addProperty(idKey, primaryLocation.getId());

            // Both arrays are filled in the same order, so index i in each refers to the same
            // location. A single location writes both arrays empty.
            List<Location> additionalLocations = locations.subList(1, locations.size());
            JsonArray additionalNameArray = new JsonArray();
            JsonArray additionalIdArray = new JsonArray();

            for (Location location : additionalLocations) {
                int id = location.component1();
                String name = location.component2();

                additionalNameArray.add(name);
                additionalIdArray.add(id);
            }

            jsonObject.add(additionalNamesKey, additionalNameArray);
            jsonObject.add(additionalIdsKey, additionalIdArray);
        }
    }
}
