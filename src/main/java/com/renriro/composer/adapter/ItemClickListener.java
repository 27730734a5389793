package com.renriro.composer.adapter;

/**
 * Told when an icon of the bar is tapped; the holder gives its adapter position.
 */
public interface ItemClickListener {
    void onItemClick(IconViewHolder viewHolder);
}
