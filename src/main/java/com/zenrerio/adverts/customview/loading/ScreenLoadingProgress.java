/*
 * A full-frame loading overlay: a progress bar over a background colour read from the
 * loadingBackgroundColor attribute, or white when that attribute is unset. showLoading shows the
 * overlay at once but hides it through a 600 ms alpha fade. showLoadingWithoutAnimation flips the
 * visibility directly. The fade animator and the mAnimating flag are shared between showLoading
 * and the fade's listener, so a new show can stop a running fade and a repeated hide does not
 * start a second fade.
 */
package com.zenrerio.adverts.customview.loading;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrerio.adverts.R;

public class ScreenLoadingProgress extends FrameLayout {

	@BindView(R.id.progress_bar)
	ProgressBar mProgressBar;

	private static final int DEFAULT_FADE_TIME = 600;
	private static final int DEFAULT_BACKGROUND_COLOR = Color.WHITE;
	private int mBackgroundColor = DEFAULT_BACKGROUND_COLOR;
	/**
	 * True from the start to the end of a fade; showLoading checks it before starting another
	 * fade.
	 */
	boolean mAnimating;
	private ObjectAnimator mFadeAnimator;

	public ScreenLoadingProgress(Context context) {
		this(context, null);
	}

	public ScreenLoadingProgress(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ScreenLoadingProgress(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		final TypedArray attrsArray = context.obtainStyledAttributes(
				attrs, com.zenrerio.adverts.R.styleable.ScreenLoadingProgress, defStyle, 0);

		if (attrsArray != null) {
			// After recycle the array must not be used again.
			mBackgroundColor = attrsArray.getColor(com.zenrerio.adverts.R.styleable.ScreenLoadingProgress_loadingBackgroundColor, DEFAULT_BACKGROUND_COLOR);
			attrsArray.recycle();
		}

		setUpView();
	}

	public void showLoading(boolean showLoading) {
		if (showLoading) {
			if (mFadeAnimator != null) {
				// Cancelling stops a fade in progress, and the visibility and full alpha set after
				// it bring the overlay back whatever point the fade had reached.
				mFadeAnimator.cancel();
			}
			setVisibility(VISIBLE);
			setAlpha(1.0F);
		} else if (!mAnimating && getVisibility() == VISIBLE) {
			animateFadeOut();
		}
	}

	public void showLoadingWithoutAnimation(boolean showLoading) {
		if (showLoading) {
			setVisibility(VISIBLE);
		} else { // hide without animation
			setVisibility(GONE);
		}
	}

	private void setUpView() {
		View view = LayoutInflater.from(getContext()).inflate(com.zenrerio.adverts.R.layout.loading_screen_progress, this, true);
		ButterKnife.bind(this, view);
		// The colour is applied here because setUpView runs last in the constructor, after the
		// attribute has been read.
		setBackgroundColor(mBackgroundColor);
	}

	private void animateFadeOut() {
		// Animates this view's alpha from opaque to transparent; at the end the view is made GONE
		// so it no longer takes space in the layout.
		ObjectAnimator animator = ObjectAnimator.ofFloat(this, "alpha", 1.0f, 0.0f);
		mFadeAnimator = animator;
		animator.setDuration(DEFAULT_FADE_TIME);
		animator.addListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator animation) {
				mAnimating = true;
			}

			@Override
			public void onAnimationEnd(Animator animation) {
				setVisibility(GONE);
				mAnimating = false;
			}

			@Override
			public void onAnimationCancel(Animator animation) {}

			@Override
			public void onAnimationRepeat(Animator animation) {}
		});
		animator.start();
	}
}
