/*
 * Lists an ad's extra strings, one row per entry, all inflated from the same layout and filled
 * through AdDetailExtrasViewHolder.displayExtra. The view type argument is ignored. The list is
 * kept by reference, so the row count and text follow the caller's list once the adapter is
 * notified.
 */
package com.zenrerio.adverts.adapters.recycler.ad;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zenrerio.adverts.R;

import java.util.List;

public class AdDetailsExtrasAdapter extends RecyclerView.Adapter {
    private List<String> mExtras;

    public AdDetailsExtrasAdapter(@NonNull List<String> extras) {
        mExtras = extras;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        return new AdDetailExtrasViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_ad_detail_extra, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((AdDetailExtrasViewHolder) holder).displayExtra(mExtras.get(position));
    }

    @Override
    public int getItemCount() {
        return mExtras.size();
    }
}
