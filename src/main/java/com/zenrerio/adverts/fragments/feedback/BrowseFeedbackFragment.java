/*
 * Shows one user's feedback as a paged list with pull-to-refresh, and lets the viewer delete,
 * respond to, report or leave feedback. The fragment arguments seed a FeedbackScreenDataModule
 * with the user id, type and stats. startGetFeedbackRequest then enqueues one page, and its
 * callback merges the results into the module's FeedbackResponse before reloading the adapter.
 * PageLinks, rebuilt from each successful response, drives paging from both the scroll listener
 * and the load-more row. Views are bound in onCreateView before onActivityCreated builds the
 * module, adapter and failure actions and starts the first load. Delete and respond run as Rx
 * requests that are bound to the DESTROY event.
 */
package com.zenrerio.adverts.fragments.feedback;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.trello.rxlifecycle.android.FragmentEvent;
import com.zenrerio.adverts.R;
import com.zenrerio.adverts.activities.feedback.AdvertsLeaveFeedbackActivity;
import com.zenrerio.adverts.activities.profile.AdvertsPrivateProfileActivity;
import com.zenrerio.adverts.activities.profile.AdvertsPublicProfileActivity;
import com.zenrerio.adverts.adapters.recycler.OnLoadMoreClickedListener;
import com.zenrerio.adverts.adapters.recycler.feedback.FeedbackAdapter;
import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.api.responses.account.PrivateProfile;
import com.zenrerio.adverts.api.responses.ads.BasicAdvert;
import com.zenrerio.adverts.api.responses.feedback.Feedback;
import com.zenrerio.adverts.api.responses.feedback.FeedbackResponse;
import com.zenrerio.adverts.api.responses.feedback.FeedbackStats;
import com.zenrerio.adverts.api.responses.feedback.SubmitFeedback;
import com.zenrerio.adverts.api.rx.AdvertsFailureAction;
import com.zenrerio.adverts.api.rx.AdvertsSuccessAction;
import com.zenrerio.adverts.customview.AdvertsSwipeRefreshLayout;
import com.zenrerio.adverts.customview.loading.ScreenLoadingProgress;
import com.zenrerio.adverts.customview.recycler.AdvertsVerticalOnScrollListener;
import com.zenrerio.adverts.fragments.AdvertsBaseFragment;
import com.zenrerio.adverts.models.PageLinks;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.api.rest.FeedbackApi;
import com.zenrerio.adverts.modules.api.rest.OldApi;
import com.zenrerio.adverts.modules.api.rest.UserApi;
import com.zenrerio.adverts.modules.di.component.FragmentComponent;
import com.zenrerio.adverts.modules.feedback.FeedbackScreen;
import com.zenrerio.adverts.modules.feedback.FeedbackScreenDataModule;
import com.zenrerio.adverts.modules.xiti.map.LevelTwoSite;
import com.zenrerio.adverts.modules.xiti.map.PageType;
import com.zenrerio.adverts.utils.RuleUtils;
import com.zenrerio.adverts.utils.StringUtils;
import com.zenrerio.adverts.utils.TimeUtils;
import com.zenrerio.adverts.utils.UrlUtils;
import com.zenrerio.adverts.utils.defs.codes.RequestCode;

import rx.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;

public class BrowseFeedbackFragment extends AdvertsBaseFragment implements SwipeRefreshLayout.OnRefreshListener,
    OnLoadMoreClickedListener, FeedbackScreen {
    /**
     * Implemented by the host activity to show the report dialog. If the activity does not
     * implement it, reportFeedback does nothing.
     */
    public interface BrowseFeedbackListener {
        void showReportDialog(@NonNull final String feedbackId);
    }

    /**
     * Limit used by the response dialog's counter, which shows the remaining characters and
     * switches to the error colour when the text length equals this value exactly.
     */
    private static final int MAX_RESPONSE_LENGTH = 150;
    /**
     * Page requested by init, so both the first load and every pull-to-refresh start from page 0.
     */
    private static final int INITIAL_PAGE = 0;

    @Inject
    FeedbackApi mFeedbackApi;
    @Inject
    OldApi mOldApi;
    @Inject
    UserApi mUserApi;
    @Inject
    TimeUtils mTimeUtils;
    @Inject
    UrlUtils mUrlUtils;
    @Inject
    RuleUtils mRuleUtils;
    @Inject
    ProfileManager mProfileManager;
    /**
     * The old converter parses errors from respond requests sent through OldApi. The new converter
     * parses errors from delete requests sent through FeedbackApi.
     */
    @Inject @Named("old")
    Converter<ResponseBody, AdvertsBaseError> mOldErrorConverter;
    @Inject @Named("new")
    Converter<ResponseBody, AdvertsBaseError> mNewErrorConverter;

    @BindView(R.id.feedbackListView)
    RecyclerView mFeedbackList;

    @BindView(com.zenrerio.adverts.cars.R.id.ptr_layout)
    AdvertsSwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(com.zenrerio.adverts.cars.R.id.loading_screen)
    ScreenLoadingProgress mLoadingScreen;

    /**
     * Null until the first successful page arrives, so loadMore and onLoadMoreClicked do nothing
     * before then.
     */
    private PageLinks mPageLinks;
    private FeedbackScreenDataModule mDataModule;
    private FeedbackAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;
    private BrowseFeedbackListener mBrowseFeedbackListener;
    private Dialog mResponseDialog;
    private ViewGroup mNoConnectionView;
    /**
     * The most recent feedback request. The callback compares against it and drops results from
     * any older call.
     */
    private Call<FeedbackResponse> mGetFeedbackCall;
    private AdvertsFailureAction<Throwable, AdvertsBaseError> mSubmitFeedbackFailureAction;
    private AdvertsFailureAction<Throwable, AdvertsBaseError> mDeleteFeedbackFailureAction;

    /**
     * All intent extras are copied because onActivityCreated later reads UserId and FeedbackStats
     * from the arguments, alongside the FeedbackType added here.
     */
    public static BrowseFeedbackFragment getInstance(Intent intent, final String feedbackType) {
        BrowseFeedbackFragment fragment = new BrowseFeedbackFragment();
        Bundle arguments = new Bundle();
        arguments.putAll(intent.getExtras());
        arguments.putString("FeedbackType", feedbackType);
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The listener is set only when the activity implements the interface, so
        // mBrowseFeedbackListener can stay null.
        if (getActivity() instanceof BrowseFeedbackListener) {
            mBrowseFeedbackListener = (BrowseFeedbackListener)getActivity();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        final View root = inflater.inflate(R.layout.feedback_fragment, container, false);
        // Binding must come before setOnRefreshListener, since mSwipeRefreshLayout is null until
        // ButterKnife assigns it.
        setUnbinder(ButterKnife.bind(this, root));
        mSwipeRefreshLayout.setOnRefreshListener(this);

        return root;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The failure actions are built here, before any request can start, because they need the
        // base activity and the injected converters.
        setUpFailureActions();
        mDataModule = new FeedbackScreenDataModule(this, mTimeUtils, mRuleUtils);
        // getLong returns 0 when no UserId extra was passed, so the requests would then be made
        // for user id 0.
        mDataModule.setScreenUserId(getArguments().getLong("UserId"));
        mDataModule.setFeedbackType(getArguments().getString("FeedbackType"));
        mDataModule.setFeedbackStats(getArguments().<FeedbackStats>getParcelable("FeedbackStats"));
        mAdapter = new FeedbackAdapter(component.fragmentAdapterComponent(), this, mDataModule);
        mAdapter.setOnLoadMoreClickedListener(this);
        mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

        mFeedbackList.addOnScrollListener(new AdvertsVerticalOnScrollListener() {
            @Override
            public void onScrolled(int screenPosition, int lastScrolledAmount, int scrollDirection) {
                // Loads more once the last item is on screen while scrolling down, e.g. 5 children
                // from position 15 with 20 items gives 20 >= 20.
                if (scrollDirection == ScrollDirection.DOWN &&
                    mLayoutManager.getChildCount() + mLayoutManager.findFirstVisibleItemPosition()
                    >= mLayoutManager.getItemCount()) {

                    loadMore();
                }
            }

            @Override
            public void onStopScrolling(int screenPosition, int lastScrolledAmount) {

            }
        });

        // init runs last because the callback it triggers uses the data module, the adapter and
        // the layout manager set up above.
        mFeedbackList.setAdapter(mAdapter);
        mFeedbackList.setLayoutManager(mLayoutManager);
        init();
    }

    @Override
    public void onPause() {
        // The response dialog is dismissed on pause so it is not left showing while the fragment
        // is in the background.
        if (mResponseDialog != null && mResponseDialog.isShowing()) {
            mResponseDialog.dismiss();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // A feedback call still pending is cancelled so its callback does not run after
        // destruction.
        if (mGetFeedbackCall != null && !mGetFeedbackCall.isExecuted()) {
            mGetFeedbackCall.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request code must match the one used in leaveFeedback; -1 means no ad id came back.
        if (requestCode == RequestCode.FEEDBACK && resultCode == Activity.RESULT_OK) {
            long adId = data.getLongExtra("AdId", -1);
            if (adId != -1) {
                mDataModule.feedbackLeft(adId);
            }
        }
    }

    @Override
    public void inject(FragmentComponent component) {
        component.inject(this);
    }

    @Override
    public void onLoadMoreClicked() {
        // Same paging guard as loadMore; before the first page arrives, or once the last page is
        // reached, clicking load-more does nothing.
        if (mPageLinks != null && !mPageLinks.noMoreResults()) {
            loadMore();
        }
    }

    @Override
    public boolean isLoggedIn() {
        return mProfileManager.isLoggedIn();
    }

    @Override
    public void refreshData() {
        // Redraws the adapter from the data module's current contents without issuing a network
        // request.
        mAdapter.loadData(true);
    }

    @Override
    public void onAvatarClicked(long userId) {
        // The logged-in user's own avatar opens the private profile screen, and any other user's
        // avatar opens the public one.
        startActivity(mProfileManager.isLoggedInUser(userId) ? AdvertsPrivateProfileActivity.getIntent(getActivity(), userId) :
            AdvertsPublicProfileActivity.getIntent(getActivity(), userId));
    }

    @Override
    public void reportFeedback(long feedbackId) {
        if (null != mBrowseFeedbackListener) {
            mBrowseFeedbackListener.showReportDialog(String.valueOf(feedbackId));
        }
    }

    @Override
    public void removeFeedback(long feedbackId) {
        // The progress stays up until startRemoveFeedbackRequest's success or failure handler
        // calls dismissProgress.
        showProgress(getString(R.string.loading_deleting_feedback), false);
        startRemoveFeedbackRequest(feedbackId);
    }

    @Override
    public void respondToFeedback(long feedbackId) {
        showResponseDialog(feedbackId);
    }

    @Override
    public void leaveFeedback(long userId, String username, long adId, String adTitle) {
        BasicAdvert basicAdvert = new BasicAdvert();
        basicAdvert.setAdId(adId);
        basicAdvert.setTitle(adTitle);

        ArrayList<BasicAdvert> ads = new ArrayList<>(1);
        ads.add(basicAdvert);

        // The viewer's id comes from the private profile that the feedback callback stores in the
        // data module on each successful load. The result comes back to onActivityResult under
        // RequestCode.FEEDBACK.
        startActivityForResult(AdvertsLeaveFeedbackActivity.getInstance(getActivity(), ads, username, userId,
            mDataModule.getPrivateProfile().getId()), RequestCode.FEEDBACK);
    }

    // Swipe refresh - pull to refresh
    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads from page 0; the callback then replaces the list instead of
        // appending to it.
        init();
    }

    private void loadMore() {
        // isLoadingMore stops repeated scroll events from starting duplicate requests while a page
        // is still loading.
        if (!mAdapter.isLoadingMore() && mPageLinks != null && !mPageLinks.noMoreResults()) {
            // Next page
            final int page = mPageLinks.getNextPage(mUrlUtils);

            // noMoreResults is checked again after getNextPage, and the load-more row is hidden at
            // that point. A page of -1 starts no request.
            if (mPageLinks.noMoreResults()) {
                mAdapter.setShowLoadMore(false);
            }

            if (page != -1) {
                startGetFeedbackRequest(page);
            }
        }
    }

    private void showResponseDialog(final long feedbackId) {
        // Nothing is shown if the base activity is no longer active, and mResponseDialog then
        // keeps its previous value.
        if (getBaseActivity().isActive()) {
            mResponseDialog = new Dialog(getBaseActivity());
            mResponseDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mResponseDialog.setContentView(R.layout.feedback_response);
            mResponseDialog.setCancelable(true);

            final Button submitButton = (Button)mResponseDialog.findViewById(R.id.ContactPopUpOkButton);
            final Button cancelButton = (Button)mResponseDialog.findViewById(R.id.ContactPopUpCancelButton);
            final TextView characterCount = (TextView) mResponseDialog.findViewById(R.id.character_count);
            final EditText message = (EditText) mResponseDialog.findViewById(R.id.message);
            final Resources res = getResources();

            message.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The counter shows MAX_RESPONSE_LENGTH minus the length; for example, 140
                    // characters typed shows 10. The error colour applies only at exactly 150.
                    if (s.length() == MAX_RESPONSE_LENGTH) {
                        characterCount.setTextColor(res.getColor(R.color.error_text_color));
                    } else {
                        characterCount.setTextColor(res.getColor(R.color.text_grey_rounded));
                    }

                    characterCount.setText(String.valueOf(MAX_RESPONSE_LENGTH - s.length()));
                    characterCount.invalidate();
                }
                @Override
                public void afterTextChanged(Editable editable) { }
            });

            submitButton.setOnClickListener(v -> {
                final String messageBody = message.getText().toString().trim();

                // When isNotNull rejects the trimmed text, an error dialog is shown and the
                // response dialog stays open for editing.
                if (StringUtils.isNotNull(messageBody)) {
                    mResponseDialog.dismiss();
                    showProgress(getString(R.string.loading_responding_feedback), true);

                    // The request runs on the io scheduler and is dropped at DESTROY. Its results
                    // go to the shared submit success action and the old-converter failure action.
                    subscriptions.add(mOldApi.respondToFeedback(feedbackId, messageBody)
                        .compose(bindUntilEvent(FragmentEvent.DESTROY))
                        .subscribeOn(Schedulers.io())
                        .subscribe(mSubmitFeedbackSuccessAction, mSubmitFeedbackFailureAction));
                } else {
                    showDialog(getString(R.string.title_respond_feedback), getString(R.string.error_empty_message));
                }
            });

            cancelButton.setOnClickListener(v -> mResponseDialog.dismiss());

            analyticsManager.trackScreen(getString(R.string.page_view_respond_to_feedback));
            xitiManager.tagPage(xitiManager.getXitiTagBuilder(getString(R.string.page_view_respond_to_feedback))
                .levelTwoSite(LevelTwoSite.MY_PROFILE)
                .pageType(PageType.FEEDBACK));

            // The window's current attributes are copied and then widened to full width with
            // wrapped height. They are applied after show().
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(mResponseDialog.getWindow().getAttributes());
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

            mResponseDialog.setCanceledOnTouchOutside(true);
            mResponseDialog.show();
            mResponseDialog.getWindow().setAttributes(layoutParams);
        }
    }

    /**
     * The full-screen loading view stays up until the callback or handleGetFeedbackError hides it.
     */
    private void init() {
        // Show full screen progress bar
        mLoadingScreen.showLoading(true);

        startGetFeedbackRequest(INITIAL_PAGE);
    }

    /**
     * Both valid and invalid responses dismiss the progress, refresh the user profile and reload
     * the list from page 0, so the stats and list reflect the deletion.
     */
    private void startRemoveFeedbackRequest(long feedbackId) {
        subscriptions.add(mFeedbackApi.deleteFeedback(feedbackId)
            .compose(bindUntilEvent(FragmentEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .subscribe(new AdvertsSuccessAction<Feedback>() {
                @Override
                protected void onValidData(Feedback data) {
                    dismissProgress();
                    mProfileManager.refreshUserProfile();
                    init();
                }

                @Override
                protected void onInvalidData() {
                    dismissProgress();
                    mProfileManager.refreshUserProfile();
                    init();
                }
            }, mDeleteFeedbackFailureAction));
    }

    private void startGetFeedbackRequest(int page) {
        // Any earlier call is cancelled so only one page request is in flight; the identity check
        // in the callback covers results that arrive anyway.
        if (mGetFeedbackCall != null) {
            mGetFeedbackCall.cancel();
        }

        mGetFeedbackCall = mUserApi.getFeedback(mDataModule.getScreenUserId(), mDataModule.getFeedbackType(), page);
        mGetFeedbackCall.enqueue(mGetFeedbackCallback);
    }

    private Callback<FeedbackResponse> mGetFeedbackCallback = new Callback<FeedbackResponse>() {
        @Override
        public void onResponse(Call<FeedbackResponse> call, Response<FeedbackResponse> response) {
            // Responses from superseded calls, or arriving after the fragment is detached or its
            // view is gone, are ignored.
            if (call == mGetFeedbackCall && isAttached() && getView() != null) {
                if (response.isSuccessful()) {
                    final FeedbackResponse data = response.body();

                    for (Feedback feedback : data.getFeedback()) {
                        // Each item is stamped with the screen's feedback type.
                        feedback.setFeedbackType(mDataModule.getFeedbackType());
                    }

                    // Page links
                    mPageLinks = new PageLinks(response.raw());

                    // Analytics are sent on every successful page, including later pages.
                    trackScreen();

                    if (mPageLinks.noMoreResults()) {
                        mAdapter.setShowLoadMore(false);
                    }

                    // Blank the list if we're on the first page
                    if (!StringUtils.isNotNull(mPageLinks.getFirst())) {
                        mDataModule.getFeedbackResponse().getFeedback().clear();
                    }

                    mDataModule.getFeedbackResponse().getFeedback().addAll(data.getFeedback());
                    mDataModule.getFeedbackResponse().setStats(data.getStats());
                    mDataModule.getFeedbackResponse().setForUser(data.getForUser());
                    // The private profile is refreshed on each load; leaveFeedback reads the
                    // viewer's id from it.
                    mDataModule.setPrivateProfile(mProfileManager.getPrivateProfile());
                    mAdapter.loadData(true);
                    // Clearing the loading-more flag lets loadMore request the next page.
                    mAdapter.setLoadingMore(false);

                    if (mNoConnectionView != null) {
                        mNoConnectionView.setVisibility(View.GONE);
                    }

                    // Stop refresh layout animation
                    mSwipeRefreshLayout.setRefreshing(false);

                    mLoadingScreen.showLoading(false);
                } else {
                    handleGetFeedbackError(false, response.message());
                }
            }
        }

        @Override
        public void onFailure(Call<FeedbackResponse> call, Throwable t) {
            if (call == mGetFeedbackCall && isAttached() && getView() != null) {
                timber.e(t, null);
                // Only an IOException counts as a network error and shows the no-connection view.
                // Any other throwable leads to the generic fetch-error toast.
                handleGetFeedbackError(t instanceof IOException, null);
            }
        }
    };

    private void handleGetFeedbackError(boolean networkError, @Nullable String errorMessage) {
        // The refreshing state is read before it is reset below. During a pull-to-refresh, the
        // no-connection view is not shown, so the current list stays visible.
        boolean isRefreshing = mSwipeRefreshLayout.isRefreshing();
        if (networkError) {
            if (!isRefreshing) {
                if (mNoConnectionView == null) {
                    // The stub is inflated only once and the view is reused after that; tapping it
                    // retries from page 0.
                    mNoConnectionView = (ViewGroup)((ViewStub)getView().findViewById(R.id.stub_no_connection)).inflate();
                    mNoConnectionView.setOnClickListener(view -> init());
                }

                mNoConnectionView.setVisibility(View.VISIBLE);
            }

            onNetworkError();
        } else {
            if (errorMessage != null) {
                showToast(errorMessage);
            } else {
                showToast(getString(R.string.error_fetching_feedback));
            }
        }

        // After any error, the load-more row is hidden and every loading indicator is reset, so
        // paging resumes only after a successful reload.
        mAdapter.setShowLoadMore(false);
        mAdapter.setLoadingMore(false);
        mLoadingScreen.showLoading(false);
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Shared by every respond request. The server's message is always shown as a toast.
     */
    private AdvertsSuccessAction<SubmitFeedback> mSubmitFeedbackSuccessAction = new AdvertsSuccessAction<SubmitFeedback>() {

        @Override
        protected void onValidData(SubmitFeedback data) {

            dismissProgress();

            // Display toast notification
            String message = data.getInnerResponse().getMessage();
            showToast(message);

            // Refresh data
            if (data.getStatus() == 1) {
                mProfileManager.refreshUserProfile();
                init();
            }
        }

        @Override
        protected void onInvalidData() {
        }
    };

    private void setUpFailureActions() {
        // Respond errors are parsed with the old converter. A null message falls back to the
        // generic responding error.
        mSubmitFeedbackFailureAction = new AdvertsFailureAction<Throwable, AdvertsBaseError>(mOldErrorConverter, getBaseActivity()) {
            @Override
            protected void onNetworkError() {
                dismissProgress();
                BrowseFeedbackFragment.this.onNetworkError();
            }

            @Override
            protected void onErrorMessage(@Nullable String message) {
                dismissProgress();

                if (message != null) {
                    showToast(message);
                } else {
                    // Generic error message
                    showToast(getString(R.string.error_responding_feedback));
                }
            }
        };

        // Delete errors are parsed with the new converter. A null message falls back to the
        // generic removing error.
        mDeleteFeedbackFailureAction = new AdvertsFailureAction<Throwable, AdvertsBaseError>(mNewErrorConverter, getBaseActivity()) {
            @Override
            protected void onNetworkError() {
                dismissProgress();
                BrowseFeedbackFragment.this.onNetworkError();
            }

            @Override
            protected void onErrorMessage(@Nullable String message) {
                dismissProgress();
                if (message != null) {
                    showToast(message);
                } else {
                    // Generic error message
                    showToast(getString(R.string.error_removing_feedback));
                }
            }
        };
    }

    private void trackScreen() {
        PrivateProfile privateProfile = mProfileManager.getPrivateProfile();

        // The page name is formatted with the feedback type, so each type is tracked as a separate
        // screen.
        final String pageViewFeedback = getString(R.string.page_view_user_feedback, mDataModule.getFeedbackType());
        analyticsManager.trackScreen(pageViewFeedback);
        // MY_PROFILE is used only when logged in and viewing one's own feedback. The && keeps isMe
        // from being called when the user is logged out.
        int site = mProfileManager.isLoggedIn() && privateProfile.isMe(mDataModule.getScreenUserId())
            ? LevelTwoSite.MY_PROFILE
            : LevelTwoSite.PUBLIC_PROFILE;

        xitiManager.tagPage(xitiManager.getXitiTagBuilder(pageViewFeedback)
            .levelTwoSite(site)
            .pageType(PageType.FEEDBACK));
    }
}
