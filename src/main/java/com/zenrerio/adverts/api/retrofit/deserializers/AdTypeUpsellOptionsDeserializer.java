package com.zenrerio.adverts.api.retrofit.deserializers;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.zenrerio.adverts.api.responses.ads.AdTypeUpsellOption;
import com.zenrerio.adverts.api.responses.ads.AdTypeUpsellOptions;
import com.zenrerio.adverts.utils.defs.AdPriorityType;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

@Metadata(
        mv = {1, 1, 7},
        bv = {1, 0, 2},
        k = 1,
        d1 = {"\0(\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\r\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\u0002\u0010\u0005J\"\u0010\u0006\u001a\u0004\u0018\u00010\u00022\u0006\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\fH\u0017R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\r"},
        d2 = {"Lcom/zenrerio/adverts/api/retrofit/deserializers/AdTypeUpsellOptionsDeserializer;", "Lcom/google/gson/JsonDeserializer;", "Lcom/zenrerio/adverts/api/responses/ads/AdTypeUpsellOptions;", "gson", "Lcom/google/gson/Gson;", "(Lcom/google/gson/Gson;)V", "deserialize", "json", "Lcom/google/gson/JsonElement;", "typeOfT", "Ljava/lang/reflect/Type;", "context", "Lcom/google/gson/JsonDeserializationContext;", "Adverts_advertsCarsRelease"}
)
public final class AdTypeUpsellOptionsDeserializer implements JsonDeserializer<AdTypeUpsellOptions> {
    private final Gson gson;

    @Override
    public AdTypeUpsellOptions deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        Intrinsics.checkParameterIsNotNull(json, "json");
        Intrinsics.checkParameterIsNotNull(typeOfT, "typeOfT");
        Intrinsics.checkParameterIsNotNull(context, "context");
        JsonObject jsonObject = (JsonObject)json;
        AdTypeUpsellOptions adTypeUpsellOptions = this.gson.fromJson(jsonObject, AdTypeUpsellOptions.class);
        JsonObject typedOptions = jsonObject.getAsJsonObject("types");
        JsonObject additionalData = jsonObject.getAsJsonObject("additional_data");
        AdTypeUpsellOption premiumOption = this.gson.fromJson(typedOptions.get(AdPriorityType.PREMIUM), AdTypeUpsellOption.class);
        AdTypeUpsellOption priorityOption = this.gson.fromJson(typedOptions.get(AdPriorityType.PRIORITY), AdTypeUpsellOption.class);
        AdTypeUpsellOption basicOption = this.gson.fromJson(typedOptions.get(AdPriorityType.BASIC), AdTypeUpsellOption.class);
        String subtype = additionalData.get("subtype").getAsString();
        if (adTypeUpsellOptions != null) {
            adTypeUpsellOptions.setPremium(premiumOption);
        }

        if (adTypeUpsellOptions != null) {
            adTypeUpsellOptions.setPriority(priorityOption);
        }

        if (adTypeUpsellOptions != null) {
            adTypeUpsellOptions.setBasic(basicOption);
        }

        if (adTypeUpsellOptions != null) {
            adTypeUpsellOptions.setSubtype(subtype);
        }

        return adTypeUpsellOptions;
    }

    public AdTypeUpsellOptionsDeserializer(Gson gson) {
        Intrinsics.checkParameterIsNotNull(gson, "gson");
        this.gson = gson;
    }
}
