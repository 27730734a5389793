/*
 * Drives one thumbnail row: it loads an image through Picasso, then rotates the image and its
 * container to match the stored rotation, and animates the container when the device orientation
 * changes. The constructor binds the views with ButterKnife and then injects Picasso and
 * AnimationUtils, so both must finish before loadImage or rotateView runs. Taps on the image reach
 * the listener the adapter sets through onThumbnailClicked. rotateView reads the ImageHolder
 * stored by setImageHolder or loadImage, so one of those must be called first.
 */
package com.zenrerio.adverts.adapters.recycler.ad;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrerio.adverts.ads.place.ImageHolder;
import com.zenrerio.adverts.modules.di.component.ActivityComponent;
import com.zenrerio.adverts.utils.AnimationUtils;
import com.zenrerio.adverts.utils.extensions.PicassoExtensionsKt;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import com.zenrerio.adverts.R;

import java.io.File;

import javax.inject.Inject;

public class AdPlacementImageThumbnailViewHolder extends RecyclerView.ViewHolder {

    @Inject Picasso mPicasso;
    @Inject AnimationUtils mAnimationUtils;

    private View.OnClickListener mClickListener;

    @BindView(com.zenrerio.adverts.cars.R.id.holder_thumbnail) ViewGroup mThumbnailHolder;
    @BindView(com.zenrerio.adverts.cars.R.id.image_thumbnail) ImageView mThumbnail;
    @BindView(R.id.progress_bar) ProgressBar mProgressBar;

    private ImageHolder mImageHolder;

    public AdPlacementImageThumbnailViewHolder(ActivityComponent activityComponent, @NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        activityComponent.inject(this);
    }

    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        mClickListener = clickListener;
    }

    public void setImageHolder(ImageHolder imageHolder) {
        mImageHolder = imageHolder;
    }

    @OnClick(com.zenrerio.adverts.cars.R.id.image_thumbnail)
    public void onThumbnailClicked() {
        if (mClickListener != null) mClickListener.onClick(mThumbnail);
    }

    public void loadImage(ImageHolder imageHolder, int degrees) {
        mImageHolder = imageHolder;
        // Rotation and hiding the progress bar happen only after a successful load; onError does
        // nothing, so a failed load leaves the progress bar showing.
        Callback callback = new Callback() {
            @Override public void onSuccess() {
                // The pivot sits at the centre so the image turns in place; integer division means
                // a width of 101 gives a pivot of 50.
                mThumbnail.setPivotX(mThumbnail.getWidth() / 2);
                mThumbnail.setPivotY(mThumbnail.getHeight() / 2);
                mThumbnail.setRotation(degrees);
                // The container turns from its current rotation to the holder's own rotation
                // degrees, with a duration argument of 0.
                mAnimationUtils.animateViewRotation(mThumbnailHolder, mThumbnailHolder.getRotation(), imageHolder.getRotationDegrees(), 0);
                mProgressBar.setVisibility(View.GONE);
            }

            @Override public void onError() {
            }
        };

        // Source 1 loads the URI string through safeLoad. Any other source treats the URI string
        // as a file path and is resized to a square of camera_thumbnail_size pixels, then
        // center-cropped.
        if (imageHolder.getSource() == 1) {
            PicassoExtensionsKt.safeLoad(mPicasso, imageHolder.getUri().toString()).into(mThumbnail, callback);
        } else {
            File file = new File(imageHolder.getUri().toString());
            int resizeValue = itemView.getContext().getResources().getDimensionPixelOffset(com.zenrerio.adverts.R.dimen.camera_thumbnail_size);
            mPicasso.load(file).resize(resizeValue, resizeValue).centerCrop().into(mThumbnail, callback);
        }
    }

    public void rotateView(int rotation, int orientation) {
        int oldRotation;
        int newRotation = 0;

        // The orientation gives the start angle (ROTATION_90 gives 90, ROTATION_180 gives 180,
        // ROTATION_270 gives -90, anything else gives 0), and the end angle stays 0.
        switch (orientation) {
            case Surface.ROTATION_90:
                oldRotation = 90;
                break;
            case Surface.ROTATION_180:
                oldRotation = 180;
                break;
            case Surface.ROTATION_270:
                oldRotation = -90;
                break;
            default:
                oldRotation = 0;
                break;
        }

        // A non-zero rotation animates from zero to that rotation instead
        if (rotation != 0) {
            oldRotation = 0;
            newRotation = rotation;
        }

        // The image's own capture orientation shifts both ends: +90 for ROTATION_270, -90 for
        // ROTATION_90, and no shift otherwise.
        if (mImageHolder.getOrientation() == Surface.ROTATION_270) {
            oldRotation = oldRotation + 90;
            newRotation = newRotation + 90;
        } else if (mImageHolder.getOrientation() == Surface.ROTATION_90) {
            oldRotation = oldRotation - 90;
            newRotation = newRotation - 90;
        }

        // The stored rotation degrees are added to both ends, and each sum is cast to int, which
        // drops any fraction.
        int startRotation = (int) (oldRotation + mImageHolder.getRotationDegrees());
        int endRotation = (int) (newRotation + mImageHolder.getRotationDegrees());
        // Example: orientation ROTATION_90, rotation 0, image orientation ROTATION_270 and 0
        // stored degrees give a start of 180 and an end of 90, animated with a duration argument
        // of 400.
        mAnimationUtils.animateViewRotation(mThumbnailHolder, startRotation, endRotation, 400);
    }
}
