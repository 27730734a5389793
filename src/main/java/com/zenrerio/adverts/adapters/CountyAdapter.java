/*
 * Shows a list of Location entries as check_listitem rows that display only each location's name,
 * reusing recycled rows. The adapter keeps the caller's list reference rather than a copy, and row
 * ids are simply positions.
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

import java.util.List;

public class CountyAdapter extends BaseAdapter {

    /**
     * The caller's list, held by reference, so edits to it appear once the list view is told to
     * refresh.
     */
    private List<Location> mCounties;
    private Context mContext;

    public CountyAdapter(List<Location> counties, Context context) {
        this.mCounties = counties;
        this.mContext = context;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated only when the list has no recycled view to offer; a recycled row is
        // cast as a CheckableListItem from the same layout.
        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater)
                    mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.check_listitem, null);
        }
        CheckableListItem listItem = (CheckableListItem) convertView;
        Location location = getItem(position);
        if (listItem != null) {
            listItem.setTitle(location.getName());
        }
        return convertView;
    }
}
