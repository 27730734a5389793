/*
 * Text field that reports a back-key release to a registered listener before the input method
 * handles the key.
 */
package com.zenrerio.adverts.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

public class AdvertsEditText extends EditText {

    public interface KeyboardDismissedListener {
        void onKeyboardDismissed();
    }

    private KeyboardDismissedListener mKeyboardDismissedListener;

    public void setKeyboardDismissedListener(KeyboardDismissedListener listener) {
        this.mKeyboardDismissedListener = listener;
    }

    public AdvertsEditText(Context context) {
        super(context);
    }

    public AdvertsEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // The event goes through the normal key dispatch first, and that result is what gets
        // returned. The listener fires on a back release whatever the result was, while key-down
        // events and other keys only get the dispatch.
        boolean ourResult = super.dispatchKeyEvent(event);

        // Back while the keyboard is shown dismisses it
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if (mKeyboardDismissedListener != null)
                mKeyboardDismissedListener.onKeyboardDismissed();
        }

        return ourResult;
    }
}
