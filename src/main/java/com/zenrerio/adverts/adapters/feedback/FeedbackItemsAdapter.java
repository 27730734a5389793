/*
 * Backs a spinner of adverts with ArrayAdapter's stock spinner layouts. In each row it replaces
 * the toString text the base class writes with the advert's title, both in the closed spinner and
 * in its drop-down list.
 */
package com.zenrerio.adverts.adapters.feedback;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.zenrerio.adverts.api.responses.ads.BasicAdvert;

import java.util.List;

/**
 * The ads feedback can be left for, shown by title in a spinner. The selected item is the
 * BasicAdvert itself.
 */
public class FeedbackItemsAdapter extends ArrayAdapter<BasicAdvert> {

    public FeedbackItemsAdapter(Context context, List<BasicAdvert> items) {
        super(context, android.R.layout.simple_spinner_item, items);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The base class inflates or reuses simple_spinner_item, whose root is a TextView, and
        // fills it from toString; setText then overwrites that text with the title.
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setText(getItem(position).getTitle());
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getDropDownView(position, convertView, parent);
        view.setText(getItem(position).getTitle());
        return view;
    }
}
