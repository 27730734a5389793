package com.zenrerio.adverts.api.retrofit.deserializers;

import com.zenrerio.adverts.autoform.ad.placement.options.AdPlacementFormOption;
import com.zenrerio.adverts.autoform.ad.placement.options.BuyNowShippingFormOption;
import com.zenrerio.adverts.autoform.ad.placement.options.CheckboxFormOption;
import com.zenrerio.adverts.autoform.ad.placement.options.CurrencyFormOption;
import com.zenrerio.adverts.autoform.ad.placement.options.DatePickerFormOption;
import com.zenrerio.adverts.autoform.ad.placement.options.DateTimePickerFormOption;
import com.zenrerio.adverts.autoform.ad.placement.options.MultiSelectFormOption;
import com.zenrerio.adverts.autoform.ad.placement.options.NumericFormOption;
import com.zenrerio.adverts.autoform.ad.placement.options.RadioButtonsFormOption;
import com.zenrerio.adverts.autoform.ad.placement.options.SelectFormOption;
import com.zenrerio.adverts.autoform.ad.placement.options.TextFormOption;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class AdPlacementOptionsDeserializer implements JsonDeserializer {
    private static final String TYPE = "type";

    private Gson mGson;

    public AdPlacementOptionsDeserializer(Gson gson) {
        mGson = gson;
    }

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // The element must be a JSON object with a "type" member, or the cast or getAsString
        // fails.
        JsonObject jsonObject = (JsonObject) json;

        AdPlacementFormOption option = null;
        // Form type codes as returned by AdPlacementFormOption.getFormType
        switch (AdPlacementFormOption.getFormType(jsonObject.get(TYPE).getAsString())) {
            case 2:
                option = mGson.fromJson(jsonObject, CheckboxFormOption.class);
                break;
            case 3:
                option = mGson.fromJson(jsonObject, CurrencyFormOption.class);
                break;
            case 1:
                option = mGson.fromJson(jsonObject, BuyNowShippingFormOption.class);
                break;

            case 10:
                option = mGson.fromJson(jsonObject, SelectFormOption.class);
                break;
            case 9:
                option = mGson.fromJson(jsonObject, RadioButtonsFormOption.class);
                break;
            case 4:
                option = mGson.fromJson(jsonObject, DatePickerFormOption.class);
                break;
            case 5:
                option = mGson.fromJson(jsonObject, DateTimePickerFormOption.class);
                break;
            case 6:
                // This case is built by the option's own constructor from the raw object, not by
                // Gson.
                option = new MultiSelectFormOption(jsonObject);
                break;
            case 7:
                option = mGson.fromJson(jsonObject, NumericFormOption.class);
                break;
            // Codes 8, 11 and 12 all produce a TextFormOption.
            case 8:
                option = mGson.fromJson(jsonObject, TextFormOption.class);
                break;
            case 11:
            case 12:
                option = mGson.fromJson(jsonObject, TextFormOption.class);
                break;
        }

        if (option != null) {
            // Each parsed option also keeps the raw JSON object it came from.
            option.setJSONString(jsonObject);
        }

        return option;
    }
}
