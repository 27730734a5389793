package com.renriro.composer.input;

import android.support.v4.app.Fragment;

/**
 * The panel an input shows in place of the keyboard.
 */
public abstract class ComposerFragment extends Fragment {
}
