/*
 * A view that shows a dialog image and can cross-fade to an error icon with a title and body text,
 * and back again. The setters fill the image and the texts from resources or strings. showError
 * runs a 300 ms animation that trades alpha between the image and the error views. mInErrorState
 * is changed only through setInErrorState, and showError reads it to skip showing an error that is
 * already marked as shown.
 */
package com.zenrerio.adverts.customview.dialog;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrerio.adverts.R;

public class DialogImageError extends RelativeLayout {

    private static final long ANIMATE_SWITCH_DURATION = 300;

    @BindView(R.id.image_actionable_dialog)
    ImageView mDialogImage;

    @BindView(R.id.image_error_icon)
    ImageView mErrorIcon;

    @BindView(R.id.text_error_title)
    TextView mErrorTitleText;

    @BindView(R.id.text_error_body)
    TextView mErrorBodyText;

    private boolean mInErrorState;


    public DialogImageError(Context context) {
        this(context, null);
    }

    public DialogImageError(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DialogImageError(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.dialog_image_and_error, this, true);
        ButterKnife.bind(this);
    }

    public void setDialogImage(@DrawableRes int imageResId) {
        mDialogImage.setImageResource(imageResId);
    }

    public void setErrorTitle(@StringRes int errorTitleResId) {
        mErrorTitleText.setText(errorTitleResId);
    }

    public void setErrorTitle(@Nullable String errorTitle) {
        mErrorTitleText.setText(errorTitle);
    }

    public void setErrorMessage(@StringRes int errorMessageResId) {
        mErrorBodyText.setText(errorMessageResId);
    }

    public void setErrorMessage(@Nullable String errorMessage) {
        mErrorBodyText.setText(errorMessage);
    }

    public void showError(final boolean show) {
        // Only a repeat show is skipped; a hide always animates, even when the view is not in the
        // error state.
        if (mInErrorState && show) return;

        ValueAnimator imageHero = ValueAnimator.ofFloat(0.0f, 1.0f);
        imageHero.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // fade is the complement of the animated value: at 0.25 progress the incoming
                // views have alpha 0.25 and the outgoing ones 0.75.
                float fade = 1 - (float) valueAnimator.getAnimatedValue();
                // The listener captures show, so every frame applies the direction chosen when
                // showError was called.
                if (show) {
                    mDialogImage.setAlpha(fade);
                    mErrorIcon.setAlpha((float) valueAnimator.getAnimatedValue());
                    mErrorTitleText.setAlpha((float) valueAnimator.getAnimatedValue());
                    mErrorBodyText.setAlpha((float) valueAnimator.getAnimatedValue());
                    return;
                }
                mDialogImage.setAlpha((float) valueAnimator.getAnimatedValue());
                mErrorIcon.setAlpha(fade);
                mErrorTitleText.setAlpha(fade);
                mErrorBodyText.setAlpha(fade);
            }
        });
        imageHero.setDuration(ANIMATE_SWITCH_DURATION);
        imageHero.start();
    }

    public void setInErrorState(boolean inErrorState) {
        // showError never writes this flag; this setter is the only place that changes it.
        mInErrorState = inErrorState;
    }

    public boolean isInErrorState() {
        return mInErrorState;
    }
}
