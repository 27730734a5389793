/*
 * Numbers the level-two sites that XitiTagBuilder.levelTwoSite hands straight to Screen.setLevel2.
 * Because retention is SOURCE, the @IntDef list is checked by lint alone, and any int reaches the
 * tracker at runtime.
 */
package com.zenrerio.adverts.modules.xiti.map;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({LevelTwoSite.NOT_SPECIFIED, LevelTwoSite.ALL_SECTIONS, LevelTwoSite.ANTIQUES_COLLECTIBLES,
        LevelTwoSite.ART_CRAFTS, LevelTwoSite.BABY_NURSERY, LevelTwoSite.BOOKS_MAGAZINES,
        LevelTwoSite.BUSINESS_OFFICE, LevelTwoSite.CARS_MOTORBIKES_BOATS, LevelTwoSite.CLOTHES_SHOES_ACCESSORIES,
        LevelTwoSite.COMPUTERS, LevelTwoSite.CONSOLES_GAMES, LevelTwoSite.CRAZY_RANDOM_STUFF,
        LevelTwoSite.DIY_RENOVATION, LevelTwoSite.DVD_CD_MOVIES, LevelTwoSite.ELECTRONICS, LevelTwoSite.FARMING,
        LevelTwoSite.HEALTH_BEAUTY, LevelTwoSite.HOME_GARDEN, LevelTwoSite.JEWELLERY_WATCHES, LevelTwoSite.JOBS,
        LevelTwoSite.MOBILE_PHONES_ACCESSORIES, LevelTwoSite.MUSIC_INSTRUMENTS_EQUIPMENT, LevelTwoSite.PETS,
        LevelTwoSite.PHOTOGRAPHY, LevelTwoSite.SERVICES, LevelTwoSite.SPORT_FITNESS, LevelTwoSite.TICKETS,
        LevelTwoSite.TOYS_GAMES, LevelTwoSite.WEDDING, LevelTwoSite.AD_PLACEMENT, LevelTwoSite.PRIVATE_MESSAGES,
        LevelTwoSite.WATCHLIST, LevelTwoSite.NOTIFICATIONS, LevelTwoSite.MY_PROFILE, LevelTwoSite.PUBLIC_PROFILE,
        LevelTwoSite.LOG_IN, LevelTwoSite.SIGN_UP, LevelTwoSite.REFINE, LevelTwoSite.NEARBY,
        LevelTwoSite.CONTENT_DISCOVERY, LevelTwoSite.RECENTLY_VIEWED_ADS, LevelTwoSite.BLACKLIST,
        LevelTwoSite.FOLLOWED_USERS, LevelTwoSite.SHOPS})
@Retention(RetentionPolicy.SOURCE)
public @interface LevelTwoSite {
    // -1 is the only negative value; every other constant is zero or greater.
    int INVALID = -1;
    int NOT_SPECIFIED = 0;
    // Numbering skips 1 after NOT_SPECIFIED, then runs without gaps from 2 to 35.
    int ALL_SECTIONS = 2;
    int ANTIQUES_COLLECTIBLES = 3;
    int ART_CRAFTS = 4;
    int BABY_NURSERY = 5;
    int BOOKS_MAGAZINES = 6;
    int BUSINESS_OFFICE = 7;
    int CARS_MOTORBIKES_BOATS = 8;
    int CLOTHES_SHOES_ACCESSORIES = 9;
    int COMPUTERS = 10;
    int CONSOLES_GAMES = 11;
    int CRAZY_RANDOM_STUFF = 12;
    int DIY_RENOVATION = 13;
    int DVD_CD_MOVIES = 14;
    int ELECTRONICS = 15;
    int FARMING = 16;
    int HEALTH_BEAUTY = 17;
    int HOME_GARDEN = 18;
    int JEWELLERY_WATCHES = 19;
    int JOBS = 20;
    int MOBILE_PHONES_ACCESSORIES = 21;
    int MUSIC_INSTRUMENTS_EQUIPMENT = 22;
    int PETS = 23;
    int PHOTOGRAPHY = 24;
    int SERVICES = 25;
    int SPORT_FITNESS = 26;
    int TICKETS = 27;
    int TOYS_GAMES = 28;
    int WEDDING = 29;
    int AD_PLACEMENT = 30;
    int PRIVATE_MESSAGES = 31;
    int WATCHLIST = 32;
    int NOTIFICATIONS = 33;
    int MY_PROFILE = 34;
    int PUBLIC_PROFILE = 35;
    // From here the values leave declaration order and have gaps: 36, 37, 38, 43, 44, 48, 55, 56
    // and 59 are not declared. Compare and pass these by name, never by arithmetic or range.
    int LOG_IN = 42;
    int SIGN_UP = 41;
    int REFINE = 40;
    int NEARBY = 39;
    int PAYMENTS = 45;
    int ACCOUNT_VERIFICATION = 46;
    int BUY_NOW_ORDER = 47;
    int PRICE_GUIDE = 49;
    int SAVED_SEARCHES = 50;
    int REPORTS = 51;
    int AD_MANAGEMENT = 52;
    int FOLLOWED_USERS = 54;
    int SHOPS = 53;
    int CONTENT_DISCOVERY = 60;
    int RECENTLY_VIEWED_ADS = 58;
    int BLACKLIST = 57;

}
