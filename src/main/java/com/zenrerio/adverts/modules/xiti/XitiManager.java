package com.zenrerio.adverts.modules.xiti;

import android.content.Context;
import android.support.annotation.NonNull;

import com.atinternet.tracker.Tracker;
import com.zenrerio.adverts.api.responses.account.PrivateProfile;
import com.zenrerio.adverts.api.responses.ads.Advert;
import com.zenrerio.adverts.api.responses.search.SearchResponse;
import com.zenrerio.adverts.api.responses.search.refine.ParentCategory;
import com.zenrerio.adverts.modules.ProfileManager;

import java.util.HashMap;
import java.util.List;

/**
 * Holds the Xiti tracker and helpers for building and sending tracked tags.
 */
public class XitiManager {

  private Context mContext;
  private ProfileManager mProfileManager;
  private Tracker mDefaultTracker;

  public XitiManager(Context context, ProfileManager profileManager, final String subDomain,
      final String siteId, final boolean useSsl) {
    mProfileManager = profileManager;
    mContext = context;
    // The tracker is configured under the keys logSSL, secure and site, using the values passed to
    // this constructor.
    mDefaultTracker = new Tracker(context, new HashMap<String, Object>() {
      {
        put("logSSL", subDomain);
        put("secure", useSsl);
        put("site", siteId);
      }
    });
  }

  /**
   * Returns a new tag builder for creating a new page tag to be tracked by Xiti.
   */
  public XitiTagBuilder getXitiTagBuilder(String tagName) {
    // Each call returns a new builder, but every builder shares the one tracker.
    return new XitiTagBuilder(tagName, mDefaultTracker);
  }

  public Tracker getDefaultTracker() {
    return mDefaultTracker;
  }

  /**
   * Sends the tag of the given XitiTagBuilder to be tracked with Xiti.
   */
  public void tagPage(XitiTagBuilder tagBuilder) {
    // The builder does the actual sending, using the profile manager and this manager.
    tagBuilder.sendTag(mProfileManager, this);
  }

  /**
   * Get the main category from a SearchResponse
   */
  public int getMainCategory(SearchResponse searchResponse) {
    // Integer.valueOf throws NumberFormatException if the category is not numeric. Index 0 of the
    // parents is treated as the top level: parents [46, 50] give 46. With no parents, the search
    // category itself is used.
    int category = Integer.valueOf(searchResponse.getSearchParameters().getSearchCategory());
    List<ParentCategory> parentCategories = searchResponse.getSearchParents();
    if (!parentCategories.isEmpty()) {
      category = parentCategories.get(0).getCategoryId();
    }
    return category;
  }

  /**
   * Get the secondary level category for a given SearchResponse
   */
  public int getSecondaryLevelCategory(SearchResponse searchResponse) {
    // With two or more parents the second one is used; with exactly one, that parent is used; with
    // none, the search category is used. For example, [46, 50, 61] gives 50.
    int category = Integer.valueOf(searchResponse.getSearchParameters().getSearchCategory());
    List<ParentCategory> parentCategories = searchResponse.getSearchParents();
    if (!parentCategories.isEmpty()) {
      category =
          (parentCategories.size() > 1) ? parentCategories.get(1).getCategoryId() :
              parentCategories.get(0).getCategoryId();
    }
    return category;
  }

  /**
   * Get the main category from an advert object.
   */
  public int getMainCategory(Advert advert) {
    // Same rule as for searches, but the branch holds strings and may be null. A null or empty
    // branch keeps getCategoryId(). parseInt throws if an entry is not numeric.
    int category = advert.getCategoryId();
    List<String> categoryBranch = advert.getCategoryBranch();
    if (categoryBranch != null && !categoryBranch.isEmpty()) {
      category = Integer.parseInt(categoryBranch.get(0));
    }
    return category;
  }

  /**
   * Get the secondary level category for an advert object.
   */
  public int getSecondaryLevelCategory(Advert advert) {
    // ["46", "50"] gives 50, ["46"] gives 46, and a null or empty branch gives getCategoryId().
    int category = advert.getCategoryId();
    List<String> categoryBranch = advert.getCategoryBranch();
    if (categoryBranch != null && !categoryBranch.isEmpty()) {
      category =
          (categoryBranch.size() > 1) ? Integer.parseInt(categoryBranch.get(1)) :
              Integer.parseInt(categoryBranch.get(0));
    }
    return category;
  }

  /*
   * Returns the type of advert so as to differentiate between the different types and record
   * specific search info (eg. user doing a wanted ad search).
   */
  @NonNull public String getAdType(Advert advert) {
    // The first matching flag wins, so an advert that is both wanted and swap reports "2". Returns
    // one of "1" to "4", with "1" as the default.
    String adType;
    if (advert.isWanted()) {
      adType = "2";
    } else if (advert.isSwap()) {
      adType = "3";
    } else if (advert.isBuyNow()) {
      adType = "4";
    } else {
      adType = "1";
    }
    return adType;
  }

  /*
   * Returns the vertical an advert belongs to.
   */
  @NonNull public String getVertical(Advert advert) {
    // The first matching flag wins, checked as car, job, then service; anything else gives "1".
    String vertical;
    if (advert.isCar()) {
      vertical = "2";
    } else if (advert.isJob()) {
      vertical = "3";
    } else if (advert.isService()) {
      vertical = "4";
    } else {
      vertical = "1";
    }
    return vertical;
  }

  /**
   * Returns the source of an advert to see if it is from an dealer or other
   */
  @NonNull
  public String getAdSource(Advert advert) {
    // Any one of the dealer, merchant, job or simi flags gives "2"; otherwise the result is "1".
    return (advert.isDealer() || advert.isMerchant() || advert.isJob() || advert.isSimi()) ? "2" : "1";
  }

  /**
   * Get the visitor category for a User object: 1 for a private user, 2 for a merchant, dealer,
   * company or service provider.
   */
  public int getVisitorCategory(PrivateProfile privateProfile) {
    // Returns 1 only when none of the merchant, dealer, company or service flags is set. These are
    // the same flags WootricProperties uses to tell non-private user types apart.
    return (!privateProfile.isMerchant() && !privateProfile.isDealer() && !privateProfile.isCompany()
        && !privateProfile.isService()) ? 1 : 2;
  }

  /**
   * Returns the level two site for a given search response.
   */
  public int getLevelTwoSite(SearchResponse searchResponse) {
    // 2 means no match. If the search category maps to nothing, the parents are tried, except for
    // category 0, which stays at 2. Both parses throw if the category is not numeric.
    int levelTwoSite =
        getLevelTwoSite(Integer.valueOf(searchResponse.getSearchParameters().getSearchCategory()));
    if (levelTwoSite == 2 &&
        Integer.valueOf(searchResponse.getSearchParameters().getSearchCategory()) != 0) {
      levelTwoSite = getLevelTwoSite(searchResponse.getSearchParents());
    }
    return levelTwoSite;
  }

  /**
   * Returns the level two site for a given advert object.
   */
  public int getLevelTwoSite(Advert advert) {
    // An unmapped non-zero category falls back to the category branch. A null branch leaves the
    // result at 2.
    int levelTwoSite = getLevelTwoSite(advert.getCategoryId());
    if (levelTwoSite == 2 && advert.getCategoryId() != 0 && advert.getCategoryBranch() != null) {
      levelTwoSite = getLevelTwoSiteString(advert.getCategoryBranch());
    }
    return levelTwoSite;
  }

  /**
   * Returns the Level 2 site from the list of parent categories provided.  Returns 2 if none
   * of them match
   */
  private int getLevelTwoSite(List<ParentCategory> parentCategories) {
    // Parents are checked in list order and the first mapped ID wins. For example, [99, 46] gives
    // 8.
    for (ParentCategory category : parentCategories) {
      int result = getLevelTwoSite(category.getCategoryId());
      if (result != 2) {
        return result;
      }
    }
    return 2;
  }

  /**
   * Returns the Level 2 site from the list of parent category strings provided.  Returns 2 if none
   * of them match
   */
  private int getLevelTwoSiteString(List<String> parentCategories) {
    for (String category : parentCategories) {
      int result = getLevelTwoSite(Integer.parseInt(category));
      if (result != 2) {
        return result;
      }
    }
    return 2;
  }

  /**
   * For a given category, this returns the Level 2 analytics site from it also
   */
  private int getLevelTwoSite(int categoryId) {
    // Each known top-level category maps to a site from 3 to 29. Any other ID, including 0 and
    // subcategories, gives 2, which callers treat as no match.
    switch (categoryId) {
      case XitiConstants.ANTIQUES_COLLECTIBLES:
        return 3;
      case XitiConstants.ARTS_CRAFTS:
        return 4;
      case XitiConstants.BABY_NURSERY:
        return 5;
      case XitiConstants.BOOKS_MAGAZINES:
        return 6;
      case XitiConstants.BUSINESS_OFFICE:
        return 7;
      case XitiConstants.CARS_MOTORBIKES_BOATS:
        return 8;
      case XitiConstants.CLOTHES_SHOES_ACCESSORIES:
        return 9;
      case XitiConstants.COMPUTERS:
        return 10;
      case XitiConstants.CONSOLES_GAMES:
        return 11;
      case XitiConstants.CRAZY_RANDOM_STUFF:
        return 12;
      case XitiConstants.DIY_RENOVATION:
        return 13;
      case XitiConstants.DVD_CD_MOVIES:
        return 14;
      case XitiConstants.ELECTRONICS:
        return 15;
      case XitiConstants.FARMING:
        return 16;
      case XitiConstants.HEALTH_BEAUTY:
        return 17;
      case XitiConstants.HOME_GARDEN:
        return 18;
      case XitiConstants.JEWELLERY_WATCHES:
        return 19;
      case XitiConstants.JOBS:
        return 20;
      case XitiConstants.MOBILE_PHONES_ACCESSORIES:
        return 21;
      case XitiConstants.MUSIC_INSTRUMENTS_EQUIPMENT:
        return 22;
      case XitiConstants.PETS:
        return 23;
      case XitiConstants.PHOTOGRAPHY:
        return 24;
      case XitiConstants.SERVICES:
        return 25;
      case XitiConstants.SPORT_FITNESS:
        return 26;
      case XitiConstants.TICKETS:
        return 27;
      case XitiConstants.TOYS_GAMES:
        return 28;
      case XitiConstants.WEDDING:
        return 29;
      default:
        return 2;
    }
  }
}
