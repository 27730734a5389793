/*
 * Shows a list of counties as checkable rows, each titled with the location's name. getView reuses
 * a row it is given or inflates a new one, and item ids are simply list positions.
 */
package com.zenrerio.adverts.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.responses.location.Location;
import com.zenrerio.adverts.customview.CheckableListItem;

import java.util.List;

public class RefineCountyAdapter extends BaseAdapter {

    /**
     * Holds the caller's list itself, so changes to it show up the next time the list redraws.
     */
    private List<Location> mCounties;

    public RefineCountyAdapter(List<Location> counties) {
        this.mCounties = counties;
    }

    @Override
    public int getCount() {
        return mCounties.size();
    }

    @Override
    public Location getItem(int position) {
        return mCounties.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View rowView, ViewGroup parent) {
        if (rowView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // Inflated without a parent, so the layout root's params are not applied; that root
            // must be a CheckableListItem for the cast below to succeed.
            rowView = inflater.inflate(R.layout.check_listitem, null);
        }

        // Set item text using CheckableListItem built in TextView
        CheckableListItem listCheckItem = (CheckableListItem) rowView;

       // The check mark is made visible on every row.
       listCheckItem.showCheck(true);
        listCheckItem.setTitle(getItem(position).getName());

        return rowView;
    }
}
