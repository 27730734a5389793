/*
 * Shows a car or motorbike advert's features as rows of AdDetailCarFeatureCell, each filled with
 * display text derived from a CarAdvert. The first setUpView call injects the preferences helper,
 * picks and inflates one of two layouts from the advert's category branch, and binds the cells.
 * Every later call, and setCarAdvert, only swaps the advert and refills all rows. The mileage row
 * acts as a link whose clicks flip a stored km-or-miles preference and redraw just that row.
 */
package com.zenrerio.adverts.customview.ad;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.responses.ads.CarAdvert;
import com.zenrerio.adverts.modules.SharedPrefsHelper;
import com.zenrerio.adverts.modules.di.component.FragmentComponent;
import com.zenrerio.adverts.utils.StringUtils;

import java.util.Locale;

import javax.inject.Inject;

public class AdDetailCarFeatureView extends LinearLayout implements AdDetailCarFeatureCell.OnLinkTextClickListener {

    /**
     * Placeholder shown for any feature whose value is absent or unusable.
     */
    private static final String EMPTY_DESCRIPTION_TEXT = "--";

    @Inject
    SharedPrefsHelper mSharedPrefsHelper;

    @BindView(R.id.car_feature_make)
    AdDetailCarFeatureCell mMakeFeature;
    @BindView(R.id.car_feature_year)
    AdDetailCarFeatureCell mYearFeature;
    @BindView(R.id.car_feature_mileage)
    AdDetailCarFeatureCell mMileageFeature;
    @BindView(R.id.car_feature_transmission)
    AdDetailCarFeatureCell mTransmissionFeature;
    @BindView(R.id.car_feature_engine)
    AdDetailCarFeatureCell mEngineFeature;
    @BindView(R.id.car_feature_nct)
    AdDetailCarFeatureCell mNctFeature;
    @BindView(R.id.car_feature_color)
    AdDetailCarFeatureCell mColorFeature;
    @BindView(R.id.car_feature_tax_expiry)
    AdDetailCarFeatureCell mTaxExpiryFeature;
    @BindView(R.id.car_feature_tax_cost)
    AdDetailCarFeatureCell mTaxCostFeature;

    /**
     * These three cells are looked up as optional, so they stay null when the inflated layout
     * lacks their ids.
     */
    @Nullable
    @BindView(R.id.car_feature_doors)
    AdDetailCarFeatureCell mDoorsFeature;
    @Nullable
    @BindView(R.id.car_feature_model)
    AdDetailCarFeatureCell mModelFeature;
    @Nullable
    @BindView(R.id.car_feature_body)
    AdDetailCarFeatureCell mBodyFeature;

    private CarAdvert mAdvert;

    public AdDetailCarFeatureView(Context context) {
        this(context, null);
    }

    public AdDetailCarFeatureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdDetailCarFeatureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void linkTextClicked() {
        // The preference defaults to true, so before any click the row shows kilometres and the
        // first click switches it to miles.
        boolean prefersKm = mSharedPrefsHelper.getBooleanPreference("prefers_km", true);
        mSharedPrefsHelper.writePreference("prefers_km", !prefersKm);
        populateMileageFeature();
    }

    public void setUpView(FragmentComponent fragmentComponent, @NonNull CarAdvert advert) {
        // mAdvert doubles as an initialised flag: only the first call injects, inflates and binds,
        // so repeated calls do not add a second copy of the layout to this view.
        if (mAdvert == null) {
            mAdvert = advert;
            fragmentComponent.inject(this);
            setOrientation(VERTICAL);
            // Categories 47 and 100 use the motorbike layout
            boolean isMotorbike = false;
            for (String cat : mAdvert.getCategoryBranch()) {
                // Each category entry must be a numeric string, since parseInt throws on anything
                // else.
                int catID = Integer.parseInt(cat);
                if (catID == 47 || catID == 100) {
                    isMotorbike = true;
                    break;
                }
            }
            // Inflating with attachToRoot true adds the layout's children to this LinearLayout and
            // returns this view, which then becomes the source ButterKnife searches for the cells.
            ButterKnife.bind(this, isMotorbike ? LayoutInflater.from(getContext()).inflate(R.layout.ad_detail_motorbike_feature_view, this, true) : LayoutInflater.from(getContext()).inflate(R.layout.ad_detail_car_feature_view, this, true));
            populateCarFeatures();
        } else {
            setCarAdvert(advert);
        }
    }

    /**
     * Relies on setUpView having already bound the cells and injected the preferences helper; if
     * this is called first, the cell fields are still null.
     */
    public void setCarAdvert(@NonNull CarAdvert advert) {
        mAdvert = advert;
        populateCarFeatures();
    }

    /**
     * Rows without their own helper go through getFeatureDisplayText, so each shows its advert
     * value or the dash; model and body are skipped when the layout has no such cell.
     */
    private void populateCarFeatures() {
        populateEngineFeature();
        populateMileageFeature();
        populateDoorsFeature();
        populateTaxCostFeature();
        mMakeFeature.setDetailText(getFeatureDisplayText(mAdvert.getMakeName()));
        mYearFeature.setDetailText(getFeatureDisplayText(mAdvert.getCarYear()));
        mTransmissionFeature.setDetailText(getFeatureDisplayText(mAdvert.getTransmissionType()));
        mNctFeature.setDetailText(getFeatureDisplayText(mAdvert.getNctDisplay()));
        mColorFeature.setDetailText(getFeatureDisplayText(mAdvert.getColour()));
        mTaxExpiryFeature.setDetailText(getFeatureDisplayText(mAdvert.getTaxDisplay()));
        if (mModelFeature != null) mModelFeature.setDetailText(getFeatureDisplayText(mAdvert.getModelName()));
        if (mBodyFeature != null) mBodyFeature.setDetailText(getFeatureDisplayText(mAdvert.getBodyTypeName()));
    }

    private void populateDoorsFeature() {
        if (mDoorsFeature != null) {
            // A doors value of "5" is shown as "5 doors"; when StringUtils.isNotNull rejects the
            // value, the dash is shown.
            String doorsFeature = StringUtils.isNotNull(mAdvert.getDoors()) ? mAdvert.getDoors() + " doors" : EMPTY_DESCRIPTION_TEXT;
            mDoorsFeature.setDetailText(doorsFeature);
        }
    }

    private void populateEngineFeature() {
        // Size and fuel are joined: "1.6" and "Diesel" give "1.6L Diesel", and fuel alone gives
        // just "Diesel"; the dash replaces the result whenever StringUtils.isNotNull rejects it.
        String engineFeature = "";
        if (StringUtils.isNotNull(mAdvert.getEngineSize())) {
            engineFeature = mAdvert.getEngineSize() + "L ";
        }
        if (StringUtils.isNotNull(mAdvert.getFuelTypeName())) {
            engineFeature += mAdvert.getFuelTypeName();
        }
        if (!StringUtils.isNotNull(engineFeature)) engineFeature = EMPTY_DESCRIPTION_TEXT;
        mEngineFeature.setDetailText(engineFeature);
    }

    private void populateMileageFeature() {
        String mileage;
        try {
            boolean prefersKm = mSharedPrefsHelper.getBooleanPreference("prefers_km", true);
            // With Locale.US grouping, a kms value of "123456" becomes "123,456 km"; the miles
            // text comes from its own advert field rather than from a conversion.
            mileage = prefersKm ? String.format(Locale.US, "%,d km", Integer.parseInt(mAdvert.getMileageKms())) : String.format(Locale.US, "%,d miles", Integer.parseInt(mAdvert.getMileageMiles()));
            // The row becomes a unit-toggle link only after the chosen value parses; a non-numeric
            // or null mileage string throws NumberFormatException before this line, and the row
            // shows the dash instead.
            mMileageFeature.makeTextLink(this);
        } catch (NumberFormatException ignored) {
            mileage = EMPTY_DESCRIPTION_TEXT;
        }
        mMileageFeature.setDetailText(mileage);
    }

    private void populateTaxCostFeature() {
        String taxCost = String.format(Locale.US, "€%,.00f", mAdvert.getRoadTax());
        // A road tax of zero or below shows the dash instead of the formatted amount.
        if (!(mAdvert.getRoadTax() > 0)) {
            taxCost = EMPTY_DESCRIPTION_TEXT;
        }
        mTaxCostFeature.setDetailText(taxCost);
    }

    @NonNull
    private String getFeatureDisplayText(@Nullable String detailText) {
        // Shared by every plain-text row, so all of them fall back to the same dash.
        return StringUtils.isNotNull(detailText) ? detailText : EMPTY_DESCRIPTION_TEXT;
    }
}
