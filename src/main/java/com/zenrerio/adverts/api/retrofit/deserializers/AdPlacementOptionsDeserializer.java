/*
 * Turns one ad-placement form option JSON object into the matching AdPlacementFormOption subclass.
 * The "type" string is converted to a form type code by AdPlacementFormOption.getFormType, and the
 * switch picks the concrete class. Most options are bound by the injected Gson, while the
 * multi-select option builds itself from the JsonObject through its own constructor. Every option
 * that gets built then has its source JSON attached through setJSONString, and unrecognised codes
 * yield null.
 */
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
import com.zenrerio.adverts.utils.defs.AutoFormOption;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * Implements the raw JsonDeserializer, so the result comes back typed as Object and callers must
 * cast it.
 */
public class AdPlacementOptionsDeserializer implements JsonDeserializer {
    private static final String TYPE = "type";

    private Gson mGson;

    public AdPlacementOptionsDeserializer(Gson gson) {
        mGson = gson;
    }

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // The cast throws ClassCastException if the element is an array or a primitive rather than
        // an object.
        JsonObject jsonObject = (JsonObject) json;

        // A missing "type" field makes get return null and getAsString throw NullPointerException;
        // a code that matches no case leaves option null.
        AdPlacementFormOption option = null;
        // Form type codes as returned by AdPlacementFormOption.getFormType
        switch (AdPlacementFormOption.getFormType(jsonObject.get(TYPE).getAsString())) {
            case AutoFormOption.CHECKBOX:
                option = mGson.fromJson(jsonObject, CheckboxFormOption.class);
                break;
            case AutoFormOption.CURRENCY:
                option = mGson.fromJson(jsonObject, CurrencyFormOption.class);
                break;
            case AutoFormOption.BUY_NOW_SHIPPING:
                option = mGson.fromJson(jsonObject, BuyNowShippingFormOption.class);
                break;

            case AutoFormOption.SELECT:
                option = mGson.fromJson(jsonObject, SelectFormOption.class);
                break;
            case AutoFormOption.RADIO_BUTTON:
                option = mGson.fromJson(jsonObject, RadioButtonsFormOption.class);
                break;
            case AutoFormOption.DATE:
                option = mGson.fromJson(jsonObject, DatePickerFormOption.class);
                break;
            case AutoFormOption.DATE_TIME:
                option = mGson.fromJson(jsonObject, DateTimePickerFormOption.class);
                break;
            case AutoFormOption.MULTI_SELECT:
                // Multi-select is the only type not bound field by field through Gson; its
                // constructor reads the JSON object directly.
                option = new MultiSelectFormOption(jsonObject);
                break;
            case AutoFormOption.NUMERIC:
                option = mGson.fromJson(jsonObject, NumericFormOption.class);
                break;
            // Phone number, text and text area all produce a TextFormOption.
            case AutoFormOption.PHONE_NUMBER:
                option = mGson.fromJson(jsonObject, TextFormOption.class);
                break;
            case AutoFormOption.TEXT:
            case AutoFormOption.TEXT_AREA:
                option = mGson.fromJson(jsonObject, TextFormOption.class);
                break;
        }

        // Skipping null means an unknown type is returned as null rather than throwing.
        if (option != null) {
            // The whole source object is attached, including any fields Gson did not map onto the
            // option class.
            option.setJSONString(jsonObject);
        }

        return option;
    }
}
