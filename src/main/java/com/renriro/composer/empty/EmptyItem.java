/*
 * A placeholder composer item with the identifier "Empty". Its icon provider returns no drawable
 * and its fragment is an EmptyFragment. ComposerAdapter recognises it by type and shows a disabled
 * empty cell for it.
 */
package com.renriro.composer.empty;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.renriro.composer.input.ComposerFragment;
import com.renriro.composer.input.ComposerItem;
import com.renriro.composer.input.IconDrawableProvider;

public final class EmptyItem extends ComposerItem {

    public EmptyItem() {
        super("Empty", new IconDrawableProvider() {
            @Override
            public Drawable getIconDrawable(String uniqueIdentifier, Context context) {
                // No icon is needed because ComposerAdapter never binds an EmptyItem into an icon
                // cell.
                return null;
            }
        });
    }

    @Override
    public ComposerFragment createFragment() {
        return new EmptyFragment();
    }
}
