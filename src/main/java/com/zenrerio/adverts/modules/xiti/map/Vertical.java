/*
 * String codes for the VERTICAL custom variable, set through XitiTagBuilder.vertical. The four
 * values "1" to "4" follow declaration order and are checked only by lint.
 */
package com.zenrerio.adverts.modules.xiti.map;

import android.support.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({Vertical.GENERAL, Vertical.MOTORS, Vertical.JOBS, Vertical.SERVICES})
@Retention(RetentionPolicy.SOURCE)
public @interface Vertical {
    String GENERAL = "1";
    String MOTORS = "2";
    String JOBS = "3";
    String SERVICES = "4";
}
