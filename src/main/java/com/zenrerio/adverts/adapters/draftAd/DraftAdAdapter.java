package com.zenrerio.adverts.adapters.draftAd;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.adapters.EditModeBaseAdapter;
import com.zenrerio.adverts.api.ad.placement.DraftAd;
import com.zenrerio.adverts.customview.draftAd.DraftAdView;

import java.util.List;

/**
 * The saved draft ads, one DraftAdView each: title, price (the "Free" label for free ads, hidden when
 * none was entered) and main image. Row ids are the drafts' ids. In edit mode the rows show their
 * check state, which the ListView keeps.
 */
public class DraftAdAdapter extends EditModeBaseAdapter {

    private final Context mContext;
    private final List<DraftAd> mData;

    public DraftAdAdapter(Context context, List<DraftAd> data) {
        mContext = context;
        mData = data;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return mData.get(position).getId();
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DraftAdView view = convertView instanceof DraftAdView ? (DraftAdView) convertView : new DraftAdView(mContext);
        DraftAd draftAd = mData.get(position);

        view.setEditMode(mEditMode);
        view.setTitle(draftAd.getTitle());
        if (draftAd.isFree()) {
            view.setPriceVisibility(View.VISIBLE);
            view.setPrice(R.string.label_free);
        } else if (draftAd.getPrice() == null || draftAd.getPrice().isEmpty()) {
            view.setPriceVisibility(View.GONE);
        } else {
            view.setPriceVisibility(View.VISIBLE);
            view.setPrice(draftAd.getPrice());
        }
        view.setImageThumbnail(draftAd.getMainImage());
        return view;
    }
}
