/*
 * Feeds a RecyclerView with thumbnail rows built from a list of ImageHolder objects, inflating
 * each row from the camera_thumbnail layout into an AdPlacementImageThumbnailViewHolder. Binding
 * hands each holder its ImageHolder, loads the picture with a rotation taken from the camera
 * orientation helper, and routes taps to an optional ClickListener along with the bound position.
 * The adapter also records bound holders in a list kept by position, so rotateThumbnails can
 * re-animate every recorded row at once. Callers change the image list through addImage,
 * removeImage, updateImageHolder or setImages, and each of these posts the matching RecyclerView
 * change notification.
 */
package com.zenrerio.adverts.adapters.recycler.ad;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.ViewGroup;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.ads.place.ImageHolder;
import com.zenrerio.adverts.helpers.CameraOrientationHelper;
import com.zenrerio.adverts.modules.di.component.ActivityComponent;
import com.zenrerio.adverts.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AdPlacementImageThumbnailAdapter extends RecyclerView.Adapter {

    public interface ClickListener {
        void onThumbnailClicked(int position, ImageHolder imageHolder);
    }

    /**
     * Kept so that every view holder created in onCreateViewHolder is injected from the same
     * component that injects this adapter.
     */
    private ActivityComponent mActivityComponent;
    @Inject ScreenUtils mScreenUtils;

    private CameraOrientationHelper mCameraOrientationHelper;
    private List<ImageHolder> mImages;
    /**
     * Holders recorded during binding: rebinding an existing position replaces that entry, and a
     * higher position appends to the end. For example, with two entries, binding position 5 stores
     * the holder at index 2, so an index here need not equal the adapter position.
     */
    private List<AdPlacementImageThumbnailViewHolder> mThumbnailViewHolders;

    private ClickListener mClickListener;

    /**
     * The image list is held by reference and not copied, so addImage and removeImage also change
     * the caller's list.
     */
    public AdPlacementImageThumbnailAdapter(ActivityComponent activityComponent, CameraOrientationHelper orientationHelper, List<ImageHolder> images) {
        mActivityComponent = activityComponent;
        mCameraOrientationHelper = orientationHelper;
        mImages = images;
        mThumbnailViewHolders = new ArrayList<>();
        // Injection runs after every field is set, and it fills mScreenUtils.
        mActivityComponent.inject(this);
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AdPlacementImageThumbnailViewHolder(mActivityComponent, LayoutInflater.from(parent.getContext()).inflate(R.layout.camera_thumbnail, parent, false));
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only thumbnail holders are bound; a holder of any other type is left as it is.
        if (holder instanceof AdPlacementImageThumbnailViewHolder) {
            AdPlacementImageThumbnailViewHolder thumbnailViewHolder = (AdPlacementImageThumbnailViewHolder) holder;
            ImageHolder imageHolder = mImages.get(position);

            if (position >= mThumbnailViewHolders.size()) {
                mThumbnailViewHolders.add(thumbnailViewHolder);
            } else {
                mThumbnailViewHolders.remove(position);
                mThumbnailViewHolders.add(position, thumbnailViewHolder);
            }

            thumbnailViewHolder.setImageHolder(imageHolder);
            addImageToGallery(thumbnailViewHolder, imageHolder, false);
            // The lambda captures the position and image at bind time; if no listener is set when
            // the tap happens, the tap does nothing.
            thumbnailViewHolder.setClickListener(view -> {
                if (mClickListener != null) mClickListener.onThumbnailClicked(position, imageHolder);
            });
        }
    }

    @Override public int getItemCount() {
        return mImages.size();
    }

    public void setClickListener(@Nullable ClickListener clickListener) {
        mClickListener = clickListener;
    }

    public void setImages(List<ImageHolder> images) {
        mImages = images;
        notifyDataSetChanged();
    }

    public void updateImageHolder(ImageHolder imageHolder) {
        // indexOf matches through ImageHolder.equals, and the stored entry is updated in place
        // rather than replaced; an unknown holder is ignored.
        int imagePosition = mImages.indexOf(imageHolder);
        if (imagePosition != -1) {
            mImages.get(imagePosition).update(imageHolder);
            notifyItemChanged(imagePosition);
        }
    }

    public void addImage(ImageHolder image) {
        mImages.add(image);
        // The new item always lands at the end, so its index is the size minus one after the add.
        notifyItemInserted(mImages.size() - 1);
    }

    public void removeImage(ImageHolder image) {
        // A holder that is not in the list gives -1, and nothing is removed or notified.
        int position = mImages.indexOf(image);

        if (position != -1) {
            mImages.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void rotateThumbnails(int rotation, int orientation) {
        // Covers every holder recorded while binding, not only the rows currently on screen.
        for (AdPlacementImageThumbnailViewHolder holder : mThumbnailViewHolders) {
            holder.rotateView(rotation, orientation);
        }
    }

    private void addImageToGallery(AdPlacementImageThumbnailViewHolder holder, ImageHolder imageHolder, boolean rotate) {
        // Source 2 loads with no rotation. Any other source is turned to match the current camera
        // orientation, so ROTATION_270 gives -90 degrees and an unlisted value gives 0.
        if (imageHolder.getSource() == 2) {
            holder.loadImage(imageHolder, 0);
        } else {
            int rotationDegrees;
            switch (mCameraOrientationHelper.getOrientation()) {
                case Surface.ROTATION_90:
                    rotationDegrees = 90;
                    break;
                case Surface.ROTATION_180:
                    rotationDegrees = 180;
                    break;
                case Surface.ROTATION_270:
                    rotationDegrees = -90;
                    break;
                default:
                    rotationDegrees = 0;
                    break;
            }

            holder.loadImage(imageHolder, rotationDegrees);
        }
    }
}
