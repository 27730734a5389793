/*
 * Builds one full-width image page per ad image, loading each image's extra-large URL through
 * Picasso. The created view itself is the page key returned by instantiateItem, so
 * isViewFromObject compares by identity and destroyItem removes that same view from the pager.
 */
package com.zenrerio.adverts.adapters;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zenrerio.adverts.api.responses.ads.AdImage;
import com.zenrerio.adverts.customview.FillImageView;
import com.squareup.picasso.Picasso;

import java.util.List;

public class GalleryPagerAdapter extends PagerAdapter {

    private List<AdImage> mImageInfo;
    private Picasso mPicasso;
    /**
     * One params object shared by every page: full width, with height wrapping the loaded image.
     */
    private ViewGroup.LayoutParams mLayoutParams;

    public GalleryPagerAdapter(List<AdImage> imageInfo, Picasso picasso) {
        this.mImageInfo = imageInfo;
        mPicasso = picasso;
        mLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public int getCount() {
        return mImageInfo.size();
    }

    public AdImage getItem(int position) {
        return mImageInfo.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    @Override
    public View instantiateItem(ViewGroup container, int position) {

        FillImageView imageView = new FillImageView(container.getContext());
        imageView.setLayoutParams(mLayoutParams);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        AdImage adImage = getItem(position);
        String imageUrl = adImage.getImageByType(AdImage.IMAGE_XLARGE);
        // Picasso loads asynchronously, so the view is added empty and fills in when the image
        // arrives.
        mPicasso.load(imageUrl).into(imageView);
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // True only for the exact view that instantiateItem returned for that page.
        return view == object;
    }
}
