package com.zenrerio.adverts.modules.xiti;

import android.content.Context;
import android.support.annotation.NonNull;

import com.atinternet.tracker.Tracker;
import com.zenrerio.adverts.api.responses.account.PrivateProfile;
import com.zenrerio.adverts.api.responses.ads.Advert;
import com.zenrerio.adverts.api.responses.search.SearchResponse;
import com.zenrerio.adverts.api.responses.search.refine.ParentCategory;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.xiti.map.AdSource;
import com.zenrerio.adverts.modules.xiti.map.LevelTwoSite;
import com.zenrerio.adverts.modules.xiti.map.Vertical;
import com.zenrerio.adverts.modules.xiti.map.VisitorCategory;
import com.zenrerio.adverts.modules.xiti.map.XitiAdType;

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
    // The first matching flag wins, so an advert that is both wanted and swap reports WANTED.
    // OFFERED is the default.
    String adType;
    if (advert.isWanted()) {
      adType = XitiAdType.WANTED;
    } else if (advert.isSwap()) {
      adType = XitiAdType.SWAP;
    } else if (advert.isBuyNow()) {
      adType = XitiAdType.BUY_NOW;
    } else {
      adType = XitiAdType.OFFERED;
    }
    return adType;
  }

  /*
   * Returns the vertical an advert belongs to.
   */
  @NonNull public String getVertical(Advert advert) {
    // The first matching flag wins, checked as car, job, then service; anything else gives GENERAL.
    String vertical;
    if (advert.isCar()) {
      vertical = Vertical.MOTORS;
    } else if (advert.isJob()) {
      vertical = Vertical.JOBS;
    } else if (advert.isService()) {
      vertical = Vertical.SERVICES;
    } else {
      vertical = Vertical.GENERAL;
    }
    return vertical;
  }

  /**
   * Returns the source of an advert to see if it is from an dealer or other
   */
  @NonNull
  public String getAdSource(Advert advert) {
    // Any one of the dealer, merchant, job or simi flags gives COMPANY; otherwise the result is
    // PRIVATE.
    return (advert.isDealer() || advert.isMerchant() || advert.isJob() || advert.isSimi()) ? AdSource.COMPANY : AdSource.PRIVATE;
  }

  /**
   * Get the visitor category for a User object: PRIVATE for a private user, PROFESSIONAL for a
   * merchant, dealer, company or service provider.
   */
  public int getVisitorCategory(PrivateProfile privateProfile) {
    // Returns PRIVATE only when none of the merchant, dealer, company or service flags is set. These
    // are the same flags WootricProperties uses to tell non-private user types apart.
    return (!privateProfile.isMerchant() && !privateProfile.isDealer() && !privateProfile.isCompany()
        && !privateProfile.isService()) ? VisitorCategory.PRIVATE : VisitorCategory.PROFESSIONAL;
  }

  /**
   * Returns the level two site for a given search response.
   */
  public int getLevelTwoSite(SearchResponse searchResponse) {
    // ALL_SECTIONS means no match. If the search category maps to nothing, the parents are tried,
    // except for category 0, which stays at ALL_SECTIONS. Both parses throw if the category is not
    // numeric.
    int levelTwoSite =
        getLevelTwoSite(Integer.valueOf(searchResponse.getSearchParameters().getSearchCategory()));
    if (levelTwoSite == LevelTwoSite.ALL_SECTIONS &&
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
    // result at ALL_SECTIONS.
    int levelTwoSite = getLevelTwoSite(advert.getCategoryId());
    if (levelTwoSite == LevelTwoSite.ALL_SECTIONS && advert.getCategoryId() != 0 && advert.getCategoryBranch() != null) {
      levelTwoSite = getLevelTwoSiteString(advert.getCategoryBranch());
    }
    return levelTwoSite;
  }

  /**
   * Returns the Level 2 site from the list of parent categories provided.  Returns ALL_SECTIONS if
   * none of them match
   */
  private int getLevelTwoSite(List<ParentCategory> parentCategories) {
    // Parents are checked in list order and the first mapped ID wins. For example, [99, 46] gives
    // CARS_MOTORBIKES_BOATS.
    for (ParentCategory category : parentCategories) {
      int result = getLevelTwoSite(category.getCategoryId());
      if (result != LevelTwoSite.ALL_SECTIONS) {
        return result;
      }
    }
    return LevelTwoSite.ALL_SECTIONS;
  }

  /**
   * Returns the Level 2 site from the list of parent category strings provided.  Returns
   * ALL_SECTIONS if none of them match
   */
  private int getLevelTwoSiteString(List<String> parentCategories) {
    for (String category : parentCategories) {
      int result = getLevelTwoSite(Integer.parseInt(category));
      if (result != LevelTwoSite.ALL_SECTIONS) {
        return result;
      }
    }
    return LevelTwoSite.ALL_SECTIONS;
  }

  /**
   * For a given category, this returns the Level 2 analytics site from it also
   */
  private int getLevelTwoSite(int categoryId) {
    // Each known top-level category maps to its own site. Any other ID, including 0 and
    // subcategories, gives ALL_SECTIONS, which callers treat as no match.
    switch (categoryId) {
      case XitiConstants.ANTIQUES_COLLECTIBLES:
        return LevelTwoSite.ANTIQUES_COLLECTIBLES;
      case XitiConstants.ARTS_CRAFTS:
        return LevelTwoSite.ART_CRAFTS;
      case XitiConstants.BABY_NURSERY:
        return LevelTwoSite.BABY_NURSERY;
      case XitiConstants.BOOKS_MAGAZINES:
        return LevelTwoSite.BOOKS_MAGAZINES;
      case XitiConstants.BUSINESS_OFFICE:
        return LevelTwoSite.BUSINESS_OFFICE;
      case XitiConstants.CARS_MOTORBIKES_BOATS:
        return LevelTwoSite.CARS_MOTORBIKES_BOATS;
      case XitiConstants.CLOTHES_SHOES_ACCESSORIES:
        return LevelTwoSite.CLOTHES_SHOES_ACCESSORIES;
      case XitiConstants.COMPUTERS:
        return LevelTwoSite.COMPUTERS;
      case XitiConstants.CONSOLES_GAMES:
        return LevelTwoSite.CONSOLES_GAMES;
      case XitiConstants.CRAZY_RANDOM_STUFF:
        return LevelTwoSite.CRAZY_RANDOM_STUFF;
      case XitiConstants.DIY_RENOVATION:
        return LevelTwoSite.DIY_RENOVATION;
      case XitiConstants.DVD_CD_MOVIES:
        return LevelTwoSite.DVD_CD_MOVIES;
      case XitiConstants.ELECTRONICS:
        return LevelTwoSite.ELECTRONICS;
      case XitiConstants.FARMING:
        return LevelTwoSite.FARMING;
      case XitiConstants.HEALTH_BEAUTY:
        return LevelTwoSite.HEALTH_BEAUTY;
      case XitiConstants.HOME_GARDEN:
        return LevelTwoSite.HOME_GARDEN;
      case XitiConstants.JEWELLERY_WATCHES:
        return LevelTwoSite.JEWELLERY_WATCHES;
      case XitiConstants.JOBS:
        return LevelTwoSite.JOBS;
      case XitiConstants.MOBILE_PHONES_ACCESSORIES:
        return LevelTwoSite.MOBILE_PHONES_ACCESSORIES;
      case XitiConstants.MUSIC_INSTRUMENTS_EQUIPMENT:
        return LevelTwoSite.MUSIC_INSTRUMENTS_EQUIPMENT;
      case XitiConstants.PETS:
        return LevelTwoSite.PETS;
      case XitiConstants.PHOTOGRAPHY:
        return LevelTwoSite.PHOTOGRAPHY;
      case XitiConstants.SERVICES:
        return LevelTwoSite.SERVICES;
      case XitiConstants.SPORT_FITNESS:
        return LevelTwoSite.SPORT_FITNESS;
      case XitiConstants.TICKETS:
        return LevelTwoSite.TICKETS;
      case XitiConstants.TOYS_GAMES:
        return LevelTwoSite.TOYS_GAMES;
      case XitiConstants.WEDDING:
        return LevelTwoSite.WEDDING;
      default:
        return LevelTwoSite.ALL_SECTIONS;
    }
  }
}
