/*
 * Runs the image gallery for an advert: it gets a Timber tree and Resources injected, binds its
 * views from a given root view, and gives the advert's images to a DistilledGallery through an
 * adapter that receives this object as its listener. Scroll reports arrive in onGalleryScrolled
 * and finished image loads in imageLoaded. Both read or update a shared set of loaded positions so
 * the scrims show only over an image that has loaded. A "page/total" counter follows the current
 * page, item clicks go to an optional OnImageClickListener, and a parallax listener is exposed for
 * a NestedScrollView.
 */
package com.zenrerio.adverts.customview.ad;

import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.adapters.AdDetailGalleryAdapter;
import com.zenrerio.adverts.adapters.recycler.ad.AdDetailGalleryViewHolder;
import com.zenrerio.adverts.api.responses.ads.Advert;
import com.zenrerio.adverts.callbacks.GalleryCallback;
import com.zenrerio.adverts.customview.DistilledGallery;
import com.zenrerio.adverts.customview.scrim.SemiCircularScrim;
import com.zenrerio.adverts.modules.di.component.FragmentComponent;

import timber.log.Timber;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

public class AdDetailGallery implements AdDetailGalleryViewHolder.ImageLoadListener, GalleryCallback {

    @Inject
    Timber.Tree mTimber;

    @Inject
    Resources mResources;

    @Nullable
    @BindView(R.id.scrim_toolbar_left)
    SemiCircularScrim mToolbarLeftScrim;

    @Nullable
    @BindView(R.id.scrim_toolbar_right)
    SemiCircularScrim mToolbarRightScrim;

    @BindView(R.id.scrim_image_number)
    SemiCircularScrim mImageNumberScrim;

    @BindView(R.id.ad_detail_gallery)
    DistilledGallery mGallery;

    @BindView(R.id.gallery_text_holder)
    ViewGroup mGalleryTexHolder;

    @BindView(R.id.text_image_number)
    TextView mGalleryNumberText;

    @BindView(R.id.gallery_empty_view)
    ImageView mGalleryEmptyView;

    private OnImageClickListener mListener;

    private Advert mAdvert;
    /**
     * Zero-based positions whose image load has been reported; cleared whenever the advert
     * changes.
     */
    private Set<Integer> mLoadedImageSet;
    private AdDetailGalleryAdapter mAdapter;

    public AdDetailGallery(
            FragmentComponent component, View view, Advert advert) {
        // Injection comes first so mResources is set before the parallax listener can read it.
        component.inject(this);

        // Binding must happen before the gallery, text and scrim fields are used below.
        ButterKnife.bind(this, view);

        mAdvert = advert;
        // Sized to the image count; the advert's image list must be non-null here.
        mLoadedImageSet = new HashSet<>(advert.getImages().size());
        mAdapter = new AdDetailGalleryAdapter(component.fragmentAdapterComponent(), this, advert);
        mGallery.setEmptyView(mGalleryEmptyView);
        mGallery.setAdapter(mAdapter);
        mGallery.setCallback(this);
        // The counter starts on page 1, so with 3 images it reads 1/3.
        setGalleryNumberText(1);
    }

    @Override
    public void onGalleryScrolled(int position) {

        // calculate current image number
        int page = position + 1;
        // Clamp the one-based page into 1..image count, e.g. with 3 images position -1 gives page
        // 0 and becomes 1, and position 5 gives page 6 and becomes 3.
        if (page <= 0) {
            page = 1;
        }
        else if (page > mAdvert.getImages().size()) {
            page = mAdvert.getImages().size();
        }

        // otherwise line up scrims with image as it is possibly already loaded
        if (position >= 0 && position < mAdvert.getImages().size()) {
            // Only in-range positions change the scrims; an out-of-range position leaves them as
            // they were.
            if (mLoadedImageSet.contains(position)) {
                showScrims(true);
            }
            else {
                showScrims(false);
            }
        }

        // and set text
        setGalleryNumberText(page);
    }

    @Override
    public void imageLoaded(int position) {
        // Recorded even when the image is off screen, so scrolling to it later shows the scrims at
        // once.
        mLoadedImageSet.add(position);

        // line up scrims with image only if image has been already loaded
        // otherwise they will appear before their time
        if (mGallery.getCurrentItemPos() == position) {
            showScrims(true);
        }
    }

    @OnItemClick(R.id.ad_detail_gallery)
    public void showGallery(int position) {
        if (mListener != null) {
            mListener.onImageClicked(position);
        }
    }

    /**
     * Passing null stops click forwarding.
     */
    public void setOnImageClickLsitener(@Nullable OnImageClickListener listener) {
        mListener = listener;
    }

    public void setAdvert(@NonNull Advert advert) {
        mAdvert = advert;
        // The old loaded positions refer to the previous advert's images, so they are dropped and
        // the scrims are hidden until new loads are reported.
        mLoadedImageSet.clear();
        showScrims(false);
        mAdapter.setAdvert(advert);
        mAdapter.notifyDataSetChanged();
        setGalleryNumberText(1);
    }

    public NestedScrollView.OnScrollChangeListener getParallaxScrollListener() {
        return mParallaxScrollListener;
    }

    /**
     * Parallax: while scrollY is within the gallery height dimension, the gallery, its text holder
     * and the number scrim move down by half the scroll. For example, scrollY 101 gives 101/2 = 50
     * by integer division, childrenTranslationY -50, and a translation of +50. Past that height
     * the last translation is kept.
     */
    private NestedScrollView.OnScrollChangeListener mParallaxScrollListener = (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
        if (scrollY <= (int) mResources.getDimension(R.dimen.smi_gallery_height)) {
            float childrenTranslationY = -(scrollY / 2);
            mImageNumberScrim.setTranslationY(-childrenTranslationY);
            mGallery.setTranslationY(-childrenTranslationY);
            mGalleryTexHolder.setTranslationY(-childrenTranslationY);
        }
    };

    /**
     * Shows a one-based page over the image count, e.g. page 2 of 5 reads 2/5.
     */
    private void setGalleryNumberText(int page) {
        mGalleryNumberText.setText(page + "/" + mAdvert.getImages().size());
    }

    /**
     * The toolbar scrims change only when both are bound. INVISIBLE hides the scrims but keeps
     * their layout space.
     */
    private void showScrims(boolean show) {
        if (show) {
            if (mToolbarLeftScrim != null && mToolbarRightScrim != null) {
                mToolbarLeftScrim.setVisibility(View.VISIBLE);
                mToolbarRightScrim.setVisibility(View.VISIBLE);
            }
            mImageNumberScrim.setVisibility(View.VISIBLE);
        }
        else {
            if (mToolbarLeftScrim != null && mToolbarRightScrim != null) {
                mToolbarLeftScrim.setVisibility(View.INVISIBLE);
                mToolbarRightScrim.setVisibility(View.INVISIBLE);
            }
            mImageNumberScrim.setVisibility(View.INVISIBLE);
        }
    }

    public interface OnImageClickListener {
        void onImageClicked(int selectedPhoto);
    }
}
