/*
 * Shows the options of a refine select as bold checkable rows and marks the one whose value
 * matches the selected text, ignoring case. The selection is held as a value string rather than a
 * position. This lets setSelectedOption change it and redraw every row through
 * notifyDataSetChanged.
 */
package com.zenrerio.adverts.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.responses.search.refine.RefineOptionSelect;
import com.zenrerio.adverts.api.responses.search.refine.SelectOption;
import com.zenrerio.adverts.customview.CheckableListItem;
import com.zenrerio.adverts.utils.StringUtils;

import java.util.List;

public class AutoformSelectionAdapter extends BaseAdapter {

    private Context mContext;
    private List<SelectOption> mOptions;
    /**
     * Matched against option values, not positions. It may be absent, in which case no row is
     * checked.
     */
    private String mSelectedOption;

    public AutoformSelectionAdapter(Context context, RefineOptionSelect selectOptions,
                                    String selectedOption) {
        mContext = context;
        mOptions = selectOptions.getSelectOptions();
        mSelectedOption = selectedOption;
    }

    @Override
    public int getCount() {
        return mOptions.size();
    }

    @Override
    public SelectOption getItem(int position) {
        return mOptions.get(position);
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

            view = inflater.inflate(R.layout.check_detail_list_item, null);
        } else {
            view = convertView;
        }


        CheckableListItem listItem = (CheckableListItem) view;

        SelectOption option = mOptions.get(position);

        if (listItem != null) {
            listItem.setTitle(option.getValue());
            listItem.setTypeFace(Typeface.DEFAULT_BOLD);
            // Every path sets both the checked state and the visible check mark, because a
            // recycled row can carry either from a previous option. With a selection of "diesel",
            // the option valued "Diesel" is checked and every other row is cleared.
            if (StringUtils.isNotNull(mSelectedOption)) {
                if (mSelectedOption.equalsIgnoreCase(option.getValue())) {
                    listItem.setChecked(true);
                    listItem.showCheck(true);
                } else {
                    listItem.setChecked(false);
                    listItem.showCheck(false);
                }
            } else {
                listItem.setChecked(false);
                listItem.showCheck(false);
            }
        }

        return view;
    }

    /**
     * After the redraw, all rows are unchecked if the value is not among the options or if
     * StringUtils.isNotNull rejects it.
     */
    public void setSelectedOption(String selectedOption) {
        mSelectedOption = selectedOption;
        notifyDataSetChanged();
    }
}
