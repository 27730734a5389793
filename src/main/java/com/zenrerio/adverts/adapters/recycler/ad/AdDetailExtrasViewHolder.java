/*
 * Shows one extras string in a row whose root view is cast to TextView, so any other root throws.
 * displayExtra passes the value, null included, straight to setText.
 */
package com.zenrerio.adverts.adapters.recycler.ad;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

public class AdDetailExtrasViewHolder extends RecyclerView.ViewHolder {

    private TextView mExtrasText;

    public AdDetailExtrasViewHolder(@NonNull View itemView) {
        super(itemView);
        mExtrasText = (TextView) itemView;
    }

    public void displayExtra(@Nullable String extra) {
        mExtrasText.setText(extra);
    }
}
