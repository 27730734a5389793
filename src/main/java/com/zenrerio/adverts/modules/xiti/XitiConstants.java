/*
 * Holds the numeric category IDs that XitiManager switches on to pick a level-two analytics site.
 * It also holds the qualifier names and values XitiModule uses to configure the Xiti tracker.
 */
package com.zenrerio.adverts.modules.xiti;

public class XitiConstants {

  /**
   * Zero means no specific category: XitiManager.getLevelTwoSite keeps ALL_SECTIONS for it instead
   * of searching the parent categories.
   */
  public static final int ALL_CATEGORIES = 0;
  public static final int JOBS = 3;
  public static final int ANTIQUES_COLLECTIBLES = 66;
  public static final int ARTS_CRAFTS = 72;
  public static final int BABY_NURSERY = 77;
  public static final int BOOKS_MAGAZINES = 87;
  public static final int BUSINESS_OFFICE = 94;
  /**
   * WootricPropertiesSearch turns this ID into a string and compares it with the search category
   * and each parent ID to choose the Motor business unit.
   */
  public static final int CARS_MOTORBIKES_BOATS = 46;
  public static final int CLOTHES_SHOES_ACCESSORIES = 114;
  public static final int COMPUTERS = 124;
  public static final int CONSOLES_GAMES = 134;
  public static final int CRAZY_RANDOM_STUFF = 32;
  public static final int DIY_RENOVATION = 140;
  public static final int DVD_CD_MOVIES = 108;
  public static final int ELECTRONICS = 145;
  public static final int FARMING = 582;
  public static final int HEALTH_BEAUTY = 151;
  public static final int HOME_GARDEN = 159;
  public static final int JEWELLERY_WATCHES = 172;
  public static final int MOBILE_PHONES_ACCESSORIES = 185;
  public static final int MUSIC_INSTRUMENTS_EQUIPMENT = 54;
  public static final int PETS = 624;
  public static final int PHOTOGRAPHY = 196;
  public static final int SERVICES = 202;
  public static final int SPORT_FITNESS = 207;
  public static final int TICKETS = 62;
  public static final int TOYS_GAMES = 229;
  public static final int WEDDING = 644;

  public static final String DEBUG = "debug";
  public static final String SITE_ID = "site_id";
  public static final String SITEID_DEBUG = "564169";
  public static final String SITEID_PRODUCTION = "564168";
  public static final String SUB_DOMAIN = "sub_domain";
  public static final String SUBDOMAIN = "logs1154";
  public static final String USE_SSL = "use_ssl";
}
