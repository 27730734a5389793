package com.zenrerio.adverts.utils.defs.ad;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Action of one ad detail header button; 0 means no button.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface AdDetailHeaderButton {
}
