package com.zenrerio.adverts.customview;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.app.App;
import com.zenrerio.adverts.utils.StringUtils;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.io.File;

import javax.inject.Inject;

/**
 * Preview thumbnail of a photo, with a progress bar shown while the photo is being taken
 */
public class CameraThumbnail extends FrameLayout
{
    /**
     * Edge in pixels of the square bitmap Picasso decodes to before centre-cropping.
     */
    private static final int THUMBNAIL_SIZE = 100;

    @Inject
    Picasso mPicasso;

    private ImageView mImageView;
    private ProgressBar mProgressBar;

    public CameraThumbnail(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setUpView();
    }

    public CameraThumbnail(Context context)
    {
        super(context);
        setUpView();
    }

    /**
     * Toggle whether the progress bar is shown depending on whether the photo is being taken,
     * or has finished being taken
     * @param toShow whether to show or not
     */
    public void showProgress(boolean toShow)
    {
        if (toShow)
        {
            mProgressBar.setVisibility(View.VISIBLE);
        }
        else
        {
            // INVISIBLE rather than GONE keeps the bar's space, so the frame's size does not
            // change when it hides.
            mProgressBar.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Load in the local image as a square thumbnail and rotate it by the given degrees
     * @param localPath path of the image file
     * @param rotation rotation in degrees
     */
    public void setImage(final Uri localPath, final int rotation)
    {
        if (mImageView != null)
        {
            // The Uri's string form is used directly as a file path.
            final File file = new File(localPath.toString());
            mPicasso.load(file)
                    .resize(THUMBNAIL_SIZE, THUMBNAIL_SIZE)
                    .centerCrop()
                    .into(mImageView, new Callback()
                    {
                        @Override
                        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
                        public void onSuccess()
                        {
                            // Background and rotation are applied only after a successful load. On
                            // error the dotted placeholder background stays.
                            mImageView.setBackgroundResource(R.color.stroke_camera_preview);
                            // Pivot at the view's centre, so the rotation turns the image in
                            // place. For a 100x100 view the pivot is at 50,50.
                            mImageView.setPivotX(mImageView.getWidth() / 2);
                            mImageView.setPivotY(mImageView.getHeight() / 2);
                            mImageView.setRotation(rotation);
                        }

                        @Override
                        public void onError()
                        {
                        }
                    });
            // One pixel of padding on each side lets the background show as a border around the
            // image.
            mImageView.setPadding(1, 1, 1, 1);
        }
    }

    /**
     * Loads in an image from a remote path
     * @param url address of the image
     */
    public void downloadImage(String url)
    {
        // Nothing loads when the view is missing or the url fails the check.
        if (mImageView != null && StringUtils.isNotNull(url))
        {
            mPicasso.load(url).into(mImageView);
        }
    }

    private void setUpView()
    {
        // dagger
        App.Companion.getApp().getAppComponent().inject(this);

        // Injection has already run above, so mPicasso is set before any load call.
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context
                .LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.camera_thumbnail, this, true);
        mImageView = (ImageView) view.findViewById(R.id.image_thumbnail);
        // FIT_XY fills the view. The bitmap from setImage is already square after the resize and
        // centreCrop.
        mImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        mProgressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
        mImageView.setBackgroundResource(R.drawable.dotted_square);
    }
}
