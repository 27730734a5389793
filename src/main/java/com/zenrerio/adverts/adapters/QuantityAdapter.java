/*
 * Turns an int array into a list of tappable number cells and reports the tapped number to a
 * listener. Each cell is inflated from one layout, its holder binds the text view by id when it is
 * built, and onBindViewHolder fills the text and attaches the click handler.
 */
package com.zenrerio.adverts.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrerio.adverts.R;

public class QuantityAdapter extends RecyclerView.Adapter<QuantityAdapter.QuantityViewHolder> {

    /**
     * Must not be null; its length is the item count and each entry is shown as decimal text, so
     * {1, 2, 5} gives three cells reading "1", "2" and "5".
     */
    private int[] mData;
    /**
     * Called without a null check on every tap, so it must be non-null.
     */
    private QuantityPickerListener mListener;

    public QuantityAdapter(int[] data, QuantityPickerListener listener) {
        mData = data;
        mListener = listener;
    }

    @Override
    public int getItemCount() {
        return mData.length;
    }

    @Override
    public QuantityViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // Passing false keeps the parent only for layout params; the RecyclerView attaches the row
        // itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_quantity, parent, false);
        return new QuantityViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final QuantityViewHolder holder, final int position) {
        holder.mCell.setText(String.valueOf(mData[position]));
        // A new listener replaces the old one on each bind, so a recycled cell reports the value
        // it was last bound to.
        holder.mCell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the array at the position captured when this row was bound.
                mListener.onQuantityPicked(mData[position]);
            }
        });
    }

    public interface QuantityPickerListener {
        void onQuantityPicked(int quantity);
    }

    class QuantityViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cell_quantity)
        TextView mCell;

        public QuantityViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
