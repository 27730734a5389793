/*
 * Base for full-screen overlay dialogs. onCreate sets a frameless style with the overlay theme,
 * and setUpDialogDimensions stretches the dialog window to match its parent in both directions.
 */
package com.zenrerio.adverts.dialogs.overlay;

import android.os.Bundle;
import android.view.ViewGroup;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.dialogs.BaseDialogFragment;

public abstract class OverlayDialogFragment extends BaseDialogFragment {

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set in onCreate, before the dialog is built.
        setStyle(STYLE_NO_FRAME, R.style.AdvertsOverlayDialogFragment);
    }

    @Override protected void setUpDialogDimensions() {
        //Fullscreen mode
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
