/*
 * Shows locations as check_listitem rows and ticks the one whose id equals the selected location
 * id. The adapter copies the incoming list, uses each location's id as its row id, and
 * setSelectedLocation swaps the selection and redraws the rows.
 */
package com.zenrerio.adverts.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.responses.location.Location;
import com.zenrerio.adverts.customview.CheckableListItem;

import java.util.ArrayList;
import java.util.List;

public class LocationAdapter extends BaseAdapter {

    private Context mContext;
    private ArrayList<Location> mLocations;
    private Integer mSelectedLocationId;

    public LocationAdapter(Context context, List<Location> locations, Integer locationId) {
        this.mContext = context;
        // Copying means later changes to the caller's list don't alter what this adapter shows.
        mLocations = new ArrayList<>(locations);
        mSelectedLocationId = locationId;
    }

    @Override
    public int getCount() {
        return mLocations.size();
    }

    @Override
    public Location getItem(int position) {
        return mLocations.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids come from the location id rather than the position, so a location keeps its id
        // wherever it sits in the list.
        return mLocations.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater)
                    mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.check_listitem, null);
        }
        CheckableListItem listItem = (CheckableListItem) convertView;
        Location location = getItem(position);
        if (listItem != null) {
            listItem.setTitle(location.getName());
            //Lets check the item if it matches the selectedLocationId;
            if (mSelectedLocationId != null && mSelectedLocationId.equals(location.getId())) {
                listItem.showCheck(true);
                listItem.setCheckResource(R.drawable.tick_green);
            } else {
                listItem.showCheck(false);
            }
        }
        return convertView;
    }

    /**
     * Passing null clears the tick from every row.
     */
    public void setSelectedLocation(Integer locationId) {
        this.mSelectedLocationId = locationId;
        notifyDataSetChanged();
    }
}
