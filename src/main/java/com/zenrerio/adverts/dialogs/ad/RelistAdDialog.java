/*
 * Lets the user relist an ad with an optional comment; a presenter runs the request and calls back
 * through the screen methods. The comment is kept as a draft in a persistent message cache under a
 * key built from the presenter's ad id. The draft is restored when data is supplied and on resume
 * if the input is empty, and saved on destroy. Both the send button in the input and the second
 * footer button submit the comment. When the dialog closes, the listener is told only if the
 * presenter reports that the ad was relisted.
 */
package com.zenrerio.adverts.dialogs.ad;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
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
import com.zenrerio.adverts.presenters.dialogs.RelistAdDialogPresenter;
import com.zenrerio.adverts.presenters.dialogs.RelistAdDialogPresenterImp;
import com.zenrerio.adverts.screens.dialogs.RelistAdDialogScreen;
import com.zenrerio.adverts.utils.StringUtils;

import timber.log.Timber;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class RelistAdDialog extends BaseActionableDialog implements FooterButtonToolbar.ButtonListener, SendEditText.ButtonListener, PersistMessage, RelistAdDialogScreen {
    private RelistAdDialogPresenter                 mPresenter;
    private RelistAdListener                        mRelistAdListener;

    @Inject Timber.Tree                                 mTimber;
    @Inject PersistentMessageCache                  mMessageCache;

    @BindView(R.id.dialog_image_error)              DialogImageError mDialogImageError;
    @BindView(R.id.text_relist_ad)                  TextView mRelistAdText;
    @BindView(R.id.input_relist_comment)            SendEditText mRelistCommentInput;

    public RelistAdDialog(Context context) {
        this(context, null);
    }

    public RelistAdDialog(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RelistAdDialog(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ButterKnife.bind(this);
        // The presenter is created before the listeners are attached, so a tap cannot reach a null
        // presenter.
        mPresenter = new RelistAdDialogPresenterImp(this);
        mRelistCommentInput.setButtonListener(this);
        mFooterToolbar.setButtonListener(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_relist_ad;
    }

    @Override
    protected void dialogClosed() {
        // The flag is cleared after notifying so a later close does not report the same relist
        // twice.
        if (mPresenter.wasAdRelisted()) {
            if (mRelistAdListener != null) {
                mRelistAdListener.onAdRelisted();
            }

            mPresenter.setAdRelisted(false);
        }
    }

    @Override
    protected BaseDialogPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Typed text is kept; only an empty input takes the cached draft.
        if (mRelistCommentInput.getText().isEmpty()) {
            restorePreviousMessageIfAny();
        }
    }

    @Override
    public void onDestroy() {
        // The draft is saved before the presenter is destroyed, since both the cache key and the
        // relisting check read the presenter.
        saveMessageToCache();
        mPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void inject(@NonNull DialogComponent component) {
        component.inject(this);
    }

    @Override
    public void setDialogImage(@DrawableRes int imageRes) {
        mDialogImageError.setDialogImage(imageRes);
    }

    @Override
    public void enableInputs(boolean isEnabled) {
        mRelistCommentInput.setEnabled(isEnabled);
        // Disables the comment input and the footer buttons together, so neither send path works
        // while disabled.
        mFooterToolbar.enabledButtons(isEnabled);
    }

    @Override
    public void resetInputs() {
        mRelistCommentInput.setText("");
    }

    @Override
    public void resetMessageCache() {
        mMessageCache.removeEntry(persistentMessageKey());
    }

    @Override
    public void onSendButtonClicked() {
        attemptRelistAd();
    }

    @Override
    public void buttonOneClicked() {
        // not needed. // just handle for interface.
    }

    @Override
    public void buttonTwoClicked() {
        attemptRelistAd();
    }

    @Override
    public void saveMessageToCache() {
        String message = mRelistCommentInput.getText();

        // No draft is stored while a relist is in progress, so a comment being submitted is not
        // saved back as a draft.
        if (StringUtils.isNotNull(message) && !mPresenter.isAdRelisting()) {
            mMessageCache.addEntry(persistentMessageKey(), message);
        }
    }

    @Override
    public void restorePreviousMessageIfAny() {
        String previousMessage = mMessageCache.getEntry(persistentMessageKey());

        if (previousMessage != null) {
            mRelistCommentInput.setText(previousMessage);
        }
    }

    @Override
    public String persistentMessageKey() {
        // An ad id of 42 gives the key "relist-ad-42"; before supplyData the key uses whatever id
        // the presenter starts with.
        return "relist-ad-" + mPresenter.getAdId();
    }

    public void supplyData(long id) {
        mPresenter.supplyData(id);
        // Restoring after supplyData makes the lookup use the new ad's key.
        restorePreviousMessageIfAny();
    }

    public void setRelistAdListener(@Nullable RelistAdListener listener) {
        this.mRelistAdListener = listener;
    }

    private void attemptRelistAd() {
        try {
            JSONObject jsonObject = new JSONObject();
            // putOpt skips the entry when the text is null, so the request then carries an empty
            // object.
            jsonObject.putOpt("reason", mRelistCommentInput.getText());
            // Inputs are disabled only after the JSON is built; if putOpt throws, the error is
            // logged and the inputs stay enabled.
            enableInputs(false);
            mPresenter.startRelistAdRequest(jsonObject);
        } catch (JSONException e) {
            mTimber.e(e.getMessage());
        }
    }

    public interface RelistAdListener {
        void onAdRelisted();
    }
}
