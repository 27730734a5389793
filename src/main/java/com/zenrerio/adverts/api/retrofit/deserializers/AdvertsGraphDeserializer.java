/*
 * Picks the concrete graph class from "graph_type": line and bar charts are bound as BarLineGraph,
 * and any other value as the base AdvertsGraph.
 */
package com.zenrerio.adverts.api.retrofit.deserializers;

import com.zenrerio.adverts.api.responses.graphs.AdvertsGraph;
import com.zenrerio.adverts.api.responses.graphs.BarLineGraph;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class AdvertsGraphDeserializer implements JsonDeserializer<AdvertsGraph> {
    private static final String GRAPH_TYPE = "graph_type";

    private Gson mGson;

    public AdvertsGraphDeserializer(Gson gson) {
        mGson = gson;
    }

    @Override
    public AdvertsGraph deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject = (JsonObject) json;

        AdvertsGraph graph;

        // A missing "graph_type" makes get return null and getAsString throw NullPointerException,
        // so the field is required.
        String type = jsonObject.get(GRAPH_TYPE).getAsString();

        // The match ignores case, so "Bar_Chart" also selects BarLineGraph; both chart kinds share
        // that one class.
        if (type.equalsIgnoreCase("line_chart") || type.equalsIgnoreCase("bar_chart")) {
            graph = mGson.fromJson(jsonObject, BarLineGraph.class);
        } else {
            graph = mGson.fromJson(jsonObject, AdvertsGraph.class);
        }

        return graph;
    }
}
