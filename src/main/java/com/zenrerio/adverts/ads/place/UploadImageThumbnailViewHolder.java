/*
 * Binds one RecyclerView thumbnail cell either to an image or to the empty state. Both bind
 * methods set every indicator's visibility, so a recycled holder shows nothing left over from its
 * previous item. bindImage loads the picture through the injected Picasso, from a remote path
 * (source 1) or from a local file, and turns the frame toward the image's rotation. bindEmpty
 * cancels any pending load and puts the frame back upright.
 */
package com.zenrerio.adverts.ads.place;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.squareup.picasso.Picasso;
import com.zenrerio.adverts.R;
import com.zenrerio.adverts.modules.di.component.ActivityComponent;
import com.zenrerio.adverts.utils.AnimationUtils;
import com.zenrerio.adverts.utils.extensions.PicassoExtensionsKt;

import java.io.File;

import javax.inject.Inject;

/**
 * One photo of the ad placement form's thumbnail strip, with its upload state: a progress while
 * waiting or uploading (status 1, 2), a mark once it failed (4). An empty slot shows the
 * placeholder.
 */
public class UploadImageThumbnailViewHolder extends RecyclerView.ViewHolder {

    /**
     * Set by component.inject in the constructor, so both fields are ready before any bind call.
     */
    @Inject Picasso picasso;
    @Inject AnimationUtils animationUtils;

    private final ViewGroup mThumbnailHolder;
    private final ImageView mThumbnail;
    private final ProgressBar mProgressBar;
    private final View mFailedIcon;
    private final View mMainBadge;

    /**
     * Injection runs first. The five views are looked up once here and reused on every rebind.
     */
    public UploadImageThumbnailViewHolder(ActivityComponent component, @NonNull View itemView) {
        super(itemView);
        component.inject(this);
        mThumbnailHolder = (ViewGroup) itemView.findViewById(R.id.holder_thumbnail);
        mThumbnail = (ImageView) itemView.findViewById(R.id.image_thumbnail);
        mProgressBar = (ProgressBar) itemView.findViewById(R.id.progress_bar);
        mFailedIcon = itemView.findViewById(R.id.image_upload_failed);
        mMainBadge = itemView.findViewById(R.id.image_main_badge);
    }

    public void bindImage(ImageHolder image) {
        int status = image.getUploadStatus();
        // Any status other than 1, 2 or 4, such as 3, hides both the progress and the failure
        // mark.
        mProgressBar.setVisibility(status == 1 || status == 2 ? View.VISIBLE : View.GONE);
        mFailedIcon.setVisibility(status == 4 ? View.VISIBLE : View.GONE);
        mMainBadge.setVisibility(image.isMain() ? View.VISIBLE : View.GONE);
        // Source 1 is handed to safeLoad with the path as a string. Any other source treats the
        // path as a file on the device.
        if (image.getSource() == 1) {
            PicassoExtensionsKt.safeLoad(picasso, image.getPath()).fit().centerCrop().into(mThumbnail);
        } else {
            picasso.load(new File(image.getPath())).fit().centerCrop().into(mThumbnail);
        }
        // The start angle is the holder's current rotation, not 0, so a rebound cell turns from
        // where it stands to the image's rotation.
        animationUtils.animateViewRotation(mThumbnailHolder, mThumbnailHolder.getRotation(), image.getRotationDegrees(), 0);
    }

    public void bindEmpty() {
        mProgressBar.setVisibility(View.GONE);
        mFailedIcon.setVisibility(View.GONE);
        mMainBadge.setVisibility(View.GONE);
        // Cancelling first stops a load still running from an earlier bindImage from replacing the
        // placeholder when it finishes.
        picasso.cancelRequest(mThumbnail);
        mThumbnail.setImageResource(R.drawable.icon_empty_ad_circular);
        // Rotation is reset directly, without animation, so an empty slot never keeps the last
        // image's angle.
        mThumbnailHolder.setRotation(0);
    }
}
