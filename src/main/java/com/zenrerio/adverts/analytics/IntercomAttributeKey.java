package com.zenrerio.adverts.analytics;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Defines all the attribute key usages for Intercom
 */
@Retention(RetentionPolicy.SOURCE)
public @interface IntercomAttributeKey {
    /**
     * Changing a value renames the attribute key itself, not just the constant.
     */
    String CAR_APP_INSTALLED = "car_app_installed";
    String MARKETPLACE_APP_INSTALLED = "marketplace_app_installed";
    String PM_WIDGET_INSTALLED = "pm_widget_installed";
}
