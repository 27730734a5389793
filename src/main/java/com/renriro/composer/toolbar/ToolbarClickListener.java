/*
 * A click listener built with a toolbar ButtonConfig, which it keeps in a private field.
 */
package com.renriro.composer.toolbar;

import android.view.View;

public final class ToolbarClickListener implements View.OnClickListener {
    private ButtonConfig config;

    public ToolbarClickListener(ButtonConfig config) {
        this.config = config;
    }

    @Override
    public void onClick(View view) {
    }

}
