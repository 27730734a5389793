/*
 * Assigns the integers 1 to 7, each used once, to seven named constants with default class
 * retention.
 */
package com.zenrerio.adverts.utils.defs.permission;

public @interface PermissionLocation {
    int AD_DETAILS = 1;
    int CAMERA = 2;
    int PHOTOS = 3;
    int AVATAR_UPLOAD = 4;
    int DISCOVER = 5;
    int NEARBY = 6;
    int PROFILE = 7;
}
