/*
 * Gives a composer input a panel with nothing in it, for inputs that show no content.
 */
package com.renriro.composer.empty;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renriro.composer.input.ComposerFragment;

/**
 * The panel of an EmptyItem: a blank view.
 */
public final class EmptyFragment extends ComposerFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A bare View with no children or background; its size comes from the container.
        return new View(inflater.getContext());
    }
}
