/*
 * A checkable row that shows a thumbnail, a premium strip, a title, a price, a state label and a
 * selection icon. init fills the injected Picasso and animation helper, inflates the inner layout
 * into this view and binds the child views, which every setter then uses. The selection icon is
 * shown only while edit mode is on and the row is checked.
 */
package com.zenrerio.adverts.customview.draftAd;

import android.content.Context;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.ads.place.ImageHolder;
import com.zenrerio.adverts.app.App;
import com.zenrerio.adverts.utils.AnimationUtils;
import com.squareup.picasso.Picasso;

import java.io.File;

import javax.inject.Inject;

public class DraftAdView extends RelativeLayout implements Checkable {
    /**
     * Read only inside setChecked, so changing it does not refresh the selection icon until
     * setChecked runs again.
     */
    private boolean mEditMode = false;
    private boolean mChecked = false;

    @Inject
    Picasso mPicasso;
    @Inject
    AnimationUtils mAnimationUtils;

    @BindView(com.zenrerio.adverts.cars.R.id.image_thumbnail)
    ImageView mImageThumbnail;
    @BindView(R.id.image_premium_strip)
    ImageView mImagePremiumStrip;
    @BindView(com.zenrerio.adverts.cars.R.id.text_title)
    TextView mTitle;
    @BindView(R.id.text_price)
    TextView mPrice;
    @BindView(R.id.state_time_label)
    TextView mStateTimeLabel;
    @BindView(R.id.icon_selected)
    ImageView mSelectedIcon;

    public DraftAdView(Context context) {
        super(context);
        init();
    }

    public DraftAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        App.Companion.getApp().getAppComponent().inject(this);

        // Binding must come after this inflate, since the bound views are the children it adds.
        LayoutInflater.from(getContext()).inflate(R.layout.inner_draft_ad_view, this, true);
        ButterKnife.bind(this);

        ViewGroup.LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);
        setBackgroundResource(R.drawable.sr_statelist);
    }

    @Override
    public void setChecked(boolean checked) {
        mChecked = checked;
        // For example, edit mode off with checked true gives INVISIBLE, so the icon's space stays
        // in the layout.
        mSelectedIcon.setVisibility(mEditMode && mChecked ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public void toggle() {
        setChecked(!mChecked);
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    /**
     * Takes a string resource id; the overload below takes the text itself.
     */
    public void setPrice(@StringRes int priceId) {
        mPrice.setText(priceId);
    }

    public void setPrice(String price) {
        mPrice.setText(price);
    }

    public void setPriceVisibility(int visibility) {
        mPrice.setVisibility(visibility);
    }

    public void setImageThumbnail(ImageHolder imageHolder) {
        if (imageHolder != null) {
            // The holder's path is read as a local file, which Picasso decodes into the thumbnail.
            File imageFile = new File(imageHolder.getPath());

            mPicasso.load(imageFile)
                    .into(mImageThumbnail);

            mImageThumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);

            // Passes the holder's rotation in degrees to the animation helper for the thumbnail.
            mAnimationUtils.animateViewRotation(mImageThumbnail, 0, imageHolder.getRotationDegrees(), 0);
        } else {
            // A null holder shows the empty-image drawable centered instead of cropped.
            mPicasso.load(R.drawable.icon_empty_search_image)
                    .into(mImageThumbnail);

            mImageThumbnail.setScaleType(ImageView.ScaleType.CENTER);

            // Resets any rotation left from a previously shown image.
            mAnimationUtils.animateViewRotation(mImageThumbnail, 0, 0, 0);
        }
    }

    public void setEditMode(boolean editMode) {
        mEditMode = editMode;
    }
}
