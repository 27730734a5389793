/*
 * Gallery row for the advert detail screen. The constructor binds the gallery and its empty-state
 * image, then builds AdDetailGalleryPresenter with the component, this view and the advert.
 * displayImages attaches the adapter it is given, and taps on gallery items arrive at
 * postViewGallery and go on to the callback with their position.
 */
package com.zenrerio.adverts.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.adapters.AdDetailGalleryAdapter;
import com.zenrerio.adverts.api.responses.ads.Advert;
import com.zenrerio.adverts.callbacks.ad.AdDetailGalleryViewCallback;
import com.zenrerio.adverts.customview.DistilledGallery;
import com.zenrerio.adverts.modules.component.FragmentAdapterComponent;
import com.zenrerio.adverts.presenters.ad.detail.AdDetailGalleryPresenter;
import com.zenrerio.adverts.views.AdDetailGalleryView;

public class AdDetailGalleryViewHolder extends RecyclerView.ViewHolder implements AdDetailGalleryView {

    @BindView(R.id.gallery)
    DistilledGallery mGallery;

    @BindView(R.id.gallery_empty_view)
    ImageView mEmptyGallery;

    /**
     * Kept only to be handed to the presenter in the constructor.
     */
    private FragmentAdapterComponent mComponent;

    private AdDetailGalleryViewCallback mGalleryCallback;

    private AdDetailGalleryPresenter mPresenter;

    public AdDetailGalleryViewHolder(FragmentAdapterComponent component, View itemView, AdDetailGalleryViewCallback callback, Advert ad) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        mComponent = component;
        mGalleryCallback = callback;
        mPresenter = new AdDetailGalleryPresenter(mComponent, this, ad);
    }

    @Override
    public void displayImages(AdDetailGalleryAdapter galleryAdapter) {
        // The empty view is registered before the adapter, so it is already in place when the
        // adapter is attached.
        mGallery.setEmptyView(mEmptyGallery);
        mGallery.setAdapter(galleryAdapter);
    }

    @OnItemClick(R.id.gallery)
    public void postViewGallery(int position) {
        // position is the adapter position from the item click, passed on unchanged.
        mGalleryCallback.viewGallery(position);
    }
}
