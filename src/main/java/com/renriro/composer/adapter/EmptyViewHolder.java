/*
 * Holds the empty cell for EmptyItem rows; its view is disabled once at creation and never
 * rebound.
 */
package com.renriro.composer.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

final class EmptyViewHolder extends RecyclerView.ViewHolder {

    EmptyViewHolder(View view) {
        super(view);
        view.setEnabled(false);
    }
}
