package com.zenrerio.adverts.adapters.recycler;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.adapters.holder.SpacerViewHolder;
import com.zenrerio.adverts.utils.defs.AdapterType;

/**
 * Base adapter that knows only view type HEADER, the header spacer; subclasses create their own types
 * and defer here.
 */
public abstract class HeaderRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        switch (type) {
            case AdapterType.HEADER:
                return new SpacerViewHolder(inflater.inflate(R.layout.recycler_spacer, viewGroup, false));
            default:
                // Any type that no subclass claimed ends here and throws.
                throw new RuntimeException("View type not found.");
        }
    }

    /**
     * LoadMoreRecyclerAdapter calls this with true after every change to its footer state.
     */
    public abstract void loadData(boolean reset);
}
