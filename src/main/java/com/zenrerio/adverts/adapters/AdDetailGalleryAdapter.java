/*
 * Backs a gallery widget with the images of one advert, one entry per item in its image list.
 * getView reuses a recycled view when it is offered one; otherwise it inflates a view and stores
 * an AdDetailGalleryViewHolder in its tag. On every call that holder gets the position and the
 * extra-large image path and loads that picture. Every holder the adapter creates receives the
 * same component and the same optional load listener.
 */
package com.zenrerio.adverts.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.adapters.recycler.ad.AdDetailGalleryViewHolder;
import com.zenrerio.adverts.api.responses.ads.AdImage;
import com.zenrerio.adverts.api.responses.ads.Advert;
import com.zenrerio.adverts.modules.component.FragmentAdapterComponent;

public class AdDetailGalleryAdapter extends BaseAdapter {

    private Advert mAdvert;

    private AdDetailGalleryViewHolder.ImageLoadListener mImageLoadListener;
    private FragmentAdapterComponent mComponent;

    public AdDetailGalleryAdapter(FragmentAdapterComponent component,
                                  @Nullable AdDetailGalleryViewHolder.ImageLoadListener listener, Advert advert) {
        mComponent = component;
        mImageLoadListener = listener;
        mAdvert = advert;
    }

    /**
     * Replaces the advert whose image list drives getCount and getItem. Nothing here notifies
     * observers, so the displayed entries change only when the widget next asks the adapter.
     */
    public void setAdvert(@NonNull Advert advert) {
        mAdvert = advert;
    }

    @Override
    public int getCount() {
        return mAdvert.getImages().size();
    }

    @Override
    public AdImage getItem(int position) {
        return mAdvert.getImages().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.ad_detail_gallery_view, parent, false);
            // The holder travels with the view, so it is built once per inflated view and reused
            // for whatever position that view later shows.
            view.setTag(new AdDetailGalleryViewHolder(mComponent, view, mImageLoadListener));
        }

        String path = getItem(position).getImageByType(AdImage.IMAGE_XLARGE);
        AdDetailGalleryViewHolder holder = (AdDetailGalleryViewHolder) view.getTag();
        // Both the position and the image are set on every call, because a recycled view's holder
        // may still hold another entry's values.
        holder.setImagePosition(position);
        holder.loadImage(path);

        return view;
    }
}
