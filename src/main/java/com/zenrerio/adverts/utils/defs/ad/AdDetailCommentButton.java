package com.zenrerio.adverts.utils.defs.ad;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Label of a comment cell action button; an empty label means no button.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface AdDetailCommentButton {
}
