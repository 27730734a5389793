/*
 * Combines a text field and a send button in one view, injected with a subscription holder and an
 * input helper and inflated from a layout at construction. When the field gains focus, this view
 * is registered as the keyboard listener. A shown keyboard fades the button in, and a dismissed
 * one fades it out and hides it. Send clicks are throttled, skipped when no listener is set, and
 * close the soft keyboard before the listener is notified. Several View setters are overridden to
 * act on the inner field instead of the layout.
 */
package com.zenrerio.adverts.customview.text;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.app.App;
import com.zenrerio.adverts.helpers.KeyboardHelper;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.utils.InputUtils;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class SendEditText extends RelativeLayout implements KeyboardHelper.KeyboardListener {

    /**
     * Fade duration in milliseconds, used for both directions.
     */
    private static final long ALPHA_ANIMATION_DURATION = 300;

    @Inject
    CompositeSubscriptionFactory mSubscriptions;

    @Inject
    InputUtils mInputUtils;

    @BindView(R.id.input_text)
    EditText mTextInput;

    @BindView(R.id.button_send)
    Button mSendButton;

    private ButtonListener mButtonListener;
    private KeyboardHelper mKeyboardHelper;
    /**
     * Last fade-out animator, kept so a keyboard shown mid-fade can cancel it.
     */
    private ObjectAnimator mFadeOutAnimator;

    public SendEditText(final Context context) {
        this(context, null);
    }

    public SendEditText(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SendEditText(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Injection runs before inflation, so mSubscriptions is already set when the click
        // subscription is added below.
        App.Companion.getApp().getAppComponent().inject(this);

        final View view = LayoutInflater.from(context).inflate(R.layout.input_send, this, true);
        // Fills mTextInput and mSendButton, which are null until this line.
        ButterKnife.bind(this, view);

        // The context must be an Activity; any other context throws ClassCastException here.
        mKeyboardHelper = new KeyboardHelper((Activity) context);
        // Only the focused field listens for keyboard changes, and losing focus drops the
        // listener.
        mTextInput.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override public void onFocusChange(final View view, final boolean hasFocus) {
                if (hasFocus) {
                    mKeyboardHelper.setKeyboardListener(SendEditText.this);
                } else {
                    mKeyboardHelper.removeKeyboardListener();
                }
            }
        });

        // throttleFirst passes the first click and drops any others within the next second, so
        // taps at 0, 400 and 1200 ms send twice. The filter skips clicks while no listener is set,
        // which lets the subscriber call it without a null check.
        mSubscriptions.add(RxView.clicks(mSendButton)
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .filter(aVoid -> mButtonListener != null)
            .subscribe(aVoid -> {
                mInputUtils.hideSoftInputKeyboard(mTextInput);
                mButtonListener.onSendButtonClicked();
            }));
    }

    @Override public void onKeyboardShown() {
        // Cancelling runs the fade-out's end callback, which sets the button GONE; the start
        // callback below makes it VISIBLE again.
        if (mFadeOutAnimator != null) {
            mFadeOutAnimator.cancel();
        }
        // Fades from the current alpha, so a half-faded button at 0.4 returns to 1 without a jump.
        final ObjectAnimator animator = ObjectAnimator.ofFloat(mSendButton, "alpha", mSendButton.getAlpha(), 1);
        animator.setDuration(ALPHA_ANIMATION_DURATION);
        animator.addListener(new Animator.AnimatorListener() {
            @Override public void onAnimationStart(final Animator animator) {
                mSendButton.setVisibility(VISIBLE);
            }

            @Override public void onAnimationEnd(final Animator animator) {
                // no op
            }

            @Override public void onAnimationCancel(final Animator animator) {
                // no op
            }

            @Override public void onAnimationRepeat(final Animator animator) {
                // no op
            }
        });
        animator.start();
    }

    @Override public void onKeyboardDismissed() {
        final ObjectAnimator animator = ObjectAnimator.ofFloat(mSendButton, "alpha", mSendButton.getAlpha(), 0);
        mFadeOutAnimator = animator;
        animator.setDuration(ALPHA_ANIMATION_DURATION);
        animator.addListener(new Animator.AnimatorListener() {
            @Override public void onAnimationStart(final Animator animator) {
                // no op
            }

            @Override public void onAnimationEnd(final Animator animator) {
                // The button is hidden only once alpha reaches 0, so it stays visible while it
                // fades.
                mSendButton.setVisibility(GONE);
            }

            @Override public void onAnimationCancel(final Animator animator) {
                // no op
            }

            @Override public void onAnimationRepeat(final Animator animator) {
                // no op
            }
        });
        animator.start();
    }

    /**
     * The owner calls this when done with the view, to stop keyboard tracking.
     */
    public void onDestroy() {
        mKeyboardHelper.stopListening();
    }

    public void setButtonListener(@Nullable final ButtonListener buttonListener) {
        mButtonListener = buttonListener;
    }

    public void addTextChangedListener(@Nullable final TextWatcher textWatcher) {
        mTextInput.addTextChangedListener(textWatcher);
    }

    public void removeTextChangedListener(@Nullable final TextWatcher textWatcher) {
        mTextInput.removeTextChangedListener(textWatcher);
    }

    public void setText(@Nullable final String text) {
        mTextInput.setText(text);
    }

    public void setText(@Nullable final Spanned text) {
        mTextInput.setText(text);
    }

    public void setButtonText(@Nullable final String text) {
        mSendButton.setText(text);
    }

    /**
     * Returns a String copy of the field's current content.
     */
    @NonNull public String getText() {
        return mTextInput.getText().toString();
    }

    /**
     * Applies only to the inner field; super is not called, so the layout's own focusability stays
     * unchanged.
     */
    @Override public void setFocusable(final boolean focusable) {
        mTextInput.setFocusable(focusable);
        mTextInput.setFocusableInTouchMode(focusable);
    }

    /**
     * As with setFocusable, only the field is affected, not the layout or the send button.
     */
    @Override public void setEnabled(final boolean enabled) {
        mTextInput.setEnabled(enabled);
    }

    @Override public void setBackgroundColor(final int color) {
        mTextInput.setBackgroundColor(color);
    }

    /**
     * Sets the width on the field's existing layout params, in pixels or as a LayoutParams
     * constant.
     */
    public void setWidth(final int width) {
        final ViewGroup.LayoutParams layoutParams = mTextInput.getLayoutParams();
        layoutParams.width = width;
        mTextInput.setLayoutParams(layoutParams);
    }

    public void setSelection(final int index) {
        mTextInput.setSelection(index);
    }

    /**
     * Number input also limits the field to one line, while other types leave the line limit as it
     * was.
     */
    public void changeInputType(final int inputType) {

        switch (inputType) {
            case InputType.TYPE_CLASS_NUMBER:
                mTextInput.setMaxLines(1);
                break;

            default:
        }

        mTextInput.setInputType(inputType);
    }

    public interface ButtonListener {
        void onSendButtonClicked();
    }
}
