/*
 * Adapts a list of categories to a list view, one PriceGuideCategoryView per category, titled with
 * its name. The adapter reads the caller's list directly, so positions, counts and ids always
 * follow that list's current contents.
 */
package com.zenrerio.adverts.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zenrerio.adverts.api.responses.categories.Category;
import com.zenrerio.adverts.customview.PriceGuideCategoryView;

import java.util.ArrayList;

/**
 * The price guide's make / model list: one PriceGuideCategoryView titled with each category's name.
 * The list is the caller's, so refilling it and calling notifyDataSetChanged updates the rows.
 */
public class PriceGuideCategoryAdapter extends BaseAdapter {

    private final Context mContext;
    private final ArrayList<Category> mCategories;

    public PriceGuideCategoryAdapter(Context context, ArrayList<Category> categories) {
        mContext = context;
        // Kept by reference, not copied; a change to the list must be followed by
        // notifyDataSetChanged or the view's count goes stale.
        mCategories = categories;
    }

    @Override
    public int getCount() {
        return mCategories.size();
    }

    @Override
    public Category getItem(int position) {
        return mCategories.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The category's own id is the row id, so ids stay the same when the list is refilled in a
        // different order.
        return mCategories.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused only when it is a PriceGuideCategoryView; any other view is
        // replaced by a new one.
        PriceGuideCategoryView view = convertView instanceof PriceGuideCategoryView
                ? (PriceGuideCategoryView) convertView
                : new PriceGuideCategoryView(mContext);
        view.setTitle(getItem(position).getName());
        return view;
    }
}
