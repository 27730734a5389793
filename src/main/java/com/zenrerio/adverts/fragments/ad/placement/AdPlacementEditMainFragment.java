/*
 * Loads a live advert for editing into the inherited placement form and shows the edit screen once
 * all its data is in. onPlaceAdvertFormLoaded requests the edit options and the advert on an IO
 * thread when either is missing, and counts the calls in flight. Each success handler fills the
 * form and calls checkFetchLocationData, which goes on only when that count reaches zero.
 * fetchLocationData then looks up the area name for the form's county if no label is known, and
 * each successful path ends in setUpScreen. Failures show a toast and call
 * mListener.failedToLoadLiveAd.
 */
package com.zenrerio.adverts.fragments.ad.placement;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.ad.placement.PlaceAdvertForm;
import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.api.responses.ads.BasicAdvert;
import com.zenrerio.adverts.api.responses.location.Location;
import com.zenrerio.adverts.api.responses.location.LocationResponse;
import com.zenrerio.adverts.api.rx.AdvertsFailureAction;
import com.zenrerio.adverts.api.rx.AdvertsSuccessAction;
import com.zenrerio.adverts.autoform.ad.placement.options.AdPlacementFormOption;
import com.zenrerio.adverts.autoform.ad.placement.options.BuyNowShippingFormOption;
import com.zenrerio.adverts.autoform.ad.placement.options.MultiSelectFormOption;
import com.zenrerio.adverts.autoform.ad.placement.options.SalaryFormOption;
import com.zenrerio.adverts.exceptions.MissingArgumentException;
import com.zenrerio.adverts.modules.api.rest.AdvertApi;
import com.zenrerio.adverts.modules.api.rest.OldApi;
import com.zenrerio.adverts.modules.di.component.FragmentComponent;
import com.zenrerio.adverts.modules.xiti.map.LevelTwoSite;
import com.zenrerio.adverts.modules.xiti.map.PageType;
import com.zenrerio.adverts.utils.JsonUtils;
import com.zenrerio.adverts.utils.StringUtils;
import com.trello.rxlifecycle.android.FragmentEvent;

import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Converter;
import rx.schedulers.Schedulers;

public class AdPlacementEditMainFragment extends AdPlacementBaseMainFragment {


    /**
     * Hidden together with the category row in setUpScreen.
     */
    @BindView(R.id.category_divider)
    View mCategoryDivider;

    @Inject
    AdvertApi mAdvertApi;

    /**
     * Error-body parser used by the failure actions of the two AdvertApi requests.
     */
    @Inject @Named("new")
    Converter<ResponseBody, AdvertsBaseError> mNewErrorConverter;
    /**
     * Error-body parser used by the failure action of the OldApi area lookup; the two converters
     * share one type and differ only by their name qualifier.
     */
    @Inject @Named("old")
    Converter<ResponseBody, AdvertsBaseError> mOldErrorConverter;
    @Inject
    OldApi mOldApi;

    /**
     * Number of initial requests still awaited. onPlaceAdvertFormLoaded raises it once per request
     * issued, and checkFetchLocationData lowers it once per successful response. If options and
     * advert are both missing it becomes 2, and only the second success lets setup continue.
     */
    private int mNumberOfOngoingNetworkCalls;
    /**
     * Stays -1 until the AdId argument is read; onPlaceAdvertFormLoaded treats -1 with no
     * arguments as a missing id.
     */
    private long mAdId = -1;

    /**
     * Assigned in setUpFailureActions, so it is null until onActivityCreated has run.
     */
    private AdvertsFailureAction<Throwable, AdvertsBaseError> mAdRequestFailureAction;
    private AdvertsSuccessAction<BasicAdvert> mAdRequestSuccessAction = new AdvertsSuccessAction<BasicAdvert>() {
        @Override
        protected void onValidData(BasicAdvert basicAdvert) {
            mPlaceAdvertForm.setAdvert(basicAdvert);
            mPlaceAdvertForm.addImagesFromAdvert();
            // Counts this request as finished; setup continues only if the options request is not
            // still pending.
            checkFetchLocationData();
        }

        @Override
        protected void onInvalidData() {
        }
    };

    private AdvertsFailureAction<Throwable, AdvertsBaseError> mEditAdOptionsFailureAction;
    private AdvertsSuccessAction<List<AdPlacementFormOption>> mEditAdOptionsSuccessAction = new AdvertsSuccessAction<List<AdPlacementFormOption>>() {
        @Override
        protected void onValidData(List<AdPlacementFormOption> options) {
            // Writes each option's current value into the form under the option's key, converting
            // multi-select and shipping values to JSON first.
            insertFormOptionValuesIntoForm(mPlaceAdvertForm, options);

            mPlaceAdvertForm.setEditFormOptions(options);
            checkFetchLocationData();
        }

        @Override
        protected void onInvalidData() {
        }
    };

    private AdvertsFailureAction<Throwable, AdvertsBaseError> mGetLocationFailureAction;
    private AdvertsSuccessAction<LocationResponse> mGetLocationSuccessAction = new AdvertsSuccessAction<LocationResponse>() {
        @Override
        protected void onValidData(LocationResponse locationResponse) {
            // Any status other than 1 counts as a failed area lookup and ends loading through the
            // listener.
            if (locationResponse.getStatus() != 1) {
                showToast(R.string.error_loading_location_areas);
                mListener.failedToLoadLiveAd();
            } else {
                Integer areaId = mPlaceAdvertForm.getArea();

                // With an area id of -1 no lookup is attempted and the screen is set up without a
                // label.
                if (areaId != -1) {

                    // Linear search for the form's area; with area 12, the location whose id is 12
                    // supplies the label for both the form and the location row. If no id matches,
                    // the label stays unset.
                    for (Location location : locationResponse.getLocations()) {
                        if (location.getId() == areaId.intValue()) {
                            mPlaceAdvertForm.setAreaLabel(location.getName());
                            mLocationRow.setRightText(mPlaceAdvertForm.getAreaLabel());
                            // Returning here stops the loop, so the setUpScreen after it does not
                            // run a second time.
                            setUpScreen();
                            return;
                        }
                    }
                    setUpScreen();
                } else {
                    setUpScreen();
                }
            }
        }

        @Override
        protected void onInvalidData() {
        }
    };

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The failure actions must be built before any request below subscribes with them. They
        // use the injected converters and getBaseActivity, so they cannot be field initialisers
        // like the success actions, which run before injection.
        setUpFailureActions();

        super.onActivityCreated(savedInstanceState);

        // The same page name tags the page for the Xiti tracker and names the screen for
        // analytics.
        String pageName = getString(R.string.page_view_edit_ad);
        xitiManager.tagPage(xitiManager.getXitiTagBuilder(pageName)
            .levelTwoSite(LevelTwoSite.AD_MANAGEMENT)
            .pageType(PageType.EDIT_AD));
        analyticsManager.trackScreen(pageName);
    }

    @Override
    protected void onPlaceAdvertFormLoaded() {
        timber.i("Edit Ad - Place ad form loaded");

        // Non-live ads return here, so nothing is fetched and the loading state is left as it is.
        if (!mPlaceAdvertForm.isLiveAd()) {
            // Fragment is only for editing live Ads
            return;
        }

        try {
            Bundle args = getArguments();

            if (args != null) {
                // getLong returns 0, not -1, when the bundle lacks AdId, so a present bundle
                // always replaces the -1 default.
                mAdId = args.getLong("AdId");

                // True when the form holds no options yet, meaning they still have to be fetched.
                boolean hasFormOptions = mPlaceAdvertForm.getFormOptions().isEmpty();
                boolean noAdvert = (mPlaceAdvertForm.getAdvert() == null);

                // Options and advert are both already in the form, so setup runs without any
                // request.
                if (!hasFormOptions && !noAdvert) {
                    // Already loaded, proceed
                    mLoadingScreen.showLoading(false);

                    setUpScreen();
                } else {

                    if (hasFormOptions) {
                        // The count is raised before subscribing, so it already covers this call
                        // if the other request's success handler runs first.
                        mNumberOfOngoingNetworkCalls++;
                        mLoadingScreen.showLoading(true);
                        // bindUntilEvent(DESTROY) ends the request when the fragment is destroyed;
                        // the subscription is also kept in subscriptions.
                        subscriptions.add(mAdvertApi.getEditAdOptions(mAdId)
                            .compose(this.<List<AdPlacementFormOption>>bindUntilEvent(FragmentEvent.DESTROY))
                            .subscribeOn(Schedulers.io())
                            .subscribe(mEditAdOptionsSuccessAction, mEditAdOptionsFailureAction));
                    }

                    if (noAdvert) {
                        timber.i("Edit Ad - Get ad");

                        mNumberOfOngoingNetworkCalls++;
                        mLoadingScreen.showLoading(true);
                        subscriptions.add(mAdvertApi.getAdvert(mAdId)
                            .compose(bindUntilEvent(FragmentEvent.DESTROY))
                            .subscribeOn(Schedulers.io())
                            .subscribe(mAdRequestSuccessAction, mAdRequestFailureAction));
                    }
                }
            } else if (mAdId == -1) {
                throw new MissingArgumentException(getClass().getSimpleName(), "AdId");
            }
        } catch (MissingArgumentException ex) {
            // The exception's message is appended to the generic load error before the activity is
            // closed.
            showToast(getActivity().getString(R.string.error_loading_live_ad) + ". " + ex.getMessage());
            getActivity().finish();
        }
    }

    @Override
    public void setToolbarTitle() {
        setToolbarTitle(R.string.title_edit_ad);
    }

    @Override
    protected void setUpScreen() {
        // Base setup runs first, so the row and text changes below are applied after it.
        super.setUpScreen();

        // Payment options are optional for free ads
        AdPlacementFormOption paymentOpts = mPlaceAdvertForm.getFormOption("payment_options");
        // Only free ads relax the payment options, and a form without that option is left alone.
        if (mPlaceAdvertForm.isFreeAd() && paymentOpts != null) {
            paymentOpts.setOptional(true);
        }

        checkPaymentShippingRowVisible();

        // The category row and its divider are hidden together, along with the Facebook row.
        mCategoryRow.setVisibility(View.GONE);
        mCategoryDivider.setVisibility(View.GONE);
        mFacebookRow.setVisibility(View.GONE);
        mContinueButton.setText(getActivity().getString(R.string.button_done));
    }

    @Override
    protected void setCurrentRow() {
        setUpRows(4);
    }

    @Override
    protected void updateAdDetailsRightText() {
        // The advert may still be null while requests are pending; the row text is left unchanged
        // then.
        if (mPlaceAdvertForm.getAdvert() != null) {
            mDetailsRow.setRightText(mPlaceAdvertForm.getAdvert().getTitle());
        }
    }

    private void fetchLocationData() {
        Integer countyId = mPlaceAdvertForm.getCounty();
        String areaLabel = mPlaceAdvertForm.getAreaLabel();

        // The lookup runs only when the label is missing and a county is known. County 5 with no
        // label requests the areas of county 5; an existing label skips the request.
        if (!StringUtils.isNotNull(areaLabel) && countyId != -1) {
            // Only needed if we don't have an area label already

            timber.i("Edit Ad - Fetch location data");
            // The success handler resolves the area name and calls setUpScreen, so both branches
            // end in screen setup.
            subscriptions.add(mOldApi.getAreas("area", countyId)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .subscribe(mGetLocationSuccessAction, mGetLocationFailureAction));
        } else {
            // No area lookup needed or possible, set up the rows directly
            setUpScreen();
        }
    }

    /**
     * form is the same object as mPlaceAdvertForm at the only call site, which matters because
     * insertMultiFormOptionIntoForm writes into mPlaceAdvertForm directly.
     */
    private void insertFormOptionValuesIntoForm(PlaceAdvertForm form, List<AdPlacementFormOption> options) {

        for (AdPlacementFormOption option : options) {

            // Type 6 is handled as MultiSelectFormOption, type 1 as BuyNowShippingFormOption and
            // type 2 by key; any other type is copied unchanged.
            if (option.getFormType() == 6) {
                MultiSelectFormOption mso = ((MultiSelectFormOption) option);

                // "shipping_options" and "payment_options" are multi-select options
                // whose values are set unchanged
                if (option.key().equalsIgnoreCase("shipping_options") || option.key()
                    .equalsIgnoreCase("payment_options")) {
                    form.setValue(option.key(), option.getValue());
                } else {
                    // Other multi-selects become a JSON array of the keys whose value is true.
                    insertMultiFormOptionIntoForm(mso.getValue(), option.key());
                }
            } else if (option.getFormType() == 1) {
                BuyNowShippingFormOption shippingOption = (BuyNowShippingFormOption) option;
                // A null or empty shipping map writes nothing, so the form keeps any value it
                // already had for this key.
                if (shippingOption.getValue() != null && !shippingOption.getValue().isEmpty()) {

                    // The map is copied entry by entry, so a map with two keys becomes a
                    // JSONObject with the same two keys and values.
                    JSONObject jsonObj = new JSONObject();
                    for (String key : shippingOption.getValue()
                        .keySet()) {
                        JsonUtils.put(jsonObj, key, shippingOption.getValue()
                            .get(key));
                    }
                    form.setValue(option.key(), jsonObj);
                }
            } else if (option.getFormType() == 2) {
                // The salary option writes its own values into the form
                if ("on_application".equalsIgnoreCase(option.key())) {
                    SalaryFormOption.makeSalaryFormOption(options)
                        .updateForm(form);
                    continue;
                }

                form.setValue(option.key(), option.getValue());
            } else {
                form.setValue(option.key(), option.getValue());
            }
        }
    }

    private void insertMultiFormOptionIntoForm(JSONObject multiSelectValue, String key) {
        // A missing value or key writes nothing.
        if (multiSelectValue == null || key == null) {
            return;
        }

        JSONArray array = new JSONArray();
        // {"a": true, "b": false} yields ["a"]; keys whose value optBoolean does not read as true
        // are left out.
        Iterator<String> iterator = multiSelectValue.keys();

        while (iterator.hasNext()) {
            String tmpKey = iterator.next();
            if (multiSelectValue.optBoolean(tmpKey, false)) {
                array.put(tmpKey);
            }
        }

        // Replaces the option's whole value in the form with the array of selected keys.
        mPlaceAdvertForm.setValue(key, array);
    }

    private void checkFetchLocationData() {
        mNumberOfOngoingNetworkCalls--;
        // Proceeds on the last outstanding response, so the area lookup starts from a form that
        // holds both the advert and its option values.
        if (mNumberOfOngoingNetworkCalls <= 0) {
            mLoadingScreen.showLoading(false);
            updateSectionsRightText();
            fetchLocationData();
        }
    }

    /**
     * Builds the three failure handlers. Each one reports network errors through the fragment,
     * shows the server message or a request-specific fallback string, and tells the listener the
     * live ad could not be loaded. The two AdvertApi requests use the new converter and the area
     * lookup uses the old one.
     */
    private void setUpFailureActions() {
        mAdRequestFailureAction = new AdvertsFailureAction<Throwable, AdvertsBaseError>(
            mNewErrorConverter, getBaseActivity()) {
            @Override
            protected void onNetworkError() {
                // The qualified call reaches the fragment's onNetworkError rather than the method
                // this anonymous subclass overrides.
                AdPlacementEditMainFragment.this.onNetworkError();
                mListener.failedToLoadLiveAd();
            }

            @Override
            protected void onErrorMessage(@Nullable String message) {
                // A null message falls back to a fixed string naming the failed request.
                if (message != null) {
                    showToast(message);
                } else {
                    showToast(R.string.error_fetching_ad_details);
                }
                mListener.failedToLoadLiveAd();
            }
        };
        mEditAdOptionsFailureAction = new AdvertsFailureAction<Throwable, AdvertsBaseError>(
            mNewErrorConverter, getBaseActivity()) {
            @Override
            protected void onNetworkError() {
                AdPlacementEditMainFragment.this.onNetworkError();
                mListener.failedToLoadLiveAd();
            }

            @Override
            protected void onErrorMessage(@Nullable String message) {
                if (message != null) {
                    showToast(message);
                } else {
                    showToast(R.string.error_fetching_ad_options);
                }
                mListener.failedToLoadLiveAd();
            }
        };
        mGetLocationFailureAction = new AdvertsFailureAction<Throwable, AdvertsBaseError>(
            mOldErrorConverter, getBaseActivity()) {
            @Override
            protected void onNetworkError() {
                AdPlacementEditMainFragment.this.onNetworkError();
                mListener.failedToLoadLiveAd();
            }

            @Override
            protected void onErrorMessage(@Nullable String message) {
                if (message != null) {
                    showToast(message);
                } else {
                    showToast(R.string.error_loading_location_areas);
                }
                mListener.failedToLoadLiveAd();
            }
        };
    }

    @Override
    public void inject(FragmentComponent injector) {
        // Hands the fragment to the component so it can fill the @Inject fields, including the two
        // named converters.
        injector.inject(this);
    }
}
