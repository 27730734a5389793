/*
 * Draws the private-message widget and handles its broadcasts. onReceive injects dependencies on
 * each broadcast. It then either handles the refresh action itself or passes the intent to
 * AppWidgetProvider, which dispatches to onEnabled, onDeleted and onUpdate. onUpdate builds one of
 * two layouts. The logged-in layout is wired to PmRemoteViewsService for its rows and to
 * activities for clicks, and the logged-out layout has a log-in button. During a refresh,
 * mShowLoading is set for a single onUpdate call, so that call shows only the progress bar.
 */
package com.zenrerio.adverts.widgets;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RemoteViews;

import com.zenrerio.adverts.MainActivity;
import com.zenrerio.adverts.R;
import com.zenrerio.adverts.activities.profile.AdvertsPrivateProfileActivity;
import com.zenrerio.adverts.app.App;
import com.zenrerio.adverts.conversations.ConversationsActivity;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.navdrawer.DrawerItem;
import com.zenrerio.adverts.utils.WidgetUtils;

import timber.log.Timber;

import javax.inject.Inject;

public class PmWidgetProvider extends AppWidgetProvider {

    private static final int BASE_PENDING_INTENT_REQUEST_CODE = 0;

    /**
     * When true, onUpdate shows the progress bar in the logged-in layout and sets no adapter and
     * no click intents.
     */
    private boolean mShowLoading;

    private static final String REFRESH_WIDGET_ACTION = "RefreshWidgetAction";

    @Inject Timber.Tree mTimber;
    @Inject ProfileManager mProfileManager;
    @Inject AnalyticsManager mAnalyticsManager;
    @Inject WidgetUtils mWidgetUtils;

    /**
     * Injection must come before super.onReceive because the callbacks it dispatches use the
     * injected managers.
     */
    @Override public void onReceive(Context context, Intent intent) {
        ((App) context.getApplicationContext()).getAppComponent().inject(this);

        if (REFRESH_WIDGET_ACTION.equals(intent.getAction())) {
            mShowLoading = true;
            // Falls back to the invalid id when the extra is missing, and that value is still
            // passed to both calls below.
            int appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
            mWidgetUtils.updatePmWidget(appWidgetId);
            onUpdate(context, AppWidgetManager.getInstance(context), new int[]{appWidgetId});
            // Reset right after the synchronous onUpdate, so later updates draw the full view.
            mShowLoading = false;
        } else {
            super.onReceive(context, intent);
        }
    }

    @Override public void onEnabled(Context context) {
        super.onEnabled(context);
        mAnalyticsManager.trackEvent(R.string.event_pm_widget, R.string.action_pm_widget_install, "", 0);
    }

    @Override public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        // Receives the ids being removed, but tracks one event per call however many ids there
        // are.
        mAnalyticsManager.trackEvent(R.string.event_pm_widget, R.string.action_pm_widget_uninstall, "", 0);
    }

    @Override public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            RemoteViews homeScreenView;
            if (mProfileManager.isLoggedIn()) {
                homeScreenView = new RemoteViews(context.getPackageName(), R.layout.widget_pm_logged_in);
                // Derived from the widget id so each widget gets a distinct refresh PendingIntent;
                // widget 7 gives request code 8. PendingIntent matching ignores extras, so with a
                // shared code and flag 0, every widget would reuse the first intent and its
                // EXTRA_APPWIDGET_ID.
                int pendingIntentRequestCode = appWidgetId;

                homeScreenView.setViewVisibility(R.id.button_refresh, View.VISIBLE);
                homeScreenView.setViewVisibility(R.id.holder_log_in_button, View.GONE);

                pendingIntentRequestCode++;

                if (!mShowLoading) {
                    homeScreenView.setViewVisibility(R.id.holder_progress_bar, View.GONE);

                    Intent backgroundIntent = new Intent(context, getClass());
                    backgroundIntent.setAction(REFRESH_WIDGET_ACTION);
                    backgroundIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);

                    PendingIntent backgroundPendingIntent = PendingIntent.getBroadcast(context, pendingIntentRequestCode, backgroundIntent, 0);
                    homeScreenView.setOnClickPendingIntent(R.id.button_refresh, backgroundPendingIntent);

                    Intent messagesService = new Intent(context, PmRemoteViewsService.class);
                    messagesService.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
                    // Extras are ignored when intents are compared, so the intent is also written
                    // into its own data URI. This makes the service intents for different widget
                    // ids differ, giving each widget its own factory.
                    messagesService.setData(Uri.parse(messagesService.toUri(Intent.URI_INTENT_SCHEME)));
                    homeScreenView.setRemoteAdapter(R.id.list_widget, messagesService);
                    // When the factory reports zero rows, the list is hidden and this holder is
                    // shown instead; clicking it opens the private profile.
                    homeScreenView.setEmptyView(R.id.list_widget, R.id.holder_widget_no_messages);

                    PendingIntent privateProfilePendingIntent = PendingIntent.getActivity(context,
                            BASE_PENDING_INTENT_REQUEST_CODE,
                            AdvertsPrivateProfileActivity.getIntent(context, mProfileManager.getPrivateProfile().getId()),
                            0);
                    homeScreenView.setOnClickPendingIntent(R.id.holder_widget_no_messages, privateProfilePendingIntent);

                    // Serves as the template for every list row. The factory's fill-in intents add
                    // the conversation id and the reply flag before ConversationsActivity starts.
                    Intent pmListBackgroundIntent = new Intent(context, ConversationsActivity.class);
                    PendingIntent pmListBackgroundPendingIntent = PendingIntent.getActivity(context,
                            BASE_PENDING_INTENT_REQUEST_CODE,
                            pmListBackgroundIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT);
                    homeScreenView.setPendingIntentTemplate(R.id.list_widget, pmListBackgroundPendingIntent);
                } else {
                    homeScreenView.setViewVisibility(R.id.holder_progress_bar, View.VISIBLE);
                }
            } else {
                homeScreenView = new RemoteViews(context.getPackageName(), R.layout.widget_pm_logged_out);

                Intent logInIntent = new Intent(context, MainActivity.class);
                // Opens MainActivity with the profile drawer item passed as an extra.
                logInIntent.putExtra("DrawerItem", DrawerItem.MY_PROFILE);
                PendingIntent logInPendingIntent = PendingIntent.getActivity(context, BASE_PENDING_INTENT_REQUEST_CODE, logInIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                homeScreenView.setOnClickPendingIntent(R.id.button_log_in, logInPendingIntent);
            }

            appWidgetManager.updateAppWidget(appWidgetId, homeScreenView);
        }
        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }
}
