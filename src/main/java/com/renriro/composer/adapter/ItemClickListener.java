package com.renriro.composer.adapter;

import android.support.v7.widget.RecyclerView;

/**
 * Told when an icon of the bar is tapped; the holder gives its adapter position.
 */
public interface ItemClickListener {
    void onItemClick(RecyclerView.ViewHolder viewHolder);
}
