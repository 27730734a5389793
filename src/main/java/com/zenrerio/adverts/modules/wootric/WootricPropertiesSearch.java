package com.zenrerio.adverts.modules.wootric;

import com.zenrerio.adverts.api.responses.search.SearchResponse;
import com.zenrerio.adverts.api.responses.search.refine.ParentCategory;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.xiti.XitiConstants;

import java.util.List;

/**
 * Get Wootric properties for a search event.
 */
public class WootricPropertiesSearch extends WootricProperties {

  /**
   * Properties for a Search Event.
   */
  public WootricPropertiesSearch(ProfileManager profileManager, SearchResponse searchResponse) {
    super(profileManager);
    trackBusinessUnit(searchResponse);
  }

  /**
   * A search is always reported as a buyer action.
   */
  @Override public String getUserAction() {
    return UserAction.BUYER;
  }

  /**
   * Finds what 'business unit' the user is currently browsing (if they are in the 'Cars'
   * business unit or 'Marketplaces') and adds this to the Wootric properties.
   */
  private void trackBusinessUnit(SearchResponse searchResponse) {
    // IDs are compared as strings because the search category arrives as a String. For example, 46
    // becomes "46".
    String carCategory = Integer.toString(XitiConstants.CARS_MOTORBIKES_BOATS);
    String currentCategory = searchResponse.getSearchParameters().getSearchCategory();
    // Note if user is on the 'Cars' category we know that it 100% Cars
    if (carCategory.equals(currentCategory)) {
      mProperties.put(Key.BUSINESS_UNIT, BusinessUnit.MOTOR);
    } else {
      // Search the parents to see if 'Cars' is among them, then the user is in the 'Cars' unit
      List<ParentCategory> parentCategories = searchResponse.getSearchParents();
      // The first ancestor equal to the cars category marks the search as Motor and ends the scan.
      // If nothing matches, including when the list is empty, Marketplaces is set.
      for (ParentCategory parentCategory : parentCategories) {
        if (carCategory.equals(Integer.toString(parentCategory.getCategoryId()))) {
          mProperties.put(Key.BUSINESS_UNIT, BusinessUnit.MOTOR);
          return;
        }
      }
      mProperties.put(Key.BUSINESS_UNIT, BusinessUnit.MARKETPLACES);
    }
  }
}
