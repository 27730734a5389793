/*
 * Drives the conversation list screen: it fetches pages of conversations through ConversationApi,
 * collects them in items and pushes the list, loading, refresh and empty states to the
 * ConversationScreen. One shared Retrofit callback handles every request, and only the call
 * currently stored in getConversationsCall may change state, so a newer request makes an older
 * answer be dropped. The constructor requests the first page, startFetchConversations(false)
 * requests later pages using links parsed from each response, and a PMS BatchDeleteEvent requests
 * the first page again. onDestroy cancels the pending call, unsubscribes and leaves the event bus.
 */
package com.zenrerio.adverts.conversations;

import android.content.res.Resources;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.api.responses.pms.Conversation;
import com.zenrerio.adverts.customview.EmptyStateView;
import com.zenrerio.adverts.event.bus.BatchDeleteEvent;
import com.zenrerio.adverts.models.PageLinks;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.api.rest.ConversationApi;
import com.zenrerio.adverts.modules.di.component.FragmentPresenterComponent;
import com.zenrerio.adverts.modules.presenter.BaseFragmentPresenter;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.modules.xiti.XitiManager;
import com.zenrerio.adverts.modules.xiti.map.LevelTwoSite;
import com.zenrerio.adverts.modules.xiti.map.PageType;
import com.zenrerio.adverts.utils.UrlUtils;
import com.zenrerio.adverts.utils.constants.RxConstants;
import com.zenrerio.adverts.utils.defs.BatchDeleteAction;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import kotlin.collections.CollectionsKt;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;

import rx.Scheduler;

/**
 * Presenter to handle conversation list page
 *
 */
public final class ConversationPresenterImp extends BaseFragmentPresenter<ConversationScreen> implements ConversationPresenter {

    @Inject
    public Resources resources;
    @Inject
    public XitiManager xitiManager;
    @Inject
    public AnalyticsManager analyticsManager;
    @Inject
    public ConversationApi conversationApi;
    @Inject
    public CompositeSubscriptionFactory subscriptions;
    @Inject
    @Named("new")
    public Converter<ResponseBody, AdvertsBaseError> newErrorConverter;
    @Inject
    @Named(RxConstants.IO)
    public Scheduler ioThread;
    @Inject
    public EventBus eventBus;
    @Inject
    public UrlUtils urlUtils;

    /**
     * The request whose answer is awaited; it is null when none is pending, and the next-page
     * branch starts a request only in that state.
     */
    private Call<List<Conversation>> getConversationsCall;
    /**
     * Built on the first startFetchConversations call and reused for every later request,
     * including the event-driven refetch.
     */
    private Callback<List<Conversation>> getConversationsCallback;

    /**
     * All loaded conversations in page order; the same list instance is handed to the screen after
     * each page.
     */
    private final List<Conversation> items = new ArrayList<>();

    /**
     * Paging state, refreshed from each successful raw response and read to decide whether to
     * fetch a next page and which one.
     */
    private final PageLinks pageLinks = new PageLinks();

    /**
     * Both calls below use injected fields, so eventBus and conversationApi must already be set
     * when super(screen) returns.
     */
    public ConversationPresenterImp(ConversationScreen screen) {
        super(screen);
        eventBus.register(this);
        startFetchConversations(true);
    }

    /**
     * A conversation deleted from its message screen leaves the list: the first page is fetched
     * again. The message screen still covers the list here, so no loading view is shown; the
     * answer comes once the list is back.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BatchDeleteEvent event) {
        // Other batch-delete actions are ignored, as are events that arrive before the first fetch
        // has built the callback.
        if (event.getAction() == BatchDeleteAction.PMS && getConversationsCallback != null) {
            if (getConversationsCall != null) {
                // Cancelling the old call and replacing the field makes the shared callback drop
                // any late answer from it.
                getConversationsCall.cancel();
            }
            getConversationsCall = conversationApi.getConversations(0);
            getConversationsCall.enqueue(getConversationsCallback);
        }
    }

    public Resources getResources() {
        return resources;
    }

    public void setResources(Resources resources) {
        this.resources = resources;
    }

    public XitiManager getXitiManager() {
        return xitiManager;
    }

    public void setXitiManager(XitiManager xitiManager) {
        this.xitiManager = xitiManager;
    }

    public AnalyticsManager getAnalyticsManager() {
        return analyticsManager;
    }

    public void setAnalyticsManager(AnalyticsManager analyticsManager) {
        this.analyticsManager = analyticsManager;
    }

    public ConversationApi getConversationApi() {
        return conversationApi;
    }

    public void setConversationApi(ConversationApi conversationApi) {
        this.conversationApi = conversationApi;
    }

    public CompositeSubscriptionFactory getSubscriptions() {
        return subscriptions;
    }

    public void setSubscriptions(CompositeSubscriptionFactory subscriptions) {
        this.subscriptions = subscriptions;
    }

    public Converter<ResponseBody, AdvertsBaseError> getNewErrorConverter() {
        return newErrorConverter;
    }

    public void setNewErrorConverter(Converter<ResponseBody, AdvertsBaseError> newErrorConverter) {
        this.newErrorConverter = newErrorConverter;
    }

    public Scheduler getIoThread() {
        return ioThread;
    }

    public void setIoThread(Scheduler ioThread) {
        this.ioThread = ioThread;
    }

    public EventBus getEventBus() {
        return eventBus;
    }

    public void setEventBus(EventBus eventBus) {
        this.eventBus = eventBus;
    }

    public UrlUtils getUrlUtils() {
        return urlUtils;
    }

    public void setUrlUtils(UrlUtils urlUtils) {
        this.urlUtils = urlUtils;
    }

    @Override
    public void inject(FragmentPresenterComponent fragmentPresenterComponent) {
        fragmentPresenterComponent.inject(this);
    }

    @Override
    public void onDestroy() {
        // Copied to a local so the check and the cancel act on one reference.
        final Call<List<Conversation>> getConversationsCall = this.getConversationsCall;
        if (getConversationsCall != null && getConversationsCall.isExecuted()) {
            getConversationsCall.cancel();
        }
        subscriptions.unsubscribe();
        // After this, no further BatchDeleteEvent reaches the presenter.
        eventBus.unregister(this);
    }

    @Override
    public void startFetchConversations(boolean firstPage) {
        if (getConversationsCallback == null) {
            getConversationsCallback = new Callback<List<Conversation>>() {
                @Override
                public void onResponse(Call<List<Conversation>> call, Response<List<Conversation>> response) {
                    // Responses from a call that has since been replaced are ignored.
                    if (call != getConversationsCall) {
                        return;
                    }
                    // If the screen is gone nothing is shown, but the field is still cleared below
                    // so a later request can start.
                    if (getScreen().isAlive()) {
                        if (response.isSuccessful()) {
                            // Links are parsed first because the first-link check below reads
                            // them.
                            pageLinks.parseResponse(response.raw());
                            // Tag page
                            String tagName = resources.getString(R.string.page_view_conversation_list);
                            // Tagging and screen tracking run on every successful page, not only
                            // the first.
                            xitiManager.tagPage(xitiManager.getXitiTagBuilder(tagName)
                                    .levelTwoSite(LevelTwoSite.PRIVATE_MESSAGES)
                                    .pageType(PageType.PRIVATE_MESSAGES));
                            // Track screen
                            analyticsManager.trackScreen(tagName);
                            // An empty first link rebuilds the list from this page; otherwise the
                            // page is appended, e.g. 20 loaded plus a page of 10 gives 30.
                            if (pageLinks.getFirst().isEmpty()) {
                                items.clear();
                            }
                            final List<Conversation> conversations = response.body();
                            if (conversations != null) {
                                // Null elements are dropped, so a body of [a, null, b] adds two
                                // entries.
                                items.addAll(CollectionsKt.filterNotNull(conversations));
                                getScreen().setConversations(items);
                                getScreen().showLoading(false);
                                getScreen().showSwipeRefreshing(false);
                                getScreen().showEmptyView(items.isEmpty());
                                // Show empty view message
                                if (items.isEmpty()) {
                                    // handleGetConversationsError passes NO_CONNECTION for
                                    // network failures.
                                    getScreen().displayEmptyView(EmptyStateView.ScreenType.NO_CONTENT);
                                }
                            } else {
                                // A successful response with no body is handled like a failed one
                                // and shows NO_CONTENT.
                                handleGetConversationsError(false);
                            }
                        } else {
                            // For non-2xx responses pageLinks is left as it was.
                            handleGetConversationsError(false);
                        }
                    }
                    // Cleared for the current call so the next-page branch can start another request.
                    getConversationsCall = null;
                }

                @Override
                public void onFailure(Call<List<Conversation>> call, Throwable t) {
                    if (call != getConversationsCall) {
                        return;
                    }
                    if (getScreen().isAlive()) {
                        // Only an IOException, which Retrofit reports for network trouble, maps to
                        // NO_CONNECTION; any other throwable, such as a parse failure, shows
                        // NO_CONTENT.
                        handleGetConversationsError(t instanceof IOException);
                    }
                    getConversationsCall = null;
                }
            };
        }

        // A refresh cancels any request already in flight and replaces the field with the new
        // call.
        if (firstPage || items.isEmpty()) {
            // Load the first page
            mScreen.showLoading(true);
            if (getConversationsCall != null) {
                getConversationsCall.cancel();
            }
            // Page 0 requests the first page; items are not cleared here, so the old list stays
            // visible until the answer arrives.
            getConversationsCall = conversationApi.getConversations(0);
            if (getConversationsCall != null) {
                getConversationsCall.enqueue(getConversationsCallback);
            }
        } else if (!pageLinks.noMoreResults() && getConversationsCall == null) {
            // There are more results to be loaded
            final int nextPage = pageLinks.getNextPage(urlUtils);
            // -1 means no next page number could be derived, so nothing is requested and
            // getConversationsCall stays null; since this branch also needs no pending call,
            // repeated calls while a page loads start nothing.
            if (nextPage != -1) {
                getConversationsCall = conversationApi.getConversations(nextPage);
                if (getConversationsCall != null) {
                    getConversationsCall.enqueue(getConversationsCallback);
                }
            }
        }
    }

    /**
     * Items are left untouched, so pages loaded earlier stay in the list data while the empty view
     * shows NO_CONNECTION for network errors or NO_CONTENT otherwise.
     */
    private void handleGetConversationsError(boolean networkError) {
        getScreen().showEmptyView(true);
        getScreen().displayEmptyView(networkError ? EmptyStateView.ScreenType.NO_CONNECTION : EmptyStateView.ScreenType.NO_CONTENT);
        getScreen().showLoading(false);
        getScreen().showSwipeRefreshing(false);
    }
}
