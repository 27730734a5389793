/*
 * Shows placement options as checkable rows and checks the one whose key matches the selected key.
 * setSelectedItem stores the key and redraws the list, and getView compares each option's key with
 * it on every draw.
 */
package com.zenrerio.adverts.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.autoform.ad.placement.options.Option;
import com.zenrerio.adverts.customview.CheckableListItem;

import java.util.ArrayList;
import java.util.List;

public class SelectionAdapter extends BaseAdapter {


    private final ArrayList<Option> mOptions;
    private final Context mContext;
    /**
     * Must stay non-null, since getView calls equalsIgnoreCase on it.
     */
    private String selectedItem;

    public SelectionAdapter(List<Option> itemList, Context context) {
        // Copies the incoming list, so later changes to the caller's list are not shown.
        mOptions = new ArrayList<>(itemList);
        mContext = context;
        selectedItem = "";
    }


    @Override
    public int getCount() {
        return mOptions.size();
    }

    @Override
    public Object getItem(int position) {
        return mOptions.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final View view = convertView != null ? convertView : LayoutInflater.from(mContext).inflate(R.layout.check_listitem, parent, false);

        // Set item text using CheckableListItem built in TextView
        CheckableListItem listCheckItem = (CheckableListItem) view;
        listCheckItem.showCheck(true);

        Option option = (Option) getItem(position);
        listCheckItem.setTitle(option.mLabel);

        // Compared ignoring case, so a selected key "Top" checks an option keyed "top"; more than
        // one row is checked if option keys differ only by case.
        if (selectedItem.equalsIgnoreCase(option.mKey)) {
            listCheckItem.setChecked(true);
        } else {
            listCheckItem.setChecked(false);
        }

        return view;
    }

    public void setSelectedItem(String selectedItem) {
        this.selectedItem = selectedItem;
        notifyDataSetChanged();
    }
}
