/*
 * A single bullet row made of an icon and a text label inflated into a LinearLayout. Construction
 * injects ScreenUtils from the app component, inflates and binds the child views, gives the view
 * full-width wrap-content layout params with a small bottom margin, then applies the bulletText
 * and bulletTextColor XML attributes. Injection has to come before the margin is computed because
 * the conversion uses the injected ScreenUtils.
 */
package com.zenrerio.adverts.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.app.App;
import com.zenrerio.adverts.utils.ScreenUtils;

import javax.inject.Inject;

@SuppressWarnings("unused")
public class BulletItemView extends LinearLayout {

    @BindView(R.id.image_bullet)
    ImageView mBulletImage;
    @BindView(R.id.text_bullet_name)
    TextView mBulletText;

    @Inject
    ScreenUtils mScreenUtils;

    /**
     * A colour resource id, resolved to an actual colour only when bulletTextColor is not set.
     */
    private static final int DEFAULT_TEXT_COLOR = R.color.secondary_text_color;
    /**
     * In dp; converted to pixels through ScreenUtils before being used as a margin.
     */
    private static final float BOTTOM_MARGIN = 3f;

    public BulletItemView(Context context) {
        this(context, null);
    }

    public BulletItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BulletItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Must run before the attribute reads, since mBulletText is only assigned by the binding
        // inside setUpView.
        setUpView(context);

        TypedArray viewAttrs = context.obtainStyledAttributes(attrs, R.styleable.BulletItemView, defStyle, 0);
        if (viewAttrs != null) {
            // Null when the bulletText attribute is absent.
            String bulletName = viewAttrs.getString(R.styleable.BulletItemView_bulletText);
            int textColour = viewAttrs.getColor(R.styleable.BulletItemView_bulletTextColor, ContextCompat.getColor(getContext(), DEFAULT_TEXT_COLOR));
            mBulletText.setText(bulletName);
            mBulletText.setTextColor(textColour);
            // Recycled only after both values are read; the TypedArray must not be used past this
            // point.
            viewAttrs.recycle();
        }
    }

    public void setBulletText(String newText) {
        mBulletText.setText(newText);
    }

    public void hideBulletIcon() {
        // GONE rather than INVISIBLE, so the icon also stops taking up space in the row.
        mBulletImage.setVisibility(GONE);
    }

    private void setUpView(Context context) {
        App.Companion.getApp().getAppComponent().inject(this);
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.bullet_point_item, this, true));
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // The converted value is cast to int, dropping any fractional pixel.
        params.setMargins(0, 0, 0, (int) mScreenUtils.dip2pixel(BOTTOM_MARGIN));
        setLayoutParams(params);
    }
}
