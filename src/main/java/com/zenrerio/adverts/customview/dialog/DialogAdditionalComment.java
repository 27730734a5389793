/*
 * A dialog section with a plus or minus icon that expands or collapses an optional comment input.
 * A tap on the icon, wired by the binder, calls toggleOfferConditionState. That method flips
 * mInExpandedState, fades the input in or out and swaps the icon, clears the text on collapse,
 * then reports the new state to the StateChangeListener. The input's send button reaches the same
 * listener through onSendButtonClicked. The input starts collapsed: mInExpandedState defaults to
 * false and the constructor makes the input unfocusable.
 */
package com.zenrerio.adverts.customview.dialog;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.customview.text.SendEditText;

public class DialogAdditionalComment extends RelativeLayout implements SendEditText.ButtonListener {
    private static final long ANIMATE_EXPANSION_DURATION = 300;

    @BindView(R.id.image_comment_state)
    ImageView mCommentStateImage;

    @BindView(R.id.text_label_add_condition)
    TextView mAddCommentLabel;

    @BindView(R.id.input_additional_comment)
    SendEditText mCommentInput;

    private boolean mInExpandedState;
    private StateChangeListener mStateChangeListener;

    public DialogAdditionalComment(Context context) {
        this(context, null);
    }

    public DialogAdditionalComment(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressWarnings("ConstantConditions")
    public DialogAdditionalComment(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, 0);

        LayoutInflater.from(context).inflate(R.layout.dialog_additional_comment, this, true);
        // ButterKnife.bind(this) runs after inflation so that the three fields and the icon's
        // click handler refer to the views just attached.
        ButterKnife.bind(this);

        mCommentInput.setFocusable(false);
        mCommentInput.setButtonListener(this);
    }

    @Override
    public void onSendButtonClicked() {
        if (mStateChangeListener != null) mStateChangeListener.onSendClicked();
    }

    @OnClick(R.id.image_comment_state)
    public void toggleOfferConditionState() {
        // Example: from the collapsed start, the first tap sets mInExpandedState to true, shows
        // the minus icon and fades the input's alpha from 0 to 1; the second tap reverses this and
        // empties the input.
        mInExpandedState = !mInExpandedState;
        animateCommentState();

        // The text is cleared before the listener is told, so onStateChanged(false) sees an empty
        // comment, and any added TextWatcher is notified of the clearing first.
        if (!mInExpandedState) mCommentInput.setText("");

        if (mStateChangeListener != null) mStateChangeListener.onStateChanged(mInExpandedState);
    }

    public void setStateChangeListener(@Nullable StateChangeListener listener) {
        mStateChangeListener = listener;
    }

    public void displayCommentLabel(@StringRes int stringResId) {
        mAddCommentLabel.setText(stringResId);
    }

    public void animateCommentState() {
        ObjectAnimator fadeAnim;

        if (mInExpandedState) {
            mCommentStateImage.setImageResource(R.drawable.icon_minus);
            fadeAnim = ObjectAnimator.ofFloat(mCommentInput, "alpha", 0f, 1f);
            // Focusability follows the expanded state, so the faded-out input cannot take focus.
            mCommentInput.setFocusable(true);
        } else {
            mCommentStateImage.setImageResource(R.drawable.icon_plus);
            fadeAnim = ObjectAnimator.ofFloat(mCommentInput, "alpha", 1f, 0f);
            mCommentInput.setFocusable(false);
        }

        fadeAnim.setDuration(ANIMATE_EXPANSION_DURATION);
        fadeAnim.start();
    }

    public void addTextChangedListener(@NonNull TextWatcher watcher) {
        mCommentInput.addTextChangedListener(watcher);
    }

    public void setCommentInputText(@Nullable String text) {
        mCommentInput.setText(text);
    }

    @NonNull
    public String getCommentInput() {
        // Returns the current text as a plain String, which is empty after a collapse.
        return mCommentInput.getText().toString();
    }

    public void enableInput(boolean enabled) {
        mCommentInput.setEnabled(enabled);
    }

    public interface StateChangeListener {
        void onStateChanged(boolean expanded);
        void onSendClicked();
    }
}
