/*
 * Numbers the custom-variable slots that XitiTagBuilder passes to the tracker as the variable
 * index, one per setter. NEW_VISITORS is listed here but has no setter in the builder. Lint checks
 * these at compile time only.
 */
package com.zenrerio.adverts.modules.xiti.map;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({CustomVariable.PAGE_TYPE, CustomVariable.REGION, CustomVariable.CATEGORY,
        CustomVariable.SECOND_LEVEL_CATEGORY, CustomVariable.AD_SOURCE, CustomVariable.AD_ID,
        CustomVariable.AD_TYPE, CustomVariable.AD_TITLE, CustomVariable.VERTICAL, CustomVariable.MAIN_CATEGORY,
        CustomVariable.COUNTY, CustomVariable.NEW_VISITORS})
@Retention(RetentionPolicy.SOURCE)
public @interface CustomVariable {
    int NEW_VISITORS = 13;
    int PAGE_TYPE = 12;
    int VERTICAL = 11;
    int AD_TITLE = 10;
    int AD_TYPE = 9;
    int AD_ID = 8;
    // Values do not follow declaration order: CATEGORY is 6 while AD_SOURCE below it is 7, and
    // slot 1 is not declared, so refer to slots by name.
    int CATEGORY = 6;
    int AD_SOURCE = 7;
    int SECOND_LEVEL_CATEGORY = 5;
    int MAIN_CATEGORY = 4;
    int REGION = 3;
    int COUNTY = 2;
}
