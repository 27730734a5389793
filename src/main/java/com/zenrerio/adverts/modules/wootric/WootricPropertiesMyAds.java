package com.zenrerio.adverts.modules.wootric;

import com.zenrerio.adverts.modules.ProfileManager;

/**
 * Survey properties for the user's own ads screen, where the user acts as a seller.
 */
public class WootricPropertiesMyAds extends WootricProperties {

  public WootricPropertiesMyAds(ProfileManager profileManager) {
    super(profileManager);
  }

  @Override public String getUserAction() {
    return UserAction.SELLER;
  }
}
