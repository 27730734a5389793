/*
 * Runs Android view animations for height, alpha, rotation, rotation with scale, and a short
 * pulse. Height changes use a ValueAnimator whose update listener rewrites the view's LayoutParams
 * height on each frame. The shorter overloads fill in the default durations from the constants and
 * pass on to the full versions. Every method except generateViewHeightAnimator starts its
 * animation at once and returns nothing.
 */
package com.zenrerio.adverts.utils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

public class AnimationUtils {

    /**
     * Default durations in milliseconds, used by the shorter overloads and by pulseImage.
     */
    private static final long DEFAULT_ANIMATE_HEIGHT_DURATION = 200;
    private static final long DEFAULT_ANIMATE_ALPHA_DURATION = 150;
    private static final long DEFAULT_PULSE_DURATION = 100;

    public void animateViewHeight(final View view, int startHeight, int endHeight,
                                  boolean disableClicks) {

        animateViewHeight(view, startHeight, endHeight, DEFAULT_ANIMATE_HEIGHT_DURATION, disableClicks, false);
    }

    /**
     * Passes disableClicks as true, so no listener is attached and the view's clickable state is
     * left as it is.
     */
    public void animateViewHeight(final View view, int startHeight, int endHeight) {

        animateViewHeight(view, startHeight, endHeight, DEFAULT_ANIMATE_HEIGHT_DURATION, true, false);
    }

    public void animateViewHeight(final View view, int startHeight, int endHeight,
                                  long animationDuration, boolean disableClicks, final boolean heightToWrapContent) {

        // Interpolates whole pixel heights; e.g. 0 to 300 over 200 ms sets rising heights from 0
        // to 300, one per frame.
        ValueAnimator animator = ValueAnimator.ofInt(startHeight, endHeight);
        animator.addUpdateListener(animation -> {

            int value = (Integer) animation.getAnimatedValue();
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = value;
            // Setting the params again makes the view request a new layout with the new height;
            // changing the field alone would not.
            view.setLayoutParams(layoutParams);
        });

        // The listener is attached only when disableClicks is false. The view is then unclickable
        // while running, clickable again on end or cancel, and heightToWrapContent can take
        // effect. With true, neither clickability nor wrap content is touched.
        if (!disableClicks) {
            // When the animation ends, make the view clickable again
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationEnd(Animator animation) {

                    view.setClickable(true);
                    // After the last frame has fixed a pixel height, WRAP_CONTENT lets the view
                    // follow later content changes; a cancelled run skips this.
                    if (heightToWrapContent) {

                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        view.setLayoutParams(layoutParams);
                    }
                }

                @Override
                public void onAnimationStart(Animator animation) {

                    // The view is not clickable while it is animating.
                    view.setClickable(false);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                    // Make sure we restore clicks in the case of cancellation.
                    view.setClickable(true);
                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                    // Do nothing
                }
            });
        }

        animator.setDuration(animationDuration);
        animator.start();
    }

    public void animateViewAlpha(View view, float startAlpha, float endAlpha) {

        animateViewAlpha(view, startAlpha, endAlpha, DEFAULT_ANIMATE_ALPHA_DURATION);
    }

    public void animateViewAlpha(View view, float startAlpha, float endAlpha, long duration) {

        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(view, "alpha", startAlpha, endAlpha);
        alphaAnim.setDuration(duration);
        alphaAnim.start();
    }

    public void animateViewRotation(View view, float fromDegrees, float toDegrees, long duration) {

        // The pivot is at half the view's own width and height, so it spins about its centre.
        RotateAnimation rotation = new RotateAnimation(fromDegrees, toDegrees, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotation.setDuration(duration);
        // A view Animation only changes drawing, so fillAfter keeps the final angle on screen; the
        // view's rotation property stays unchanged.
        rotation.setFillAfter(true);
        view.startAnimation(rotation);
    }

    public void rotateAndScaleImage(ImageView imageView, float from, float to, boolean scale,
                                    long duration, @Nullable Animator.AnimatorListener listener) {

        // getDrawable() must be non-null here; its bounds give the image's own size.
        int height = imageView.getDrawable().getBounds().height();
        int width = imageView.getDrawable().getBounds().width();

        rotateAndScaleImage(imageView, width, height, from, to, scale, duration, listener);
    }

    public void rotateAndScaleImage(final ImageView imageView, int width, int height, float from, float to,
            boolean scale, long duration, @Nullable Animator.AnimatorListener listener) {

        // The view's laid-out size decides the orientation, which picks the ratio. E.g. a 300x500
        // view is portrait, so a 400x800 image gives 400/800 = 0.5; a landscape view would give
        // 800/400 = 2.
        boolean imageIsPortrait = imageView.getHeight() > imageView.getWidth();
        float imageAspectRatio = imageIsPortrait ? (float) width / height : (float) height / width;
        AnimatorSet animatorSet = new AnimatorSet();
        // The set's duration is applied to each child, so rotation and scale run for the same
        // time.
        animatorSet.setDuration(duration);

        ValueAnimator rotationAnimator = ValueAnimator.ofFloat(from, to);
        rotationAnimator.addUpdateListener(anim -> imageView.setRotation((Float) anim.getAnimatedValue()));
        // The builder anchors the rotation so that a scale animator added with with() starts
        // together with it.
        AnimatorSet.Builder builder = animatorSet.play(rotationAnimator);

        if (scale) {
            ValueAnimator scaleAnimator;
            // Check whether to scale the image up or down
            if ((imageAspectRatio <= 1 && imageIsPortrait) || (imageAspectRatio > 1 && !imageIsPortrait)) {
                if ((imageView.getScaleX() < 1 && imageIsPortrait) || (imageView.getScaleX() > 1 && !imageIsPortrait)) {
                    scaleAnimator = ValueAnimator.ofFloat(imageView.getScaleX(), 1);
                } else {
                    scaleAnimator = ValueAnimator.ofFloat(imageView.getScaleX(), imageAspectRatio);
                }
            } else if ((imageAspectRatio > 1 && imageIsPortrait) || (imageAspectRatio <= 1 && !imageIsPortrait)) {
                if ((imageView.getScaleX() > 1 && imageIsPortrait) || (imageView.getScaleX() < 1 && !imageIsPortrait)) {
                    scaleAnimator = ValueAnimator.ofFloat(imageView.getScaleX(), 1);
                } else {
                    scaleAnimator = ValueAnimator.ofFloat(imageView.getScaleX(), imageAspectRatio);
                }
            } else {
                scaleAnimator = null;
            }

            if (scaleAnimator != null) {
                scaleAnimator.addUpdateListener(anim -> {

                    float animatedScaleValue = (Float) anim.getAnimatedValue();
                    imageView.setScaleX(animatedScaleValue);
                    imageView.setScaleY(animatedScaleValue);
                });
                builder.with(scaleAnimator);
            }
        }

        if (listener != null) {
            // The caller's listener hears the start and end of the whole set, not of each child.
            animatorSet.addListener(listener);
        }
        animatorSet.start();
    }

    public void pulseImage(@NonNull final ImageView imageView, final @DrawableRes int resToShowOnFinish) {

        ValueAnimator scaleUpAnim = ValueAnimator.ofFloat(1, 1.2f);
        scaleUpAnim.addUpdateListener(animation -> {
            float scaleValue = (float) animation.getAnimatedValue();
            imageView.setScaleX(scaleValue);
            imageView.setScaleY(scaleValue);
        });

        ValueAnimator scaleDownAnim = ValueAnimator.ofFloat(1.2f, 1);
        scaleDownAnim.addUpdateListener(animation -> {
            float scaleValue = (float) animation.getAnimatedValue();
            imageView.setScaleX(scaleValue);
            imageView.setScaleY(scaleValue);
        });

        AnimatorSet pulseAnim = new AnimatorSet();
        pulseAnim.playSequentially(scaleUpAnim, scaleDownAnim);
        // setDuration gives each child 100 ms, so the sequential scale up to 1.2 and back takes
        // about 200 ms.
        pulseAnim.setDuration(DEFAULT_PULSE_DURATION);

        // -1 keeps the current image; any other resource is swapped in once the pulse ends.
        if (resToShowOnFinish != -1) {

            pulseAnim.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {

                    imageView.setImageResource(resToShowOnFinish);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }

        pulseAnim.start();
    }

    /**
     * Builds the same per-frame height updates as animateViewHeight but neither sets a duration
     * nor starts, leaving both to the caller.
     */
    public ValueAnimator generateViewHeightAnimator(final View view, int startHeight, int endHeight) {

        ValueAnimator animator = ValueAnimator.ofInt(startHeight, endHeight);
        animator.addUpdateListener(animation -> {
            int value = (Integer) animation.getAnimatedValue();

            view.getLayoutParams().height = value;
            view.setLayoutParams(view.getLayoutParams());
        });

        return animator;
    }
}
