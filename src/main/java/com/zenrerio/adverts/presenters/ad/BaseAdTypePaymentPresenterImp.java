/*
 * Runs the payment step for placing an advert, with card, phone and PayPal options, and reports
 * the outcome to an AdTypePaymentScreen. supplyData stores the options, card details, ad type, ad
 * id and cost, then fills in the title, visible payment methods, card, phone number and terms
 * link; restoreState refills the same views from the stored fields. Subclasses call
 * startPlaceAdRequest, which sends the cached PlaceAdvertForm and routes the reply to one success
 * action and one failure action. Both actions hide the progress first, and both may clear payment
 * data through clearStripeToken. The cached form and the private profile are shared state that
 * these steps read and change.
 */
package com.zenrerio.adverts.presenters.ad;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.ads.draft.DraftAdsManager;
import com.zenrerio.adverts.api.ad.placement.PlaceAdvertForm;
import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.api.responses.ads.PlaceAdResponse;
import com.zenrerio.adverts.api.rx.AdvertsPaymentFailureAction;
import com.zenrerio.adverts.api.rx.AdvertsSuccessAction;
import com.zenrerio.adverts.event.bus.ad.AdActionEvent;
import com.zenrerio.adverts.helpers.AdPaymentTypeTextHelper;
import com.zenrerio.adverts.modules.AdvertsCache;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.api.helper.AdvertApiHelper;
import com.zenrerio.adverts.modules.presenter.BaseFragmentPresenter;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.screens.ad.AdTypePaymentScreen;
import com.zenrerio.adverts.utils.PhoneUtils;
import com.zenrerio.adverts.utils.StringUtils;
import com.trello.rxlifecycle.android.FragmentEvent;
import com.trello.rxlifecycle.components.support.RxFragment;

import rx.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Converter;

public abstract class BaseAdTypePaymentPresenterImp extends BaseFragmentPresenter<AdTypePaymentScreen> implements AdTypePaymentPresenter {
    @Inject protected AdvertsCache mAdvertsCache;

    @Inject protected ProfileManager mProfileManager;

    /**
     * Error converter selected by the "new" qualifier; it is handed to the failure action so that
     * error bodies from the place-ad call can be turned into AdvertsBaseError.
     */
    @Inject @Named( "new" ) protected Converter<ResponseBody, AdvertsBaseError> mNewErrorConverter;

    @Inject protected CompositeSubscriptionFactory mSubscriptions;

    @Inject DraftAdsManager mDraftAdsManager;

    @Inject protected AdvertApiHelper mAdvertApiHelper;

    @Inject protected EventBus mEventBus;

    @Inject protected Resources mResources;

    @Inject( )
    @Named( "ACTIVITY" )
    protected Context mContext;

    @Inject protected PhoneUtils mPhoneUtils;

    /**
     * Built once in the constructor by setUpFailureActions and reused for every place-ad request.
     */
    protected AdvertsPaymentFailureAction<Throwable, AdvertsBaseError> mPlaceAdFailureAction;

    /**
     * Handles a reply that reached the client; a reply can still report failure, so isSuccess
     * decides between the error dialog and the success path.
     */
    protected AdvertsSuccessAction<PlaceAdResponse> mPlaceAdSuccessAction = new AdvertsSuccessAction<PlaceAdResponse>() {
        @Override
        protected void onValidData( PlaceAdResponse placeAdResponse ) {
            mScreen.dismissProgress();

            // On failure the server message is shown, or the generic place-ad error if that
            // message is empty. Card data is cleared with forceClear true, which keeps the card
            // number on screen but drops the stored Stripe token and up-sell payment data.
            if( !placeAdResponse.isSuccess() ) {
                String failureMessage = placeAdResponse.getErrorMessage();
                if( StringUtils.isEmpty( failureMessage ) )
                    failureMessage = mResources.getString( R.string.error_place_ad_failed );

                // Clear credit card data
                clearStripeToken( true );

                mScreen.showDialog( mResources.getString( R.string.ad_placement_failure_title ), failureMessage );
            } else {
                // Check if draft ad we need to check for draft id
                PlaceAdvertForm form = mAdvertsCache.getPlaceAdvertForm();
                // A draft ad is removed from the drafts once it is placed; a negative draft id
                // skips the delete, so a draft with no stored id stays.
                if( form.isDraftAd() ) {
                    long id = form.getDraftAdId();
                    if( id > -1 ) {
                        ArrayList<Long> adIds = new ArrayList<Long>( 1 );
                        adIds.add( id );
                        mDraftAdsManager.deleteDraftAds( adIds );
                    }
                }

                // Replaces the id given to supplyData with the id the server returns, so getAdId
                // reports the placed ad from here on.
                mAdId = placeAdResponse.getAdId();

                // Send event to say user has posted ad
                mEventBus.post( new AdActionEvent( "place" ) );

                // Show success screen
                mScreen.showSuccessScreen();
            }
        }

        // Reached when the success action gets no usable data; only the progress is hidden and no
        // dialog is shown.
        @Override
        protected void onInvalidData() {
            mScreen.dismissProgress();
        }
    };

    protected long mAdId;

    protected double mCost;

    /**
     * Null until supplyData runs, so isPaymentMethodSupported, setUpPaymentMethods and
     * restoreState need supplyData to have been called first.
     */
    private List<String> mSupportedPaymentMethods;
    protected String mSelectedAdType;
    protected String mCreditCardNumber;
    protected String mCreditCardType;
    protected String mDefaultPaymentMethod;

    private AdPaymentTypeTextHelper mAdPaymentTypeTextHelper;

    /**
     * The failure action is built here, once per presenter, so every request shares it.
     */
    public BaseAdTypePaymentPresenterImp( AdTypePaymentScreen screen ) {
        super( screen );

        setUpFailureActions();
    }

    @Override
    public void onDestroy() {
    }

    /**
     * Stores every argument before running the setUp steps, since those steps read the fields
     * rather than the arguments. setUpTitle must run before getItemDescription can return a title.
     */
    @Override
    public void supplyData( @NonNull List<String> supportedPaymentMethods, @Nullable String creditCardNumber, @Nullable String creditCardType, @NonNull String adType,
                            long adId, double cost ) {
        mSupportedPaymentMethods = supportedPaymentMethods;
        mCreditCardNumber = creditCardNumber;
        mCreditCardType = creditCardType;
        mSelectedAdType = adType;
        mAdId = adId;
        mCost = cost;

        setUpTitle();
        setUpPaymentMethods();
        setUpCreditCard();
        setUpPhone();
        setUpTermsLink();
    }

    @Override
    public void supplyNewCreditCard( String creditCardNumber, String creditCardType ) {
        mCreditCardNumber = creditCardNumber;
        mCreditCardType = creditCardType;
        setUpCreditCard();
    }

    @Override
    public void restoreState() {
        setUpTitle();
        setUpPaymentMethods();
        setUpCreditCard();
        setUpPhone();
        setUpTermsLink();
    }

    @Override
    public void setDefaultPaymentMethod( String paymentMethod ) {
        mDefaultPaymentMethod = paymentMethod;
    }

    @Override
    public long getAdId() {
        return mAdId;
    }

    @Override
    public double getCost() {
        return mCost;
    }

    public String getCreditCardNumber() {
        return mCreditCardNumber;
    }

    public String getCreditCardType() {
        return mCreditCardType;
    }

    @Override
    public String getSelectedAdType() {
        return mSelectedAdType;
    }

    @Override
    public String getItemDescription() {
        // Returns an empty string until setUpTitle has built the helper.
        return mAdPaymentTypeTextHelper != null ? mAdPaymentTypeTextHelper.getToolbarTitle() : "";
    }

    @Override
    public String getDefaultPaymentMethod() {
        // "phone" is returned only when it is the chosen default and the profile has a phone
        // number. Otherwise "stripe" is returned if the profile is a Stripe customer or the cached
        // form has a token, and "" if neither holds. For example, a default of "phone" with no
        // phone number and a stored token gives "stripe".
        if( !"phone".equals( mDefaultPaymentMethod ) || !StringUtils.isNotNull( mProfileManager.getPrivateProfile().getPhoneNumber() ) ) {
            if( !( mProfileManager.getPrivateProfile().isStripeCustomer()
                    || StringUtils.isNotNull( mAdvertsCache.getPlaceAdvertForm().getStripeToken() ) ) ) {
                return "";
            } else {
                return "stripe";
            }
        } else {
            return "phone";
        }
    }

    @Override
    public boolean isPaymentMethodSupported( String paymentMethod ) {
        return mSupportedPaymentMethods.contains( paymentMethod );
    }

    /**
     * Sends the cached ad form to be placed, bound to the fragment's lifecycle
     */
    protected void startPlaceAdRequest() {
        // The progress is shown before subscribing, because both actions dismiss it when they
        // finish.
        mScreen.showProgress( mResources.getString( R.string.loading_uploading_ad ), false );

        // The request runs on the io scheduler and stops when the fragment is destroyed. The cast
        // needs the screen's fragment to be an RxFragment.
        mSubscriptions.add(
                mAdvertApiHelper.placeNewAd(
                        mAdvertsCache.getPlaceAdvertForm()
                )
                        .compose( ( ( RxFragment ) mScreen.getAsFragment() ).bindUntilEvent( FragmentEvent.DESTROY ) )
                        .subscribeOn( Schedulers.io() )
                        .subscribe( mPlaceAdSuccessAction, mPlaceAdFailureAction )
        );
    }

    /**
     * forceClear is also written to the profile's Stripe-customer flag. A true value keeps the
     * card fields and displayed card; a false value also wipes the card number and type on screen
     * and in the fields.
     */
    protected void clearStripeToken( boolean forceClear ) {
        // Clear credit card data
        PlaceAdvertForm form = mAdvertsCache.getPlaceAdvertForm();
        mProfileManager.getPrivateProfile().setStripeCustomer( forceClear );

        form.setUpSellPaymentData( null );
        form.setStripeToken( null );

        if( !forceClear ) {
            // Clear credit card details
            mCreditCardNumber = null;
            mScreen.displayCreditCardNumber( "" );
            mCreditCardType = "";
            mScreen.displayCreditCardType( mCreditCardType );
        }
    }

    /**
     * Rebuilds the helper from the current ad type and cost each time, so changes to either show
     * up on the next call.
     */
    protected void setUpTitle() {
        mAdPaymentTypeTextHelper = new AdPaymentTypeTextHelper(
                mResources,
                mSelectedAdType,
                mCost
        );
        mScreen.displayToolbarTitle( mAdPaymentTypeTextHelper.getToolbarTitle() );

        mScreen.displayTitle( mAdPaymentTypeTextHelper.getTitle() );
    }

    private void setUpPaymentMethods() {
        // Check which methods are supported
        if( !mSupportedPaymentMethods.contains( "card" ) ) {
            mScreen.hidePaymentMethod( "stripe" );
        }

        if( !mSupportedPaymentMethods.contains( "phone" ) ) {
            mScreen.hidePaymentMethod( "phone" );
        }

        if( !mSupportedPaymentMethods.contains( "paypal" ) ) {
            mScreen.hidePaymentMethod( "paypal" );
        }
    }

    private void setUpCreditCard() {
        // A null card number leaves the card views as they are, and the type is shown only
        // together with a number.
        if( mCreditCardNumber != null ) {
            mScreen.displayCreditCardNumber( mCreditCardNumber );
            mScreen.displayCreditCardType( mCreditCardType );
        }
    }

    private void setUpPhone() {
        String phone = mProfileManager.getPrivateProfile().getPhoneNumber();

        // The phone row is filled only when the profile has a number, formatted for display first.
        if( StringUtils.isNotNull( phone ) ) {
            phone = mPhoneUtils.formatNumberForDisplay( phone );
            mScreen.displayPhoneNumber( phone );
        }
    }

    private void setUpTermsLink() {
        mScreen.displayTermsLink( mResources.getString( R.string.text_terms_agree ), "terms and conditions" );
    }

    // ### BEGIN PLACE ADVERT REQUEST FAILURE HANDLING

    private void setUpFailureActions() {
        // The converter and context are read here in the constructor and passed to the action.
        mPlaceAdFailureAction = new AdvertsPaymentFailureAction<Throwable, AdvertsBaseError>(
                mNewErrorConverter, mContext
        ) {
            @Override
            protected void onNetworkError() {
                mScreen.dismissProgress();
                mScreen.onNetworkError();
            }

            @Override
            protected void onErrorMessage( @Nullable String message, boolean invalidCredentials ) {
                mScreen.dismissProgress();

                // Clear credit card data
                clearStripeToken( invalidCredentials );

                if( message != null ) {
                    mScreen.showDialog( mResources.getString( R.string.ad_placement_failure_title ), message );
                } else {
                    // With no server message, the generic error plus a note that the user was not
                    // charged is shown.
                    message = mResources.getString( R.string.error_place_ad_failed );
                    message += ". You have not been charged.";
                    mScreen.showDialog( mResources.getString( R.string.ad_placement_failure_title ), message );
                }
            }
        };
    }

    // ################# BEGIN DEPENDENCY INJECTION STUFF #################

    @Inject
    public void setCompositeSubscription( CompositeSubscriptionFactory factory ) {
        // Writes the same field that field injection fills, so whichever injection runs last
        // decides the factory in use.
        mSubscriptions = factory;
    }

}
