/*
 * Fetches the comments left about one user from the old REST API, one page at a time, and shows
 * them on the screen. startFetchCommentsRequest asks for the page after the stored pagination. The
 * two callbacks built in the constructor push the outcome to the screen, and the success callback
 * also replaces the shared pagination field. loadNextPage, resetPage and handleCommentsResponse
 * then read that field. Every outcome except invalid data ends in handleCommentsResponse, which
 * clears the loading and refreshing indicators.
 */
package com.zenrerio.adverts.presenters.conversations;

import android.content.Context;
import android.content.res.Resources;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.api.responses.ads.UserComments;
import com.zenrerio.adverts.api.responses.search.Pagination;
import com.zenrerio.adverts.api.rx.AdvertsFailureAction;
import com.zenrerio.adverts.api.rx.AdvertsSuccessAction;
import com.zenrerio.adverts.customview.EmptyStateView;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.api.rest.OldApi;
import com.zenrerio.adverts.modules.di.component.ActivityComponent;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.modules.xiti.XitiManager;
import com.zenrerio.adverts.modules.xiti.map.LevelTwoSite;
import com.zenrerio.adverts.modules.xiti.map.PageType;
import com.zenrerio.adverts.presenters.BaseActivityPresenter;
import com.zenrerio.adverts.screens.conversation.UserCommentsScreen;
import com.zenrerio.adverts.utils.defs.codes.ErrorActionCode;

import rx.Scheduler;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class UserCommentsPresenterImp extends BaseActivityPresenter<UserCommentsScreen> implements UserCommentsPresenter  {

  @Inject @Named("ACTIVITY") public Context context;
  @Inject public Resources resources;
  @Inject public AnalyticsManager analyticsManager;
  @Inject public XitiManager xitiManager;
  @Inject public ProfileManager profileManager;
  @Inject public OldApi oldApi;
  @Inject @Named("old") public Converter<ResponseBody, AdvertsBaseError> oldErrorConverter;
  @Named("io") @Inject public Scheduler ioThread;
  @Inject public CompositeSubscriptionFactory subscriptions;
  /**
   * Fixed at construction, this is sent as the user id in every request. It is also compared with
   * the signed-in profile to choose own-profile or public-profile tagging.
   */
  private final long userId;
  private final AdvertsSuccessAction<UserComments> fetchCommentsSuccessAction;
  private final AdvertsFailureAction<Throwable, AdvertsBaseError> fetchCommentsFailureAction;
  /**
   * Null until the first status-1 response; after that it holds the latest response's pagination,
   * which decides the next requested page and whether more can load.
   */
  private Pagination pagination;

  public UserCommentsPresenterImp(
    ActivityComponent component, UserCommentsScreen screen, long userId) {
    super(component, screen);
    this.userId = userId;
    fetchCommentsSuccessAction = new AdvertsSuccessAction<UserComments>() {
      @Override protected void onValidData(UserComments data) {
        // Only status 1 counts as success; any other status shows the generic fetch error and the
        // empty view and leaves pagination as it was.
        if (data.getStatus() == 1) {
          screen.updateComments(data.getComments());
          boolean isMe = getProfileManager().getPrivateProfile().isMe(userId);
          // Must be computed before the next line overwrites pagination. On the first response
          // pagination is null, so firstPage is true. If that response reports next page 2, the
          // following response sees 2 and is treated as a later page.
          boolean firstPage = pagination == null || pagination.getNextPage() == 1;
          pagination = data.getPagination();
          String pageTitle = getResources().getString(R.string.page_view_comment_list_user);
          // Xiti site level and page type differ between the user's own comments and another user's
          xitiManager.tagPage(xitiManager.getXitiTagBuilder(pageTitle)
            .levelTwoSite(isMe ? LevelTwoSite.MY_PROFILE : LevelTwoSite.PUBLIC_PROFILE)
            .pageType(isMe ? PageType.MY_PROFILE : PageType.PUBLIC_PROFILE));
          analyticsManager.trackScreen(pageTitle);
          // Only an empty first page shows the empty view; an empty later page keeps the listed
          // comments.
          if (data.getComments().isEmpty() && firstPage) {
            screen.displayEmptyView(EmptyStateView.ScreenType.NO_CONTENT);
          } else {
            screen.showEmptyView(false);
          }
        } else {
          screen.displayError(getResources().getString(R.string.error_fetching_comments), ErrorActionCode.GET_USER_COMMENTS);
          screen.displayEmptyView(EmptyStateView.ScreenType.NO_CONTENT);
        }
        // Runs after pagination is replaced, so the load-more control reflects the page just
        // received.
        handleCommentsResponse();
      }

      // Does nothing, so invalid data leaves the loading and refreshing indicators as they were.
      @Override protected void onInvalidData() {

      }
    };
    // The converter and context passed here are the field values at the moment the constructor
    // runs. Replacing them later through the setters does not reach this callback.
    fetchCommentsFailureAction = new AdvertsFailureAction<Throwable, AdvertsBaseError>(oldErrorConverter, context) {
      @Override protected void onNetworkError() {
        screen.onNetworkError(ErrorActionCode.GET_USER_COMMENTS);
        handleCommentsResponse();
        // A network failure shows the no-connection empty view; the other failure and error paths
        // use no-content.
        screen.displayEmptyView(EmptyStateView.ScreenType.NO_CONNECTION);
      }

      @Override protected void onErrorMessage(String errorMessage) {
        handleCommentsResponse();
        screen.displayEmptyView(EmptyStateView.ScreenType.NO_CONTENT);
        if (errorMessage != null) {
          screen.displayError(errorMessage, ErrorActionCode.GET_USER_COMMENTS);
        } else {
          screen.displayError(getResources().getString(R.string.error_fetching_comments), ErrorActionCode.GET_USER_COMMENTS);
        }
      }
    };
  }

  @Override public void inject() {
    getActivityComponent().inject(this);
  }

  @Override
  public void startFetchCommentsRequest() {
    // Requests page nextPage, or page 1 while no response has set pagination, alongside a constant
    // 1. bindUntilDestroy stops delivery once the screen is destroyed, and subscribeOn runs the
    // subscription on the io scheduler.
    subscriptions.add(oldApi.getUserComments(getUserId(), 1, pagination != null ? pagination.getNextPage() : 1)
      .compose(getScreen().bindUntilDestroy())
      .subscribeOn(ioThread)
      .subscribe(fetchCommentsSuccessAction, fetchCommentsFailureAction));
  }

  @Override
  public void loadNextPage() {
    // With no pagination yet, the first page is fetched unconditionally. Afterwards a request is
    // sent only while the server reports more pages, so calls past the last page do nothing.
    if (pagination != null) {
      if (pagination.hasMorePages()) {
        startFetchCommentsRequest();
      }
    }else {
      startFetchCommentsRequest();
    }
  }

  private void handleCommentsResponse(){
    getScreen().showLoading(false);
    getScreen().updateLoadMore(pagination != null ? pagination.hasMorePages() : false);
    getScreen().showSwipeRefreshing(false);
  }

  @Override
  public void resetPage() {
    // Only the page counter inside pagination changes. While pagination is still null there is
    // nothing to reset, and the next request asks for page 1 anyway.
    if (pagination != null) {
      pagination.setCurrentPage(0);
    }
  }

  public Context getContext() {
    return context;
  }

  public void setContext(Context context) {
    this.context = context;
  }

  public Resources getResources() {
    return resources;
  }

  /**
   * The success callback reads resources and the profile manager through their getters on each
   * response, so a replacement set here applies from the next response on.
   */
  public void setResources(Resources resources) {
    this.resources = resources;
  }

  public AnalyticsManager getAnalyticsManager() {
    return analyticsManager;
  }

  public void setAnalyticsManager(AnalyticsManager analyticsManager) {
    this.analyticsManager = analyticsManager;
  }

  public XitiManager getXitiManager() {
    return xitiManager;
  }

  public void setXitiManager(XitiManager xitiManager) {
    this.xitiManager = xitiManager;
  }

  public ProfileManager getProfileManager() {
    return profileManager;
  }

  public void setProfileManager(ProfileManager profileManager) {
    this.profileManager = profileManager;
  }

  public OldApi getOldApi() {
    return oldApi;
  }

  public void setOldApi(OldApi oldApi) {
    this.oldApi = oldApi;
  }

  public Converter<ResponseBody, AdvertsBaseError> getOldErrorConverter() {
    return oldErrorConverter;
  }

  public void setOldErrorConverter(Converter<ResponseBody, AdvertsBaseError> oldErrorConverter) {
    this.oldErrorConverter = oldErrorConverter;
  }

  public Scheduler getIoThread() {
    return ioThread;
  }

  public void setIoThread(Scheduler ioThread) {
    this.ioThread = ioThread;
  }

  public CompositeSubscriptionFactory getSubscriptions() {
    return subscriptions;
  }

  public void setSubscriptions(CompositeSubscriptionFactory subscriptions) {
    this.subscriptions = subscriptions;
  }

  @Override public long getUserId() {
    return userId;
  }
}
