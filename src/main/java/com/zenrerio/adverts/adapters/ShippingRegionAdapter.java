/*
 * Feeds a shipping region spinner in which the last list entry is held back as the closed
 * spinner's placeholder slot. getCount hides that entry from the drop-down, getDropDownView shows
 * the real region names, and getView shows a hint label in that slot, coloured by the error flag.
 * Both views keep their holder in the view tag for reuse.
 */
package com.zenrerio.adverts.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.responses.buyNow.ShippingRegion;

import java.util.List;

public class ShippingRegionAdapter extends ArrayAdapter<ShippingRegion> {


    private Context mContext;
    private List<ShippingRegion> mShippingRegions;

    /**
     * Resolved once in the constructor; getView picks between the two hint colours by mErrorState.
     */
    private int mRegionSpinnerHintColor;
    private int mRegionSpinnerErrorHintColor;
    private boolean mErrorState;

    public ShippingRegionAdapter(Context context, List<ShippingRegion> shippingRegions) {
        // The base adapter gets no items; getCount and getItem are overridden to read
        // mShippingRegions instead.
        super(context, R.layout.shipping_region_adapter_view);

        mContext = context;
        mShippingRegions = shippingRegions;
        mRegionSpinnerHintColor = mContext.getResources().getColor(R.color.text_very_light_grey);
        mRegionSpinnerErrorHintColor = mContext.getResources().getColor(R.color.error_red_text);
        setDropDownViewResource(R.layout.shipping_region_drop_down_view);
        mErrorState = false;
    }

    @Override
    public int getCount() {
        // One fewer than the list size: four regions give a count of 3, covering positions 0 to 2,
        // so the fourth never appears in the drop-down; an empty list gives 0.
        return mShippingRegions.size() > 0 ? mShippingRegions.size() - 1 : mShippingRegions.size();
    }

    @Override
    public ShippingRegion getItem(int position) {
        return mShippingRegions.get(position);
    }

    @Override
    public View getDropDownView(int position, View view, ViewGroup parent) {
        DropDownViewHolder holder;

        if (view != null) {
            // A reused view carries the holder that was stored when it was inflated below.
            holder = (DropDownViewHolder) view.getTag();
        } else {
            view = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.shipping_region_drop_down_view, parent, false);
            holder = new DropDownViewHolder(view);
            view.setTag(holder);
        }

        holder.mRegionName.setText(mShippingRegions.get(position).getName());

        return view;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;

        if (view != null) {
            holder = (ViewHolder) view.getTag();
        } else {
            view = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.shipping_region_adapter_view, parent, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }

        // Only the position just past the counted items, 3 in the four-region example, shows the
        // hint instead of a region name.
        if (position == getCount()) {
            String hintText = mContext.getResources().getString(R.string.label_select_shipping_region);
            holder.mRegionName.setText(hintText);

            if (mErrorState) {
                holder.mRegionName.setTextColor(mRegionSpinnerErrorHintColor);
            } else {
                holder.mRegionName.setTextColor(mRegionSpinnerHintColor);
            }

        } else {
            holder.mRegionName.setText(mShippingRegions.get(position).getName());
        }

        return view;
    }

    /**
     * Does not redraw; the new colour shows the next time getView runs.
     */
    public void setErrorState(boolean errorState) {
        mErrorState = errorState;
    }

    public boolean getErrorState() {
        return mErrorState;
    }

    protected class ViewHolder {
        @BindView(R.id.region_name)
        TextView mRegionName;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    protected class DropDownViewHolder {
        @BindView(R.id.shipping_region_drop_down)
        TextView mRegionName;

        public DropDownViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
