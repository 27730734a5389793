/*
 * Builds the Gson used for API bodies and wraps it as a Retrofit converter factory. provideGson
 * starts from the base builder in TypeAdapterModule and binds each injected adapter to the class
 * it parses. It then builds the Gson in two rounds: a first Gson with those adapters, and a final
 * one that also holds a Discover adapter built on the first. provideGsonConverterFactory takes a
 * Gson from the graph, so Retrofit reads and writes bodies with whatever adapters that Gson holds.
 */
package com.zenrerio.adverts.modules.json;

import com.zenrerio.adverts.api.responses.account.PrivateProfile;
import com.zenrerio.adverts.api.responses.ads.AdTypeUpsellOptions;
import com.zenrerio.adverts.api.responses.ads.Advert;
import com.zenrerio.adverts.api.responses.ads.AdvertSR;
import com.zenrerio.adverts.api.responses.ads.PlaceAdResponse;
import com.zenrerio.adverts.api.responses.discover.DiscoverSectionsResponse;
import com.zenrerio.adverts.api.responses.feedback.Feedback;
import com.zenrerio.adverts.api.responses.graphs.AdvertsGraph;
import com.zenrerio.adverts.api.responses.notification.NotificationsResponse;
import com.zenrerio.adverts.api.responses.notification.PushNotificationsSettingsResponse;
import com.zenrerio.adverts.api.responses.pms.Conversation;
import com.zenrerio.adverts.api.responses.pms.ConversationUser;
import com.zenrerio.adverts.api.responses.pms.Message;
import com.zenrerio.adverts.api.responses.search.SearchResponse;
import com.zenrerio.adverts.api.responses.search.refine.PriceFacetsResponse;
import com.zenrerio.adverts.api.responses.search.refine.RefineOption;
import com.zenrerio.adverts.api.responses.search.refine.SubCategoryResponse;
import com.zenrerio.adverts.api.responses.user.PublicUser;
import com.zenrerio.adverts.api.retrofit.deserializers.AdPlacementOptionsDeserializer;
import com.zenrerio.adverts.api.retrofit.deserializers.AdTypeUpsellOptionsDeserializer;
import com.zenrerio.adverts.api.retrofit.deserializers.AdvertDeserializer;
import com.zenrerio.adverts.api.retrofit.deserializers.AdvertSRDeserializer;
import com.zenrerio.adverts.api.retrofit.deserializers.AdvertsGraphDeserializer;
import com.zenrerio.adverts.api.retrofit.deserializers.ConversationDeserializer;
import com.zenrerio.adverts.api.retrofit.deserializers.ConversationUserDeserializer;
import com.zenrerio.adverts.api.retrofit.deserializers.DiscoverDeserializer;
import com.zenrerio.adverts.api.retrofit.deserializers.FeedbackDeserializer;
import com.zenrerio.adverts.api.retrofit.deserializers.MessageDeserializer;
import com.zenrerio.adverts.api.retrofit.deserializers.NotificationsResponseDeserializer;
import com.zenrerio.adverts.api.retrofit.deserializers.PlaceAdResourceDeserializer;
import com.zenrerio.adverts.api.retrofit.deserializers.PriceFacetsResponseDeserializer;
import com.zenrerio.adverts.api.retrofit.deserializers.PrivateProfileDeserializer;
import com.zenrerio.adverts.api.retrofit.deserializers.PublicUserDeserializer;
import com.zenrerio.adverts.api.retrofit.deserializers.PushNotificationsSettingsDeserializer;
import com.zenrerio.adverts.api.retrofit.deserializers.RefineOptionDeserializer;
import com.zenrerio.adverts.api.retrofit.deserializers.SearchParametersDeserializer;
import com.zenrerio.adverts.api.retrofit.deserializers.SearchResponseDeserializer;
import com.zenrerio.adverts.api.retrofit.deserializers.SubCategoryResponseDeserializer;
import com.zenrerio.adverts.api.retrofit.serializer.SearchParametersSerializer;
import com.zenrerio.adverts.autoform.ad.placement.options.AdPlacementFormOption;
import com.zenrerio.adverts.models.SearchParameters;
import com.zenrerio.adverts.modules.di.scope.ApplicationScope;
import com.zenrerio.adverts.modules.network.TypeAdapterModule;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import javax.inject.Named;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app-wide Gson: the API's naming rules plus every type adapter from TypeAdapterModule.
 */
public class GsonModule {

    /**
     * Every adapter arrives ready-built from TypeAdapterModule, so this method only pairs each one
     * with a class. The pairing is not always by name: AdPlacementOptionsDeserializer handles
     * AdPlacementFormOption, and PlaceAdResourceDeserializer handles PlaceAdResponse. When adding
     * an adapter, register it below against the exact class it must parse.
     */
    @ApplicationScope
    Gson provideGson(AdPlacementOptionsDeserializer adPlacementOptionsDeserializer,
                           AdTypeUpsellOptionsDeserializer adTypeUpsellOptionsDeserializer,
                           AdvertDeserializer advertDeserializer,
                           AdvertSRDeserializer advertSRDeserializer,
                           AdvertsGraphDeserializer advertsGraphDeserializer,
                           ConversationDeserializer conversationDeserializer,
                           ConversationUserDeserializer conversationUserDeserializer,
                           FeedbackDeserializer feedbackDeserializer,
                           MessageDeserializer messageDeserializer,
                           NotificationsResponseDeserializer notificationsResponseDeserializer,
                           PlaceAdResourceDeserializer placeAdResourceDeserializer,
                           PriceFacetsResponseDeserializer priceFacetsResponseDeserializer,
                           PrivateProfileDeserializer privateProfileDeserializer,
                           PublicUserDeserializer publicUserDeserializer,
                           PushNotificationsSettingsDeserializer pushNotificationsSettingsDeserializer,
                           RefineOptionDeserializer refineOptionDeserializer,
                           SearchParametersDeserializer searchParametersDeserializer,
                           SearchResponseDeserializer searchResponseDeserializer,
                           SubCategoryResponseDeserializer subCategoryResponseDeserializer,
                           SearchParametersSerializer searchParametersSerializer) {
        // The base builder already carries the field naming strategy, the @Expose filter and the
        // two boolean adapters, and these registrations add to them. SearchParameters is
        // registered twice, once with each of its adapters. Gson tries later registrations first,
        // and an adapter that implements only one of JsonSerializer or JsonDeserializer hands the
        // other direction to the next registration for the type. So order matters only for a type
        // registered more than once.
        GsonBuilder builder = TypeAdapterModule.createBaseGsonBuilder()
                .registerTypeAdapter(AdPlacementFormOption.class, adPlacementOptionsDeserializer)
                .registerTypeAdapter(AdTypeUpsellOptions.class, adTypeUpsellOptionsDeserializer)
                .registerTypeAdapter(Advert.class, advertDeserializer)
                .registerTypeAdapter(AdvertSR.class, advertSRDeserializer)
                .registerTypeAdapter(AdvertsGraph.class, advertsGraphDeserializer)
                .registerTypeAdapter(Conversation.class, conversationDeserializer)
                .registerTypeAdapter(ConversationUser.class, conversationUserDeserializer)
                .registerTypeAdapter(Feedback.class, feedbackDeserializer)
                .registerTypeAdapter(Message.class, messageDeserializer)
                .registerTypeAdapter(NotificationsResponse.class, notificationsResponseDeserializer)
                .registerTypeAdapter(PlaceAdResponse.class, placeAdResourceDeserializer)
                .registerTypeAdapter(PriceFacetsResponse.class, priceFacetsResponseDeserializer)
                .registerTypeAdapter(PrivateProfile.class, privateProfileDeserializer)
                .registerTypeAdapter(PublicUser.class, publicUserDeserializer)
                .registerTypeAdapter(PushNotificationsSettingsResponse.class, pushNotificationsSettingsDeserializer)
                .registerTypeAdapter(RefineOption.class, refineOptionDeserializer)
                .registerTypeAdapter(SearchParameters.class, searchParametersDeserializer)
                .registerTypeAdapter(SearchResponse.class, searchResponseDeserializer)
                .registerTypeAdapter(SubCategoryResponse.class, subCategoryResponseDeserializer)
                .registerTypeAdapter(SearchParameters.class, searchParametersSerializer);
        // Discover sections hold search-result ads, so their adapter parses with the Gson above.
        Gson gson = builder.create();
        // GsonBuilder.create() copies the builder's registrations, so adding to the builder
        // afterwards leaves the first Gson unchanged. The Discover adapter's Gson therefore lacks
        // the Discover adapter and cannot recurse into it. The Gson returned here holds all twenty
        // registrations above plus this one.
        return builder
                .registerTypeAdapter(DiscoverSectionsResponse.class, new DiscoverDeserializer(gson))
                .create();
    }

    /**
     * Qualified by the name "adverts", so only injection points that ask for that name receive
     * this factory. The Gson parameter carries no qualifier and comes from the graph's plain Gson
     * binding.
     */
    @ApplicationScope
    @Named("adverts")
    GsonConverterFactory provideGsonConverterFactory(Gson gson) {
        return GsonConverterFactory.create(gson);
    }
}
