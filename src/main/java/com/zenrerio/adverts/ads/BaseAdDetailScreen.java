package com.zenrerio.adverts.ads;

import com.zenrerio.adverts.api.responses.ads.Advert;

/**
 * What every ad detail screen (motor, dealer, service) shows, as filled in by
 * {@code BaseAdDetailPresenter.DefaultImpls.setUpScreen}.
 */
public interface BaseAdDetailScreen {

    void displayGallery(Advert advert);

    void displayAdTitle(String title);

    void displayDescription(String description);

    void displaySellerName(String sellerName);

    void displayLocation(String location);

    void displayViewCountText(String viewCountText);

    void displayWatchersNumberText(String watchersNumberText);

    void showWatchersNumber(boolean show);

    void displayCategoryLinkName(String categoryName);

    void displayCategoryAdCount(String adCount);
}
