package com.zenrerio.adverts.settings;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.responses.notification.NotificationSettingItem;
import com.zenrerio.adverts.customview.EmptyStateView;
import com.zenrerio.adverts.customview.loading.ScreenLoadingProgress;
import com.zenrerio.adverts.fragments.utility.ErrorDialogFragment;
import com.zenrerio.adverts.helpers.GoogleApiHelper;
import com.zenrerio.adverts.utils.defs.codes.ErrorActionCode;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import kotlin.Metadata;
import kotlin.Unit;

import org.json.JSONException;
import org.json.JSONObject;

@Metadata(mv = {1, 1, 7}, bv = {1, 0, 2}, k = 1, d1 = {"\u0000x\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u0002\n\u0000\n\u0002\u0010!\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u0000 22\u00020\u00012\u00020\u00022\u00020\u0003:\u00012B\u0005\u00a2\u0006\u0002\u0010\u0004J\u0016\u0010\u0015\u001a\u00020\u00162\f\u0010\u0017\u001a\b\u0012\u0004\u0012\u00020\u00190\u0018H\u0016J\u0010\u0010\u001a\u001a\u00020\u00162\u0006\u0010\u001b\u001a\u00020\u001cH\u0016J\b\u0010\u001d\u001a\u00020\u0016H\u0016J\u0016\u0010\u001e\u001a\u00020\u001f2\f\u0010\u0017\u001a\b\u0012\u0004\u0012\u00020!0 H\u0016J\n\u0010\"\u001a\u0004\u0018\u00010#H\u0016J\u0010\u0010$\u001a\u00020\u00162\u0006\u0010%\u001a\u00020&H\u0002J\u0010\u0010\'\u001a\u00020\u00162\u0006\u0010%\u001a\u00020&H\u0002J\b\u0010(\u001a\u00020\u0016H\u0014J\u0010\u0010)\u001a\u00020\u00162\u0006\u0010*\u001a\u00020+H\u0016J\b\u0010,\u001a\u00020\u0016H\u0016J\u0012\u0010-\u001a\u00020\u00162\b\u0010.\u001a\u0004\u0018\u00010/H\u0016J\b\u00100\u001a\u00020\u0016H\u0016J\b\u00101\u001a\u00020&H\u0014R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082.\u00a2\u0006\u0002\n\u0000R\u001c\u0010\u0007\u001a\u0004\u0018\u00010\bX\u0096\u000e\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\t\u0010\n\"\u0004\b\u000b\u0010\fR\u001a\u0010\r\u001a\u00020\u000eX\u0096.\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\u000f\u0010\u0010\"\u0004\b\u0011\u0010\u0012R\u000e\u0010\u0013\u001a\u00020\u0014X\u0082.\u00a2\u0006\u0002\n\u0000\u00a8\u00063"}, d2 = {"Lcom/zenrerio/adverts/settings/NotificationSettingsActivity;", "Lcom/zenrerio/adverts/activities/base/AdvertsBaseActivity;", "Lcom/zenrerio/adverts/settings/NotificationSettingsScreen;", "Lcom/zenrerio/adverts/customview/EmptyStateView$NoConnectionRetryListener;", "()V", "adapter", "Lcom/zenrerio/adverts/settings/NotificationSettingsAdapter;", "emptyView", "Lcom/zenrerio/adverts/customview/EmptyStateView;", "getEmptyView", "()Lcom/zenrerio/adverts/customview/EmptyStateView;", "setEmptyView", "(Lcom/zenrerio/adverts/customview/EmptyStateView;)V", "loadingScreen", "Lcom/zenrerio/adverts/customview/loading/ScreenLoadingProgress;", "getLoadingScreen", "()Lcom/zenrerio/adverts/customview/loading/ScreenLoadingProgress;", "setLoadingScreen", "(Lcom/zenrerio/adverts/customview/loading/ScreenLoadingProgress;)V", "presenter", "Lcom/zenrerio/adverts/settings/NotificationSettingsPresenter;", "addNotificationSettings", "", "settings", "", "Lcom/zenrerio/adverts/api/responses/notification/PushNotificationSettingGroup;", "bottomBarActionClicked", "requestCode", "", "configureEmptyView", "getNotificationSettingsAsJson", "Lorg/json/JSONObject;", "", "Lcom/zenrerio/adverts/api/responses/notification/NotificationSettingItem;", "getView", "Landroid/view/View;", "handleNotificationToneSettingClicked", "enabled", "", "handleReceivePushNotificationsClicked", "inflateLayout", "inject", "activityComponent", "Lcom/zenrerio/adverts/modules/di/component/ActivityComponent;", "noConnectionRetryTapped", "onCreate", "savedInstanceState", "Landroid/os/Bundle;", "onPause", "showNotificationIcon", "Companion", "Adverts_advertsCarsRelease"})
public final class NotificationSettingsActivity extends com.zenrerio.adverts.activities.base.AdvertsBaseActivity implements com.zenrerio.adverts.settings.NotificationSettingsScreen, com.zenrerio.adverts.customview.EmptyStateView.NoConnectionRetryListener {
    private com.zenrerio.adverts.settings.NotificationSettingsPresenter presenter;
    private com.zenrerio.adverts.settings.NotificationSettingsAdapter adapter;
    @org.jetbrains.annotations.Nullable()
    private com.zenrerio.adverts.customview.EmptyStateView emptyView;
    @org.jetbrains.annotations.NotNull()
    public com.zenrerio.adverts.customview.loading.ScreenLoadingProgress loadingScreen;
    public static final com.zenrerio.adverts.settings.NotificationSettingsActivity.Companion Companion = new Companion();
    public static final java.lang.String NOTIFICATION_SETTINGS_KEY = "settings";
    
    @java.lang.Override()
    public void displayEmptyView(int titleResId) {
        NotificationSettingsScreen.DefaultImpls.displayEmptyView(this, titleResId);
    }
    
    @java.lang.Override()
    public void showEmptyView(boolean show) {
        NotificationSettingsScreen.DefaultImpls.showEmptyView(this, show);
    }
    
    @java.lang.Override()
    public void showLoading(boolean show) {
        NotificationSettingsScreen.DefaultImpls.showLoading(this, show);
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public com.zenrerio.adverts.customview.loading.ScreenLoadingProgress getLoadingScreen() {
        return loadingScreen;
    }
    
    @java.lang.Override()
    public void setLoadingScreen(@org.jetbrains.annotations.NotNull()
    com.zenrerio.adverts.customview.loading.ScreenLoadingProgress loadingScreen) {
        this.loadingScreen = loadingScreen;
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.Nullable()
    public com.zenrerio.adverts.customview.EmptyStateView getEmptyView() {
        return emptyView;
    }
    
    @java.lang.Override()
    public void setEmptyView(@org.jetbrains.annotations.Nullable()
    com.zenrerio.adverts.customview.EmptyStateView emptyView) {
        this.emptyView = emptyView;
    }
    
    @java.lang.Override()
    public void onCreate(@org.jetbrains.annotations.Nullable()
    android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpToolbar();
        setToolbarTitle(getString(R.string.title_notifications_settings));
        setLoadingScreen((ScreenLoadingProgress) findViewById(R.id.loading_screen));
        presenter = new NotificationSettingsPresenterImp(getActivityComponent(), this);
        adapter = new NotificationSettingsAdapter(getActivityComponent(),
                enabled -> {
                    handleReceivePushNotificationsClicked(enabled);
                    return Unit.INSTANCE;
                },
                enabled -> {
                    handleNotificationToneSettingClicked(enabled);
                    return Unit.INSTANCE;
                });
        ((RecyclerView) findViewById(R.id.list_notification_settings)).setAdapter(adapter);
        ((RecyclerView) findViewById(R.id.list_notification_settings))
                .setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        if (savedInstanceState == null) {
            presenter.trackScreen();
        }
        presenter.startFetchNotificationSettings();
    }
    
    @java.lang.Override()
    public void onPause() {
        super.onPause();
        if (adapter.hasChangesToSave()) {
            presenter.saveNotificationSettings();
        }
    }
    
    @java.lang.Override()
    protected void inflateLayout() {
        setContentView(R.layout.activity_notification_settings);
    }
    
    @java.lang.Override()
    public void inject(@org.jetbrains.annotations.NotNull()
    com.zenrerio.adverts.modules.di.component.ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }
    
    @java.lang.Override()
    protected boolean showNotificationIcon() {
        return false;
    }
    
    @java.lang.Override()
    public void bottomBarActionClicked(int requestCode) {
        super.bottomBarActionClicked(requestCode);
        // GET_NOTIFICATIONS_SETTINGS reloads the settings
        if (requestCode == ErrorActionCode.GET_NOTIFICATIONS_SETTINGS) {
            presenter.startFetchNotificationSettings();
        }
    }
    
    @java.lang.Override()
    public void addNotificationSettings(@org.jetbrains.annotations.NotNull()
    java.util.List<com.zenrerio.adverts.api.responses.notification.PushNotificationSettingGroup> settings) {
        adapter.addNotificationSettings(settings);
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public org.json.JSONObject getNotificationSettingsAsJson(@org.jetbrains.annotations.NotNull()
    java.util.List<? extends com.zenrerio.adverts.api.responses.notification.NotificationSettingItem> settings) {
        JSONObject result = new JSONObject();
        JSONObject values = new JSONObject();
        try {
            for (NotificationSettingItem item : settings) {
                values.put(item.getType(), item.isEnabled() ? 1 : 0);
            }
            result.put("settings", values);
        } catch (JSONException e) {
            mTimber.e(e);
        }
        return result;
    }
    
    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public android.view.View getView() {
        return getWindow().getDecorView();
    }
    
    @java.lang.Override()
    public void configureEmptyView() {
        EmptyStateView emptyView = getEmptyView();
        if (emptyView != null) {
            emptyView.displayTitle(R.string.title_notifications_settings)
                    .displaySubTitle(R.string.error_loading_settings)
                    .setNoConnectionRetryListener(this);
        }
    }
    
    @java.lang.Override()
    public void noConnectionRetryTapped() {
        getLoadingScreen().showLoading(true);
        presenter.startFetchNotificationSettings();
    }
    
    private final void handleReceivePushNotificationsClicked(boolean enabled) {
        if (enabled) {
            // Push registration needs Google Play services
            if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS) {
                mSharedPrefsHelper.setPushNotificationRegistrationAttempts(0);
                mSharedPrefsHelper.setPushNotificationsEnabled(true);
                mPushNotificationRegistrationManager.registerForPushNotifications();
            } else {
                ErrorDialogFragment.getInstance(GoogleApiHelper.UPDATE_GOOGLE_PLAY_SERVICES_ERROR_CODE)
                        .show(getSupportFragmentManager(), ErrorDialogFragment.class.getName());
                adapter.disableReceivePush();
            }
        } else {
            mSharedPrefsHelper.setPushNotificationsEnabled(false);
        }
    }
    
    private final void handleNotificationToneSettingClicked(boolean enabled) {
        mSharedPrefsHelper.writePreference("push_notification_tone_enabled", enabled);
    }
    
    public NotificationSettingsActivity() {
        super();
    }
    
    @Metadata(mv = {1, 1, 7}, bv = {1, 0, 2}, k = 1, d1 = {"\u0000\u0012\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0000\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\u0000\u00a8\u0006\u0005"}, d2 = {"Lcom/zenrerio/adverts/settings/NotificationSettingsActivity$Companion;", "", "()V", "NOTIFICATION_SETTINGS_KEY", "", "Adverts_advertsCarsRelease"})
    public static final class Companion {
        
        private Companion() {
            super();
        }
    }
}
