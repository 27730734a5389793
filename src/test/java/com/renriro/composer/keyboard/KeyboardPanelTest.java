/*
 * Exercises KeyboardPanelController and its KeyboardHeightTracker in a Robolectric activity whose
 * content is a FrameLayout holding only the panel. The orientation provider reads a mutable field,
 * so a test can switch orientation between calls. Two rules are checked. Measured keyboard heights
 * are stored for portrait only, while landscape reports its dimension default. The panel counts as
 * open once its layout height is above zero, and hideKeyboard or a shown keyboard collapses it and
 * restores resize mode.
 */
package com.renriro.composer.keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.renriro.composer.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KeyboardPanelTest {
    private Activity activity;
    private int orientation = Configuration.ORIENTATION_PORTRAIT;
    /**
     * Read on each call, so changing the field mid-test changes the orientation the controller and
     * tracker see.
     */
    private final OrientationProvider orientationProvider = () -> orientation;
    private View panel;
    private KeyboardPanelController controller;

    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(Activity.class);
        panel = new View(activity);
        FrameLayout root = new FrameLayout(activity);
        // Height 0 makes the panel start closed, which the first assertion of the open-state test
        // depends on.
        root.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        activity.setContentView(root);
        controller = new KeyboardPanelController(activity, orientationProvider, new EditText(activity), panel);
    }

    @Test
    public void keyboardHeightIsStoredForPortraitOnlyAndLandscapeUsesTheDefault() {
        KeyboardHeightTracker tracker = controller.keyboardTracker;
        int portraitDefault = activity.getResources().getDimensionPixelSize(R.dimen.intercom_composer_keyboard_portrait_height);
        int landscapeDefault = activity.getResources().getDimensionPixelSize(R.dimen.intercom_composer_keyboard_landscape_height);
        assertEquals(portraitDefault, tracker.getKeyboardHeight(Configuration.ORIENTATION_PORTRAIT));

        tracker.onKeyboardVisibilityChanged(true, 777);
        assertEquals(777, tracker.getKeyboardHeight(Configuration.ORIENTATION_PORTRAIT));

        orientation = Configuration.ORIENTATION_LANDSCAPE;
        tracker.onKeyboardVisibilityChanged(true, 333);
        // The landscape 333 and the hide event's 0 leave portrait at 777, and landscape still
        // reports its default.
        tracker.onKeyboardVisibilityChanged(false, 0);
        assertEquals(777, tracker.getKeyboardHeight(Configuration.ORIENTATION_PORTRAIT));
        assertEquals(landscapeDefault, tracker.getKeyboardHeight(Configuration.ORIENTATION_LANDSCAPE));
    }

    @Test
    public void panelOpenStateFollowsItsHeightAndHideCollapsesItOnce() {
        assertFalse(controller.isKeyboardOpen());

        // Setting the layout height alone opens it; no visibility event is needed.
        panel.getLayoutParams().height = 500;
        assertTrue(controller.isKeyboardOpen());

        // Keyboard hidden while the panel is up: the window pans instead of resizing.
        controller.onKeyboardVisibilityChanged(false, 0);
        assertEquals(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN, softInputAdjust());

        assertTrue(controller.hideKeyboard());
        assertEquals(0, panel.getLayoutParams().height);
        assertEquals(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE, softInputAdjust());
        // A second hide returns false, since the panel is already at 0.
        assertFalse(controller.hideKeyboard());
    }

    @Test
    public void keyboardShownCollapsesAnOpenPanel() {
        panel.getLayoutParams().height = 500;
        controller.onKeyboardVisibilityChanged(true, 600);
        assertEquals(0, panel.getLayoutParams().height);
        assertEquals(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE, softInputAdjust());
    }

    private int softInputAdjust() {
        // Masks out the other soft input bits so only the adjust mode is compared.
        return activity.getWindow().getAttributes().softInputMode & WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST;
    }
}
