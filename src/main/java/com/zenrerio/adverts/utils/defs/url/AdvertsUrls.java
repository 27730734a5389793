/*
 * Holds base addresses and relative page paths. Each page path carries headless=1 and has no
 * leading slash, so appending one to ADVERTS_BASE_URL, which ends in a slash, gives a full
 * address.
 */
package com.zenrerio.adverts.utils.defs.url;

public @interface AdvertsUrls {
    String ADVERTS_BASE_URL = "http://www.classifieds.example/";
    String PROFILE_BASE_URL = "http://www.classifieds.example/member/";
    String MEDIA_SERVER_URL = "imagehost.example";

    String ABOUT_URL = "about?headless=1";
    String TERMS_URL = "terms?headless=1";
    String PRIVACY_URL = "privacy?headless=1";
    String FORGOT_PASSWORD_URL = "forgotpassword.php?headless=1";
}
