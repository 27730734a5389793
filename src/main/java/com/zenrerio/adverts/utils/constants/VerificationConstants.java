/*
 * Two string keys and one integer code, all compile-time constants that callers inline when
 * compiled.
 */
package com.zenrerio.adverts.utils.constants;

public class VerificationConstants {
    public static final String PHONE_NUMBER_KEY = "phone_number";
    public static final String PHONE_PREFIX_KEY = "prefix";
    public static final int INVALID_INPUT = 422;
}
