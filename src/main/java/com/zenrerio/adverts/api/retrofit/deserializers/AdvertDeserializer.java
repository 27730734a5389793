/*
 * Chooses the Advert subclass for an advert JSON object and fills in shop shipping options. The
 * subtype is compared case-insensitively against car, job and ticket in that order; only when none
 * match does a non-null "pet_type" select PetAdvert, and otherwise a plain Advert is built. When
 * "shop_shipping_options" is present, the first four labels of the shipping_option_labels resource
 * array are used as keys, and the map is set only if all four have values.
 */
package com.zenrerio.adverts.api.retrofit.deserializers;

import android.content.res.Resources;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.responses.ads.Advert;
import com.zenrerio.adverts.api.responses.ads.CarAdvert;
import com.zenrerio.adverts.api.responses.ads.JobAdvert;
import com.zenrerio.adverts.api.responses.ads.PetAdvert;
import com.zenrerio.adverts.api.responses.ads.TicketAdvert;
import com.zenrerio.adverts.utils.StringUtils;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;

public class AdvertDeserializer implements JsonDeserializer<Advert> {
    private static final String SHOP_SHIPPING_OPTIONS = "shop_shipping_options";
    private static final String PET_TYPE = "pet_type";

    private Gson mGson;
    /**
     * Supplies the shipping option key names; the labels array must hold at least four entries or
     * the loop throws ArrayIndexOutOfBoundsException.
     */
    private Resources mResources;

    public AdvertDeserializer(Gson gson, Resources resources) {
        mGson = gson;
        mResources = resources;
    }

    @Override
    public Advert deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // "ad_subtype" must be present and non-null, or getAsString fails before any advert is
        // built. "pet_type" may be missing or null.
        JsonObject jsonObject = (JsonObject) json;
        // getAsJsonObject returns null when the key is absent, which skips the shipping block
        // below.
        JsonObject shippingOptionsJson = jsonObject.getAsJsonObject(SHOP_SHIPPING_OPTIONS);
        String subtype = jsonObject.get("ad_subtype").getAsString();
        JsonElement petTypeJson = jsonObject.get(PET_TYPE);
        String petType = (petTypeJson == null || petTypeJson.isJsonNull()) ? null : petTypeJson.getAsString();

        Advert advert;
        if (Advert.CAR_AD.equalsIgnoreCase(subtype)) {
            advert = mGson.fromJson(jsonObject, CarAdvert.class);
        } else if (Advert.JOB_AD.equalsIgnoreCase(subtype)) {
            advert = mGson.fromJson(jsonObject, JobAdvert.class);
        } else if (Advert.TICKET_AD.equalsIgnoreCase(subtype)) {
            advert = mGson.fromJson(jsonObject, TicketAdvert.class);
        } else if (StringUtils.isNotNull(petType)) {
            advert = mGson.fromJson(jsonObject, PetAdvert.class);
        } else {
            advert = mGson.fromJson(jsonObject, Advert.class);
        }

        if (shippingOptionsJson != null) {
            // LinkedHashMap keeps the options in the resource array order.
            LinkedHashMap<String, String> options = new LinkedHashMap<>();
            String[] optionNames = mResources.getStringArray(R.array.shipping_option_labels);

            // Example: with labels A, B, C and D where D is null in the JSON, A, B and C are put,
            // then cleared at D, and nothing is set on the advert.
            for (int i = 0; i < 4; i++) {
                JsonElement element = shippingOptionsJson.get(optionNames[i]);
                if (element == null || element.isJsonNull()) {
                    // If any of the options is missing, none of them are set
                    options.clear();
                    break;
                }

                options.put(optionNames[i], element.getAsString());
            }

            if (options.size() > 0) {
                advert.setShopShippingOptions(options);
            }
        }

        return advert;
    }
}
