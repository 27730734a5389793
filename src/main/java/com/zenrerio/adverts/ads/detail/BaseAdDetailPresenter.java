package com.zenrerio.adverts.ads.detail;

import kotlin.Metadata;

import com.zenrerio.adverts.ads.BaseAdDetailScreen;
import com.zenrerio.adverts.api.responses.ads.Advert;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.utils.extensions.StringExtensionsKt;

@Metadata(bv = {1, 0, 2}, d1 = "\u0000(\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\u0000\bf\u0018\u00002\u00020\u0001J\b\u0010\u0014\u001a\u00020\u0015H\u0016R\u001a\u0010\u0002\u001a\u0004\u0018\u00010\u0003X\u00a6\u000e\u00a2\u0006\f\u001a\u0004\b\u0004\u0010\u0005\"\u0004\b\u0006\u0010\u0007R\u0018\u0010\b\u001a\u00020\tX\u00a6\u000e\u00a2\u0006\f\u001a\u0004\b\n\u0010\u000b\"\u0004\b\f\u0010\rR\u0018\u0010\u000e\u001a\u00020\u000fX\u00a6\u000e\u00a2\u0006\f\u001a\u0004\b\u0010\u0010\u0011\"\u0004\b\u0012\u0010\u0013\u00a8\u0006\u0016", d2 = {"Lcom/zenrerio/adverts/ads/detail/BaseAdDetailPresenter;", "", "advert", "Lcom/zenrerio/adverts/api/responses/ads/Advert;", "getAdvert", "()Lcom/zenrerio/adverts/api/responses/ads/Advert;", "setAdvert", "(Lcom/zenrerio/adverts/api/responses/ads/Advert;)V", "profileManager", "Lcom/zenrerio/adverts/modules/ProfileManager;", "getProfileManager", "()Lcom/zenrerio/adverts/modules/ProfileManager;", "setProfileManager", "(Lcom/zenrerio/adverts/modules/ProfileManager;)V", "screen", "Lcom/zenrerio/adverts/ads/BaseAdDetailScreen;", "getScreen", "()Lcom/zenrerio/adverts/ads/BaseAdDetailScreen;", "setScreen", "(Lcom/zenrerio/adverts/ads/BaseAdDetailScreen;)V", "setUpScreen", "", "Adverts_advertsCarsRelease"}, k = 1, mv = {1, 1, 7})
public interface BaseAdDetailPresenter {
    Advert getAdvert();

    ProfileManager getProfileManager();

    BaseAdDetailScreen getScreen();

    void setAdvert(Advert advert);

    void setProfileManager(ProfileManager profileManager);

    void setScreen(BaseAdDetailScreen screen);

    void setUpScreen();

    @Metadata(bv = {1, 0, 2}, k = 3, mv = {1, 1, 7})
    public static final class DefaultImpls {
        public static void setUpScreen(BaseAdDetailPresenter presenter) {
            Advert advert = presenter.getAdvert();
            if (advert != null) {
                int watcherCount = advert.getWatcherCount();
                // The watcher count is only shown to the advert's owner
                if (presenter.getProfileManager().isLoggedIn() && presenter.getProfileManager().getPrivateProfile().getId() == advert.getUserId()) {
                    presenter.getScreen().displayWatchersNumberText(String.valueOf(watcherCount) + " watching");
                    presenter.getScreen().showWatchersNumber(true);
                } else {
                    presenter.getScreen().showWatchersNumber(false);
                }

                presenter.getScreen().displayGallery(advert);
                presenter.getScreen().displayAdTitle(advert.getTitle());
                presenter.getScreen().displayLocation(advert.getLocation());
                presenter.getScreen().displayDescription(advert.getDescription());
                presenter.getScreen().displayViewCountText(String.valueOf(advert.getNumViews()) + " Views");
                presenter.getScreen().displayCategoryLinkName(advert.getCategoryName());
                presenter.getScreen().displayCategoryAdCount(String.valueOf(advert.getAdNumInCategory()));
                presenter.getScreen().displaySellerName(StringExtensionsKt.escapeHtml(advert.getUser()));
            }

        }
    }
}
