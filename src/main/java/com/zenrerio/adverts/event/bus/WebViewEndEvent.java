/*
 * Carries an optional activity name on the event bus and hands back an empty string in place of a
 * missing one.
 */
package com.zenrerio.adverts.event.bus;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public class WebViewEndEvent extends Event {
    private String mActivityName;

    public WebViewEndEvent(@Nullable String activityName) {
        mActivityName = activityName;
    }

    @NonNull
    public String getActivityName() {
        return mActivityName != null ? mActivityName : "";
    }
}
