/*
 * Shows a vertical feature cell: a header that is either an image or text, chosen from XML
 * attributes when the cell is built, above a detail text that setDetailText fills. makeTextLink
 * turns the detail text into a link by storing a listener, applying a link colour state list and
 * making it non-focusable. Taps on the detail text reach textLinkClicked through the click binding
 * and are forwarded to that listener when one is set.
 */
package com.zenrerio.adverts.customview.ad;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrerio.adverts.R;

public class AdDetailCarFeatureCell extends LinearLayout {

    @BindView(R.id.image_header) ImageView mHeaderIcon;
    @BindView(R.id.text_header) TextView mHeaderText;
    @BindView(R.id.text_detail) TextView mDetailText;

    private OnLinkTextClickListener mTextClickListener;

    public AdDetailCarFeatureCell(Context context) {
        this(context, null);
    }

    public AdDetailCarFeatureCell(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdDetailCarFeatureCell(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);

        View view = LayoutInflater.from(context).inflate(R.layout.ad_detail_car_feature_cell, this, true);
        ButterKnife.bind(this, view);

        // When built from code with no attributes, both header views keep whatever their layout
        // defines.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AdDetailCarFeatureCell, 0, 0);
            int image = typedArray.getResourceId(R.styleable.AdDetailCarFeatureCell_headerImage, -1);

            // -1 means no header image was given. The header then uses the header text, which
            // may be null.
            if (image != -1) {
                mHeaderIcon.setImageResource(image);
                mHeaderText.setVisibility(GONE);
            } else {
                mHeaderText.setText(typedArray.getString(R.styleable.AdDetailCarFeatureCell_headerText));
                mHeaderIcon.setVisibility(GONE);
            }

            // The TypedArray is recycled only after both attribute reads, since it cannot be read
            // once recycled.
            typedArray.recycle();
        }
    }

    public interface OnLinkTextClickListener {
        void linkTextClicked();
    }

    @OnClick(R.id.text_detail)
    public void textLinkClicked() {
        if (mTextClickListener != null) {
            mTextClickListener.linkTextClicked();
        }
    }

    /**
     * A null listener still applies the link colour, but taps then do nothing.
     */
    public void makeTextLink(@Nullable OnLinkTextClickListener listener) {
        this.mTextClickListener = listener;
        ColorStateList color = ContextCompat.getColorStateList(getContext(), R.color.link_text_statelist);
        mDetailText.setTextColor(color);
        mDetailText.setFocusable(false);
    }

    /**
     * Null is passed straight to setText, so the detail text is cleared.
     */
    public void setDetailText(@Nullable String detailText) {
        mDetailText.setText(detailText);
    }

}
