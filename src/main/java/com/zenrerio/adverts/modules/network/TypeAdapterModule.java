/*
 * Builds each JSON adapter with the helpers it needs (Resources, a Timber tree, TimeUtils) and
 * gives it an inner Gson. Most adapters get baseGson, while the conversation and message adapters
 * get userAwareGson. createBaseGsonBuilder is also where GsonModule's outer Gson starts, so the
 * outer Gson and every inner Gson share the same naming, @Expose filter and boolean handling. Each
 * call to baseGson or userAwareGson builds a new Gson, so no two adapters share an inner Gson
 * instance.
 */
package com.zenrerio.adverts.modules.network;

import android.content.res.Resources;

import com.zenrerio.adverts.api.responses.pms.ConversationUser;
import com.zenrerio.adverts.api.retrofit.AdvertsFieldNamingStrategy;
import com.zenrerio.adverts.api.retrofit.TypeAdapters.IntToBooleanTypeAdapter;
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
import com.zenrerio.adverts.api.retrofit.deserializers.PaymentDeserializerAdapter;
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
import com.zenrerio.adverts.modules.di.scope.ApplicationScope;
import com.zenrerio.adverts.utils.TimeUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import timber.log.Timber;

/**
 * Supplies the type adapters that GsonModule registers. Each one parses the plain parts of its
 * type with a Gson of its own that knows the naming rules but none of these adapters, so that an
 * adapter never calls itself.
 */
public class TypeAdapterModule {

    /**
     * Fields named as the API names them (mFooBar -> foo_bar), only @Expose fields, and 0/1 read
     * as booleans.
     */
    public static GsonBuilder createBaseGsonBuilder() {
        // Returns a new builder on each call, so a caller can add registrations without affecting
        // any other Gson. Both Boolean.class and boolean.class are registered because Gson matches
        // a registered adapter to the exact type, so registering only the boxed type would leave
        // primitive fields to Gson's default boolean reader.
        return new GsonBuilder()
                .setFieldNamingStrategy(new AdvertsFieldNamingStrategy())
                .excludeFieldsWithoutExposeAnnotation()
                .registerTypeAdapter(Boolean.class, new IntToBooleanTypeAdapter())
                .registerTypeAdapter(boolean.class, new IntToBooleanTypeAdapter());
    }

    /**
     * Nothing is cached, so each provider below receives its own freshly built Gson.
     */
    private static Gson baseGson() {
        return createBaseGsonBuilder().create();
    }

    /**
     * Conversations and messages carry users, whose last-online time needs the user adapter.
     */
    private static Gson userAwareGson(Timber.Tree timber, TimeUtils timeUtils) {
        // The nested user adapter gets baseGson rather than this Gson, so it cannot reach itself.
        // It is built with the same arguments as the one in provideConversationUserDeserializer,
        // but it is a separate instance made here.
        return createBaseGsonBuilder()
                .registerTypeAdapter(ConversationUser.class, new ConversationUserDeserializer(timber, baseGson(), timeUtils))
                .create();
    }

    @ApplicationScope
    AdPlacementOptionsDeserializer provideAdPlacementOptionsDeserializer() {
        return new AdPlacementOptionsDeserializer(baseGson());
    }

    @ApplicationScope
    AdTypeUpsellOptionsDeserializer provideAdTypeUpsellOptionsDeserializer() {
        return new AdTypeUpsellOptionsDeserializer(baseGson());
    }

    @ApplicationScope
    AdvertDeserializer provideAdvertDeserializer(Resources resources) {
        return new AdvertDeserializer(baseGson(), resources);
    }

    @ApplicationScope
    AdvertSRDeserializer provideAdvertSRDeserializer(Timber.Tree timber, TimeUtils timeUtils) {
        return new AdvertSRDeserializer(timber, baseGson(), timeUtils);
    }

    @ApplicationScope
    AdvertsGraphDeserializer provideAdvertsGraphDeserializer() {
        return new AdvertsGraphDeserializer(baseGson());
    }

    @ApplicationScope
    ConversationDeserializer provideConversationDeserializer(Timber.Tree timber, TimeUtils timeUtils) {
        // Uses userAwareGson so that users nested inside a conversation go through
        // ConversationUserDeserializer. With baseGson they would be read field by field without
        // that adapter.
        return new ConversationDeserializer(timber, userAwareGson(timber, timeUtils), timeUtils);
    }

    @ApplicationScope
    ConversationUserDeserializer provideConversationUserDeserializer(Timber.Tree timber, TimeUtils timeUtils) {
        return new ConversationUserDeserializer(timber, baseGson(), timeUtils);
    }

    @ApplicationScope
    FeedbackDeserializer provideFeedbackDeserializer(TimeUtils timeUtils) {
        return new FeedbackDeserializer(baseGson(), timeUtils);
    }

    @ApplicationScope
    MessageDeserializer provideMessageDeserializer(Timber.Tree timber, TimeUtils timeUtils) {
        // Uses userAwareGson for the same reason as the conversation adapter: each message carries
        // a user.
        return new MessageDeserializer(timber, userAwareGson(timber, timeUtils), timeUtils);
    }

    @ApplicationScope
    NotificationsResponseDeserializer provideNotificationsResponseDeserializer() {
        return new NotificationsResponseDeserializer(baseGson());
    }

    @ApplicationScope
    PaymentDeserializerAdapter providePaymentDeserializer(TimeUtils timeUtils) {
        // Takes no inner Gson, and it is not among the adapters that GsonModule registers.
        return new PaymentDeserializerAdapter(timeUtils);
    }

    @ApplicationScope
    PlaceAdResourceDeserializer providePlaceAdResourceDeserializer() {
        return new PlaceAdResourceDeserializer(baseGson());
    }

    @ApplicationScope
    PriceFacetsResponseDeserializer providePriceFacetResponseDeserializer() {
        return new PriceFacetsResponseDeserializer(baseGson());
    }

    @ApplicationScope
    PrivateProfileDeserializer providePrivateProfileDeserializer(TimeUtils timeUtils) {
        return new PrivateProfileDeserializer(baseGson(), timeUtils);
    }

    @ApplicationScope
    PublicUserDeserializer providePublicUserDeserializer(TimeUtils timeUtils) {
        return new PublicUserDeserializer(baseGson(), timeUtils);
    }

    @ApplicationScope
    PushNotificationsSettingsDeserializer providePushNotificationsSettingsDeserializer(Timber.Tree timber) {
        return new PushNotificationsSettingsDeserializer(timber, baseGson());
    }

    @ApplicationScope
    RefineOptionDeserializer provideRefineOptionDeserializer() {
        return new RefineOptionDeserializer(baseGson());
    }

    @ApplicationScope
    SearchParametersDeserializer provideSearchParametersDeserializer() {
        return new SearchParametersDeserializer(baseGson());
    }

    @ApplicationScope
    SearchResponseDeserializer provideSearchResponseDeserializer(SearchParametersDeserializer searchParametersDeserializer) {
        // Takes the SearchParametersDeserializer binding from the graph, the same binding
        // GsonModule registers, instead of constructing a second one here.
        return new SearchResponseDeserializer(baseGson(), searchParametersDeserializer);
    }

    @ApplicationScope
    SubCategoryResponseDeserializer provideSubCategoryResponseDeserializer() {
        return new SubCategoryResponseDeserializer(baseGson());
    }

    @ApplicationScope
    SearchParametersSerializer provideSearchParametersSerializer() {
        return new SearchParametersSerializer();
    }
}
