/*
 * Wraps one icon cell and exposes its ImageView for the adapter to bind. Taps on either the image
 * or the whole cell go to one ItemClickListener, which receives the holder itself.
 */
package com.renriro.composer.adapter;

import android.support.annotation.VisibleForTesting;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.renriro.composer.R;

final class IconViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    @VisibleForTesting final ImageView iconView;
    @VisibleForTesting final ItemClickListener listener;

    IconViewHolder(View view, ItemClickListener listener) {
        super(view);
        this.listener = listener;
        iconView = (ImageView) view.findViewById(R.id.input_icon_image_view);
        // Both the image and the root view route clicks here, so a tap anywhere in the cell
        // produces one onItemClick call.
        iconView.setOnClickListener(this);
        view.setOnClickListener(this);
    }

    @Override public void onClick(View v) {
        listener.onItemClick(this);
    }
}
