/*
 * A report dialog view that collects a reason from a spinner, an optional blacklist choice and a
 * word-limited comment, and hands them to a ReportDialogPresenterImp when either send control is
 * used. The presenter drives the screen back through the ReportDialogScreen methods for the image,
 * the reasons, the blacklist option, errors and input state. The comment is kept as a draft in
 * PersistentMessageCache under a key built from the presenter's report type and item id. The draft
 * is saved on destroy, restored on resume or when new data is supplied, and removed through
 * resetMessageCache.
 */
package com.zenrerio.adverts.dialogs;

import android.content.Context;
import android.support.annotation.ArrayRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.customview.FooterButtonToolbar;
import com.zenrerio.adverts.customview.dialog.DialogImageError;
import com.zenrerio.adverts.customview.text.SendEditText;
import com.zenrerio.adverts.dialogs.base.BaseActionableDialog;
import com.zenrerio.adverts.interfaces.PersistMessage;
import com.zenrerio.adverts.modules.PersistentMessageCache;
import com.zenrerio.adverts.modules.di.component.DialogComponent;
import com.zenrerio.adverts.presenters.dialogs.BaseDialogPresenter;
import com.zenrerio.adverts.presenters.dialogs.ReportDialogPresenter;
import com.zenrerio.adverts.presenters.dialogs.ReportDialogPresenterImp;
import com.zenrerio.adverts.screens.dialogs.ReportDialogScreen;
import com.zenrerio.adverts.utils.StringUtils;

import javax.inject.Inject;

public class ReportDialog extends BaseActionableDialog
        implements FooterButtonToolbar.ButtonListener, SendEditText.ButtonListener, PersistMessage, ReportDialogScreen {

    /**
     * Before each edit, mCurrentWordCount is compared with this limit, and the difference is shown
     * as the remaining number of words.
     */
    private static final int MAX_WORD_COUNT = 75;

    @BindView(R.id.dialog_image_error)
    DialogImageError mDialogImageError;
    @BindView(R.id.spinner_report_reasons)
    Spinner mReportReasonsSpinner;
    @BindView(R.id.holder_blacklist_user)
    ViewGroup mBlacklistUserHolder;
    @BindView(R.id.check_blacklist_user)
    CheckBox mBlacklistUserCheck;
    @BindView(R.id.input_report_comment)
    SendEditText mReportCommentInput;
    @BindView(R.id.text_word_count)
    TextView mWordCountText;

    @Inject
    PersistentMessageCache mMessageCache;

    private ReportDialogPresenter mPresenter;
    /**
     * Updated in onTextChanged, so when beforeTextChanged reads it, it still counts the words of
     * the text before the pending edit.
     */
    private int mCurrentWordCount;
    private TextWatcher mCommentTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // once the word limit is reached, the current text is put back in place of an edit
            // that inserts text; pure deletions are allowed
            if (mCurrentWordCount >= MAX_WORD_COUNT && after > 0) {
                // The watcher is detached around setText so the reset does not re-enter this
                // callback. It is reattached afterwards so later edits are still counted.
                mReportCommentInput.removeTextChangedListener(this);
                mReportCommentInput.setText(s.toString());
                // Places the cursor at the end of the restored text.
                mReportCommentInput.setSelection(s.length());
                mReportCommentInput.addTextChangedListener(this);
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (s.length() == 0) {
                mCurrentWordCount = 0;
            } else {
                // Words are the runs of text between whitespace. For example, "cheap  red car"
                // counts 3, leaving 72 remaining.
                mCurrentWordCount = s.toString().split("\\s+").length;
            }

            // Any edit clears an error shown by the last report attempt.
            resetErrorState();

            int remainingWords = MAX_WORD_COUNT - mCurrentWordCount;
            String wordCountText = getResources().getString(R.string.text_remaining_words);
            // The text_remaining_words string must hold one integer placeholder for the remaining
            // count.
            mWordCountText.setText(String.format(wordCountText, remainingWords));
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    public ReportDialog(Context context) {
        this(context, null);
    }

    public ReportDialog(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReportDialog(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Binding must come before the listener setup below, which uses the bound comment input.
        // mFooterToolbar comes from the parent class.
        ButterKnife.bind(this);
        mReportCommentInput.addTextChangedListener(mCommentTextWatcher);
        mReportCommentInput.setButtonListener(this);
        mFooterToolbar.setButtonListener(this);
        // The presenter is created in the constructor, so getPresenter and the draft key are
        // usable from construction on.
        mPresenter = new ReportDialogPresenterImp(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_report;
    }

    @Override
    protected void dialogClosed() {
        // Closing the dialog clears any error, so a later showing starts without it.
        resetErrorState();
    }

    @Override
    protected BaseDialogPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Typed text is kept; only an empty input takes the cached draft.
        if (mReportCommentInput.getText().isEmpty()) {
            restorePreviousMessageIfAny();
        }
    }

    @Override
    public void onDestroy() {
        // The draft is saved before the presenter's onDestroy because saving reads the presenter's
        // reporting flag and the report type and id that form the cache key.
        saveMessageToCache();
        mPresenter.onDestroy();
        mReportCommentInput.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void inject(@NonNull DialogComponent injectionComponent) {
        injectionComponent.inject(this);
    }

    @Override
    public void setDialogImage(@DrawableRes int imageDrawableId) {
        mDialogImageError.setDialogImage(imageDrawableId);
    }

    @Override
    public void displayReasonsSpinner(@ArrayRes int reasonsArrayRes) {
        // Uses the parent's mActivity as context. The adapter shows the given array resource with
        // the platform's simple spinner layouts.
        ArrayAdapter<CharSequence> arrayAdapter = ArrayAdapter.createFromResource(mActivity, reasonsArrayRes, android.R.layout.simple_spinner_item);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mReportReasonsSpinner.setAdapter(arrayAdapter);
    }

    @Override
    public void showBlacklistOption(boolean show) {
        if (show) {
            mBlacklistUserHolder.setVisibility(View.VISIBLE);
        } else {
            mBlacklistUserHolder.setVisibility(View.GONE);
        }
    }

    @Override
    public void showError(boolean show) {
        // Sets both the visible error and the error-state flag, so resetErrorState can later tell
        // whether there is anything to clear.
        mDialogImageError.showError(show);
        mDialogImageError.setInErrorState(show);
    }

    @Override
    public void setUpErrorState(@StringRes int title, @StringRes int message) {
        mDialogImageError.setErrorTitle(title);
        mDialogImageError.setErrorMessage(message);
    }

    @Override
    public void enableInputs(boolean enable) {
        mReportCommentInput.setEnabled(enable);
        mFooterToolbar.enabledButtons(enable);
    }

    @Override
    public void resetInputs() {
        // Clearing the text runs the watcher, which sets the word count back to zero and shows the
        // full limit as remaining.
        mReportCommentInput.setText("");
        // Selects the first reason again.
        mReportReasonsSpinner.setSelection(0);
        mBlacklistUserCheck.setChecked(false);
    }

    @Override
    public void resetMessageCache() {
        mMessageCache.removeEntry(persistentMessageKey());
    }

    @Override
    public void onSendButtonClicked() {
        // Sends a report with the current comment, the selected reason and the blacklist choice.
        mPresenter.attemptReport(
                mReportCommentInput.getText(),
                (String) mReportReasonsSpinner.getSelectedItem(),
                mBlacklistUserCheck.isChecked());
    }

    @Override
    public void buttonOneClicked() {
    }

    @Override
    public void buttonTwoClicked() {
        // The footer's second button starts the same report attempt as the send button on the
        // comment input.
        mPresenter.attemptReport(
                mReportCommentInput.getText(),
                (String) mReportReasonsSpinner.getSelectedItem(),
                mBlacklistUserCheck.isChecked());
    }

    @Override
    public void saveMessageToCache() {
        String replyText = mReportCommentInput.getText();
        // Nothing is cached while the presenter is reporting, and only text that passes
        // StringUtils.isNotNull is stored.
        if (StringUtils.isNotNull(replyText) && !mPresenter.isReporting()) {
            mMessageCache.addEntry(persistentMessageKey(), replyText);
        }
    }

    @Override
    public void restorePreviousMessageIfAny() {
        String replyText = mMessageCache.getEntry(persistentMessageKey());
        if (replyText != null) {
            mReportCommentInput.setText(replyText);
        } else {
            // With no cached entry the input is emptied, so text typed for an earlier item does
            // not stay when the key changes.
            mReportCommentInput.setText("");
        }
    }

    @Override
    public String persistentMessageKey() {
        // For example, type ADVERT (0) and id 42 give "report-0-42".
        return "report-" + mPresenter.getReportType() + "-" + mPresenter.getReportItemId();
    }

    /**
     * Gives the presenter the item to report, then loads that item's draft, because the cache key
     * depends on the data just supplied.
     */
    public void supplyData(@NonNull String reportItemId, int reportType) {
        mPresenter.supplyData(reportItemId, reportType);
        restorePreviousMessageIfAny();
    }

    /**
     * This overload also passes a user id and does not restore a draft. onResume still loads one
     * if the input is empty.
     */
    public void supplyData(@NonNull String reportItemId, @NonNull String userId, int reportType) {
        mPresenter.supplyData(reportItemId, userId, reportType);
    }

    private void resetErrorState() {
        // Acts only when an error is flagged, so the frequent calls from the text watcher leave
        // the view alone otherwise.
        if (mDialogImageError.isInErrorState()) {
            mDialogImageError.showError(false);
            mDialogImageError.setInErrorState(false);
        }
    }
}
