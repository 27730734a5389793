/*
 * Drives an ad-type choice screen: it fills three AdTypeSelection views with prices from the
 * fragment arguments and with the cached advert form's image, price, title, location and employer.
 * The upfront-payment path records the chosen priority, logs an analytics event, fetches allowed
 * payment methods and, for Stripe customers whose methods include card, the saved card, then opens
 * AdTypePaymentActivity. placeAd uploads the cached form, then either deletes its draft and opens
 * the success screen or shows an error dialog and resets Stripe payment data. Failure handlers
 * built in onActivityCreated serve these requests, so setupView and onActivityCreated must run
 * before either path.
 */
package com.zenrerio.adverts.fragments.ad.placement;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.avast.android.dialogs.iface.IPositiveButtonDialogListener;
import com.trello.rxlifecycle.android.FragmentEvent;
import com.zenrerio.adverts.R;
import com.zenrerio.adverts.activities.ad.placement.AdPlacementSuccessActivity;
import com.zenrerio.adverts.activities.ad.placement.AdTypePaymentActivity;
import com.zenrerio.adverts.ads.draft.DraftAdsManager;
import com.zenrerio.adverts.api.ad.placement.PlaceAdvertForm;
import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.api.responses.account.PrivateProfile;
import com.zenrerio.adverts.api.responses.ads.AdTypeUpsellOption;
import com.zenrerio.adverts.api.responses.ads.AdTypeUpsellOptions;
import com.zenrerio.adverts.api.responses.ads.PlaceAdResponse;
import com.zenrerio.adverts.api.responses.ads.UpfrontPaymentOptions;
import com.zenrerio.adverts.api.responses.user.CreditCard;
import com.zenrerio.adverts.api.rx.AdvertsFailureAction;
import com.zenrerio.adverts.api.rx.AdvertsPaymentFailureAction;
import com.zenrerio.adverts.api.rx.AdvertsSuccessAction;
import com.zenrerio.adverts.customview.AdTypeSelection;
import com.zenrerio.adverts.fragments.AdvertsBaseFragment;
import com.zenrerio.adverts.helpers.ButtonHelper;
import com.zenrerio.adverts.modules.AdvertsCache;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.amplitude.AmplitudeManager;
import com.zenrerio.adverts.modules.amplitude.AmplitudeUtils;
import com.zenrerio.adverts.modules.api.helper.AdvertApiHelper;
import com.zenrerio.adverts.modules.api.rest.AccountApi;
import com.zenrerio.adverts.modules.api.rest.AdvertApi;
import com.zenrerio.adverts.utils.StringUtils;
import com.zenrerio.adverts.utils.extensions.StringExtensionsKt;

import rx.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;

public abstract class AdTypeBaseFragment extends AdvertsBaseFragment implements IPositiveButtonDialogListener {

    /**
     * Equals the -1 that String.indexOf returns when the phrase is missing.
     */
    private static final int SUBSTRING_NOT_FOUND = -1;

    /**
     * Taken from AdvertsCache in init; the upfront path writes the chosen priority into it, and
     * placeAd sends it to the API.
     */
    protected PlaceAdvertForm mPlaceAdvertForm;

    /**
     * Read from the "AdTypeUpsellOptions" parcelable argument in setupView; its basic, priority
     * and premium entries supply the displayed costs.
     */
    protected AdTypeUpsellOptions mAdTypeUpsellOptions;

    protected AdTypeUpsellOption mSelectedAdType;

    /**
     * Passed in two argument slots of AdTypePaymentActivity.getInstance; this class only reads it.
     */
    protected String mSelectedAdTypeLabel;

    @BindView(R.id.basic) protected AdTypeSelection mBasicAd;

    @BindView(R.id.priority) protected AdTypeSelection mPriorityAd;

    @BindView(R.id.premium) protected AdTypeSelection mPremiumAd;

    @BindView(R.id.service_warning) protected TextView mServiceAdWarning;

    /**
     * Shared by all three failure actions below to turn an HTTP error body into an
     * AdvertsBaseError.
     */
    @Inject @Named("new") protected Converter<ResponseBody, AdvertsBaseError> mNewErrorConverter;
    @Inject ProfileManager mProfileManager;
    @Inject protected AccountApi mAccountApi;
    @Inject protected ButtonHelper mButtonHelper;
    @Inject protected AmplitudeManager mAmplitudeManager;
    @Inject AdvertApi mAdvertApi;
    @Inject AdvertsCache mAdvertsCache;
    @Inject AmplitudeUtils mAmplitudeUtils;
    @Inject AdvertApiHelper mAdvertApiHelper;
    @Inject DraftAdsManager mDraftAdsManager;

    /**
     * Assigned only in setUpFailureActions, so they are null until onActivityCreated has run and
     * the request methods must not be called earlier.
     */
    private AdvertsFailureAction<Throwable, AdvertsBaseError> mGetPaymentOptionsFailureAction;
    private AdvertsFailureAction<Throwable, AdvertsBaseError> mGetCardDetailsFailureAction;
    private AdvertsPaymentFailureAction<Throwable, AdvertsBaseError> mPlaceAdFailureAction;
    /**
     * Routes each valid PlaceAdResponse from placeAd to handleAdPlaced, which also dismisses the
     * upload progress.
     */
    private AdvertsSuccessAction<PlaceAdResponse> mPlaceAdSuccessAction = new AdvertsSuccessAction<PlaceAdResponse>() {
        @Override
        protected void onValidData(PlaceAdResponse data) {
            handleAdPlaced(data);
        }

        @Override
        protected void onInvalidData() {

        }
    };

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Must precede any request: each request hands these actions to subscribe, and they
        // capture getBaseActivity() when created.
        setUpFailureActions();

        // init writes into the bound selection views, so setupView must already have bound them
        // with the content view.
        init();
    }

    protected void setupView(final View contentView) {
        // Keeps the returned Unbinder via setUnbinder; the four @BindView fields are set from this
        // call on.
        setUnbinder(ButterKnife.bind(this, contentView));

        // The argument must be present with all three options, since each getter result below is
        // dereferenced without a null check.
        mAdTypeUpsellOptions = getArguments().getParcelable("AdTypeUpsellOptions");

        // Each cost is made into text with String.valueOf and passed through removeZeroDecimals;
        // the three tiers differ only in which option they read.
        final String basicPrice = StringExtensionsKt.removeZeroDecimals(String.valueOf(mAdTypeUpsellOptions.getBasic().getCost()));
        final String priorityPrice = StringExtensionsKt.removeZeroDecimals(String.valueOf(mAdTypeUpsellOptions.getPriority().getCost()));
        final String premiumPrice = StringExtensionsKt.removeZeroDecimals(String.valueOf(mAdTypeUpsellOptions.getPremium().getCost()));

        mBasicAd.setPrice(basicPrice);
        mPriorityAd.setPrice(priorityPrice);
        mPremiumAd.setPrice(premiumPrice);

        // Case-insensitive, so "Service" or "SERVICE" also shows the warning; a null subtype just
        // skips it.
        if ("service".equalsIgnoreCase(mAdTypeUpsellOptions.getSubtype())) {
            showServiceAdWarning();
        }
    }

    protected void init() {
        mPlaceAdvertForm = mAdvertsCache.getPlaceAdvertForm();

        // The form's first image becomes the thumbnail on all three previews; with an empty list
        // each preview gets its empty-image state instead.
        if (!mPlaceAdvertForm.getImages().isEmpty()) {
            mPremiumAd.setImage(mPlaceAdvertForm.getImages().get(0));
            mPriorityAd.setImage(mPlaceAdvertForm.getImages().get(0));
            mBasicAd.setImage(mPlaceAdvertForm.getImages().get(0));
        } else {
            mPremiumAd.setEmptyImage();
            mPriorityAd.setEmptyImage();
            mBasicAd.setEmptyImage();
        }


        // The price is truncated, not rounded, to a whole number: 149.99 becomes 149, giving the
        // escaped currency sign followed by "149"; a null price throws here.
        String sellingPrice = "\u20ac" + String.format("%d", (int) mPlaceAdvertForm.getPrice().doubleValue());
        mPremiumAd.setSellingPrice(sellingPrice);
        mPriorityAd.setSellingPrice(sellingPrice);
        mBasicAd.setSellingPrice(sellingPrice);

        String title = mPlaceAdvertForm.getTitle();
        mPremiumAd.setAdTitle(title);
        mPriorityAd.setAdTitle(title);
        mBasicAd.setAdTitle(title);

        String location = mPlaceAdvertForm.getAreaLabel();
        mPremiumAd.setLocation(location);
        mPriorityAd.setLocation(location);
        mBasicAd.setLocation(location);

        // Only job ads get an employer name; for other ads the setter is not called and each view
        // keeps whatever it already shows.
        if(mPlaceAdvertForm.isJobAd()) {
            mPremiumAd.setCompanyName(mPlaceAdvertForm.getEmployerName());
            mPriorityAd.setCompanyName(mPlaceAdvertForm.getEmployerName());
            mBasicAd.setCompanyName(mPlaceAdvertForm.getEmployerName());
        }
    }

    /**
     * Maps the priority string to the analytics value and logs "selected_ad_type"; a JSONException
     * is swallowed, so the event is still logged, just without the priority_level key.
     */
    protected void trackEventSelectedAdType(@NonNull String priority) {
        JSONObject eventDetails = new JSONObject();
        try {
            eventDetails.put("priority_level", mAmplitudeUtils.convertToAmplitudePriorityType(mAmplitudeManager, priority));
        } catch (JSONException ignore) {
        }
        mAmplitudeManager.logEvent("selected_ad_type", eventDetails);
    }

    /**
     * The priority is stored on the form first, so the logged event and the payment-options
     * request both use the same priority and amount the form now carries.
     */
    protected void showUpfrontPaymentScreen(final String priorityLevel, final double priorityAmount) {
        mPlaceAdvertForm.setPriority(priorityLevel);
        trackEventSelectedAdType(priorityLevel);
        startAdPriorityPaymentActivity(priorityLevel, priorityAmount);
    }

    protected void startAdPriorityPaymentActivity(final String priority, final double priorityAmount) {

        // Requests payment methods for this amount, priority and the form's category;
        // bindUntilEvent(DESTROY) stops delivery once the fragment is destroyed, and subscribeOn
        // runs the request on the IO scheduler.
        subscriptions.add(mAdvertApi.getUpfrontPaymentOptions(priorityAmount, priority, mPlaceAdvertForm.getCategory())
                .map(UpfrontPaymentOptions::getPaymentMethods)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .subscribe(new AdvertsSuccessAction<List<String>>() {
                    @Override
                    protected void onValidData(final List<String> paymentMethods) {
                        final PrivateProfile privateProfile = mProfileManager.getPrivateProfile();
                        // The saved card is fetched only when "card" is an allowed method and the
                        // profile is flagged as a Stripe customer; otherwise the payment screen
                        // opens with null card number and type.
                        if (paymentMethods.contains("card") &&
                                privateProfile.isStripeCustomer()) {
                            showProgress(getString(R.string.loading_fetching_card_details), false);
                            subscriptions.add(mAccountApi.getCard()
                                    .compose(bindUntilEvent(FragmentEvent.DESTROY))
                                    .subscribeOn(Schedulers.io())
                                    .subscribe(new AdvertsSuccessAction<CreditCard>() {
                                        @Override
                                        protected void onValidData(final CreditCard creditCard) {
                                            dismissProgress();
                                            // Only the card's number and type are forwarded; the
                                            // card-fetch progress is dismissed first in both the
                                            // valid and invalid outcomes.
                                            showAdPriorityPaymentActivity((ArrayList<String>) paymentMethods, creditCard.getCardNumber(),
                                                    creditCard.getType(), priorityAmount);
                                        }

                                        @Override
                                        protected void onInvalidData() {
                                            dismissProgress();
                                            showToast(getString(R.string.error_loading_card_details));
                                        }
                                    }, mGetCardDetailsFailureAction));
                        } else {
                            showAdPriorityPaymentActivity((ArrayList<String>) paymentMethods, null,
                                    null, priorityAmount);
                        }
                    }

                    @Override
                    protected void onInvalidData() {
                        // Dismisses progress; no message is shown for an invalid payment-options
                        // response.
                        dismissProgress();
                    }
                }, mGetPaymentOptionsFailureAction));
    }

    protected void showAdPriorityPaymentActivity(@NonNull final ArrayList<String> paymentMethods, final String cardNo, final String cardType, final double cost) {
        // Both label slots receive mSelectedAdTypeLabel, and the caller's cost is forwarded
        // unchanged.
        startActivity(AdTypePaymentActivity.getInstance(getActivity(), paymentMethods, cardNo, cardType, mSelectedAdTypeLabel, mSelectedAdTypeLabel, -1L, cost, 1));
    }

    protected void placeAd() {
        // The progress stays up until handleAdPlaced or mPlaceAdFailureAction dismisses it.
        showProgress(getString(R.string.loading_uploading_ad), false);

        subscriptions.add(mAdvertApiHelper.placeNewAd(mPlaceAdvertForm)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .subscribe(mPlaceAdSuccessAction, mPlaceAdFailureAction));
    }

    /**
     * Runs for a valid response: upload progress is dismissed first, then the response's own
     * success flag chooses between the error dialog and the success screen.
     */
    private void handleAdPlaced(final PlaceAdResponse placeAdResponse) {

        dismissProgress();
        if (!placeAdResponse.isSuccess()) {
            String error = placeAdResponse.getErrorMessage();
            // An empty server message falls back to the generic place-ad failure text.
            if (StringUtils.isEmpty(error)) {
                error = getString(R.string.error_place_ad_failed);
            }
            // The form's Stripe payment data is reset and the profile flagged as a Stripe customer
            // before the error dialog appears.
            handleNewStripeCustomer(true);
            showDialog(getString(R.string.error_ad_creation_failed), error);
        } else {
            // The form is read again from the cache to find its draft link.
            PlaceAdvertForm placeAdvertForm = mAdvertsCache.getPlaceAdvertForm();
            if (placeAdvertForm.isDraftAd()) {
                long draftAdRowId = placeAdvertForm.getDraftAdId();
                // A draft id of -1 or lower means no stored draft row, so nothing is deleted; for
                // id 42, the one-element list [42] is passed to deleteDraftAds.
                if (draftAdRowId > -1) {
                    ArrayList<Long> draftAdsIdList = new ArrayList<>(1);
                    draftAdsIdList.add(draftAdRowId);
                    mDraftAdsManager.deleteDraftAds(draftAdsIdList);
                }
            }
            // Refreshes the user profile, then opens the success screen for the ad id in the
            // response.
            mProfileManager.refreshUserProfile();
            Intent intent = AdPlacementSuccessActivity.getInstance(getContext(), placeAdResponse.getAdId());
            // REORDER_TO_FRONT brings an existing success activity in the task forward instead of
            // stacking a new one; setClass points the intent at it using the base activity as
            // context.
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.setClass(getBaseActivity(), AdPlacementSuccessActivity.class);
            startActivity(intent);
        }

    }

    private void showServiceAdWarning() {
        final String serviceAdWarning = getString(R.string.text_service_ad_warning);
        // indexOf is case-sensitive, so a warning text without the exact phrase "30 days" falls to
        // the all-italic branch.
        final int substringStartIndex = serviceAdWarning.indexOf("30 days");

        // Whole warning in italics; from "30 days" onwards also in bold
        final SpannableString serviceWarning = new SpannableString(serviceAdWarning);
        if (substringStartIndex == SUBSTRING_NOT_FOUND) {
            serviceWarning.setSpan(new StyleSpan(Typeface.ITALIC), 0, serviceWarning.length(), 0);
        } else {
            // Span ends are exclusive: with the phrase at index 40 in a 90-character text,
            // characters 0 to 39 are italic and 40 to 89 bold italic, so the two styles never
            // overlap.
            serviceWarning.setSpan(new StyleSpan(Typeface.ITALIC), 0, substringStartIndex, 0);
            serviceWarning.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), substringStartIndex, serviceWarning.length(), 0);
        }

        mServiceAdWarning.setText(serviceWarning);
        mServiceAdWarning.setVisibility(View.VISIBLE);
    }

    /**
     * Clears one piece of Stripe state on the cached form, the upsell payment data when the upsell
     * method is "stripe" and otherwise a non-null Stripe token, then stores the flag on the
     * private profile.
     */
    private void handleNewStripeCustomer(final boolean isStripeCustomer) {
        final PlaceAdvertForm placeAdvertForm = mAdvertsCache.getPlaceAdvertForm();
        if("stripe".equalsIgnoreCase(placeAdvertForm.getUpSellPaymentMethod())) {
            placeAdvertForm.setUpSellPaymentData(null);
        } else if (StringUtils.isNotNull(placeAdvertForm.getStripeToken())) {
            placeAdvertForm.setStripeToken(null);
        }

        mProfileManager.getPrivateProfile().setStripeCustomer(isStripeCustomer);
    }

    private void setUpFailureActions() {

        // Both fetch handlers have the same shape: dismiss progress, hand network errors to the
        // fragment's onNetworkError, and toast either the server message or a fallback string
        // specific to that request.
        mGetPaymentOptionsFailureAction = new AdvertsFailureAction<Throwable, AdvertsBaseError>(
                mNewErrorConverter, getBaseActivity()) {
            @Override
            protected void onNetworkError() {
                dismissProgress();
                AdTypeBaseFragment.this.onNetworkError();
            }

            @Override
            protected void onErrorMessage(@Nullable final String errorMessage) {
                dismissProgress();
                if (errorMessage != null) {
                    showToast(errorMessage);
                } else {
                    showToast(getString(R.string.error_loading_payment_options));
                }
            }
        };

        mGetCardDetailsFailureAction = new AdvertsFailureAction<Throwable, AdvertsBaseError>(
                mNewErrorConverter, getBaseActivity()) {
            @Override
            protected void onNetworkError() {
                dismissProgress();
                AdTypeBaseFragment.this.onNetworkError();
            }

            @Override
            protected void onErrorMessage(@Nullable final String errorMessage) {
                dismissProgress();
                if (errorMessage != null) {
                    showToast(errorMessage);
                } else {
                    showToast(getString(R.string.error_loading_card_details));
                }
            }
        };

        // Unlike the fetch handlers, this one receives the Stripe-customer flag from the failed
        // response, updates payment state with it, and reports through a dialog instead of a
        // toast.
        mPlaceAdFailureAction = new AdvertsPaymentFailureAction<Throwable, AdvertsBaseError>(
                mNewErrorConverter, getBaseActivity()) {
            @Override
            protected void onNetworkError() {
                dismissProgress();
                AdTypeBaseFragment.this.onNetworkError();
            }

            @Override
            protected void onErrorMessage(@Nullable final String errorMessage, final boolean isStripeCustomer) {
                dismissProgress();
                handleNewStripeCustomer(isStripeCustomer);
                if (errorMessage != null) {
                    showDialog(getString(R.string.ad_placement_failure_title), errorMessage);
                } else {
                    showDialog(getString(R.string.ad_placement_failure_title), getString(R.string.error_place_ad_failed));
                }
            }
        };
    }

}
