/*
 * Exposes an Android Context from a screen to code that needs one.
 */
package com.zenrerio.adverts.screens.base;

import android.content.Context;

public interface ContextScreen {
    Context getContext();
}
