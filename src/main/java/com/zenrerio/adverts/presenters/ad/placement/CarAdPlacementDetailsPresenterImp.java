/*
 * Extends the base details presenter for vehicle ads: for a car that is neither wanted nor a swap,
 * it adds a registration lookup form above the usual fields. performVehicleLookup fetches vehicle
 * details. The success action copies each detail into the shared PlaceAdvertForm, or removes the
 * key when the detail is missing, then asks the screen to refresh its fields. processForm replaces
 * the base flow: after setWarnMileage(true) it shows a dialog proposing the mileage times 1000,
 * and processDialogClick stores that value on acceptance before submitting. A checked-change
 * listener hides or restores the reserve-price and accept-swaps fields.
 */
package com.zenrerio.adverts.presenters.ad.placement;

import android.content.Context;
import android.view.View;

import com.trello.rxlifecycle.android.FragmentEvent;
import com.trello.rxlifecycle.components.support.RxFragment;
import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.api.responses.VehicleDetails;
import com.zenrerio.adverts.api.rx.AdvertsFailureAction;
import com.zenrerio.adverts.api.rx.AdvertsSuccessAction;
import com.zenrerio.adverts.customview.CheckableListItem;
import com.zenrerio.adverts.modules.api.rest.AdvertApi;
import com.zenrerio.adverts.modules.di.component.FragmentPresenterComponent;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.screens.ad.placement.AdPlacementDetailsScreen;
import com.zenrerio.adverts.utils.StringUtils;
import com.zenrerio.adverts.utils.constants.DialogConstants;
import com.zenrerio.adverts.utils.defs.AdPlacementKeys;
import com.zenrerio.adverts.utils.defs.DialogButton;

import rx.schedulers.Schedulers;

import java.text.DecimalFormat;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class CarAdPlacementDetailsPresenterImp extends AdPlacementDetailsPresenterImp implements CheckableListItem.OnCheckedChangeListener {

    /**
     * Multiplier for the suggested mileage: an entry of 85 is offered as 85000, which the #,###
     * format in processForm shows as 85,000 in an English locale.
     */
    private static final int MILEAGE_ADJUSTMENT = 1000;
    private AdvertsSuccessAction<VehicleDetails> mVehicleDetailsSuccessAction;
    private AdvertsFailureAction<Throwable, AdvertsBaseError> mVehicleDetailsFailureAction;
    private boolean mWarnMileage;
    /**
     * Set in processForm and read by processDialogClick, so it holds the value proposed by the
     * last mileage dialog.
     */
    private int mAdjustedMileage;
    @Inject
    @Named("ACTIVITY")
    protected Context mContext;
    @Inject
    @Named("new")
    Converter<ResponseBody, AdvertsBaseError> mNewErrorConverter;
    @Inject
    AdvertApi mAdvertApi;
    @Inject
    CompositeSubscriptionFactory mSubscriptions;

    public CarAdPlacementDetailsPresenterImp(AdPlacementDetailsScreen screen) {
        super(screen);

        // The success action is built once per presenter and reused by every lookup. Each detail
        // is written to the form when present and removed otherwise, so values from an earlier
        // lookup do not survive a later one.
        mVehicleDetailsSuccessAction = new AdvertsSuccessAction<VehicleDetails>() {
            @Override
            protected void onValidData(VehicleDetails details) {

                String carYear = details.getCarYear();
                String make = details.getMake();
                String model = details.getModel();
                String colour = details.getColour();
                String doors = details.getDoors();
                String transmissionType = details.getTransmissionType();
                String taxExpiry = details.getTaxExpiry();
                String nctExpiry = details.getNctExpiry();

                int bodyType = details.getBodyType();
                long fuelType = details.getFuelType();
                long engineSize = details.getEngineSize();

                if (StringUtils.isNotNull(carYear)) {
                    mPlaceAdvertForm.setValue(AdPlacementKeys.CAR_YEAR, carYear);

                    // The title needs year, make and model. With a year but no make or model, the
                    // year is kept and only the title is removed.
                    if (StringUtils.isNotNull(make) && StringUtils.isNotNull(model)) {
                        String title = String.format("%s %s %s", details.getCarYear(), details.getMake(), details.getModel());
                        mPlaceAdvertForm.setValue(AdPlacementKeys.AD_TITLE, title);
                    } else
                        mPlaceAdvertForm.removeValue(AdPlacementKeys.AD_TITLE);

                } else {
                    // Without a year, both the title and the year are removed.
                    mPlaceAdvertForm.removeValue(AdPlacementKeys.AD_TITLE);
                    mPlaceAdvertForm.removeValue(AdPlacementKeys.CAR_YEAR);
                }

                if (StringUtils.isNotNull(colour)) {
                    mPlaceAdvertForm.setValue(AdPlacementKeys.CAR_COLOUR, colour);
                } else {
                    mPlaceAdvertForm.removeValue(AdPlacementKeys.CAR_COLOUR);
                }

                if (StringUtils.isNotNull(doors)) {
                    mPlaceAdvertForm.setValue(AdPlacementKeys.DOORS, doors);
                } else {
                    mPlaceAdvertForm.removeValue(AdPlacementKeys.DOORS);
                }

                if (StringUtils.isNotNull(transmissionType)) {
                    mPlaceAdvertForm.setValue(AdPlacementKeys.TRANSMISSION_TYPE, transmissionType);
                } else {
                    mPlaceAdvertForm.removeValue(AdPlacementKeys.TRANSMISSION_TYPE);
                }

                if (StringUtils.isNotNull(taxExpiry)) {
                    mPlaceAdvertForm.setValue(AdPlacementKeys.TAX_EXPIRY, taxExpiry);
                } else {
                    mPlaceAdvertForm.removeValue(AdPlacementKeys.TAX_EXPIRY);
                }

                if (StringUtils.isNotNull(nctExpiry)) {
                    mPlaceAdvertForm.setValue(AdPlacementKeys.NCT_EXPIRY, nctExpiry);
                } else {
                    mPlaceAdvertForm.removeValue(AdPlacementKeys.NCT_EXPIRY);
                }

                // Numeric details count as present only when above zero; zero or a negative value
                // removes the key.
                if (bodyType > 0) {
                    mPlaceAdvertForm.setValue(AdPlacementKeys.BODY_TYPE, details.getBodyType());
                } else {
                    mPlaceAdvertForm.removeValue(AdPlacementKeys.BODY_TYPE);
                }

                if (fuelType > 0) {
                    mPlaceAdvertForm.setValue(AdPlacementKeys.FUEL_TYPE, details.getFuelType());
                } else {
                    mPlaceAdvertForm.removeValue(AdPlacementKeys.FUEL_TYPE);
                }

                if (engineSize > 0) {
                    mPlaceAdvertForm.setValue(AdPlacementKeys.ENGINE_SIZE, details.getEngineSize());
                } else {
                    mPlaceAdvertForm.removeValue(AdPlacementKeys.ENGINE_SIZE);
                }

                // Runs after every set or remove so the screen shows the updated form values.
                mScreen.updateFormFields();
            }

            // Invalid data leaves the form and the screen untouched.
            @Override
            protected void onInvalidData() {
            }
        };
    }

    @Override
    public void setUpScreen() {
        // The failure action uses the injected converter and context and is created only here, so
        // performVehicleLookup needs setUpScreen to have run first or it subscribes with no
        // failure action.
        setUpFailureActions();

        // The lookup form and its divider are added before the base fields, so they sit above
        // them.
        if (showVehicleLookUpForm()) {
            mScreen.displayVehicleLookupForm();
            mScreen.addDividerView();
        }

        super.setUpScreen();
    }

    private boolean showVehicleLookUpForm() {
        return mPlaceAdvertForm.isCar() && !mPlaceAdvertForm.isWanted() && !mPlaceAdvertForm.isSwap();
    }

    @Override
    public void processForm() {
        // Replaces the base processForm entirely: there is no free-ad warning and no
        // EvaluateAdPlacementFormEvent here, and a failed validation does nothing. The mileage
        // value is cast to Integer and unboxed, so it must be a non-null Integer whenever
        // mWarnMileage is set.
        if (mScreen.validateForm()) {
            if (mWarnMileage) {

                Integer mileage = (Integer) mPlaceAdvertForm.getValue(AdPlacementKeys.MILEAGE);

                mAdjustedMileage = mileage * MILEAGE_ADJUSTMENT;
                DecimalFormat mileageFormatter = new DecimalFormat("#,###");

                String message = "You entered " + mileage + " for mileage.\nDid you mean " + mileageFormatter.format(mAdjustedMileage) + "?";

                mScreen.displayDialog(
                        mResources.getString(R.string.lowMileage),
                        message,
                        mResources.getString(R.string.button_yes_change),
                        mResources.getString(R.string.button_no),
                        DialogConstants.MILEAGE_WARNING_REQUEST_CODE
                );
            } else {
                mScreen.submitForm();
            }
        }
    }

    @Override
    public void processDialogClick(int dialogRequestCode, @DialogButton int whichButton) {
        // Any dialog result submits the form. Only MILEAGE_WARNING_REQUEST_CODE with button 1
        // replaces the mileage first.
        if (dialogRequestCode == DialogConstants.MILEAGE_WARNING_REQUEST_CODE && 1 == whichButton) {
            // mAdjustedMileage comes from the processForm call that opened this dialog.
            mPlaceAdvertForm.setValue(AdPlacementKeys.MILEAGE, mAdjustedMileage);
        }

        mScreen.submitForm();
    }

    @Override
    public void inject(FragmentPresenterComponent component) {
        component.inject(this);
    }

    @Override
    public void onCheckedChanged(View view, boolean checked) {
        // Unchecked removes the reserve-price and accept-swaps fields from the screen; checked
        // brings them back. The view argument is not read.
        if (!checked) {
            mScreen.removeAutoForm(AdPlacementKeys.RESERVE_PRICE);
            mScreen.removeAutoForm(AdPlacementKeys.ACCEPT_SWAPS);
        } else {
            mScreen.restoreAutoForm(AdPlacementKeys.RESERVE_PRICE);
            mScreen.restoreAutoForm(AdPlacementKeys.ACCEPT_SWAPS);
        }
    }

    /**
     * The subscription is kept in mSubscriptions and also ends at the fragment's DESTROY event.
     * The request is subscribed on the io scheduler, and no observeOn is applied in this chain.
     */
    public void performVehicleLookup(String registration) {
        // The screen's fragment must be an RxFragment, or the cast throws.
        mSubscriptions.add(mAdvertApi.getVehicleDetails(registration)
                .compose(((RxFragment) mScreen.getAsFragment()).bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .subscribe(mVehicleDetailsSuccessAction, mVehicleDetailsFailureAction));
    }

    public void setWarnMileage(boolean warnMileage) {
        // Read only by processForm; the flag stays as set until it is changed again.
        mWarnMileage = warnMileage;
    }

    private void setUpFailureActions() {

        mVehicleDetailsFailureAction = new AdvertsFailureAction<Throwable, AdvertsBaseError>(mNewErrorConverter, mContext) {
            @Override
            protected void onNetworkError() {
                mScreen.onNetworkError();
            }

            @Override
            protected void onErrorMessage(String message) {
                // A null message falls back to the error_loading_vehicle_form string.
                if (message != null) {
                    mScreen.displayToast(message);
                } else {
                    mScreen.displayToast(R.string.error_loading_vehicle_form);
                }
            }
        };
    }
}
