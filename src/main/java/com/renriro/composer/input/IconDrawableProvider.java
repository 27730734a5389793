package com.renriro.composer.input;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Supplies the icon of a composer item, looked up by the item's unique identifier.
 */
public interface IconDrawableProvider {
    Drawable getIconDrawable(String uniqueIdentifier, Context context);
}
