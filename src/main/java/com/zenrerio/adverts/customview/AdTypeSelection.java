/*
 * Shows one selectable advert plan card: it inflates one of three layouts chosen by the adType
 * attribute, binds its child views with ButterKnife, and fills the plan's bullet lines with a
 * fixed phrase in bold. Construction runs in a set order: attributes are read, Picasso and
 * AnimationUtils are injected through the app component, the layout is inflated and bound, and the
 * plan-specific setup runs. The merchant flag may then override the subtitle. Callers afterwards
 * fill the advert preview (title, price, location, image, company name) through the public setters
 * or setUpViewWithAd, all of which write to the bound fields.
 */
package com.zenrerio.adverts.customview;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.ads.place.ImageHolder;
import com.zenrerio.adverts.api.responses.ads.Advert;
import com.zenrerio.adverts.app.App;
import com.zenrerio.adverts.utils.AnimationUtils;
import com.zenrerio.adverts.utils.StringUtils;
import com.squareup.picasso.Picasso;

import java.io.File;

import javax.inject.Inject;

public class AdTypeSelection extends LinearLayout {

    /**
     * Values of the adType attribute. mType is matched against these in init, and any other value
     * falls back to the basic layout.
     */
    protected static final int BASIC = 0;
    protected static final int PRIORITY = 1;
    protected static final int PREMIUM = 2;
    /**
     * Nullable because only some layouts contain the later bullets, and the binder leaves these
     * null when the id is missing.
     */
    @Nullable
    @BindView(R.id.bullet_four) protected TextView mBulletFour;
    @Nullable
    @BindView(R.id.bullet_three) protected TextView mBulletThree;
    @Nullable
    @BindView(R.id.bullet_two) protected TextView mBulletTwo;
    @BindView(R.id.bullet_one) protected TextView mBulletOne;
    @BindView(R.id.subTitle) protected TextView mSubtitle;
    @BindView(R.id.text_selection_type) protected TextView mMainTitle;
    @BindView(R.id.text_company_name) protected TextView mCompanyNameText;
    @BindView(R.id.price) protected TextView mSelectionPrice;
    @BindView(R.id.ad_image_thumbnail) protected ImageView mAdImage;
    @BindView(R.id.ad_title) protected TextView mAdTitle;
    @BindView(R.id.selling_price) protected TextView mAdPrice;
    @BindView(R.id.location_row) protected TextView mLocationText;
    @BindView(com.zenrerio.adverts.cars.R.id.text_time) protected TextView mTimeText;
    @Inject Picasso mPicasso;
    @Inject AnimationUtils mAnimationUtils;
    /**
     * Stays BASIC when the view is built from code, since only the attribute constructor reads
     * adType; mMerchant likewise stays false there.
     */
    protected int mType = AdTypeSelection.BASIC;
    private boolean mMerchant;

    public AdTypeSelection(Context context){
        super(context);
        init(context);
    }

    public AdTypeSelection(Context context, AttributeSet attrs){
        super(context, attrs);
        // Both attributes must be read before init(), which picks the layout from mType.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AdTypeSelection, 0, 0);
        mType = a.getInt(R.styleable.AdTypeSelection_adType, 0);
        mMerchant = a.getBoolean(R.styleable.AdTypeSelection_merchant, false);
        a.recycle();
        init(context);
    }

    private void init(Context context){
        // Injection runs first so mPicasso and mAnimationUtils are set before any image-loading
        // setter can be called.
        App.Companion.getApp().getAppComponent().inject(this);

        setOrientation(VERTICAL);
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setBackgroundResource(R.drawable.sr_statelist);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view;
        // Each branch inflates into this view, binds the fields from that layout, then runs the
        // matching setup. The setup methods read the bound fields, so binding always sits between
        // inflating and setup.
        switch (mType){
            case BASIC:
                view = inflater.inflate(R.layout.basic_ad_type, this, true);
                ButterKnife.bind(this, view);
                setupBasicView(view);
                break;
            case PRIORITY:
                view = inflater.inflate(R.layout.priority_ad_type, this, true);
                ButterKnife.bind(this, view);
                setUpPriorityView(view);
                break;
            case PREMIUM:
                view = inflater.inflate(R.layout.premium_ad_type, this, true);
                ButterKnife.bind(this, view);
                setupPremiumView(view);
                break;
            // Unknown adType values, for example 3, get the basic layout and basic setup.
            default:
                view = inflater.inflate(R.layout.basic_ad_type, this, true);
                ButterKnife.bind(this, view);
                setupBasicView(view);
        }

        // Runs after the setup methods so it overrides setupBasicView hiding the subtitle: a basic
        // merchant card still shows the merchant fee label.
        if(mMerchant){
            mSubtitle.setText(R.string.label_merchant_fee);
            mSubtitle.setVisibility(VISIBLE);
        }
    }

    /**
     * Fills four bullets from string resources and bolds a fixed phrase in each. When a phrase is
     * not found in its resource text, setBoldText returns early and that bullet keeps the layout's
     * own text.
     */
    protected void setupPremiumView(View view){
        Resources resources = getContext().getResources();
        String bullet1Text = resources.getString(R.string.text_premium_bullet_1);
        setBoldText(mBulletOne, bullet1Text, "7 days");

        String bullet2Text = resources.getString(R.string.text_premium_bullet_2);
        setBoldText(mBulletTwo, bullet2Text, "Unlimited");

        String bullet3Text = resources.getString(R.string.text_premium_bullet_3);
        setBoldText(mBulletThree, bullet3Text, "Bold");

        String bullet4Text = resources.getString(R.string.text_premium_bullet_4);
        setBoldText(mBulletFour, bullet4Text, "Gold");
    }

    /**
     * Priority cards fill only the first two bullets.
     */
    protected void setUpPriorityView(View view){
        Resources resources = getContext().getResources();
        String bullet1Text = resources.getString(R.string.text_priority_bullet_1);
        setBoldText(mBulletOne, bullet1Text, "3 days");

        String bullet2Text = resources.getString(R.string.text_priority_bullet_2);
        setBoldText(mBulletTwo, bullet2Text, "Unlimited");
    }

    protected void setupBasicView(View view){
        Resources resources = getContext().getResources();

        // Hidden here, though init may show it again for merchants.
        mSubtitle.setVisibility(GONE);

        String bullet1Text = resources.getString(R.string.text_basic_bullet_1);
        setBoldText(mBulletOne, bullet1Text, "Unlimited");

    }

    // Shows the message with the first occurrence of boldText in bold; leaves the view untouched if it is not found
    protected void setBoldText(TextView textView, String message, String boldText){
        // Example: message "Ad runs for 7 days" with boldText "7 days" gives startIndex 12. Both
        // spans then cover indices 12 to 18, with the end exclusive.
        int startIndex = message.indexOf(boldText);
        if(startIndex == -1){
            return;
        }

        SpannableString spannableString = new SpannableString(message);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD),
                startIndex,
                startIndex + boldText.length(),
                0
        );
        // A second span on the same range sets the font family to sans-serif alongside the bold
        // style.
        spannableString.setSpan(new TypefaceSpan("sans-serif"),
                startIndex,
                startIndex + boldText.length(),
                0
        );

        textView.setText(spannableString);
    }

    /**
     * Adds a euro sign unless one is already there: "25" becomes "€25", and "€25" stays as it is.
     * A value that StringUtils.isNotNull rejects leaves the previous text in place.
     */
    public void setPrice(String price){
        if(StringUtils.isNotNull(price)){
            if(price.startsWith("€")){
                mSelectionPrice.setText(price);
            }
            else{
                mSelectionPrice.setText("€" + price);
            }
        }
    }

    /**
     * Switches the card's lower line from the selling price to the company name. Nothing in this
     * class switches it back.
     */
    public void setCompanyName(String name){
        mCompanyNameText.setText(name);
        mCompanyNameText.setVisibility(VISIBLE);
        mAdPrice.setVisibility(GONE);
    }

    /**
     * Loads a local image file from the holder's path, resized to the card's thumbnail dimensions
     * and center-cropped. It then rotates the image view from 0 to the holder's rotation degrees,
     * passing 0L as the last animation argument.
     */
    public void setImage(ImageHolder snapSetting){
        Resources resources = getResources();
        int imageWidth = resources.getDimensionPixelOffset(R.dimen.ad_type_selection_image_width);
        int imageHeight = resources.getDimensionPixelOffset(R.dimen.ad_type_selection_image_height);

        File file = new File(snapSetting.getPath());

        mPicasso.load(file).resize(imageWidth, imageHeight).centerCrop().into(mAdImage);

        mAdImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mAnimationUtils.animateViewRotation(mAdImage, 0.0F, snapSetting.getRotationDegrees(), 0L);
    }

    /**
     * Uses the same sizing as the file version, but loads from a URL with a placeholder drawable
     * while the image arrives.
     */
    public void setImage(String imageUrl){
        Resources resources = getResources();
        int imageWidth = resources.getDimensionPixelOffset(R.dimen.ad_type_selection_image_width);
        int imageHeight = resources.getDimensionPixelOffset(R.dimen.ad_type_selection_image_height);

        mPicasso.load(imageUrl)
                .placeholder(R.drawable.icon_empty_buy_now_main)
                .resize(imageWidth, imageHeight)
                .centerCrop()
                .into(mAdImage);

        mAdImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    public void setSellingPrice(String sellingPrice){
        if(StringUtils.isNotNull(sellingPrice)){
            mAdPrice.setText(sellingPrice);
        }
    }

    public void setAdTitle(String adTitle){
        if(StringUtils.isNotNull(adTitle)){
            mAdTitle.setText(adTitle);
        }
    }

    public void setLocation(String location){
        if(StringUtils.isNotNull(location)){
            mLocationText.setText(location);
        }
    }

    /**
     * Used when there is no image: the drawable is centered unscaled over a fixed background
     * instead of being cropped.
     */
    public void setEmptyImage(){
        mAdImage.setScaleType(ImageView.ScaleType.CENTER);
        mAdImage.setBackgroundResource(R.drawable.no_image_background);
    }

    /**
     * Writes the advert's title, location and price string directly, even when a value is null,
     * and loads the primary image with a different placeholder than setImage(String). The scale
     * type is not set here, so it stays whatever was last set.
     */
    public void setUpViewWithAd(Advert advert){
        mAdTitle.setText(advert.getTitle());
        mLocationText.setText(advert.getLocation());
        mAdPrice.setText(advert.getPriceString());

        Resources resources = getContext().getResources();
        int imageWidth = resources.getDimensionPixelOffset(R.dimen.ad_type_selection_image_width);
        int imageHeight = resources.getDimensionPixelOffset(R.dimen.ad_type_selection_image_height);
        mPicasso.load(advert.getPrimaryImageUrl())
                .placeholder(R.drawable.icon_empty_image)
                .resize(imageWidth, imageHeight)
                .centerCrop()
                .into(mAdImage);
    }
}
