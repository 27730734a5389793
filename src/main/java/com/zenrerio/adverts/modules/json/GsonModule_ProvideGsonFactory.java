/*
 * Builds the app's Gson on demand. The constructor, or create, stores a GsonModule and twenty
 * providers: nineteen for deserializers and one for a serializer. Each get() resolves every
 * provider in turn and hands the results to the module's provideGson. The factory keeps no Gson of
 * its own, so two get() calls run provideGson twice and fetch every provider twice. All fields are
 * set once in the constructor and never reassigned, so one factory can serve any number of calls.
 * The only failure this class adds is the null check on provideGson's result.
 */
package com.zenrerio.adverts.modules.json;

import com.zenrerio.adverts.api.retrofit.deserializers.AdPlacementOptionsDeserializer;
import com.zenrerio.adverts.api.retrofit.deserializers.AdTypeUpsellOptionsDeserializer;
import com.zenrerio.adverts.api.retrofit.deserializers.AdvertDeserializer;
import com.zenrerio.adverts.api.retrofit.deserializers.AdvertSRDeserializer;
import com.zenrerio.adverts.api.retrofit.deserializers.AdvertsGraphDeserializer;
import com.zenrerio.adverts.api.retrofit.deserializers.ConversationDeserializer;
import com.zenrerio.adverts.api.retrofit.deserializers.ConversationUserDeserializer;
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
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * get() is the single way to obtain a Gson from this Factory<Gson>. Both the class and get() are
 * final, so the construction path cannot be overridden by a subclass.
 */
public final class GsonModule_ProvideGsonFactory implements Factory<Gson> {
    /**
     * This module is the receiver of provideGson; the factory only delegates to it and never reads
     * or changes any of its state.
     */
    private final GsonModule module;
    /**
     * Each field holds the Provider rather than its value, so nothing is resolved until get()
     * runs. Every get() asks each provider anew, and a provider that returns fresh objects
     * therefore yields fresh adapters for each Gson built.
     */
    private final Provider<AdPlacementOptionsDeserializer> adPlacementOptionsDeserializerProvider;
    private final Provider<AdTypeUpsellOptionsDeserializer> adTypeUpsellOptionsDeserializerProvider;
    private final Provider<AdvertDeserializer> advertDeserializerProvider;
    private final Provider<AdvertSRDeserializer> advertSRDeserializerProvider;
    private final Provider<AdvertsGraphDeserializer> advertsGraphDeserializerProvider;
    private final Provider<ConversationDeserializer> conversationDeserializerProvider;
    private final Provider<ConversationUserDeserializer> conversationUserDeserializerProvider;
    private final Provider<FeedbackDeserializer> feedbackDeserializerProvider;
    private final Provider<MessageDeserializer> messageDeserializerProvider;
    private final Provider<NotificationsResponseDeserializer> notificationsResponseDeserializerProvider;
    private final Provider<PlaceAdResourceDeserializer> placeAdResourceDeserializerProvider;

    private final Provider<PriceFacetsResponseDeserializer> priceFacetsResponseDeserializerProvider;
    private final Provider<PrivateProfileDeserializer> privateProfileDeserializerProvider;
    private final Provider<PublicUserDeserializer> publicUserDeserializerProvider;
    private final Provider<PushNotificationsSettingsDeserializer> pushNotificationsSettingsDeserializerProvider;
    private final Provider<RefineOptionDeserializer> refineOptionDeserializerProvider;
    private final Provider<SearchParametersDeserializer> searchParametersDeserializerProvider;
    private final Provider<SearchResponseDeserializer> searchResponseDeserializerProvider;

    /**
     * The last of the nineteen deserializer providers. Its position here matches its position in
     * the constructor, in create and in the provideGson call, which is the order in which get()
     * passes the resolved values.
     */
    private final Provider<SubCategoryResponseDeserializer> subCategoryResponseDeserializerProvider;

    /**
     * This is the one serializer among the twenty providers, and it is passed last to provideGson,
     * after all nineteen deserializers.
     */
    private final Provider<SearchParametersSerializer> searchParametersSerializerProvider;

    /**
     * Takes the module and the providers in the same order as the fields are declared, and create
     * forwards to it unchanged. No provider is invoked here, so constructing the factory only
     * stores references and triggers none of the deserializer or serializer construction.
     */
    public GsonModule_ProvideGsonFactory(GsonModule module, Provider<AdPlacementOptionsDeserializer> adPlacementOptionsDeserializerProvider,
                                         Provider<AdTypeUpsellOptionsDeserializer> adTypeUpsellOptionsDeserializerProvider,
                                         Provider<AdvertDeserializer> advertDeserializerProvider,
                                         Provider<AdvertSRDeserializer> advertSRDeserializerProvider,
                                         Provider<AdvertsGraphDeserializer> advertsGraphDeserializerProvider,
                                         Provider<ConversationDeserializer> conversationDeserializerProvider,
                                         Provider<ConversationUserDeserializer> conversationUserDeserializerProvider,
                                         Provider<FeedbackDeserializer> feedbackDeserializerProvider,
                                         Provider<MessageDeserializer> messageDeserializerProvider,
                                         Provider<NotificationsResponseDeserializer> notificationsResponseDeserializerProvider,
                                         Provider<PlaceAdResourceDeserializer> placeAdResourceDeserializerProvider,
                                         Provider<PriceFacetsResponseDeserializer> priceFacetsResponseDeserializerProvider,
                                         Provider<PrivateProfileDeserializer> privateProfileDeserializerProvider,
                                         Provider<PublicUserDeserializer> publicUserDeserializerProvider,
                                         Provider<PushNotificationsSettingsDeserializer> pushNotificationsSettingsDeserializerProvider,
                                         Provider<RefineOptionDeserializer> refineOptionDeserializerProvider,
                                         Provider<SearchParametersDeserializer> searchParametersDeserializerProvider,
                                         Provider<SearchResponseDeserializer> searchResponseDeserializerProvider,

                                         Provider<SubCategoryResponseDeserializer> subCategoryResponseDeserializerProvider,

                                         Provider<SearchParametersSerializer> searchParametersSerializerProvider) {
        // These assert checks run only when Java assertions are enabled. With assertions off, a
        // null argument is stored as is and surfaces as a NullPointerException the first time
        // get() dereferences that field.
        assert module != null;
        this.module = module;
        // Every provider goes through the same check-then-assign pair. With assertions on,
        // construction stops with an AssertionError at the first null argument in parameter order,
        // and no later field is assigned.
        assert adPlacementOptionsDeserializerProvider != null;
        this.adPlacementOptionsDeserializerProvider = adPlacementOptionsDeserializerProvider;
        assert adTypeUpsellOptionsDeserializerProvider != null;
        this.adTypeUpsellOptionsDeserializerProvider = adTypeUpsellOptionsDeserializerProvider;
        assert advertDeserializerProvider != null;
        this.advertDeserializerProvider = advertDeserializerProvider;
        assert advertSRDeserializerProvider != null;
        this.advertSRDeserializerProvider = advertSRDeserializerProvider;
        assert advertsGraphDeserializerProvider != null;
        this.advertsGraphDeserializerProvider = advertsGraphDeserializerProvider;
        assert conversationDeserializerProvider != null;
        this.conversationDeserializerProvider = conversationDeserializerProvider;
        assert conversationUserDeserializerProvider != null;
        this.conversationUserDeserializerProvider = conversationUserDeserializerProvider;
        assert feedbackDeserializerProvider != null;
        this.feedbackDeserializerProvider = feedbackDeserializerProvider;
        assert messageDeserializerProvider != null;
        this.messageDeserializerProvider = messageDeserializerProvider;
        assert notificationsResponseDeserializerProvider != null;
        this.notificationsResponseDeserializerProvider = notificationsResponseDeserializerProvider;
        assert placeAdResourceDeserializerProvider != null;
        this.placeAdResourceDeserializerProvider = placeAdResourceDeserializerProvider;
        assert priceFacetsResponseDeserializerProvider != null;
        this.priceFacetsResponseDeserializerProvider = priceFacetsResponseDeserializerProvider;
        assert privateProfileDeserializerProvider != null;
        this.privateProfileDeserializerProvider = privateProfileDeserializerProvider;
        assert publicUserDeserializerProvider != null;
        this.publicUserDeserializerProvider = publicUserDeserializerProvider;
        assert pushNotificationsSettingsDeserializerProvider != null;
        this.pushNotificationsSettingsDeserializerProvider = pushNotificationsSettingsDeserializerProvider;
        assert refineOptionDeserializerProvider != null;
        this.refineOptionDeserializerProvider = refineOptionDeserializerProvider;
        assert searchParametersDeserializerProvider != null;
        this.searchParametersDeserializerProvider = searchParametersDeserializerProvider;
        assert searchResponseDeserializerProvider != null;
        this.searchResponseDeserializerProvider = searchResponseDeserializerProvider;

        assert subCategoryResponseDeserializerProvider != null;
        this.subCategoryResponseDeserializerProvider = subCategoryResponseDeserializerProvider;

        assert searchParametersSerializerProvider != null;
        this.searchParametersSerializerProvider = searchParametersSerializerProvider;
    }

    /**
     * Java evaluates arguments left to right, so the twenty provider get() calls run in parameter
     * order, from the ad placement options deserializer through to the search parameters
     * serializer. If one of them throws, the providers after it are never called and provideGson
     * does not run. A non-null Gson is returned as is. A null result causes checkNotNull to throw
     * a NullPointerException with the message shown, so callers never receive null from this
     * method.
     */
    @Override
    public final Gson get() {
        // The built Gson and the message text go to Preconditions.a, and whatever that returns is handed to
        // the caller.
        return Preconditions.checkNotNull(module.provideGson(adPlacementOptionsDeserializerProvider.get(), adTypeUpsellOptionsDeserializerProvider.get(),
                advertDeserializerProvider.get(), advertSRDeserializerProvider.get(), advertsGraphDeserializerProvider.get(),
                conversationDeserializerProvider.get(), conversationUserDeserializerProvider.get(), feedbackDeserializerProvider.get(),
                messageDeserializerProvider.get(), notificationsResponseDeserializerProvider.get(), placeAdResourceDeserializerProvider.get(), priceFacetsResponseDeserializerProvider.get(),
                privateProfileDeserializerProvider.get(), publicUserDeserializerProvider.get(), pushNotificationsSettingsDeserializerProvider.get(),
                refineOptionDeserializerProvider.get(), searchParametersDeserializerProvider.get(),
                searchResponseDeserializerProvider.get(),

                subCategoryResponseDeserializerProvider.get(),

                searchParametersSerializerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * This static entry point only calls the constructor with identical arguments in identical
     * order and adds no checks of its own. Each call creates a new, independent factory instance
     * holding the given references.
     */
    public static Factory<Gson> create(GsonModule module, Provider<AdPlacementOptionsDeserializer> adPlacementOptionsDeserializerProvider,
                                       Provider<AdTypeUpsellOptionsDeserializer> adTypeUpsellOptionsDeserializerProvider,
                                       Provider<AdvertDeserializer> advertDeserializerProvider,
                                       Provider<AdvertSRDeserializer> advertSRDeserializerProvider,
                                       Provider<AdvertsGraphDeserializer> advertsGraphDeserializerProvider,
                                       Provider<ConversationDeserializer> conversationDeserializerProvider,
                                       Provider<ConversationUserDeserializer> conversationUserDeserializerProvider,
                                       Provider<FeedbackDeserializer> feedbackDeserializerProvider,
                                       Provider<MessageDeserializer> messageDeserializerProvider,
                                       Provider<NotificationsResponseDeserializer> notificationsResponseDeserializerProvider,
                                       Provider<PlaceAdResourceDeserializer> placeAdResourceDeserializerProvider,
                                       Provider<PriceFacetsResponseDeserializer> priceFacetsResponseDeserializerProvider,
                                       Provider<PrivateProfileDeserializer> privateProfileDeserializerProvider,
                                       Provider<PublicUserDeserializer> publicUserDeserializerProvider,
                                       Provider<PushNotificationsSettingsDeserializer> pushNotificationsSettingsDeserializerProvider,
                                       Provider<RefineOptionDeserializer> refineOptionDeserializerProvider,
                                       Provider<SearchParametersDeserializer> searchParametersDeserializerProvider,
                                       Provider<SearchResponseDeserializer> searchResponseDeserializerProvider,

                                       Provider<SubCategoryResponseDeserializer> subCategoryResponseDeserializerProvider,

                                       Provider<SearchParametersSerializer> searchParametersSerializerProvider) {
        // Every parameter here has a distinct type: GsonModule plus twenty different Provider
        // types. Forwarding two arguments in swapped positions would therefore fail to compile
        // rather than quietly hand the wrong provider to a field. When a provider is added or
        // removed, the field list, the constructor, create and the provideGson call in get() all
        // have to change together to keep this one-to-one order.
        return new GsonModule_ProvideGsonFactory(module, adPlacementOptionsDeserializerProvider, adTypeUpsellOptionsDeserializerProvider,
                advertDeserializerProvider, advertSRDeserializerProvider, advertsGraphDeserializerProvider, conversationDeserializerProvider,
                conversationUserDeserializerProvider, feedbackDeserializerProvider, messageDeserializerProvider,
                notificationsResponseDeserializerProvider, placeAdResourceDeserializerProvider, priceFacetsResponseDeserializerProvider,
                privateProfileDeserializerProvider, publicUserDeserializerProvider, pushNotificationsSettingsDeserializerProvider,
                refineOptionDeserializerProvider, searchParametersDeserializerProvider, searchResponseDeserializerProvider,
                subCategoryResponseDeserializerProvider, searchParametersSerializerProvider);

    }
}
