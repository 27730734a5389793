/*
 * Lists locations as checkable rows and checks the one whose id equals the selection id given at
 * construction. Each row is recycled or inflated from check_listitem, then given the location's
 * name and checked state.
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

public class AreasAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<Location> mAreas;
    /**
     * Compared with Location.getId(), not with a list position. It is not changed after
     * construction.
     */
    private int mCurrentSelection;

    public AreasAdapter(List<Location> areas, Context context, int currentSelection) {
        mAreas = areas;
        mContext = context;
        mCurrentSelection = currentSelection;
    }

    @Override
    public int getCount() {
        return mAreas.size();
    }

    @Override
    public Location getItem(int position) {
        return mAreas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // With no parent passed, the layout params declared on the row's root element are not
            // applied.
            view = inflater.inflate(R.layout.check_listitem, null);
        } else {
            view = convertView;
        }

        CheckableListItem listItem = (CheckableListItem) view;
        Location city = getItem(position);

        listItem.setTitle(city.getName());

        // Both branches set the state because a recycled row may still be checked for another
        // location. With a selection of 7, only the row for the location whose id is 7 shows as
        // checked.
        if (city.getId() == mCurrentSelection) {
            listItem.setChecked(true);
        } else {
            listItem.setChecked(false);
        }

        return view;
    }
}
