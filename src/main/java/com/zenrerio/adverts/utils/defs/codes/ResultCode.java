/*
 * Defines two integer result codes, 100 and 101, as compile-time constants kept only in source.
 */
package com.zenrerio.adverts.utils.defs.codes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Constant - Result Codes
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ResultCode {
    int CLOSE_ACTIVITIES = 100;
    int DELETE = 101;
}
