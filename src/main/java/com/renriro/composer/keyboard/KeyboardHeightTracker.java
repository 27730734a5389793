/*
 * Once registered on the window's root view at construction, the tracker recomputes the covered
 * height on every layout pass and reports only changes in visibility or orientation. Each report
 * goes first to the tracker's own handler, which saves the height under "keyboard_height_portrait"
 * in the private "keyboard" preferences when the keyboard is visible in portrait. The report is
 * then forwarded to the optional listener. getKeyboardHeight reads that saved value back and falls
 * back to dimension resources.
 */
package com.renriro.composer.keyboard;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.Px;
import android.support.annotation.VisibleForTesting;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.renriro.composer.R;

/**
 * Detects keyboard visibility on global layouts and stores the portrait keyboard height.
 */
public final class KeyboardHeightTracker implements ViewTreeObserver.OnGlobalLayoutListener, KeyboardListener {

    private final SharedPreferences preferences;
    public final Window window;
    private final OrientationProvider orientationProvider;

    /**
     * Assigned by KeyboardPanelController; while null, only the tracker's own handler runs.
     */
    @Nullable KeyboardListener listener;

    /**
     * These fields hold the last reported state and start as false and 0. Portrait and landscape
     * are non-zero constants, so the first layout pass always reports.
     */
    @VisibleForTesting boolean keyboardOpen;
    @VisibleForTesting int orientation;

    private final WindowManager windowManager;
    public final InputMethodManager inputMethodManager;

    /**
     * Takes the window, both system services and the "keyboard" preferences file from the
     * activity.
     */
    KeyboardHeightTracker(Activity activity, OrientationProvider orientationProvider) {
        this(activity.getWindow(),
                (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE),
                (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE),
                activity.getSharedPreferences("keyboard", Context.MODE_PRIVATE),
                orientationProvider
        );
    }

    @VisibleForTesting private KeyboardHeightTracker(
            Window window,
            WindowManager windowManager,
            InputMethodManager inputMethodManager,
            SharedPreferences preferences,
            OrientationProvider orientationProvider
    ) {
        this.window = window;
        this.windowManager = windowManager;
        this.inputMethodManager = inputMethodManager;
        this.preferences = preferences;
        this.orientationProvider = orientationProvider;
        final View decorView = window.getDecorView();
        // From here on, every layout pass of the window calls onGlobalLayout.
        decorView.getRootView().getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    /**
     * @return keyboard height in pixels: the stored one in portrait, the default one in landscape.
     */
    @Px
    public int getKeyboardHeight(int orientation) {
        Resources resources = window.getContext().getResources();
        int height;
        // Portrait returns the saved height, or the default dimension if none was saved. Every
        // other orientation value, including undefined, uses the landscape dimension.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            int defaultHeight = resources.getDimensionPixelSize(R.dimen.intercom_composer_keyboard_portrait_height);
            height = preferences.getInt("keyboard_height_portrait", defaultHeight);
        } else {
            // landscape: always the default height
            height = resources.getDimensionPixelSize(R.dimen.intercom_composer_keyboard_landscape_height);
        }
        return height;
    }

    /**
     * @return the height covered below the visible window frame, i.e. the keyboard height (0 or less when hidden).
     */
    @Px
    private int computeKeyboardHeight() {
        View decorView = window.getDecorView();

        Rect rect = new Rect();
        decorView.getWindowVisibleDisplayFrame(rect);

        // root view height minus the bottom of the visible frame
        int currentKeyboardHeight = decorView.getRootView().getHeight() - rect.bottom;

        // On API 18 and above, the navigation bar is taken out so it is not mistaken for a
        // keyboard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {

            // subtract the navigation bar, measured as the difference between
            // the real display height and the usable display height
            DisplayMetrics metrics = new DisplayMetrics();
            final Display display = windowManager.getDefaultDisplay();
            display.getMetrics(metrics);
            int heightDiffFromScreen = 0;
            final int oldHeight = metrics.heightPixels;
            display.getRealMetrics(metrics);
            final int realHeight = metrics.heightPixels;
            // Only a positive difference counts. Example: a real height of 1920 and a usable
            // height of 1794 subtract 126, so 820 becomes 694. A hidden keyboard whose frame ends
            // at 1794 then gives 0 instead of 126.
            if (realHeight > oldHeight) {
                heightDiffFromScreen = realHeight - oldHeight;
            }

            currentKeyboardHeight -= heightDiffFromScreen;
        }

        return currentKeyboardHeight;
    }

    @Override
    public void onGlobalLayout() {
        final int currentKeyboardHeight = computeKeyboardHeight();
        // A result of zero or less counts as hidden.
        boolean keyboardVisible = currentKeyboardHeight > 0;
        // also report again when the orientation has changed

        final int currentOrientation = orientationProvider.getOrientation();
        // Comparing against the last reported state keeps repeated layout passes from reporting
        // again. A rotation reports even when visibility is unchanged, so receivers get a fresh
        // height.
        if (keyboardVisible != keyboardOpen || currentOrientation != orientation) {
            keyboardOpen = keyboardVisible;
            orientation = currentOrientation;
            // The tracker's own handler runs before the listener, so the saved height is already
            // updated when the listener reacts.
            onKeyboardVisibilityChanged(keyboardVisible, currentKeyboardHeight);

            if (listener != null) {
                listener.onKeyboardVisibilityChanged(keyboardVisible, currentKeyboardHeight);
            }
        }
    }

    @Override
    public void onKeyboardVisibilityChanged(boolean visible, @Px int keyboardHeight) {
        // Record the keyboard height, in portrait only.
        if (visible) {
            // Orientation is read from the provider again here, not from the field.
            int orientation = orientationProvider.getOrientation();
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                // Only visible reports reach this line, so hidden heights of zero or less never
                // overwrite the saved value. apply() makes the new value visible to getInt at
                // once.
                preferences.edit()
                        .putInt("keyboard_height_portrait", keyboardHeight)
                        .apply();
            }
        }
    }

    /**
     * The height is measured now rather than read from keyboardOpen, so the answer can differ from
     * the last reported state between layout passes.
     */
    public boolean isKeyboardVisible() {
        return computeKeyboardHeight() > 0;
    }
}
