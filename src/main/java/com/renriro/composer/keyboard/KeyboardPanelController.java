/*
 * Keeps the window's soft input mode in step with behindKeyboardView, a panel that takes the
 * keyboard's place; the panel counts as open whenever its layout height is non-zero. The
 * controller creates a KeyboardHeightTracker and becomes its listener. On each reported change it
 * switches between resize and pan mode and collapses the panel when the real keyboard appears.
 * hideKeyboard collapses the panel directly and restores resize mode.
 */
package com.renriro.composer.keyboard;

import android.app.Activity;
import android.support.annotation.Px;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public final class KeyboardPanelController implements KeyboardListener {
    public final View editText;
    public final View behindKeyboardView;
    public final Window window;
    public final OrientationProvider orientationProvider;
    public final KeyboardHeightTracker keyboardTracker;

    public KeyboardPanelController(
            Activity activity,
            OrientationProvider orientationProvider,
            View editText,
            View behindKeyboardView
    ) {
        this(
                new KeyboardHeightTracker(activity, orientationProvider),
                orientationProvider, activity.getWindow(), editText, behindKeyboardView
        );
    }

    private KeyboardPanelController(
            KeyboardHeightTracker keyboardTracker,
            OrientationProvider orientationProvider,
            Window window,
            View editText,
            View behindKeyboardView
    ) {
        // Both views are checked before any field or window mode is set, so a null view fails with
        // no side effects; the window and tracker are not checked.
        if (behindKeyboardView == null) {
            throw new IllegalArgumentException("behindKeyboardView can not be null!");
        }
        if (editText == null) {
            throw new IllegalArgumentException("editText can not be null!");
        }
        this.editText = editText;
        this.behindKeyboardView = behindKeyboardView;
        this.window = window;
        // The starting mode keeps the keyboard hidden on entry and resizes the window when it
        // appears.
        window.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN |
                        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        );
        this.orientationProvider = orientationProvider;
        this.keyboardTracker = keyboardTracker;
        // From here on, the tracker forwards each change here after saving the height.
        keyboardTracker.listener = this;
    }

    @Override
    public void onKeyboardVisibilityChanged(boolean visible, @Px int keyboardHeight) {
        // Visible keyboard: resize mode, and the open panel is collapsed so the panel and keyboard
        // are not stacked. Hidden keyboard: pan mode while the panel is still open, so the panel
        // stays where the keyboard was; resize mode otherwise.
        if (visible) {
            // keyboard shown: resize the window

            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

            // collapse the behind-keyboard view if it is showing
            if (isKeyboardOpen()) {
                // Setting the height to 0 is the same state that isKeyboardOpen and hideKeyboard
                // treat as closed.
                behindKeyboardView.getLayoutParams().height = 0;
                behindKeyboardView.requestLayout();
            }
        } else {
            // keyboard hidden
            if (isKeyboardOpen()) {
                // keep the behind-keyboard view in place of the keyboard and pan the UI
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            } else {
                // With the panel already collapsed, the next keyboard shown will resize the
                // window.
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }
        }

    }

    public boolean isKeyboardOpen() {
        // Any non-zero height counts as open, including the negative layout constants MATCH_PARENT
        // (-1) and WRAP_CONTENT (-2).
        return behindKeyboardView.getLayoutParams().height != 0;
    }

    /**
     * Hides the behind-keyboard view if it is showing.
     */
    public boolean hideKeyboard() {
        // Returns true only when the panel had a non-zero height and was collapsed. A height of 0
        // returns false and changes nothing.
        int previousViewHeight = behindKeyboardView.getLayoutParams().height;
        if (previousViewHeight != 0) {
            // immediately hide the behind keyboard view
            behindKeyboardView.getLayoutParams().height = 0;
            behindKeyboardView.requestLayout();
            // Resize mode is restored because pan mode may still be set from when the keyboard
            // closed over an open panel.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

            return true; // we changed the view
        }
        return false; // noop
    }

}
