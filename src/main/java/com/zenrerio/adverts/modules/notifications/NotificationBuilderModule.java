/*
 * Supplies Dagger with three kinds of notification builder, each made from the one Context given
 * to this module's constructor plus dependencies that Dagger passes into the provider methods. The
 * Context is the only state the module holds, and every builder it creates receives that same
 * Context. Each provider method calls new on every invocation and carries no scope annotation, so
 * nothing is cached here and each injection gets a fresh builder.
 */
package com.zenrerio.adverts.modules.notifications;

import android.content.Context;

import com.zenrerio.adverts.fcm.notifications.CommentOffersNotificationBuilder;
import com.zenrerio.adverts.fcm.notifications.DefaultAdvertsNotificationBuilder;
import com.zenrerio.adverts.fcm.notifications.PrivateMessageNotificationBuilder;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.SharedPrefsHelper;
import com.zenrerio.adverts.modules.db.unreadNotification.UnreadNotificationHelper;
import com.zenrerio.adverts.utils.ImageManipUtils;
import com.zenrerio.adverts.utils.NotificationsUtils;
import com.zenrerio.adverts.utils.TimeUtils;
import com.squareup.picasso.Picasso;

import dagger.Module;
import dagger.Provides;

import timber.log.Timber;

@Module
public final class NotificationBuilderModule {

    /**
     * Set once at construction and passed as the first argument to every builder, so all builders
     * made by one module instance share this Context.
     */
    private final Context context;

    /**
     * Because the only constructor takes an argument, Dagger cannot instantiate this module on its
     * own; code that builds the component must create it with a Context and supply it.
     */
    public NotificationBuilderModule(Context context) {
        this.context = context;
    }

    /**
     * This builder needs the widest set of dependencies of the three: image loading, image
     * processing, time and profile services on top of logging, notification utilities, preferences
     * and the unread-notification helper.
     */
    @Provides
    public final PrivateMessageNotificationBuilder providePrivateMessageNotificationBuilder(Timber.Tree timber,
                                                                               NotificationsUtils notificationUtils,
                                                                               SharedPrefsHelper sharedPrefs,
                                                                               Picasso picasso,
                                                                               ImageManipUtils imageUtils,
                                                                               TimeUtils timeUtils,
                                                                               ProfileManager profileManager,
                                                                               UnreadNotificationHelper unreadNotificationHelper) {
        // A new expression never yields null, so the non-null check in the matching factory cannot
        // fail for this method.
        return new PrivateMessageNotificationBuilder(context, timber, notificationUtils, sharedPrefs, picasso, imageUtils, timeUtils, profileManager, unreadNotificationHelper);
    }

    /**
     * The same pattern with a smaller set: no image, time or profile services, but it still takes
     * the unread-notification helper.
     */
    @Provides
    public final CommentOffersNotificationBuilder provideCommentOffersNotificationBuilder(Timber.Tree timber,
                                                                             NotificationsUtils notificationUtils,
                                                                             SharedPrefsHelper sharedPrefs,
                                                                             UnreadNotificationHelper unreadNotificationHelper) {
        return new CommentOffersNotificationBuilder(context, timber, notificationUtils, sharedPrefs, unreadNotificationHelper);
    }

    /**
     * The smallest variant, with only logging, notification utilities and preferences and no
     * unread-notification helper.
     */
    @Provides
    public final DefaultAdvertsNotificationBuilder provideDefaultAdvertsNotificationBuilder(Timber.Tree timber,
                                                                               NotificationsUtils notificationUtils,
                                                                               SharedPrefsHelper sharedPrefs) {
        return new DefaultAdvertsNotificationBuilder(context, timber, notificationUtils, sharedPrefs);
    }
}
