/*
 * Builds the database layer. The Context passed to the constructor creates an
 * AdvertsDatabaseHelper, and each table helper this module provides is built around an
 * AdvertsDatabaseHelper received as a dependency. Some helpers also receive a logger or a Gson.
 */
package com.zenrerio.adverts.modules.db;

import android.content.Context;

import com.zenrerio.adverts.modules.db.ad.draft.DraftAdsHelper;
import com.zenrerio.adverts.modules.db.ad.draft.DraftAdsReminderHelper;
import com.zenrerio.adverts.modules.db.ad.preview.PreviewAdHelper;
import com.zenrerio.adverts.modules.db.ad.viewed.AdViewHelper;
import com.zenrerio.adverts.modules.db.search.SearchHistoryHelper;
import com.zenrerio.adverts.modules.db.unreadNotification.UnreadNotificationHelper;
import com.zenrerio.adverts.modules.di.scope.ApplicationScope;
import com.google.gson.Gson;

import timber.log.Timber;

import javax.inject.Named;

public final class DatabaseModule {
    private final Context context;
    
    @ApplicationScope
    public final AdvertsDatabaseHelper provideDatabaseHelper() {
        // Each call constructs a new helper. Whether the table helpers share a single instance
        // depends on the scope applied to this binding.
        return new AdvertsDatabaseHelper(context);
    }
    
    /**
     * DraftAdsHelper is the only helper in this module that also receives a Timber tree for
     * logging.
     */
    @ApplicationScope
    public final DraftAdsHelper provideDraftAdsHelper(
    Timber.Tree timber,
    AdvertsDatabaseHelper helper) {
        return new DraftAdsHelper(timber, helper);
    }
    
    @ApplicationScope
    public final DraftAdsReminderHelper provideDraftAdsReminderHelper(
    AdvertsDatabaseHelper helper) {
        return new DraftAdsReminderHelper(helper);
    }
    
    /**
     * Search history takes the Gson bound under the name adverts, the same qualifier that
     * CacheModule uses for AdvertsCache.
     */
    @ApplicationScope
    public final SearchHistoryHelper provideSearchHistoryHelper(
    @Named(value = "adverts")
    Gson gson,
    AdvertsDatabaseHelper helper) {
        return new SearchHistoryHelper(gson, helper);
    }
    
    @ApplicationScope
    public final UnreadNotificationHelper provideUnreadNotificationHelper(
    AdvertsDatabaseHelper helper) {
        return new UnreadNotificationHelper(helper);
    }
    
    @ApplicationScope
    public final AdViewHelper provideAdViewHelper(
    AdvertsDatabaseHelper helper) {
        return new AdViewHelper(helper);
    }
    
    @ApplicationScope
    public final PreviewAdHelper providePreviewAdHelper(
    AdvertsDatabaseHelper helper) {
        return new PreviewAdHelper(helper);
    }
    
    /**
     * The context must be the one bound as APP, which AppModule supplies as the App instance.
     */
    public DatabaseModule(@Named(value = "APP")
    Context context) {
        super();
        this.context = context;
    }
}
