/*
 * Plain RecyclerView holder that keeps only the given item view, with no binding logic.
 */
package com.zenrerio.adverts.viewholder.general;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GenericViewHolder extends RecyclerView.ViewHolder {

    public GenericViewHolder(View itemView) {
        super(itemView);
    }
}
