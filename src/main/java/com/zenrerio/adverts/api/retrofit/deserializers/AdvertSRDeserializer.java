/*
 * Binds a search-result advert with the injected Gson and adds a readable time since it was last
 * renewed, which TimeUtils builds from the UTC-formatted last-renewed date.
 */
package com.zenrerio.adverts.api.retrofit.deserializers;

import com.zenrerio.adverts.api.responses.ads.AdvertSR;
import com.zenrerio.adverts.utils.TimeUtils;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import timber.log.Timber;

import java.lang.reflect.Type;

public class AdvertSRDeserializer implements JsonDeserializer<AdvertSR> {
    private Timber.Tree mTimber;
    private Gson mGson;
    private TimeUtils mTimeUtils;

    public AdvertSRDeserializer(Timber.Tree timber, Gson gson, TimeUtils timeUtils) {
        mTimber = timber;
        mGson = gson;
        mTimeUtils = timeUtils;
    }

    @Override
    public AdvertSR deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject = (JsonObject) json;

        AdvertSR advert = null;
        // An IllegalArgumentException from binding or date formatting is logged and swallowed. If
        // Gson had already produced the advert, it is returned without the formatted date;
        // otherwise the result is null.
        try {
            advert = mGson.fromJson(jsonObject, AdvertSR.class);
            advert.setFormattedLastRenewedDate(mTimeUtils.getTimeSinceDetailed(mTimeUtils.getFormattedDateUtc(advert.getLastRenewedAt()), false));
        } catch (IllegalArgumentException ex) {
            mTimber.e(ex, null);
        }

        return advert;
    }
}
