/*
 * Shows an array of strings in rows of the searchrow layout, relying on ArrayAdapter's own text
 * binding; getView only delegates to it.
 */
package com.zenrerio.adverts.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.zenrerio.adverts.R;

public class SearchPageListAdapter extends ArrayAdapter<String> {

    public SearchPageListAdapter(Context context, String[] searchrows) {
        super(context, R.layout.searchrow, searchrows);
    }

    @Override
    public View getView(final int position, final View view, final ViewGroup parent) {
        return super.getView(position, view, parent);
    }
}
