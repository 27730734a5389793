/*
 * Wraps a row view in a holder that adds no fields or behaviour of its own.
 */
package com.zenrerio.adverts.adapters.holder.search;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class NearbyFooter extends RecyclerView.ViewHolder {

    public NearbyFooter(View v) {
        super(v);
    }

}
