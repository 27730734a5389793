package com.zenrerio.adverts.settings;

import com.zenrerio.adverts.api.responses.notification.NotificationSettingItem;
import com.zenrerio.adverts.api.responses.notification.PushNotificationSettingGroup;
import com.zenrerio.adverts.screens.base.ActivityScreen;
import com.zenrerio.adverts.screens.base.ContentLoadingScreenK;
import com.zenrerio.adverts.screens.base.EmptyViewScreen;
import com.zenrerio.adverts.screens.base.NetworkScreen;

import java.util.List;

import kotlin.Metadata;

import org.json.JSONObject;

@Metadata(
        bv = {1, 0, 2},
        d1 = {"\u00004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u0002\n\u0000\n\u0002\u0010!\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0000\bf\u0018\u00002\u00020\u00012\u00020\u00022\u00020\u00032\u00020\u0004J\u0016\u0010\u0005\u001a\u00020\u00062\f\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\t0\bH&J\u0016\u0010\n\u001a\u00020\u000b2\f\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\r0\fH&\u00a8\u0006\u000e"},
        d2 = {"Lcom/zenrerio/adverts/settings/NotificationSettingsScreen;",
                "Lcom/zenrerio/adverts/screens/base/ActivityScreen;",
                "Lcom/zenrerio/adverts/screens/base/ContentLoadingScreenK;",
                "Lcom/zenrerio/adverts/screens/base/EmptyViewScreen;",
                "Lcom/zenrerio/adverts/screens/base/NetworkScreen;", "addNotificationSettings", "",
                "settings", "", "Lcom/zenrerio/adverts/api/responses/notification/PushNotificationSettingGroup;",
                "getNotificationSettingsAsJson", "Lorg/json/JSONObject;", "", "Lcom/zenrerio/adverts/api/responses/notification/NotificationSettingItem;",
                "Adverts_advertsCarsRelease"}, k = 1, mv = {1, 1, 7})
public interface NotificationSettingsScreen extends
        ActivityScreen, ContentLoadingScreenK, EmptyViewScreen, NetworkScreen {

    void addNotificationSettings(List<PushNotificationSettingGroup> settings);

    JSONObject getNotificationSettingsAsJson(List<? extends NotificationSettingItem> settings);

    // Forwards the inherited default methods to the parent screens' implementations.
    @Metadata(
            bv = {1, 0, 2},
            k = 3,
            mv = {1, 1, 7}
    )
    public static final class DefaultImpls {
        public static void showEmptyView(NotificationSettingsScreen screen, boolean visibility) {
            EmptyViewScreen.DefaultImpls.showEmptyView(screen, visibility);
        }

        public static void displayEmptyView(NotificationSettingsScreen screen, int message) {
            EmptyViewScreen.DefaultImpls.displayEmptyView(screen, message);
        }

        public static void showLoading(NotificationSettingsScreen screen, boolean show) {
            ContentLoadingScreenK.DefaultImpls.showLoading(screen, show);
        }
    }
}
