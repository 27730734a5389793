/*
 * Drives a report dialog for an advert, comment, conversation, feedback, private message or user.
 * supplyData stores the item id, report type and optional user id, and fills in the screen's
 * title, report button, reasons spinner and blacklist option. attemptReport checks the message,
 * picks an endpoint from the type and blacklist flag, and subscribes on the IO scheduler. The
 * success and failure actions clear the busy flag, re-enable inputs, hide the progress view and
 * show a message. setUpPresenter must run before any request, because injection fills the API
 * fields and the failure action is built from the injected converter and context.
 */
package com.zenrerio.adverts.presenters.dialogs;

import rx.Observable;

import com.trello.rxlifecycle.android.ActivityEvent;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.api.responses.report.ReportConversationResponse;
import com.zenrerio.adverts.api.responses.report.ReportResponse;
import com.zenrerio.adverts.api.rx.AdvertsFailureAction;
import com.zenrerio.adverts.api.rx.AdvertsSuccessAction;
import com.zenrerio.adverts.helpers.ReportTextHelper;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.api.helper.OldApiHelper;
import com.zenrerio.adverts.modules.api.rest.ReportApi;
import com.zenrerio.adverts.modules.di.component.DialogComponent;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.modules.xiti.XitiManager;
import com.zenrerio.adverts.modules.xiti.map.LevelTwoSite;
import com.zenrerio.adverts.modules.xiti.map.PageType;
import com.zenrerio.adverts.screens.dialogs.ReportDialogScreen;
import com.zenrerio.adverts.utils.StringUtils;
import com.zenrerio.adverts.utils.defs.ReportType;

import rx.functions.Func1;
import rx.schedulers.Schedulers;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class ReportDialogPresenterImp implements ReportDialogPresenter {

    /**
     * The view this presenter drives; it is set once in the constructor and never replaced.
     */
    private ReportDialogScreen mScreen;

    @Inject
    @Named("ACTIVITY")
    Context mContext;
    @Inject
    Resources mResources;
    @Inject
    AnalyticsManager mAnalyticsManager;
    @Inject
    XitiManager mXitiManager;
    @Inject
    OldApiHelper mOldApiHelper;

    @Inject
    ReportApi mReportApi;
    @Inject
    @Named("new")
    Converter<ResponseBody, AdvertsBaseError> mNewErrorConverter;
    @Inject
    CompositeSubscriptionFactory mSubscriptions;

    /**
     * mReportType, mReportItemId and mUserId are filled only by the supplyData overloads and are
     * read later when tracking and sending.
     */
    private int mReportType;
    private String mReportItemId;
    private String mUserId;

    /**
     * True from the moment startReportRequest subscribes until a success or failure callback runs;
     * isReporting exposes it.
     */
    private boolean mReportingItem;
    private int mCurrentWordCount;

    private ReportTextHelper mReportTextHelper;

    /**
     * Stays null until setUpPresenter, because it needs mNewErrorConverter and mContext, which
     * exist only after injection.
     */
    private AdvertsFailureAction<Throwable, AdvertsBaseError> mReportFailureAction;

    /**
     * Both endpoints are reduced to their message text, so a single String success action serves
     * every report type.
     */
    private Func1<ReportResponse, String> mReportFunc = response -> response.getMessage();

    private Func1<ReportConversationResponse, String> mReportConversationMapping = response -> response.getMessage();

    /**
     * onValidData receives the mapped server message, resets the form and closes the dialog.
     * onInvalidData keeps the dialog open with inputs re-enabled and shows the fixed not-sent
     * text, so the user can send again.
     */
    private AdvertsSuccessAction<String> mReportSuccessAction = new AdvertsSuccessAction<String>() {
        @Override
        protected void onValidData(String data) {
            mReportingItem = false;
            mScreen.enableInputs(true);
            mScreen.resetMessageCache();
            mScreen.resetInputs();
            mScreen.getLoadingScreen().dismissProgress();
            mScreen.getToastScreen().showToast(data);
            mScreen.dismissDialog();
        }

        @Override
        protected void onInvalidData() {
            mReportingItem = false;
            mScreen.enableInputs(true);
            mScreen.getLoadingScreen().dismissProgress();
            mScreen.getToastScreen().showToast(mResources.getString(R.string.error_report_not_sent));
        }
    };

    /**
     * Only the screen is available here, so nothing injected is touched; the flag icon is set
     * before injection happens.
     */
    public ReportDialogPresenterImp(@NonNull ReportDialogScreen screen) {
        mScreen = screen;
        mScreen.setDialogImage(R.drawable.icon_report_flag);
    }

    @Override
    public void setUpPresenter(@NonNull DialogComponent component) {
        // Injection must come first because setUpFailureActions hands the injected converter and
        // context to the failure action's constructor.
        component.inject(this);
        setUpFailureActions();
    }

    /**
     * Nothing is released here; the report request is ended instead by the bindUntilEvent(DESTROY)
     * applied in startReportRequest.
     */
    @Override
    public void onDestroy() {

    }

    @Override
    public void trackScreen() {
        // COMMENT and COMMENT_BLACKLIST share the comment title. A type outside ADVERT..USER leaves
        // titleRes at 0, which Resources cannot resolve.
        int titleRes = 0;
        switch (mReportType) {
            case ReportType.ADVERT:
                titleRes = R.string.page_view_report_ad;
                break;
            case ReportType.COMMENT:
            case ReportType.COMMENT_BLACKLIST:
                titleRes = R.string.page_view_report_comment;
                break;
            case ReportType.CONVERSATION:
                titleRes = R.string.page_view_report_conversation;
                break;
            case ReportType.FEEDBACK:
                titleRes = R.string.page_view_report_feedback;
                break;
            case ReportType.PM:
                titleRes = R.string.page_view_report_private_message;
                break;
            case ReportType.USER:
                titleRes = R.string.page_view_report_user;
                break;
        }
        // The same resolved title is sent to mAnalyticsManager and to mXitiManager, whose tag adds
        // the REPORTS level-two site and POPUP page type.
        String title = mResources.getString(titleRes);
        mAnalyticsManager.trackScreen(title);
        mXitiManager.tagPage(
                mXitiManager.getXitiTagBuilder(title)
                        .levelTwoSite(LevelTwoSite.REPORTS)
                        .pageType(PageType.POPUP)
        );
    }

    /**
     * Call this before trackScreen or attemptReport, because both read mReportType and
     * mReportItemId. The blacklist option is shown only for COMMENT, CONVERSATION, PM and USER.
     */
    @Override
    public void supplyData(@NonNull String itemId, int reportType) {
        mReportItemId = itemId;
        mReportType = reportType;
        mReportTextHelper = new ReportTextHelper(mResources, reportType);
        mScreen.displayTitleText(mReportTextHelper.getReportTitle());
        // Only the last argument, the report button label, carries a value; the other slots get -1
        // or null.
        mScreen.displayFooterButtons(-1, null, -1, mResources.getString(R.string.button_report));
        if (reportType == ReportType.COMMENT || reportType == ReportType.PM || reportType == ReportType.USER || reportType == ReportType.CONVERSATION) {
            mScreen.showBlacklistOption(true);
        }
        // The reasons array resource comes from the ReportTextHelper built for this report type a
        // few lines above.
        mScreen.displayReasonsSpinner(mReportTextHelper.getReportReasonsArrayResource());
    }

    /**
     * mUserId is used only by CONVERSATION. The two-argument overload never clears it, so it keeps any
     * earlier value.
     */
    @Override
    public void supplyData(@NonNull String itemId, @NonNull String userId, int reportType) {
        mUserId = userId;
        supplyData(itemId, reportType);
    }

    @Override
    public void attemptReport(@NonNull String message, @NonNull String selectedReason, boolean blackListUser) {
        // Inputs are disabled before validation. They are re-enabled here only when validation
        // fails; otherwise the success or failure action re-enables them.
        mScreen.enableInputs(false);
        if (validateInput(message)) {
            startReportRequest(message, selectedReason, blackListUser);
        } else {
            mScreen.enableInputs(true);
        }
    }

    @Override
    public int getReportType() {
        return mReportType;
    }

    @Override
    public String getReportItemId() {
        return mReportItemId;
    }

    @Override
    public boolean isReporting() {
        return mReportingItem;
    }

    /**
     * Only the message is checked, using StringUtils.isEmpty; for example "" shows the empty-field
     * error state and returns false. The selected reason is never checked.
     */
    private boolean validateInput(@NonNull String message) {
        boolean isValid = true;
        if (StringUtils.isEmpty(message)) {
            isValid = false;
            mScreen.setUpErrorState(R.string.error_empty_field, R.string.error_empty_report_field);
            mScreen.showError(true);
        }
        return isValid;
    }

    private void startReportRequest(@NonNull String message, @NonNull String selectedReason, boolean blackListUser) {
        Observable<String> reportObservable;

        // CONVERSATION always goes to ReportApi, with or without blacklisting. COMMENT and USER
        // with blacklisting are sent as COMMENT_BLACKLIST and USER_BLACKLIST. In every other case mReportType is sent
        // unchanged and blackListUser is not passed on.
        if (mReportType == ReportType.CONVERSATION) {
            //report conversation
            reportObservable = mReportApi.reportConversation(mReportItemId, mUserId, selectedReason, message, blackListUser).map(mReportConversationMapping);
        } else if (mReportType == ReportType.COMMENT && blackListUser) {
            //report & blacklist a user from their message
            reportObservable = mOldApiHelper.sendReport(mReportItemId, selectedReason, message, ReportType.COMMENT_BLACKLIST).map(mReportFunc);
        } else if (mReportType == ReportType.USER && blackListUser) {
            //report & blacklist a user from all their messages
            reportObservable = mOldApiHelper.sendReport(mReportItemId, selectedReason, message, ReportType.USER_BLACKLIST).map(mReportFunc);
        } else {
            //regular report request
            reportObservable = mOldApiHelper.sendReport(mReportItemId, selectedReason, message, mReportType).map(mReportFunc);
        }
        // The flag and progress view are set only after an endpoint has been chosen, just before
        // subscribing.
        mReportingItem = true;
        mScreen.getLoadingScreen().showProgress(mResources.getString(R.string.loading_reporting), false);
        // The subscription is kept in mSubscriptions and cut when the activity reaches DESTROY.
        // subscribeOn moves the network call onto the IO scheduler.
        mSubscriptions.add(
                reportObservable
                        .compose(mScreen.getAsActivity().bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribeOn(Schedulers.io())
                        .subscribe(mReportSuccessAction, mReportFailureAction)
        );
    }

    /**
     * Both handlers undo what startReportRequest set up (busy flag, disabled inputs, progress
     * view) and leave the dialog open. Network failures go to the screen's network handler, and
     * every other error shows a toast.
     */
    private void setUpFailureActions() {
        mReportFailureAction = new AdvertsFailureAction<Throwable, AdvertsBaseError>(mNewErrorConverter, mContext) {
            @Override
            protected void onNetworkError() {
                mReportingItem = false;
                mScreen.enableInputs(true);
                mScreen.getLoadingScreen().dismissProgress();
                mScreen.getNetworkScreen().onNetworkError();
            }

            @Override
            protected void onErrorMessage(@Nullable String errorMessage) {
                mReportingItem = false;
                mScreen.enableInputs(true);
                mScreen.getLoadingScreen().dismissProgress();
                // A null server message falls back to the fixed error_report_not_sent text; for
                // example, onErrorMessage(null) shows that string.
                if (StringUtils.isNotNull(errorMessage)) {
                    mScreen.getToastScreen().showToast(errorMessage);
                } else {
                    mScreen.getToastScreen().showToast(mResources.getString(R.string.error_report_not_sent));
                }
            }
        };
    }
}
