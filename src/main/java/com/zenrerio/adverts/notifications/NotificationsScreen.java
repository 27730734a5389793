package com.zenrerio.adverts.notifications;

import kotlin.Metadata;

import com.zenrerio.adverts.api.responses.notification.AdvertsNotification;
import com.zenrerio.adverts.screens.base.ActivityScreen;
import com.zenrerio.adverts.screens.base.ContentLoadingScreenK;
import com.zenrerio.adverts.screens.base.EmptyViewScreen;
import com.zenrerio.adverts.screens.base.ToastScreen;

import java.util.List;
import java.util.Set;

@Metadata(
    bv = {1, 0, 2},
    k = 1,
    mv = {1, 1, 7},
    d1 = {
      "\0N\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010\"\n\0\n\u0002\u0010\u0002\n\u0002\b\u0004\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0010 \n\u0002\u0010\u0011\n\u0002\b\u0004\bf\u0018\u00002\u00020\u00012\u00020\u00022\u00020\u00032\u00020\u0004J\u0016\u0010\u0005\u001a\u00020\u00062\f\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\u00060\bH&J\b\u0010\t\u001a\u00020\nH&J\b\u0010\u000b\u001a\u00020\nH&J\u0010\u0010\f\u001a\u00020\n2\u0006\u0010\r\u001a\u00020\u0006H&J\b\u0010\u000e\u001a\u00020\u000fH&J\u0010\u0010\u0010\u001a\u00020\n2\u0006\u0010\u0011\u001a\u00020\u0012H&J\b\u0010\u0013\u001a\u00020\nH&J\u0010\u0010\u0014\u001a\u00020\n2\u0006\u0010\u0015\u001a\u00020\u000fH&J\u0010\u0010\u0016\u001a\u00020\n2\u0006\u0010\u0017\u001a\u00020\u000fH&J \u0010\u0018\u001a\u00020\n2\u0006\u0010\u0007\u001a\u00020\u00062\u0006\u0010\u0019\u001a\u00020\u001a2\u0006\u0010\u001b\u001a\u00020\u000fH&J3\u0010\u001c\u001a\u00020\n2\f\u0010\u001d\u001a\b\u0012\u0004\u0012\u00020\u00120\u001e2\u000e\u0010\u0007\u001a\n\u0012\u0004\u0012\u00020\u0006\u0018\u00010\u001f2\u0006\u0010\u001b\u001a\u00020\u000fH&\u00a2\u0006\u0002\u0010 J\b\u0010!\u001a\u00020\nH&J\u0010\u0010\"\u001a\u00020\n2\u0006\u0010\u0011\u001a\u00020\u0012H&\u00a8\u0006#"}, d2 = {"Lcom/zenrerio/adverts/notifications/NotificationsScreen;", "Lcom/zenrerio/adverts/screens/base/ActivityScreen;", "Lcom/zenrerio/adverts/screens/base/ContentLoadingScreenK;", "Lcom/zenrerio/adverts/screens/base/EmptyViewScreen;", "Lcom/zenrerio/adverts/screens/base/ToastScreen;", "convertIdsToJsonString", "", "ids", "", "displayDeleteAllDialog", "", "displayDeletionSnackbar", "displayEditModeTitle", "title", "isDeletionSnackbarShowing", "", "openNotification", "notification", "Lcom/zenrerio/adverts/api/responses/notification/AdvertsNotification;", "scrollToTopOfList", "setSelectAllChecked", "checked", "showEditMode", "show", "startDeletionNotificationsRequest", "unreadNotificationCount", "", "updateUi", "startMarkNotificationsAsReadRequest", "notifications", "", "", "(Ljava/util/List;[Ljava/lang/String;Z)V", "updateMenu", "updateNotificationAsRead", "Adverts_advertsCarsRelease"})
public abstract interface NotificationsScreen extends ActivityScreen, ContentLoadingScreenK, EmptyViewScreen, ToastScreen
{
  public abstract void startDeletionNotificationsRequest(String ids, int unreadNotificationCount, boolean updateUi);
  
  public abstract boolean isDeletionSnackbarShowing();
  
  public abstract void displayDeleteAllDialog();
  
  public abstract void displayEditModeTitle(String title);
  
  public abstract void updateMenu();
  
  public abstract void setSelectAllChecked(boolean checked);
  
  public abstract void showEditMode(boolean show);
  
  public abstract void startMarkNotificationsAsReadRequest(List<? extends AdvertsNotification> notifications, String[] ids, boolean updateUi);
  
  public abstract void openNotification(AdvertsNotification notification);
  
  public abstract void updateNotificationAsRead(AdvertsNotification notification);
  
  public abstract void displayDeletionSnackbar();
  
  public abstract void scrollToTopOfList();
  
  public abstract String convertIdsToJsonString(Set<String> ids);
  
  @Metadata(bv={1, 0, 2}, k=3, mv={1, 1, 7})
  public static final class DefaultImpls
  {
    public static void showLoading(NotificationsScreen screen, boolean show)
    {
      ContentLoadingScreenK.DefaultImpls.showLoading((ContentLoadingScreenK)screen, show);
    }
    
    public static void showEmptyView(NotificationsScreen screen, boolean show)
    {
      EmptyViewScreen.DefaultImpls.showEmptyView((EmptyViewScreen)screen, show);
    }
    
    public static void displayEmptyView(NotificationsScreen screen, int messageId)
    {
      EmptyViewScreen.DefaultImpls.displayEmptyView((EmptyViewScreen)screen, messageId);
    }
  }
}
