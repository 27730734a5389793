/*
 * Integer form field kinds numbered 1 to 12 with no gaps; BUY_NOW_SHIPPING holds 1 though it is
 * written last, and 0 belongs to no kind.
 */
package com.zenrerio.adverts.utils.defs;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AutoFormOption {

    int CHECKBOX = 2;
    int CURRENCY = 3;
    int DATE = 4;
    int DATE_TIME = 5;
    int MULTI_SELECT = 6;
    int NUMERIC = 7;
    int PHONE_NUMBER = 8;
    int RADIO_BUTTON = 9;
    int SELECT = 10;
    int TEXT = 11;
    int TEXT_AREA = 12;
    int BUY_NOW_SHIPPING = 1;
}
