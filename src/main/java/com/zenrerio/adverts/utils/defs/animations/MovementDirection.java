package com.zenrerio.adverts.utils.defs.animations;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Which way a cascading item moves along its axis.
 */
@IntDef({MovementDirection.LEFT, MovementDirection.RIGHT})
@Retention(RetentionPolicy.SOURCE)
public @interface MovementDirection {
    int LEFT = 1;
    int RIGHT = 2;
}
