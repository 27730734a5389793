/*
 * Turns each REST interface into a Retrofit proxy: every method takes the Retrofit its @Named
 * qualifier selects and returns retrofit.create for one interface class. The module keeps no
 * state, so each result depends only on the Retrofit passed in. The factory classes call these
 * methods by their full names, as the AccountApi factory does with
 * provideAccountApi$Adverts_advertsCarsRelease, so renaming a method means changing the call in
 * its factory too.
 */
package com.zenrerio.adverts.modules.api;

import com.zenrerio.adverts.modules.api.rest.AccountApi;
import com.zenrerio.adverts.modules.api.rest.AdvertApi;
import com.zenrerio.adverts.modules.api.rest.AppApi;
import com.zenrerio.adverts.modules.api.rest.BlacklistApi;
import com.zenrerio.adverts.modules.api.rest.BuyApi;
import com.zenrerio.adverts.modules.api.rest.CategoryApi;
import com.zenrerio.adverts.modules.api.rest.CommentApi;
import com.zenrerio.adverts.modules.api.rest.ConversationApi;
import com.zenrerio.adverts.modules.api.rest.DiscoverApi;
import com.zenrerio.adverts.modules.api.rest.FeedbackApi;
import com.zenrerio.adverts.modules.api.rest.MediaApi;
import com.zenrerio.adverts.modules.api.rest.NotificationApi;
import com.zenrerio.adverts.modules.api.rest.OldApi;
import com.zenrerio.adverts.modules.api.rest.PayPalApi;
import com.zenrerio.adverts.modules.api.rest.PaymentApi;
import com.zenrerio.adverts.modules.api.rest.ReportApi;
import com.zenrerio.adverts.modules.api.rest.SavedSearchApi;
import com.zenrerio.adverts.modules.api.rest.SearchApi;
import com.zenrerio.adverts.modules.api.rest.SkupeNetApi;
import com.zenrerio.adverts.modules.api.rest.UserApi;
import com.zenrerio.adverts.modules.di.scope.ApplicationScope;

import javax.inject.Named;

import retrofit2.Retrofit;

/**
 * Creates the Retrofit interfaces. OldApi runs on the "old" Retrofit (old API host); every other
 * interface on the "new" one.
 */
public final class ApiModule {

    /**
     * retrofit.create builds a proxy that reads each call's request from the interface's
     * annotations. It throws IllegalArgumentException if given a class that is not an interface.
     */
    @ApplicationScope
    public final AccountApi provideAccountApi$Adverts_advertsCarsRelease(@Named("new") Retrofit retrofit) {
        return retrofit.create(AccountApi.class);
    }

    @ApplicationScope
    public final AdvertApi provideAdvertApi$Adverts_advertsCarsRelease(@Named("new") Retrofit retrofit) {
        return retrofit.create(AdvertApi.class);
    }

    @ApplicationScope
    public final AppApi provideAppApi$Adverts_advertsCarsRelease(@Named("new") Retrofit retrofit) {
        return retrofit.create(AppApi.class);
    }

    @ApplicationScope
    public final BlacklistApi provideBlacklistApi$Adverts_advertsCarsRelease(@Named("new") Retrofit retrofit) {
        return retrofit.create(BlacklistApi.class);
    }

    @ApplicationScope
    public final BuyApi provideBuyApi$Adverts_advertsCarsRelease(@Named("new") Retrofit retrofit) {
        return retrofit.create(BuyApi.class);
    }

    @ApplicationScope
    public final CategoryApi provideCategoryApi$Adverts_advertsCarsRelease(@Named("new") Retrofit retrofit) {
        return retrofit.create(CategoryApi.class);
    }

    @ApplicationScope
    public final CommentApi provideCommentApi$Adverts_advertsCarsRelease(@Named("new") Retrofit retrofit) {
        return retrofit.create(CommentApi.class);
    }

    @ApplicationScope
    public final ConversationApi provideConversationApi$Adverts_advertsCarsRelease(@Named("new") Retrofit retrofit) {
        return retrofit.create(ConversationApi.class);
    }

    @ApplicationScope
    public final DiscoverApi provideDiscoverApi$Adverts_advertsCarsRelease(@Named("new") Retrofit retrofit) {
        return retrofit.create(DiscoverApi.class);
    }

    @ApplicationScope
    public final FeedbackApi provideFeedbackApi$Adverts_advertsCarsRelease(@Named("new") Retrofit retrofit) {
        return retrofit.create(FeedbackApi.class);
    }

    @ApplicationScope
    public final MediaApi provideMediaApi$Adverts_advertsCarsRelease(@Named("new") Retrofit retrofit) {
        return retrofit.create(MediaApi.class);
    }

    @ApplicationScope
    public final NotificationApi provideNotificationApi$Adverts_advertsCarsRelease(@Named("new") Retrofit retrofit) {
        return retrofit.create(NotificationApi.class);
    }

    /**
     * The only method that takes the "old" Retrofit. Changing the qualifier here changes the base
     * URL, client and converters that OldApi calls use, with no other edit.
     */
    @ApplicationScope
    public final OldApi provideOldApi$Adverts_advertsCarsRelease(@Named("old") Retrofit retrofit) {
        return retrofit.create(OldApi.class);
    }

    @ApplicationScope
    public final PayPalApi providePayPalApi$Adverts_advertsCarsRelease(@Named("new") Retrofit retrofit) {
        return retrofit.create(PayPalApi.class);
    }

    @ApplicationScope
    public final PaymentApi providePaymentApi$Adverts_advertsCarsRelease(@Named("new") Retrofit retrofit) {
        return retrofit.create(PaymentApi.class);
    }

    @ApplicationScope
    public final ReportApi provideReportApi$Adverts_advertsCarsRelease(@Named("new") Retrofit retrofit) {
        return retrofit.create(ReportApi.class);
    }

    @ApplicationScope
    public final SavedSearchApi provideSavedSearchApi$Adverts_advertsCarsRelease(@Named("new") Retrofit retrofit) {
        return retrofit.create(SavedSearchApi.class);
    }

    @ApplicationScope
    public final SearchApi provideSearchApi$Adverts_advertsCarsRelease(@Named("new") Retrofit retrofit) {
        return retrofit.create(SearchApi.class);
    }

    @ApplicationScope
    public final SkupeNetApi provideSkupeNetApi$Adverts_advertsCarsRelease(@Named("new") Retrofit retrofit) {
        return retrofit.create(SkupeNetApi.class);
    }

    /**
     * Each method is a single create call with no null check of its own. The factory's
     * checkNotNull guards the result, as the AccountApi factory shows.
     */
    @ApplicationScope
    public final UserApi provideUserApi$Adverts_advertsCarsRelease(@Named("new") Retrofit retrofit) {
        return retrofit.create(UserApi.class);
    }
}
