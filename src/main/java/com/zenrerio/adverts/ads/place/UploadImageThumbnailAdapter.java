package com.zenrerio.adverts.ads.place;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.modules.di.component.ActivityComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * The thumbnail strip of the ad placement form: the ad's photos, padded with empty slots so at
 * least the given number of thumbnails is shown. A tap on a photo or an empty slot goes to the
 * listener (an empty slot passes no photo).
 */
public class UploadImageThumbnailAdapter extends RecyclerView.Adapter<UploadImageThumbnailViewHolder> {

    public interface ThumbnailClickListener {
        void onThumbnailClicked(ImageHolder imageHolder, int position);
    }

    private final ActivityComponent mComponent;
    private final List<ImageHolder> mImages;
    private final int mVisiblePreviews;
    private final ThumbnailClickListener mListener;

    public UploadImageThumbnailAdapter(ActivityComponent component, List<ImageHolder> images, int visiblePreviews,
                                       ThumbnailClickListener listener) {
        mComponent = component;
        mImages = images != null ? images : new ArrayList<ImageHolder>();
        mVisiblePreviews = visiblePreviews;
        mListener = listener;
    }

    @Override
    public UploadImageThumbnailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UploadImageThumbnailViewHolder(mComponent,
                LayoutInflater.from(parent.getContext()).inflate(R.layout.row_upload_image_thumbnail, parent, false));
    }

    @Override
    public void onBindViewHolder(UploadImageThumbnailViewHolder holder, int position) {
        final ImageHolder image = position < mImages.size() ? mImages.get(position) : null;
        if (image != null) {
            holder.bindImage(image);
        } else {
            holder.bindEmpty();
        }
        holder.itemView.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onThumbnailClicked(image, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return Math.max(mImages.size(), mVisiblePreviews);
    }

    public void setImages(List<ImageHolder> images) {
        mImages.clear();
        mImages.addAll(images);
        notifyDataSetChanged();
    }

    /**
     * Redraws the photo with the same path (e.g. its upload status changed).
     */
    public void updateImage(ImageHolder image) {
        int position = mImages.indexOf(image);
        if (position >= 0) {
            mImages.set(position, image);
            notifyItemChanged(position);
        }
    }

    public void deleteImage(ImageHolder image) {
        int position = mImages.indexOf(image);
        if (position >= 0) {
            mImages.remove(position);
            notifyDataSetChanged();
        }
    }

    /**
     * The first empty slot after the photos, or the last photo when the strip is full.
     */
    public int indexToScrollTo() {
        return Math.max(0, Math.min(mImages.size(), getItemCount() - 1));
    }
}
