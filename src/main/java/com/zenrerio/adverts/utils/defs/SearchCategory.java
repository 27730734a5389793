/*
 * Assigns integer identifiers to search categories as compile-time constants. SOURCE retention
 * drops the annotation when compiling, and callers get the values copied into their own code, so a
 * changed number only takes effect where callers are recompiled.
 */
package com.zenrerio.adverts.utils.defs;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Interface containing global search categories
 */
@Retention(RetentionPolicy.SOURCE)
public @interface SearchCategory {
    int CARS_MOTORBIKES_BOATS = 46;
    int MOTORBIKES = 47;
    int COACHES_BUSES = 100;
    int SERVICES = 202;

    int ALL = 0;
    int HOME = 2;
    int JOBS = 3;
    int FREE = 6;
    int WANTED = 7;
    int SWAP = 8;
    int PET_ADOPTION = 625;
    int PET_ADOPTION_DOGS = 626;
    int PET_ADOPTION_CATS = 627;
    int PET_ADOPTION_BIRDS = 628;
    int PET_ADOPTION_FISH = 629;
    int PET_ADOPTION_REPTILES = 630;
    int PET_ADOPTION_SMALL_FURRIES = 631;
    int PET_ADOPTION_OTHER_PETS = 632;
    int PET_LOST_AND_FOUND = 633;
    int PET_LOST = 634;
    int PET_FOUND = 635;

    // Tickets
    int SPORTS = 226;
    int CONCERTS = 225;
    int THEATRE = 227;
    int OTHER_TICKETS = 62;

    int TRAVEL = 265;
    int VOUCHERS = 266;

    // Invalid
    int NO_CATEGORY = -1;
}
