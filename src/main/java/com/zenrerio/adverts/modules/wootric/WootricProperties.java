package com.zenrerio.adverts.modules.wootric;

import android.support.annotation.StringDef;

import com.zenrerio.adverts.api.responses.account.PrivateProfile;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.utils.StringUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;

/**
 * Base class for the string properties sent with a Wootric survey. Subclasses add event-specific
 * keys to mProperties and supply getUserAction().
 */
public abstract class WootricProperties {

  protected ProfileManager mProfileManager;

  /**
   * Map containing all the properties to be tracked against Wootric.
   */
  protected HashMap<String, String> mProperties = new HashMap<>();

  private static final String BRAND = "Adverts";
  private static final String PLATFORM = "Android App";
  private static final String UNKNOWN = "Unknown";

  /**
   * Wootric tracked properties.
   */
  @StringDef({ Key.BRAND, Key.BUSINESS_UNIT, Key.PLATFORM, Key.USER_COUNTY, Key.USER_TYPE,
      Key.BUYER_OR_SELLER }) @Retention(RetentionPolicy.SOURCE)
  protected @interface Key {
    static final String BRAND = "Brand";
    static final String BUSINESS_UNIT = "Business Unit";
    static final String PLATFORM = "Platform";
    static final String USER_COUNTY = "User County";
    static final String USER_TYPE = "User Type";
    static final String BUYER_OR_SELLER = "Buyer or Seller";
  }

  /**
   * User types that can use the app, these are included with the Wootric properties.
   */
  @StringDef({ UserType.PRIVATE, UserType.COMPANY, UserType.DEALER, UserType.MERCHANT,
      UserType.PROVIDER }) @Retention(RetentionPolicy.SOURCE)
  private @interface UserType {
    static final String PRIVATE = "Private";
    static final String COMPANY = "Company";
    static final String DEALER = "Dealer";
    static final String MERCHANT = "Merchant";
    static final String PROVIDER = "Provider";
  }

  @StringDef({ BusinessUnit.MOTOR, BusinessUnit.MARKETPLACES }) @Retention(RetentionPolicy.SOURCE)
  protected @interface BusinessUnit {
    static final String MOTOR = "Motor";
    static final String MARKETPLACES = "Marketplaces";
  }

  @StringDef({ UserAction.BUYER, UserAction.SELLER }) @Retention(RetentionPolicy.SOURCE)
  protected @interface UserAction {
    static final String BUYER = "Buyer";
    static final String SELLER = "Seller";
  }

  /**
   * Common properties for tracking shared across all events.
   */
  public WootricProperties(ProfileManager profileManager) {
    mProfileManager = profileManager;
    // This runs inside the base constructor, so getUserAction() is called before any subclass
    // field is set. Overrides must not depend on subclass state.
    trackCommonProperties();
  }

  /**
   * Adds common properties to be tracked with Wootric events, these are properties that should
   * be tracked on every single event (eg. user type).
   */
  private void trackCommonProperties() {
    // Track the brand and the platform that the user is using.
    mProperties.put(Key.BRAND, BRAND);
    mProperties.put(Key.PLATFORM, PLATFORM);
    // Track the users custom type (Dealer, Merchant, Private...).
    mProperties.put(Key.USER_TYPE, getUserType());
    mProperties.put(Key.USER_COUNTY, getUserCounty());
    mProperties.put(Key.BUYER_OR_SELLER, getUserAction());
  }

  /**
   * Returns the type of user, these will be included with the properties tracked against the
   * Wootric event analytics.
   */
  private String getUserType() {
    // This assumes getPrivateProfile() returns a profile; if it returns null, this line throws.
    PrivateProfile privateProfile = mProfileManager.getPrivateProfile();
    // The first matching flag wins, checked in this order: merchant, company, service (reported as
    // Provider), then dealer. A profile with none of these flags is Private.
    return (privateProfile.isMerchant()) ? UserType.MERCHANT :
        (privateProfile.isCompany()) ? UserType.COMPANY :
            (privateProfile.isService()) ? UserType.PROVIDER :
                (privateProfile.isDealer()) ? UserType.DEALER : UserType.PRIVATE;
  }

  private String getUserCounty() {
    String county = mProfileManager.getPrivateProfile().getCountyName();
    // A missing county is sent as "Unknown", so the county key is always present.
    return StringUtils.isNotNull(county) ? county : UNKNOWN;
  }

  /**
   * Returns the live map rather than a copy, so changes made by the caller show up in later reads.
   */
  public HashMap<String, String> getProperties() {
    return mProperties;
  }

  /**
   * Returns the user action to be included as a property.
   */
  public abstract String getUserAction();
}
