/*
 * Dialog for requesting an item on an advert with an additional comment, acting as the view for a
 * RequestItemDialogPresenterImp. The constructor binds views and sets the comment label. It also
 * routes comment state changes, text edits and footer clicks back to this class before creating
 * the presenter. supplyData gives the presenter the advert, user and comment type, which
 * persistentMessageKey needs to build the draft key. The draft is saved to PersistentMessageCache
 * on destroy and restored on supplyData, or on resume when the input is empty; a successful
 * request is reported once when the dialog closes.
 */
package com.zenrerio.adverts.dialogs.comment;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.responses.ads.Advert;
import com.zenrerio.adverts.customview.FooterButtonToolbar;
import com.zenrerio.adverts.customview.dialog.DialogAdditionalComment;
import com.zenrerio.adverts.customview.dialog.DialogImageError;
import com.zenrerio.adverts.dialogs.base.BaseActionableDialog;
import com.zenrerio.adverts.helpers.dialog.DialogPostCommentHelper;
import com.zenrerio.adverts.interfaces.PersistMessage;
import com.zenrerio.adverts.modules.PersistentMessageCache;
import com.zenrerio.adverts.modules.di.component.DialogComponent;
import com.zenrerio.adverts.presenters.dialogs.BaseDialogPresenter;
import com.zenrerio.adverts.presenters.dialogs.RequestItemDialogPresenter;
import com.zenrerio.adverts.presenters.dialogs.RequestItemDialogPresenterImp;
import com.zenrerio.adverts.screens.dialogs.RequestItemDialogScreen;
import com.zenrerio.adverts.utils.StringUtils;

import javax.inject.Inject;

public class RequestItemDialog extends BaseActionableDialog implements FooterButtonToolbar.ButtonListener,
    DialogAdditionalComment.StateChangeListener, PersistMessage, RequestItemDialogScreen
{
    @BindView(R.id.dialog_image_error) DialogImageError       mDialogImageError;
    @BindView(R.id.dialog_additional_comment) DialogAdditionalComment mDialogAdditionalComment;

    @Inject PersistentMessageCache mMessageCache;

    private RequestItemListener        mRequestItemListener;
    private RequestItemDialogPresenter mPresenter;

    /**
     * Kept in a field so the single instance registered in the constructor is the one that clears
     * the error on each edit.
     */
    private TextWatcher mErrorResetTextWatcher = new TextWatcher()
    {
        @Override public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}

        @Override public void afterTextChanged(Editable s) {}

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count)
        {
            // Reset the error state when the text changes
            resetErrorState();
        }
    };

    public RequestItemDialog(Context context)
    {
        this(context, null);
    }

    public RequestItemDialog(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    /**
     * ButterKnife.bind has to come before the listener calls, because the bound fields are null
     * until then.
     */
    public RequestItemDialog(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        ButterKnife.bind(this);

        mDialogAdditionalComment.displayCommentLabel(R.string.label_request_add_condition);
        mDialogAdditionalComment.setStateChangeListener(this);
        // Edits in the comment view reach resetErrorState through this watcher.
        mDialogAdditionalComment.addTextChangedListener(mErrorResetTextWatcher);

        mFooterToolbar.setButtonListener(this);

        mPresenter = new RequestItemDialogPresenterImp(this);
    }

    @Override protected int getContentView()
    {
        return R.layout.dialog_request_item;
    }

    /**
     * The request flag is cleared after notifying, so each request is reported only on the first
     * close after it. A missing listener still clears the flag.
     */
    @Override protected void dialogClosed()
    {
        // Notify the listener that a request was made.
        if (mPresenter.wasRequestMade())
        {
            if (mRequestItemListener != null) mRequestItemListener.onItemRequested();
            mPresenter.setRequestMade(false);
        }

        // Reset the error state if the dialog is closed
        resetErrorState();
    }

    @Override public void onResume()
    {
        super.onResume();

        // Restore previous message, if one exists and the input holds no text.
        if (mDialogAdditionalComment.getCommentInput().isEmpty())
        {
            // Only an empty input is filled from the cache, so text typed since the last save is
            // kept. isEmpty is called directly on getCommentInput's result, so that value must not
            // be null here.
            restorePreviousMessageIfAny();
        }
    }

    /**
     * The draft is saved first, because saveMessageToCache queries the helper that is torn down on
     * the next line.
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

    @Override protected BaseDialogPresenter getPresenter()
    {
        return mPresenter;
    }

    @Override public void setDialogImage(@DrawableRes int drawable)
    {
        mDialogImageError.setDialogImage(drawable);
    }

    /**
     * Comment view and footer buttons are toggled together, so neither can send a request while
     * disabled.
     */
    @Override public void enableInputs(boolean enable)
    {
        mDialogAdditionalComment.setEnabled(enable);
        mFooterToolbar.enabledButtons(enable);
    }

    @Override public void resetInputs()
    {
        mDialogAdditionalComment.setCommentInputText("");
    }

    /**
     * The key is null for comment types other than 8 and 9.
     */
    @Override public void resetMessageCache()
    {
        mMessageCache.removeEntry(persistentMessageKey());
    }

    //region CALLBACKS

    @Override public void buttonOneClicked()
    {
        // Do nothing for now
    }

    /**
     * The footer's second button and the comment view's send action both pass the current comment
     * to the presenter.
     */
    @Override public void buttonTwoClicked()
    {
        // Make an item request
        mPresenter.attemptRequestItem(mDialogAdditionalComment.getCommentInput());
    }

    /**
     * The comment view reports whether its text is valid, and the helper records that as whether
     * posting is allowed.
     */
    @Override public void onStateChanged(boolean isValidComment)
    {
        mPresenter.getDialogPostCommentHelper().setCanPostComment(isValidComment);
    }

    @Override public void onSendClicked()
    {
        mPresenter.attemptRequestItem(mDialogAdditionalComment.getCommentInput());
    }

    @Override public void saveMessageToCache()
    {
        // Save the text to the persistent message cache
        String commentMessage = mDialogAdditionalComment.getCommentInput();

        // A text that passes this check replaces any earlier draft under the same key.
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
     * Waits for an advert because the key is built from its id. A missing cache entry leaves the
     * comment untouched.
     */
    @Override public void restorePreviousMessageIfAny()
    {
        if (mPresenter.getAdvert() != null)
        {
            final String previousMessage = mMessageCache.getEntry(persistentMessageKey());

            if (previousMessage != null)
            {
                mDialogAdditionalComment.setCommentInputText(previousMessage);
            }
        }
    }

    /**
     * For advert id 42, type 8 yields "request-item-42" and type 9 yields "request-pet42". Any
     * other type yields null.
     */
    @Override public String persistentMessageKey()
    {
        String key = null;

        switch (mPresenter.getCommentType())
        {
            case 8:
            {
                key = "request-item-" + mPresenter.getAdvert().getId();
                break;
            }

            case 9:
            {
                key = "request-pet" + mPresenter.getAdvert().getId();
                break;
            }
        }

        return key;
    }

    //endregion

    public void supplyData(@NonNull Advert advert, long userId, int commentType)
    {
        // Each call builds a new helper for this advert and user. The draft is restored only after
        // the presenter holds the advert.
        mPresenter.supplyData(new DialogPostCommentHelper(mActivity, advert, userId), advert, commentType);
        restorePreviousMessageIfAny();
    }

    public void setRequestItemListener(@Nullable RequestItemListener listener)
    {
        mRequestItemListener = listener;
    }

    /**
     * Touches the views only while the flag says an error is shown. Called on each edit and on
     * close.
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
     * Called from dialogClosed once per successful request.
     */
    public interface RequestItemListener
    {
        void onItemRequested();
    }
}
