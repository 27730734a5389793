/*
 * Lists price ranges as bold rows with each option's result count on the right, ticking the row
 * whose min and max match the current price option. setCurrentValue changes the selection and
 * redraws, getSelectedFacet returns it, and with no current value no row is ticked.
 */
package com.zenrerio.adverts.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.responses.search.PriceOption;
import com.zenrerio.adverts.customview.CheckableListItem;
import com.zenrerio.adverts.utils.StringUtils;

import java.util.List;

public class PriceFacetsAdapter extends BaseAdapter {

    private List<PriceOption> mList;
    private PriceOption mCurrentValue;
    private Context mContext;

    public PriceFacetsAdapter(Context context, List<PriceOption> list, PriceOption priceOption) {
        mContext = context;
        mList = list;
        mCurrentValue = priceOption;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public PriceOption getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater)
                    mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.check_detail_list_item, null);
        }
        CheckableListItem listItem = (CheckableListItem) convertView;
        PriceOption option = mList.get(position);
        if (listItem != null) {
            listItem.setTitle(option.getLabel());
            listItem.setTypeFace(Typeface.DEFAULT_BOLD);
            // The count is shown with grouping separators, for example 12345 as "(12,345)" in an
            // English locale.
            listItem.setRightText(String.format("(%,d)", option.getCount()));
            // Every branch sets both the checked and the check-visible state so a recycled row
            // never keeps an old tick.
            if (mCurrentValue != null) {
                if (isCurrentSelection(option)) {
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
        return convertView;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    /**
     * Replaces the backing list reference; getCount and getView read the new list from then on.
     */
    public void setPriceOptions(@NonNull List<PriceOption> list) {
        this.mList = list;
    }

    /**
     * Mins match when both are empty or equal ignoring case; maxes match when the option max is
     * empty or "*" and the current max is empty, or when they are equal ignoring case. Example: an
     * option from 100 to "*" matches a current value of min 100 with no max.
     */
    private boolean isCurrentSelection(PriceOption option) {
        return (StringUtils.isEmpty(option.getMin()) && StringUtils.isEmpty(mCurrentValue.getMin()) ||
                option.getMin() != null && option.getMin().equalsIgnoreCase(mCurrentValue.getMin()))
                && ((StringUtils.isEmpty(option.getMax()) || "*".equalsIgnoreCase(option.getMax()))
                && StringUtils.isEmpty(mCurrentValue.getMax()) ||
                option.getMax() != null && option.getMax().equalsIgnoreCase(mCurrentValue.getMax()));
    }

    public void setCurrentValue(PriceOption value) {
        mCurrentValue = value;
        notifyDataSetChanged();
    }

    public PriceOption getSelectedFacet() {
        return mCurrentValue;
    }
}
