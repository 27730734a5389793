package com.renriro.composer.input;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * One input of the composer's icon bar: an identifier (the icon bar matches selection by it), an
 * icon, and the panel fragment shown when the input is picked.
 */
public abstract class ComposerItem {
    private final String uniqueIdentifier;
    private final IconDrawableProvider iconDrawableProvider;

    protected ComposerItem(String uniqueIdentifier, IconDrawableProvider iconDrawableProvider) {
        this.uniqueIdentifier = uniqueIdentifier;
        this.iconDrawableProvider = iconDrawableProvider;
    }

    public String getUniqueIdentifier() {
        return uniqueIdentifier;
    }

    public Drawable getIconDrawable(Context context) {
        return iconDrawableProvider.getIconDrawable(uniqueIdentifier, context);
    }

    public abstract ComposerFragment createFragment();
}
