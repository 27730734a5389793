package com.zenrerio.adverts.utils.defs;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Which dialog button was clicked: 1 for the positive button, 2 for the negative one.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface DialogButton {
}
