/*
 * Supplies a RecyclerView with one row per ComposerItem. Each EmptyItem gets a disabled empty
 * cell, and every other item gets a clickable icon cell. Icon cells receive the item's drawable
 * and are marked selected when the item's unique identifier matches selectedItem. Taps are sent to
 * the single ItemClickListener that is handed to each IconViewHolder. Both items and selectedItem
 * are public and mutable, so a caller that changes either must notify the adapter before rows
 * rebind with the new state.
 */
package com.renriro.composer.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.renriro.composer.R;
import com.renriro.composer.input.ComposerItem;
import com.renriro.composer.empty.EmptyItem;

import java.util.ArrayList;
import java.util.List;

public final class ComposerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_TYPE_ICON = 1;
    private static final int VIEW_TYPE_EMPTY = 2;

    public final FragmentManager fragmentManager;
    private final ItemClickListener iconClickListener;
    private final LayoutInflater inflater;
    public final ComposerCallback callback;

    /**
     * Null means no icon row is shown as selected.
     */
    @Nullable
    public ComposerItem selectedItem;

    public List<ComposerItem> items = new ArrayList<>();


    public ComposerAdapter(LayoutInflater inflater, List<ComposerItem> items, ComposerCallback callback, ItemClickListener iconClickListener, FragmentManager fragmentManager) {
        this.items = items;
        this.callback = callback;
        this.inflater = inflater;
        this.iconClickListener = iconClickListener;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is chosen by runtime class, so any EmptyItem instance becomes an empty
        // cell whatever its position or identifier.
        return items.get(position) instanceof EmptyItem ? VIEW_TYPE_EMPTY : VIEW_TYPE_ICON;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_EMPTY) {
            return new EmptyViewHolder(inflater.inflate(R.layout.intercom_composer_empty_view_layout, parent, false));
        }
        return new IconViewHolder(inflater.inflate(R.layout.intercom_composer_input_icon_view_layout, parent, false), iconClickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ComposerItem item = items.get(position);

        // Empty cells carry no data, so only icon holders are filled in.
        if (holder instanceof IconViewHolder) {
            IconViewHolder iconViewHolder = (IconViewHolder) holder;
            // Selection compares identifiers rather than references, so a different instance with
            // the same identifier still shows as selected.
            boolean isSelected = selectedItem != null && item.getUniqueIdentifier().equals(selectedItem.getUniqueIdentifier());
            iconViewHolder.iconView.setImageDrawable(item.getIconDrawable(iconViewHolder.iconView.getContext()));
            // The selected flag is set on every bind, true or false, so a recycled view never
            // keeps an earlier row's selection.
            iconViewHolder.iconView.setSelected(isSelected);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
