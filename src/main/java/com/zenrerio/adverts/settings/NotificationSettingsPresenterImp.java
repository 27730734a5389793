/*
 * Fields are filled by inject() through the activity component. Fetching shows the loading state,
 * runs the helper's request on the io scheduler, delivers on the main thread while the screen is
 * alive, and on success replaces mSettingGroups. Saving reads those stored groups, so it sends
 * nothing until a fetch has succeeded; it flattens their items, has the screen turn them into
 * JSON, and sends them, dropping a successful answer. Both requests report failures through
 * AdvertsFailureAction, which splits them into a server message and a network error.
 */
package com.zenrerio.adverts.settings;

import android.content.Context;
import android.content.res.Resources;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.api.responses.notification.NotificationSettingItem;
import com.zenrerio.adverts.api.responses.notification.PushNotificationSettingGroup;
import com.zenrerio.adverts.api.rx.AdvertsFailureAction;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.api.helper.NotificationApiHelper;
import com.zenrerio.adverts.modules.api.rest.NotificationApi;
import com.zenrerio.adverts.modules.di.component.ActivityComponent;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.modules.xiti.XitiManager;
import com.zenrerio.adverts.presenters.BaseActivityPresenter;
import com.zenrerio.adverts.utils.constants.RxConstants;
import com.zenrerio.adverts.utils.defs.codes.ErrorActionCode;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import rx.Scheduler;

/**
 * Loads the settings groups into the screen (empty view on an empty answer, retry code
 * GET_NOTIFICATIONS_SETTINGS on a failure) and saves every setting of those groups, as changed on
 * the screen, in one request.
 */
public class NotificationSettingsPresenterImp extends BaseActivityPresenter<NotificationSettingsScreen>
        implements NotificationSettingsPresenter {

    @Inject Context context;
    @Inject Resources resources;
    @Inject XitiManager xitiManager;
    @Inject AnalyticsManager analyticsManager;
    @Inject NotificationApi notificationApi;
    @Inject NotificationApiHelper notificationApiHelper;
    @Inject CompositeSubscriptionFactory subscriptions;
    @Inject Converter<ResponseBody, AdvertsBaseError> newErrorConverter;
    @Inject @Named(RxConstants.IO) Scheduler ioThread;
    @Inject @Named(RxConstants.MAIN_THREAD) Scheduler mainThread;

    /**
     * Groups from the last successful non-empty load. The list is cleared before refilling, so a
     * second load doesn't duplicate them.
     */
    private final List<PushNotificationSettingGroup> mSettingGroups = new ArrayList<>();

    public NotificationSettingsPresenterImp(ActivityComponent component, NotificationSettingsScreen screen) {
        super(component, screen);
    }

    @Override
    public void inject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void trackScreen() {
        String pageName = resources.getString(R.string.title_notifications_settings);
        analyticsManager.trackScreen(pageName);
    }

    @Override
    public void startFetchNotificationSettings() {
        // Every outcome below (success, error message or network error) turns the loading state
        // off again.
        getScreen().showLoading(true);
        // bindUntilDestroy stops delivery once the screen is destroyed, so the callbacks don't
        // reach a screen that is gone.
        subscriptions.add(notificationApiHelper.getNotificationSettings()
                .compose(getScreen().bindUntilDestroy())
                .subscribeOn(ioThread)
                .observeOn(mainThread)
                .subscribe(response -> {
                    getScreen().showLoading(false);
                    getScreen().hideError();
                    // A null response and a null or empty group list all end in the empty view.
                    List<PushNotificationSettingGroup> groups = response != null ? response.getSettingGroups() : null;
                    // This path leaves mSettingGroups untouched, so a save after an empty reload
                    // still sends the groups of the earlier load.
                    if (groups == null || groups.isEmpty()) {
                        getScreen().displayEmptyView(R.string.error_loading_settings);
                        return;
                    }
                    getScreen().showEmptyView(false);
                    mSettingGroups.clear();
                    mSettingGroups.addAll(groups);
                    getScreen().addNotificationSettings(groups);
                }, new AdvertsFailureAction<Throwable, AdvertsBaseError>(newErrorConverter, context) {
                    @Override
                    public void onErrorMessage(String errorMessage) {
                        getScreen().showLoading(false);
                        // A failure without a server message falls back to the settings loading
                        // error text.
                        getScreen().displayError(errorMessage != null ? errorMessage
                                : resources.getString(R.string.error_loading_settings), ErrorActionCode.GET_NOTIFICATIONS_SETTINGS);
                    }

                    @Override
                    public void onNetworkError() {
                        getScreen().showLoading(false);
                        getScreen().onNetworkError(ErrorActionCode.GET_NOTIFICATIONS_SETTINGS);
                    }
                }));
    }

    /**
     * Sends all settings of the loaded groups. Nothing is sent before the groups have loaded.
     */
    @Override
    public void saveNotificationSettings() {
        // Flattens the groups' items in order, skipping groups whose item list is null: groups
        // holding 2 items, null and 3 items give 5 items.
        List<NotificationSettingItem> items = new ArrayList<>();
        for (PushNotificationSettingGroup group : mSettingGroups) {
            if (group.getItems() != null) {
                items.addAll(group.getItems());
            }
        }
        // Before any successful load, or when every group has no items, no request is made.
        if (items.isEmpty()) {
            return;
        }
        // The screen serialises the items into the JSON body. A successful save needs no screen
        // update, so its result is dropped.
        subscriptions.add(notificationApiHelper.setNotificationSettings(getScreen().getNotificationSettingsAsJson(items))
                .subscribeOn(ioThread)
                .observeOn(mainThread)
                .subscribe(saved -> { }, new AdvertsFailureAction<Throwable, AdvertsBaseError>(newErrorConverter, context) {
                    @Override
                    public void onErrorMessage(String errorMessage) {
                        // Uses the same fallback text as the loading failure.
                        getScreen().displayError(errorMessage != null ? errorMessage
                                : resources.getString(R.string.error_loading_settings), 27);
                    }

                    @Override
                    public void onNetworkError() {
                        // Reported without an action code, unlike the loading failure.
                        getScreen().onNetworkError();
                    }
                }));
    }
}
