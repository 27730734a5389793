package com.zenrerio.adverts.adapters.ad.placement;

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

/**
 * A multiple-choice list of options, one check row each. Which rows are checked is the ListView's
 * choice state (the dialog sets it), so rows only carry the label and show their check box.
 */
public class MultiSelectionAdapter extends BaseAdapter {

    private final ArrayList<Option> mOptions;
    private final Context mContext;

    public MultiSelectionAdapter(List<Option> options, Context context) {
        mOptions = new ArrayList<>(options);
        mContext = context;
    }

    @Override
    public int getCount() {
        return mOptions.size();
    }

    @Override
    public Option getItem(int position) {
        return mOptions.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final View view = convertView != null ? convertView
                : LayoutInflater.from(mContext).inflate(R.layout.check_listitem, parent, false);
        CheckableListItem listCheckItem = (CheckableListItem) view;
        listCheckItem.showCheck(true);
        listCheckItem.setTitle(getItem(position).mLabel);
        return view;
    }
}
