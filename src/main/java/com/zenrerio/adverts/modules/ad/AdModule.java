/*
 * Supplies the app-wide DraftAdsManager. One provider method passes the application context and
 * five collaborators straight to the manager's constructor and does no other setup.
 */
package com.zenrerio.adverts.modules.ad;

import android.content.Context;

import com.zenrerio.adverts.ads.draft.DraftAdsManager;
import com.zenrerio.adverts.modules.AdvertsCache;
import com.zenrerio.adverts.modules.SharedPrefsHelper;
import com.zenrerio.adverts.modules.amplitude.AmplitudeManager;
import com.zenrerio.adverts.modules.db.ad.draft.DraftAdsHelper;
import com.zenrerio.adverts.modules.db.ad.draft.DraftAdsReminderHelper;
import com.zenrerio.adverts.modules.di.scope.ApplicationScope;

import javax.inject.Named;

public final class AdModule {

    /**
     * Builds a new DraftAdsManager on each call. The arguments go through in the order the
     * constructor takes them, so if either list is reordered the other must change to match.
     */
    @ApplicationScope
    public final DraftAdsManager provideDraftAdsManager$Adverts_advertsCarsRelease(@Named("APP") Context context, SharedPrefsHelper sharedPrefsHelper, AdvertsCache advertsCache, DraftAdsHelper draftAdsHelper, DraftAdsReminderHelper draftAdsReminderHelper, AmplitudeManager amplitudeManager) {
        return new DraftAdsManager(context, sharedPrefsHelper, advertsCache, draftAdsHelper, draftAdsReminderHelper, amplitudeManager);
    }
}
