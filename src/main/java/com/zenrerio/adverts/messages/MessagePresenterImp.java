/*
 * Drives a private-message conversation screen: showing a conversation's header and advert bar,
 * paging its messages, sending replies and deleting the conversation. When built without a
 * Conversation, init first fetches it by messageId and then follows the same path as when one is
 * given: set up the screen, load the first page of messages, mark the conversation read. Messages
 * live in one list that each fetched page is reversed into, while sent replies come back through
 * MessageEventsManager and are inserted at its front. Retrofit and Rx callbacks are built lazily
 * once and reused, and Rx subscriptions share one composite that is unsubscribed on fragment or
 * activity destroy.
 */
package com.zenrerio.adverts.messages;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

import kotlin.collections.SetsKt;
import kotlin.collections.CollectionsKt;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.activities.profile.AdvertsPublicProfileActivity;
import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.api.responses.pms.BatchDeleteConversationResponse;
import com.zenrerio.adverts.api.responses.pms.Conversation;
import com.zenrerio.adverts.api.responses.pms.Message;
import com.zenrerio.adverts.api.rx.AdvertsFailureAction;
import com.zenrerio.adverts.api.rx.AdvertsSuccessAction;
import com.zenrerio.adverts.conversations.ConversationAdvert;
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
import com.zenrerio.adverts.utils.WidgetUtils;
import com.zenrerio.adverts.utils.constants.RxConstants;
import com.zenrerio.adverts.utils.defs.BatchDeleteAction;
import com.zenrerio.adverts.utils.defs.activity.LifecycleEvent;
import com.zenrerio.adverts.utils.extensions.CollectionsExtensionsKt;
import com.zenrerio.adverts.utils.extensions.RxExtensionsKt;
import com.zenrerio.adverts.utils.extensions.StringExtensionsKt;

import rx.Observable;
import rx.Scheduler;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.subjects.BehaviorSubject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;

/**
 * Every screen update goes through getScreen() or mScreen, and long-running work is guarded by
 * getScreen().isAlive() or bindUntilDestroy so results arriving after teardown do not touch the
 * view.
 */
public final class MessagePresenterImp extends BaseFragmentPresenter<MessageScreen> implements MessagePresenter {

    /**
     * These public fields are filled by inject(FragmentPresenterComponent), and each also has a
     * public setter so any dependency can be replaced.
     */
    @Inject @Named("ACTIVITY") public Context context;
    @Inject public Resources resources;
    /**
     * Emits intents whose int extra "ActivityLifecycleEvent" carries a LifecycleEvent value; the
     * constructor watches it for the activity's destroy event.
     */
    @Inject public BehaviorSubject<Intent> activityLifecycle;
    @Inject public XitiManager xitiManager;
    @Inject public AnalyticsManager analyticsManager;
    @Inject public MessageEventsManager messageEventsManager;
    @Inject public ConversationApi conversationApi;
    @Inject public CompositeSubscriptionFactory subscriptions;
    /**
     * Handed to every AdvertsFailureAction built here, which uses it with the error response body
     * to produce the display message.
     */
    @Inject @Named("new") public Converter<ResponseBody, AdvertsBaseError> newErrorConverter;
    /**
     * Every Rx request here is subscribed on this scheduler, so the network work does not run on
     * the caller's thread.
     */
    @Inject @Named(RxConstants.IO) public Scheduler ioThread;
    @Inject public EventBus eventBus;
    @Inject public UrlUtils urlUtils;
    @Inject public WidgetUtils widgetUtils;

    /**
     * The same list instance is mutated and passed to setMessages after each change, so the screen
     * always receives the whole current list.
     */
    private final List<Message> items;
    /**
     * Updated from each successful message response; getFirst() being empty marks a first page,
     * and noMoreResults()/getNextPage() decide whether load-more may run.
     */
    private final PageLinks pageLinks;
    /**
     * The success and failure actions below are each created on first use and reused by every
     * later request of the same kind.
     */
    private AdvertsSuccessAction<Message> replyPmSuccessAction;
    private AdvertsFailureAction<Throwable, AdvertsBaseError> replyPmFailureAction;
    /**
     * Non-null only while a messages request is in flight; both callbacks reset it, and load-more
     * refuses to start while it is set.
     */
    private Call<List<Message>> fetchMessagesCall;
    private Callback<List<Message>> fetchMessagesCallback;
    private AdvertsSuccessAction<Conversation> fetchConversationsSuccessAction;
    private AdvertsFailureAction<Throwable, AdvertsBaseError> fetchConversationFailureAction;
    private AdvertsSuccessAction<BatchDeleteConversationResponse> deleteConversationSuccessAction;
    private AdvertsFailureAction<Throwable, AdvertsBaseError> deleteConversationFailureAction;

    /**
     * Null until fetched when the presenter was built without a conversation; reply, delete and
     * setUpScreen do nothing while it is null.
     */
    private Conversation conversation;

    /**
     * Read only by startFetchConversationRequest, to fetch the conversation when none was given.
     */
    private long messageId;

    /**
     * The body uses subscriptions and messageEventsManager, so those injected fields must already
     * be set when it runs or it fails with a NullPointerException.
     */
    public MessagePresenterImp(final MessageScreen screen, Conversation conversation, long messageId) {
        super(screen);
        this.conversation = conversation;
        this.messageId = messageId;
        pageLinks = new PageLinks();
        items = new ArrayList<>();
        subscriptions.add(messageEventsManager.listenToSentMessages()
                .subscribe(new Action1<Message>() {
                    @Override public void call(Message sentMessage) {
                        // The sent message is put at index 0, ahead of every fetched message, then
                        // the list is redrawn and scrolled to it; all private-message widgets are
                        // rebuilt so they show the new message too.
                        items.add(0, sentMessage);
                        screen.setMessages(items);
                        screen.scrollToFirstMessage();
                        getWidgetUtils().rebuildAllPmWidgets();
                    }
                }));
        // Only the activity's destroy event (LifecycleEvent.ON_DESTROY) passes the filter; it
        // unsubscribes everything added to subscriptions, including the sent-message listener
        // above. A fragment destroyed before its activity does the same in onDestroy.
        activityLifecycle
                .filter(new Func1<Intent, Boolean>() {
                    // lets only the activity's destroy event through
                    @Override public Boolean call(Intent intent) {
                        // A null intent is rejected before its extra is read, and an intent
                        // without the extra reads as -1.
                        return intent != null && intent.getIntExtra("ActivityLifecycleEvent", -1) == LifecycleEvent.ON_DESTROY;
                    }
                })
                .subscribe(new Action1<Intent>() {
                    @Override public void call(Intent intent) {
                        subscriptions.unsubscribe();
                    }
                });
    }

    public Conversation getConversation() {
        return conversation;
    }

    /**
     * Replaces the conversation that later requests use, but does not redraw the header; call
     * setUpScreen to refresh it.
     */
    public void setConversation(Conversation conversation) {
        this.conversation = conversation;
    }

    public long getMessageId() {
        return messageId;
    }

    /**
     * Affects only a later startFetchConversationRequest; an already loaded conversation is not
     * refetched.
     */
    public void setMessageId(long messageId) {
        this.messageId = messageId;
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

    public void setResources(Resources resources) {
        this.resources = resources;
    }

    public BehaviorSubject<Intent> getActivityLifecycle() {
        return activityLifecycle;
    }

    public void setActivityLifecycle(BehaviorSubject<Intent> activityLifecycle) {
        this.activityLifecycle = activityLifecycle;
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

    public MessageEventsManager getMessageEventsManager() {
        return messageEventsManager;
    }

    public void setMessageEventsManager(MessageEventsManager messageEventsManager) {
        this.messageEventsManager = messageEventsManager;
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

    public WidgetUtils getWidgetUtils() {
        return widgetUtils;
    }

    public void setWidgetUtils(WidgetUtils widgetUtils) {
        this.widgetUtils = widgetUtils;
    }

    @Override public void inject(FragmentPresenterComponent fragmentPresenterComponent) {
        fragmentPresenterComponent.inject(this);
    }

    @Override public void onDestroy() {
        // Only a call that has been enqueued is cancelled, so callbacks do not run on a torn-down
        // screen; the sent-message listener stops too, so the next conversation's replies do not
        // reach this screen's gone view.
        if (fetchMessagesCall != null && fetchMessagesCall.isExecuted()) {
            // Retrofit reports a cancelled call through onFailure, where the isAlive check skips
            // the error view but the spinner and reply input are still updated.
            fetchMessagesCall.cancel();
        }
        subscriptions.unsubscribe();
    }

    @Override public void init() {
        // Without a conversation, only the fetch starts here; its success action runs the same
        // three steps as the else branch once the data arrives.
        if (conversation == null) {
            startFetchConversationRequest();
        } else {
            // The header is set up before messages load, and markConversationAsRead goes last
            // because it dereferences the conversation.
            setUpScreen();
            startFetchMessages(true);
            markConversationAsRead(conversation);
        }
    }

    /**
     * startOver, or an empty list, always requests page 0 and replaces fetchMessagesCall even if a
     * call is in flight; otherwise a next page is requested only when more results exist and no
     * call is running.
     */
    @Override public void startFetchMessages(boolean startOver) {
        if (fetchMessagesCallback == null) {
            // One callback serves both first-page and load-more calls; it tells them apart from
            // pageLinks after parsing, not from the request.
            fetchMessagesCallback = new Callback<List<Message>>() {
                @Override public void onResponse(Call<List<Message>> call,
                        final Response<List<Message>> response) {
                    // When the screen is gone the response is dropped, but fetchMessagesCall is
                    // still cleared below so a later fetch is not blocked.
                    if (getScreen().isAlive()) {
                        if (!response.isSuccessful()) {
                            handleFetchMessagesError(false);
                        } else {
                            // Must run before getFirst() and noMoreResults() are read below, since
                            // both depend on this response's links.
                            pageLinks.parseResponse(response.raw());
                            // Xiti tracking
                            String xitiTag = resources.getString(R.string.page_view_conversation);
                            xitiManager.tagPage(xitiManager.getXitiTagBuilder(xitiTag)
                                    .levelTwoSite(LevelTwoSite.PRIVATE_MESSAGES)
                                    .pageType(PageType.PRIVATE_MESSAGES));
                            // The page view is tagged, and the same tag string is sent to
                            // analytics as the screen name, on every successful page, load-more
                            // included.
                            analyticsManager.trackScreen(xitiTag);

                            // A response with no first link is treated as the first page: the list
                            // is cleared and replaced, so a refresh with 20 messages on screen
                            // ends up with just the new page instead of appending to the old ones.
                            final boolean newList = pageLinks.getFirst().isEmpty();
                            if (newList) {
                                items.clear();
                            }
                            // A successful response with a null body is handled like a non-network
                            // error.
                            List<Message> newItems = response.body();
                            if (newItems != null) {
                                List<Message> newItemsList = CollectionsKt.reversed(newItems);
                                // True only when the list was empty before this page and the page
                                // has messages. Example: 0 items plus 15 arriving gives true and
                                // scrolls to the first message; 20 items plus a load-more page
                                // gives false and the position is kept.
                                boolean isEmptyList = items.isEmpty() && !newItemsList.isEmpty();
                                items.addAll(newItemsList);
                                getScreen().setMessages(items);
                                getScreen().showLoading(false);
                                // The load-more row stays visible while pageLinks reports more
                                // results.
                                getScreen().showLoadMoreView(!pageLinks.noMoreResults());
                                mScreen.showLoadMoreSpinner(false);
                                // The empty view is always set to NO_CONTENT here but shown only
                                // when the list is still empty after adding this page.
                                getScreen().displayEmptyView(EmptyStateView.ScreenType.NO_CONTENT);
                                getScreen().showEmptyView(items.isEmpty());
                                getScreen().showReplyInput(true);

                                if (isEmptyList) getScreen().scrollToFirstMessage();
                            } else {
                                handleFetchMessagesError(false);
                            }
                        }
                    }
                    fetchMessagesCall = null;
                }

                @Override public void onFailure(Call<List<Message>> call, Throwable e) {
                    if (getScreen().isAlive()) {
                        // IOException covers connection problems and cancellation and selects
                        // NO_CONNECTION; any other Throwable selects NO_CONTENT.
                        boolean isNetworkError = e instanceof IOException;
                        handleFetchMessagesError(isNetworkError);
                    }
                    // These run even after the screen is gone; the reply input is hidden after any
                    // failed fetch until a later success shows it again.
                    mScreen.showLoadMoreSpinner(false);
                    getScreen().showReplyInput(false);
                    fetchMessagesCall = null;
                }
            };
        }

        // load new list
        if (startOver || items.isEmpty()) {
            mScreen.showLoading(true);
            // With no conversation a null id is passed; the init paths always set the conversation
            // first.
            fetchMessagesCall =
                    conversationApi.getMessages(conversation != null ? conversation.getId() : null, 0);
            // A null call is tolerated: nothing is enqueued, and fetchMessagesCall stays null, so
            // load-more is not blocked.
            if (fetchMessagesCall != null) {
                fetchMessagesCall.enqueue(fetchMessagesCallback);
            }
        } else if (!pageLinks.noMoreResults() && fetchMessagesCall == null) {
            // load more
            int page = pageLinks.getNextPage(urlUtils);
            // -1 means no next page could be found, so neither the spinner nor a request is
            // started.
            if (page != -1) {
                mScreen.showLoadMoreSpinner(true);
                fetchMessagesCall =
                        conversationApi.getMessages(conversation != null ? conversation.getId() : null, page);
                if (fetchMessagesCall != null) {
                    fetchMessagesCall.enqueue(fetchMessagesCallback);
                }
            }
        }
    }

    /**
     * Sends one reply to the current conversation. With no conversation nothing happens, not even
     * the progress dialog.
     */
    @Override public void startReplyPmRequest(String message) {
        if (replyPmSuccessAction == null) {
            replyPmSuccessAction = new AdvertsSuccessAction<Message>() {
                @Override protected void onValidData(Message data) {
                    // Posting the sent message makes the constructor's listener insert it at the
                    // top of the list; the input text is cleared only on success.
                    messageEventsManager.postMessageSent(data);
                    getScreen().displayMessageText("");
                    getScreen().dismissProgress();
                }

                @Override protected void onInvalidData() {
                    getScreen().dismissProgress();
                }
            };
        }
        if (replyPmFailureAction == null) {
            replyPmFailureAction =
                    new AdvertsFailureAction<Throwable, AdvertsBaseError>(newErrorConverter, context) {
                        @Override protected void onNetworkError() {
                            getScreen().dismissProgress();
                            getScreen().onNetworkError();
                        }

                        @Override protected void onErrorMessage(String displayMessage) {
                            // Falls back to the generic "not sent" string when the error body gave
                            // no message.
                            String errorMessage = displayMessage == null
                                    ? resources.getString(R.string.error_message_not_sent)
                                    : displayMessage;
                            getScreen().dismissProgress();
                            getScreen().displayToast(errorMessage);
                        }
                    };
        }
        if (conversation != null) {
            getScreen().showProgress(resources.getString(R.string.loading_sending), false);
            // The new request uses the shared success and failure actions, so the order of the
            // steps above matters only for showing progress first.
            RxExtensionsKt.plus(subscriptions, conversationApi.addMessage(conversation.getId(), message)
                    .subscribeOn(ioThread).subscribe(replyPmSuccessAction, replyPmFailureAction));
        }
    }

    /**
     * Asks the server to delete just the current conversation and closes the screen if it reports
     * success; nothing happens without a conversation.
     */
    @Override public void startDeleteConversationRequest() {

        if (deleteConversationSuccessAction == null) {
            deleteConversationSuccessAction =
                    new AdvertsSuccessAction<BatchDeleteConversationResponse>() {
                        @Override protected void onValidData(BatchDeleteConversationResponse data) {
                            getScreen().dismissProgress();
                            // An empty success list means nothing was deleted: progress is
                            // dismissed and the screen stays open with no message shown.
                            if (!data.getSuccess().isEmpty()) {
                                // The count is 1 because exactly one conversation id was sent.
                                eventBus.post(new BatchDeleteEvent(BatchDeleteAction.PMS, 1));
                                getScreen().closeScreen();
                            }
                        }

                        @Override protected void onInvalidData() {
                            getScreen().dismissProgress();
                        }
                    };
        }
        if (deleteConversationFailureAction == null) {
            deleteConversationFailureAction =
                    new AdvertsFailureAction<Throwable, AdvertsBaseError>(newErrorConverter, context) {
                        @Override protected void onNetworkError() {
                            getScreen().dismissProgress();
                            getScreen().onNetworkError();
                        }

                        @Override protected void onErrorMessage(String displayMessage) {
                            String errorMessage = displayMessage == null
                                    ? resources.getString(R.string.error_delete_messages)
                                    : displayMessage;
                            getScreen().dismissProgress();
                            getScreen().displayToast(errorMessage);
                        }
                    };
        }
        if (conversation != null) {
            // The conversation id is wrapped in a one-element set and serialised to JSON as the
            // request payload.
            String dataJson = CollectionsExtensionsKt.convertToJsonString(
                    SetsKt.setOf(conversation.getId()));
            getScreen().showProgress(resources.getString(R.string.loading_deleting_messages), false);
            RxExtensionsKt.plus(subscriptions, conversationApi.deleteConversations(dataJson)
                    .subscribeOn(ioThread)
                    .subscribe(deleteConversationSuccessAction, deleteConversationFailureAction));
        }
    }

    @Override public Conversation getMessageConversation() {
        return conversation;
    }

    @Override public void setUpScreen() {
        // The field is copied to a final local so the anonymous click listener below can capture
        // it.
        final Conversation conversation = this.conversation;
        if (conversation != null) {
            getScreen().displayToolbarTitle(conversation.getWithUser().getUsername());
            String lastOnline = conversation.getWithUser().getLastOnline();
            if (StringExtensionsKt.isNotNullOrBlank(lastOnline)) {
                // The subtitle is set only for a non-blank last-online value; otherwise whatever
                // the screen already shows is left.
                getScreen().displayToolbarSubtitle("Last online " + lastOnline);
            }
            Observable<Void> toolbarClicks = getScreen().listenToToolbarClicks();
            // If the screen gives no click stream, null is passed to add instead of a
            // subscription.
            subscriptions.add(toolbarClicks != null ? toolbarClicks
                    .subscribe(new Action1<Void>() {
                        @Override public void call(Void aVoid) {
                            // Clicks that arrive after the screen is gone do not open the profile.
                            if (!getScreen().isAlive()) return;
                            Intent profileIntent = AdvertsPublicProfileActivity.getIntent(context,
                                    Long.parseLong(conversation.getWithUser().getId()));
                            context.startActivity(profileIntent);
                        }
                    }) : null);

            // show ad info section if necessary
            if (conversation.getAdvertId() != -1) {
                boolean loggedInUserIdIsSellerId = false;
                ConversationAdvert advert = conversation.getAdvert();
                if (advert != null) {
                    // True when the advert's seller id equals the conversation user's id, e.g.
                    // seller 42 and user id "42"; this decides whether the tag image is shown.
                    loggedInUserIdIsSellerId =
                            advert.getSellerId() == Long.parseLong(conversation.getUser().getId());
                }
                // A missing advert leaves the image URL null while the subject still fills the
                // title.
                getScreen().displayAdImage(conversation.getAdvert() == null ? null
                        : conversation.getAdvert().getImageUrl());
                getScreen().displayAdTitle(conversation.getSubject());
                getScreen().showAdTagImage(loggedInUserIdIsSellerId);
                ConversationAdvert conversationAdvert = conversation.getAdvert();

                // display accepted offer if any
                boolean loggedInUserIdIsBuyerId =
                        conversationAdvert != null && conversationAdvert.getAcceptedOffer() != null
                                && (conversationAdvert.getAcceptedOffer()
                                .getBuyerId() == Long.parseLong(conversation.getUser().getId()));

                // hide offer if not a price based ad
                if (loggedInUserIdIsBuyerId
                        && conversationAdvert != null
                        && !conversationAdvert.isSwap()
                        && !conversationAdvert.isWanted()
                        && !conversationAdvert.isJob()
                        && !conversationAdvert.isService()) {
                    // The offered amount is shown only when the conversation user is the accepted
                    // offer's buyer and the advert is not a swap, wanted, job or service ad; every
                    // other case hides the offer.
                    getScreen().displayAcceptedOffer(conversation.getAdvert() == null ? null
                            : conversation.getAdvert().getAcceptedOffer() == null ? null
                                    : conversation.getAdvert().getAcceptedOffer().getOfferedAmount());
                } else {
                    getScreen().showAcceptedOffer(false);
                }
            } else {
                getScreen().showAdInfoBar(false);
            }
        }
    }

    private void startFetchConversationRequest() {
        if (fetchConversationsSuccessAction == null) {
            fetchConversationsSuccessAction = new AdvertsSuccessAction<Conversation>() {
                @Override protected void onValidData(Conversation data) {
                    // The field is set first because setUpScreen and startFetchMessages both read
                    // this.conversation, not the argument.
                    conversation = data;
                    setUpScreen();
                    startFetchMessages(true);
                    markConversationAsRead(data);
                }

                // Invalid data is shown like a non-network failure: the NO_CONTENT empty view plus
                // the loading error toast.
                @Override protected void onInvalidData() {
                    getScreen().showLoading(false);
                    getScreen().showEmptyView(true);
                    getScreen().displayEmptyView(EmptyStateView.ScreenType.NO_CONTENT);
                    getScreen().displayToast(R.string.error_loading_conversation);
                }
            };
        }
        if (fetchConversationFailureAction == null) {
            fetchConversationFailureAction = new AdvertsFailureAction<Throwable, AdvertsBaseError>(
                    newErrorConverter, getScreen().getAsFragment().getContext()) {
                @Override protected void onNetworkError() {
                    getScreen().showLoading(false);
                    getScreen().showEmptyView(true);
                    // NO_CONNECTION is used for network failures and NO_CONTENT for others,
                    // matching handleFetchMessagesError.
                    getScreen().displayEmptyView(EmptyStateView.ScreenType.NO_CONNECTION);
                }

                @Override protected void onErrorMessage(String displayMessage) {
                    getScreen().showLoading(false);
                    getScreen().showEmptyView(true);
                    getScreen().displayEmptyView(EmptyStateView.ScreenType.NO_CONTENT);
                    // A null or blank server message falls back to the generic loading-error
                    // string.
                    if (StringExtensionsKt.isNotNullOrBlank(displayMessage)) {
                        getScreen().displayToast(displayMessage);
                    } else {
                        getScreen().displayToast(R.string.error_loading_conversation);
                    }
                }
            };
        }
        // bindUntilDestroy ends the request with the screen, and adding it to subscriptions also
        // ends it on onDestroy or when the activity is destroyed.
        subscriptions.add(
                conversationApi.getConversation(messageId).compose(getScreen().bindUntilDestroy())
                        .subscribeOn(ioThread)
                        .subscribe(fetchConversationsSuccessAction, fetchConversationFailureAction));
    }

    private void markConversationAsRead(final Conversation data) {
        // Nothing is sent for an already read conversation.
        if (data.isUnread()) {
            subscriptions.add(conversationApi.markAsRead(data.getId(), 0)
                    .compose(getScreen().bindUntilDestroy())
                    .subscribeOn(ioThread)
                    .subscribe(new Action1<Object>() {
                        @Override public void call(Object response) {
                            // The local flag is cleared only after the server accepts the request,
                            // so a failed request leaves the conversation unread and the next
                            // markConversationAsRead tries again.
                            data.setUnread(false);
                        }
                    }, new Action1<Throwable>() {
                        @Override public void call(Throwable throwable) {
                            // failure is ignored
                        }
                    }));
        }
    }

    /**
     * Shows the empty view with NO_CONNECTION for network errors and NO_CONTENT otherwise, then
     * hides the loading indicator.
     */
    private void handleFetchMessagesError(boolean isNetworkError) {
        // items is not cleared, so a failed load-more keeps already fetched messages in the list
        // beneath the empty view's state.
        getScreen().showEmptyView(true);
        getScreen().displayEmptyView(isNetworkError ? EmptyStateView.ScreenType.NO_CONNECTION : EmptyStateView.ScreenType.NO_CONTENT);
        getScreen().showLoading(false);
    }
}
