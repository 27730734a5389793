package com.zenrerio.adverts.notifications;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

import com.zenrerio.adverts.api.responses.notification.AdvertsNotification;
import com.zenrerio.adverts.utils.DataStructure.DualKeyHashMap;

import java.util.List;

/**
 * NotificationsPresenter for the Notification Screen. The Presenter is responsible for handling
 * notification selection and delete events.
 */
@Metadata(bv = {1, 0, 2}, d1 = {"\0:\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u000b\n\u0002\b\u0004\n\u0002\u0010!\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0010\b\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0010\u0002\n\u0002\u0010 \n\u0002\b\f\bf\u0018\u00002\u00020\u0001J\u0016\u0010\u0012\u001a\u00020\u00132\f\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\t0\u0014H&J\b\u0010\u0015\u001a\u00020\u0013H&J\u0010\u0010\u0016\u001a\u00020\u00132\u0006\u0010\u0017\u001a\u00020\u0003H&J\b\u0010\u0018\u001a\u00020\u0013H&J\u0010\u0010\u0019\u001a\u00020\u00132\u0006\u0010\u001a\u001a\u00020\tH&J\u0010\u0010\u001b\u001a\u00020\u00132\u0006\u0010\u001a\u001a\u00020\tH&J\u0018\u0010\u001c\u001a\u00020\u00132\u0006\u0010\u001a\u001a\u00020\t2\u0006\u0010\u001d\u001a\u00020\u0003H&J\b\u0010\u001e\u001a\u00020\u0013H&J\b\u0010\u001f\u001a\u00020\u0013H&R\u0018\u0010\u0002\u001a\u00020\u0003X\u00a6\u000e\u00a2\u0006\f\u001a\u0004\b\u0002\u0010\u0004\"\u0004\b\u0005\u0010\u0006R\u0018\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\t0\bX\u00a6\u0004\u00a2\u0006\u0006\u001a\u0004\b\n\u0010\u000bR$\u0010\f\u001a\u0014\u0012\u0004\u0012\u00020\u000e\u0012\u0004\u0012\u00020\u000f\u0012\u0004\u0012\u00020\t0\rX\u00a6\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0010\u0010\u0011\u00a8\u0006 "}, d2 = {"Lcom/zenrerio/adverts/notifications/NotificationPresenter;", "", "isInEditMode", "", "()Z", "setInEditMode", "(Z)V", "notifications", "", "Lcom/zenrerio/adverts/api/responses/notification/AdvertsNotification;", "getNotifications", "()Ljava/util/List;", "selectedItems", "Lcom/zenrerio/adverts/utils/DataStructure/DualKeyHashMap;", "", "", "getSelectedItems", "()Lcom/zenrerio/adverts/utils/DataStructure/DualKeyHashMap;", "addNotifications", "", "", "deleteSelectedItems", "handleAllSelected", "allSelected", "handleDeleteClicked", "handleNotificationClick", "notification", "handleNotificationLongClick", "handleNotificationSelected", "selected", "handleSnackbarDismissed", "restoreDeletedItems", "Adverts_advertsCarsRelease"}, k = 1, mv = {1, 1, 7})
public abstract interface NotificationPresenter
{
  public abstract void addNotifications(@NotNull List<? extends AdvertsNotification> notifications);
  
  public abstract void deleteSelectedItems();
  
  @NotNull
  public abstract List<AdvertsNotification> getNotifications();
  
  @NotNull
  public abstract DualKeyHashMap<Integer, String, AdvertsNotification> getSelectedItems();
  
  public abstract void handleAllSelected(boolean allSelected);
  
  public abstract void handleDeleteClicked();
  
  public abstract void handleNotificationClick(@NotNull AdvertsNotification notification);
  
  public abstract void handleNotificationLongClick(@NotNull AdvertsNotification notification);
  
  public abstract void handleNotificationSelected(@NotNull AdvertsNotification notification, boolean selected);
  
  public abstract void handleSnackbarDismissed();
  
  public abstract boolean isInEditMode();
  
  public abstract void restoreDeletedItems();
  
  public abstract void setInEditMode(boolean inEditMode);
}
