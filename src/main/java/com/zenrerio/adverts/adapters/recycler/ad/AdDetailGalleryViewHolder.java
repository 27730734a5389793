/*
 * Loads one gallery image with the injected Picasso and reports successful loads by position. The
 * constructor injects Picasso and binds the two views. loadImage then loads into mGalleryImage
 * with this object as the callback and falls back to the advert default image on error. On success
 * the listener, if any, receives the position last set by setImagePosition.
 */
package com.zenrerio.adverts.adapters.recycler.ad;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.responses.ads.Advert;
import com.zenrerio.adverts.modules.component.FragmentAdapterComponent;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public class AdDetailGalleryViewHolder implements Callback {

    @BindView(R.id.galleryImage) ImageView mGalleryImage;
    @BindView(R.id.frameLayout) FrameLayout mFrameLayout;

    @Inject Picasso mPicasso;

    /**
     * Defaults to 0. Set it before loadImage, because onSuccess reads it when the load finishes,
     * not when it starts.
     */
    private int mImagePosition;
    private ImageLoadListener mImageLoadListener;

    public AdDetailGalleryViewHolder(FragmentAdapterComponent component, View view,
                                     @Nullable ImageLoadListener listener) {
        component.inject(this);
        ButterKnife.bind(this, view);
        mImageLoadListener = listener;
    }

    @Override
    public void onSuccess() {
        if (mImageLoadListener != null) {
            mImageLoadListener.imageLoaded(mImagePosition);
        }
    }

    @Override
    public void onError() { }

    public void setImagePosition(int position) {
        mImagePosition = position;
    }

    public void loadImage(@Nullable String image) {
        mPicasso.load(image)
                .error(Advert.getDefaultImageResource())
                .into(mGalleryImage, this);
    }

    // Interface

    public interface ImageLoadListener {
        void imageLoaded(int position);
    }
}
