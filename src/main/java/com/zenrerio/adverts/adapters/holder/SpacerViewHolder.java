/*
 * Wraps an inflated row view with no state; the header adapter uses it for spacers.
 */
package com.zenrerio.adverts.adapters.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpacerViewHolder extends RecyclerView.ViewHolder {

    public SpacerViewHolder(View v) {
        super(v);
    }

}
