/*
 * Three string constants, each a lowercase word with no scheme, slash or separator.
 */
package com.zenrerio.adverts.utils.constants;

public class SchemeHosts {
    public static final String LAUNCH_AD_DETAILS_HOST = "ad";
    public static final String SEND_MESSAGE = "message";
    public static final String EMAIL_VERIFIED_HOST = "verifyemail";
}
