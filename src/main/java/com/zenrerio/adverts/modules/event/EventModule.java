/*
 * Supplies the event objects the application shares: one EventBus set up with four subscriber
 * indexes, a NotificationEventsHelper built from a SharedPrefsHelper, and four event managers
 * built with no arguments. Each provider carries @ApplicationScope, and the matching factory
 * classes call these methods to hand the results out.
 */
package com.zenrerio.adverts.modules.event;

import com.zenrerio.adverts.ads.place.UploadImageEventManager;
import com.zenrerio.adverts.helpers.login.LoginEventsManager;
import com.zenrerio.adverts.helpers.profile.ProfileEventsManager;
import com.zenrerio.adverts.messages.MessageEventsManager;
import com.zenrerio.adverts.modules.SharedPrefsHelper;
import com.zenrerio.adverts.modules.di.scope.ApplicationScope;
import com.zenrerio.adverts.notifications.NotificationEventsHelper;

import org.greenrobot.eventbus.EventBus;

public final class EventModule {

    /**
     * Static, so it guards every module object of the process (the default bus is process-wide).
     */
    private static boolean defaultInstalled = false;

    @ApplicationScope
    public final EventBus provideEventBus() {
        // The default bus can only be installed once per process
        if (!defaultInstalled) {
            // The indexes let EventBus find subscriber methods in precomputed tables instead of by
            // reflection. installDefaultEventBus throws if a default bus already exists, including
            // one that an earlier EventBus.getDefault() call created.
            EventBus.builder()
                    .addIndex(new ADEventSubscriberIndex())
                    .addIndex(new LEEventSubscriberIndex())
                    .addIndex(new ADDBEventSubscriberIndex())
                    .addIndex(new MEEventSubscriberIndex())
                    .installDefaultEventBus();
            // Set only after the install succeeds, so if it throws the flag stays false.
            defaultInstalled = true;
        }
        // Every call, first or later, returns the same process-wide default bus.
        return EventBus.getDefault();
    }

    @ApplicationScope
    public final NotificationEventsHelper provideNotificationEventsHelper(SharedPrefsHelper sharedPrefsHelper) {
        return new NotificationEventsHelper(sharedPrefsHelper);
    }

    @ApplicationScope
    public final LoginEventsManager provideLoginEventsManager() {
        return new LoginEventsManager();
    }

    @ApplicationScope
    public final ProfileEventsManager provideProfileEventsManager() {
        return new ProfileEventsManager();
    }

    @ApplicationScope
    public final MessageEventsManager provideMessageEventsManager() {
        return new MessageEventsManager();
    }

    @ApplicationScope
    public final UploadImageEventManager provideUploadImageEventManager() {
        return new UploadImageEventManager();
    }
}
