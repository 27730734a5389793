package com.zenrerio.adverts.helpers;

import android.app.Activity;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewTreeObserver;

public class KeyboardHelper {
  private int mPreviousHeight;
  private KeyboardListener mKeyboardListener;
  private View mDecorView;
  private Rect mWindowFrameRect;
  private boolean mKeyboardShowing;

  public KeyboardHelper(Activity activity) {
    //Get the window view of the activity
    mDecorView = activity.getWindow().getDecorView();

    //Create empty rectangle
    mWindowFrameRect = new Rect();

    //Start listener for keyboard layout
    mDecorView.getViewTreeObserver().addOnGlobalLayoutListener(mKeyboardStateListener);
  }

  public void setKeyboardListener(@Nullable KeyboardHelper.KeyboardListener keyboardListener) {
    mKeyboardListener = keyboardListener;
  }

  public void removeKeyboardListener() {
    mKeyboardListener = null;
  }

  /**
   * The observer keeps a reference to this helper until it is removed here.
   */
  public void stopListening() {
    mDecorView.getViewTreeObserver().removeOnGlobalLayoutListener(mKeyboardStateListener);
  }

  /**
   * Field initializers run before the constructor body, so this listener is non-null when it is
   * registered there.
   */
  private ViewTreeObserver.OnGlobalLayoutListener mKeyboardStateListener = new ViewTreeObserver.OnGlobalLayoutListener() {
    @Override
    public void onGlobalLayout() {

      // Keyboard height is the screen height minus the bottom of the visible frame. For example,
      // 1920 - 1100 = 820 px.
      mDecorView.getWindowVisibleDisplayFrame(mWindowFrameRect);

      //Subtract the bottom of the visible window from the screen's height
      int currentKeyboardHeight = mDecorView.getContext()
          .getResources()
          .getDisplayMetrics().heightPixels
          - mWindowFrameRect.bottom;

      //Check if there are any changes in the two heights
      boolean heightChanged = mPreviousHeight != currentKeyboardHeight;

      //Notify listener of keyboard shown and dismissed
      if (currentKeyboardHeight != 0 && heightChanged && !mKeyboardShowing) {
        if (mKeyboardListener != null) {
          mKeyboardListener.onKeyboardShown();
        }
        mKeyboardShowing = true;
      } else if (currentKeyboardHeight == 0 && heightChanged && mKeyboardShowing) {
        if (mKeyboardListener != null) {
          mKeyboardListener.onKeyboardDismissed();
        }
        mKeyboardShowing = false;
      }
      mPreviousHeight = currentKeyboardHeight;
    }
  };

  public interface KeyboardListener {
    void onKeyboardShown();

    void onKeyboardDismissed();
  }
}
