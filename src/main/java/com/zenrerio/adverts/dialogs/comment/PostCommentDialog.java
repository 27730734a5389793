/*
 * Dialog for writing a comment on an advert, acting as the view for a
 * PostCommentDialogPresenterImp that decides when to post, show errors and fill in labels. The
 * constructor binds views, routes the input's send button and the footer buttons to this class,
 * and creates the presenter. supplyData must be called before drafts can be restored, because
 * persistentMessageKey reads the advert and comment type from the presenter. Unsent text is kept
 * in the injected PersistentMessageCache under a per-advert key: it is saved on destroy and
 * restored on supplyData, and on resume when the input is empty. Closing reports a successful post
 * once to the listener.
 */
package com.zenrerio.adverts.dialogs.comment;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.responses.ads.Advert;
import com.zenrerio.adverts.customview.FooterButtonToolbar;
import com.zenrerio.adverts.customview.dialog.DialogImageError;
import com.zenrerio.adverts.customview.text.SendEditText;
import com.zenrerio.adverts.dialogs.base.BaseActionableDialog;
import com.zenrerio.adverts.helpers.dialog.DialogPostCommentHelper;
import com.zenrerio.adverts.interfaces.PersistMessage;
import com.zenrerio.adverts.modules.PersistentMessageCache;
import com.zenrerio.adverts.modules.di.component.DialogComponent;
import com.zenrerio.adverts.presenters.dialogs.BaseDialogPresenter;
import com.zenrerio.adverts.presenters.dialogs.PostCommentDialogPresenter;
import com.zenrerio.adverts.presenters.dialogs.PostCommentDialogPresenterImp;
import com.zenrerio.adverts.screens.base.PersistMessageScreen;
import com.zenrerio.adverts.screens.dialogs.PostCommentDialogScreen;
import com.zenrerio.adverts.utils.StringUtils;
import com.zenrerio.adverts.utils.TextUtils;

import javax.inject.Inject;

public class PostCommentDialog extends BaseActionableDialog implements FooterButtonToolbar.ButtonListener,
    SendEditText.ButtonListener, PersistMessage, PersistMessageScreen, PostCommentDialogScreen
{
    @BindView(R.id.dialog_image_error) DialogImageError mDialogImageError;
    @BindView(R.id.label_post_comment) TextView        mPostCommentLabel;
    @BindView(R.id.input_comment) SendEditText         mCommentInput;

    @Inject PersistentMessageCache mMessageCache;

    private PostCommentListener      mPostCommentListener;
    private PostCommentDialogPresenter mPresenter;

    /**
     * Held in a field so the same watcher instance is registered on the input in the constructor.
     */
    private TextWatcher mErrorResetTextWatcher = new TextWatcher()
    {
        @Override public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}
        @Override public void afterTextChanged(Editable s) {}

        @Override
        public void onTextChanged(CharSequence charSequence, int first, int before, int count)
        {
            // Reset the error state when the text changes
            resetErrorState();
        }
    };

    public PostCommentDialog(Context context)
    {
        this(context, null);
    }

    public PostCommentDialog(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    /**
     * ButterKnife.bind must run before the listeners are attached, since mCommentInput and the
     * inherited mFooterToolbar are only set by binding.
     */
    public PostCommentDialog(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        ButterKnife.bind(this);

        mCommentInput.addTextChangedListener(mErrorResetTextWatcher);
        mCommentInput.setButtonListener(this);

        mFooterToolbar.setButtonListener(this);
        // Until supplyData runs, the presenter may have no advert, which is why
        // restorePreviousMessageIfAny checks for null.
        mPresenter = new PostCommentDialogPresenterImp(this);
    }

    @Override protected int getContentView()
    {
        return R.layout.dialog_post_comment;
    }

    /**
     * Reports a post at most once: the flag is cleared after notifying, so closing again without
     * another post notifies nothing. The flag is cleared even when no listener is set.
     */
    @Override protected void dialogClosed()
    {
        // Notify the listener that a comment was posted.
        if (mPresenter.wasCommentPosted())
        {
            if (mPostCommentListener != null) mPostCommentListener.onCommentPosted();
            mPresenter.setCommentPosted(false);
        }

        // Reset the error state if the dialog is closed
        resetErrorState();
    }

    @Override protected BaseDialogPresenter getPresenter()
    {
        return mPresenter;
    }

    @Override public void onResume()
    {
        super.onResume();

        // Restore previous message, if one exists and the input holds no text.
        final String currentText = mCommentInput.getText();
        if (currentText == null || currentText.isEmpty())
        {
            // Restoring only into an empty input keeps text typed since the last save from being
            // replaced by the cached copy.
            restorePreviousMessageIfAny();
        }
    }

    /**
     * The draft is saved before the helper is torn down, because saveMessageToCache asks that
     * helper whether a post is in progress.
     */
    @Override public void onDestroy()
    {
        saveMessageToCache();
        mPresenter.getDialogPostCommentHelper().onDestroy();
        super.onDestroy();
    }

    @Override protected void inject(@NonNull DialogComponent dialogComponent)
    {
        dialogComponent.inject(this);
    }

    @Override public void setDialogImage(@DrawableRes int drawable)
    {
        mDialogImageError.setDialogImage(drawable);
    }

    @Override public void displayCommentLabel(@StringRes int textResId)
    {
        mPostCommentLabel.setText(textResId);
    }

    /**
     * Sets both the visible error and the flag that resetErrorState checks, so the next text
     * change or close can clear it.
     */
    @Override public void showError(boolean shouldDisplayError)
    {
        mDialogImageError.showError(shouldDisplayError);
        mDialogImageError.setInErrorState(shouldDisplayError);
    }

    /**
     * The formatted string is converted from HTML before being set, so the string resource may
     * carry markup. Moving the cursor to the end lets typing continue after the handle.
     */
    @Override public void setUpPrePopulatedCommentText(@Nullable String handle)
    {
        // Pre-populate the comment with the formatted handle text.
        mCommentInput.setText(TextUtils.convertHtml(String.format(mActivity.getString(R.string.text_comment_handle), handle)));

        // Set cursor position to end of text
        mCommentInput.setSelection(mCommentInput.getText().length());
    }

    @Override public void setUpErrorState(@StringRes int errorTitle, @StringRes int errorMessage)
    {
        mDialogImageError.setErrorTitle(errorTitle);
        mDialogImageError.setErrorMessage(errorMessage);
    }

    /**
     * Input and footer buttons are toggled together, so neither the send key nor the footer can
     * call attemptPostComment while disabled.
     */
    @Override public void enableInputs(boolean enable)
    {
        mCommentInput.setEnabled(enable);
        mFooterToolbar.enabledButtons(enable);
    }

    /**
     * Clearing the text goes through the input, so the registered watcher also clears any shown
     * error.
     */
    @Override public void resetInputs()
    {
        mCommentInput.setText("");
    }

    /**
     * Removes the draft for the current advert and comment type. The key is null for comment types
     * other than 5 and 7.
     */
    @Override public void resetMessageCache()
    {
        mMessageCache.removeEntry(persistentMessageKey());
    }

    //region CALLBACKS

    @Override public void onSendButtonClicked()
    {
        // Attempt to post comment using 'enter' as the trigger
        mPresenter.attemptPostComment(mCommentInput.getText());
    }

    @Override public void buttonOneClicked()
    {
        // Do nothing for the moment
    }

    /**
     * The second footer button and the input's send button both hand the current text to the
     * presenter, which decides whether to post.
     */
    @Override public void buttonTwoClicked()
    {
        mPresenter.attemptPostComment(mCommentInput.getText());
    }

    @Override public void saveMessageToCache()
    {
        // Save the text to the persistent message cache
        String commentMessage = mCommentInput.getText();

        // A text that passes this check replaces any earlier draft stored under the same key.
        if (StringUtils.isNotNull(commentMessage))
        {
            // Don't add to cache while a comment is being posted
            if (!mPresenter.getDialogPostCommentHelper().isPostingComment())
            {
                mMessageCache.addEntry(persistentMessageKey(), commentMessage);
            }
        }
    }

    /**
     * Skipped until the presenter has an advert, because persistentMessageKey reads its id. With
     * no cached entry, the input is left as it is.
     */
    @Override public void restorePreviousMessageIfAny()
    {
        if (mPresenter.getAdvert() != null)
        {
            final String previousMessage = mMessageCache.getEntry(persistentMessageKey());

            if (previousMessage != null)
            {
                mCommentInput.setText(previousMessage);
            }
        }
    }

    /**
     * Builds the cache key from comment type and advert id. For example, type 5 with advert id 42
     * gives "post-comment-42", and type 7 gives "post-comment-reply-42". Any other type leaves the
     * key null.
     */
    @Override public String persistentMessageKey()
    {
        String key = null;

        switch (mPresenter.getCommentType())
        {
            case 5:
            {
                key = "post-comment-" + mPresenter.getAdvert().getId();
                break;
            }

            case 7:
            {
                key = "post-comment-reply-" + mPresenter.getAdvert().getId();
                break;
            }
        }

        return key;
    }

    //endregion

    public void supplyData(@NonNull Advert advert, long userId, int commentType, @Nullable String petName)
    {
        // Each call creates a new DialogPostCommentHelper for this advert and user. The restore
        // runs after the presenter holds the advert, so the key can be built.
        mPresenter.supplyData(new DialogPostCommentHelper(mActivity, advert, userId), advert, petName, commentType);
        restorePreviousMessageIfAny();
    }

    /**
     * A null listener means posts are simply not reported on close.
     */
    public void setPostCommentListener(@Nullable PostCommentListener listener)
    {
        mPostCommentListener = listener;
    }

    /**
     * Checks the flag first so the views are updated only when an error is actually shown. Called
     * on every text change and on close.
     */
    private void resetErrorState()
    {
        // Clear the error display if it is currently shown
        if (mDialogImageError.isInErrorState())
        {
            mDialogImageError.showError(false);
            mDialogImageError.setInErrorState(false);
        }
    }

    /**
     * Called from dialogClosed after a successful post.
     */
    public interface PostCommentListener
    {
        void onCommentPosted();
    }
}
