/*
 * Holds integer limits for uploaded images: a minimum width and height of 1024, a maximum of 3000,
 * and size levels of 1500, 3000 and 5000.
 */
package com.zenrerio.adverts.utils.defs;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface UploadFileLimit {
    int MIN_IMAGE_WIDTH = 1024;
    int MIN_IMAGE_HEIGHT = 1024;
    int MAX_IMAGE_WIDTH = 3000;
    int MAX_IMAGE_HEIGHT = 3000;
    int IMAGE_SIZE_HIGH = 3000;
    int IMAGE_SIZE_MEDIUM = 1500;
    int IMAGE_SIZE_ULTRA_HIGH = 5000;
}
