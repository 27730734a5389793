/*
 * Declares a screen backed by a View that can slide up into place and slide back down, and that
 * tracks two flags: whether it is showing and whether an animation is running. DefaultImpls holds
 * static bodies that an implementer can forward its own calls to. Each slide method loads an
 * animation resource and sets the animating flag from the listener's start and end callbacks. The
 * showing flag is set only when the animation ends, while visibility is changed right after the
 * animation starts. reset clears both flags without playing any animation.
 */
package com.zenrerio.adverts.screens.base;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.utils.extensions.ViewExtensionsKt;

public interface SlideInBottomScreen {

  View getView();

  boolean isShowing();
  void setShowing(boolean showing);

  boolean isAnimating();
  void setAnimating(boolean animating);

  void reset();

  void slideInFromBottom();
  void slideOutToBottom();

  /**
   * Static bodies that take the screen as an explicit argument, so an implementing class can pass
   * itself in from its own methods.
   */
  final class DefaultImpls {
    /**
     * Slides the view in from the bottom, if it is attached to a parent.
     *
     * @see SlideInBottomScreen#slideOutToBottom()
     */
    public static void slideInFromBottom(SlideInBottomScreen screen) {
      // A view with no parent is skipped entirely: no animation starts and neither flag changes.
      if (screen.getView().getParent() != null) {
        Animation slideInFromBottom = AnimationUtils.loadAnimation(screen.getView().getContext(), R.anim.slide_in_bottom);
        slideInFromBottom.setAnimationListener(new Animation.AnimationListener() {
          @Override public void onAnimationStart(Animation animation) {
            screen.setAnimating(true);
          }

          @Override public void onAnimationEnd(Animation animation) {
            screen.setAnimating(false);
            screen.setShowing(true);
          }

          @Override public void onAnimationRepeat(Animation animation) {
            // Empty
          }
        });
        screen.getView().startAnimation(slideInFromBottom);
        // Visibility changes as soon as the animation starts, but showing becomes true only in
        // onAnimationEnd, so isShowing stays false for the length of the slide.
        ViewExtensionsKt.visible(screen.getView(), true);
      }
    }

    /**
     * Slides the view out, if it is attached to a parent.
     *
     * @see SlideInBottomScreen#slideInFromBottom()
     */
    public static void slideOutToBottom(SlideInBottomScreen screen) {
      // As with sliding in, nothing happens unless the view has a parent.
      if (screen.getView().getParent() != null) {
        Animation slideInFromTop = AnimationUtils.loadAnimation(screen.getView().getContext(), R.anim.slide_in_top);
        slideInFromTop.setAnimationListener(new Animation.AnimationListener() {
          @Override public void onAnimationStart(Animation animation) {
            screen.setAnimating(true);
          }

          @Override public void onAnimationEnd(Animation animation) {
            screen.setAnimating(false);
            screen.setShowing(false);
          }

          @Override public void onAnimationRepeat(Animation animation) {
            // Empty
          }
        });
        screen.getView().startAnimation(slideInFromTop);
        // The view is hidden immediately, while showing is cleared only once the end callback
        // runs.
        ViewExtensionsKt.visible(screen.getView(), false);
      }
    }

    public static void reset(SlideInBottomScreen screen) {
      screen.setShowing(false);
      screen.setAnimating(false);
    }
  }
}
