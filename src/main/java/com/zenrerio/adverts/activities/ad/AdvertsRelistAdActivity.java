/*
 * Relists one advert, whose id arrives as an intent extra. onCreate fetches the relist options for
 * that id. If no payment is needed, the ad is relisted at once with an empty JSON body. Otherwise
 * an AdTypeFragment is shown, and the chosen type and cost come back through payForAd, which
 * either pays from the account balance or opens AdTypePaymentActivity. A successful relist updates
 * the cached advert and the profile counters, then posts AdActionEvent("relist"). Failures show an
 * error tagged with a request code, and bottomBarActionClicked uses that code to rerun the failed
 * request, resending mRelistAdParams for a relist.
 */
package com.zenrerio.adverts.activities.ad;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.activities.ad.placement.AdTypePaymentActivity;
import com.zenrerio.adverts.activities.base.AdvertsBaseActivity;
import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.api.responses.ads.AdResponse;
import com.zenrerio.adverts.api.responses.ads.Advert;
import com.zenrerio.adverts.api.responses.ads.BasicAdvert;
import com.zenrerio.adverts.api.responses.ads.RelistAdOptionsResponse;
import com.zenrerio.adverts.api.responses.user.CreditCard;
import com.zenrerio.adverts.api.rx.AdvertsFailureAction;
import com.zenrerio.adverts.api.rx.AdvertsSuccessAction;
import com.zenrerio.adverts.callbacks.AdTypeScreenCallback;
import com.zenrerio.adverts.event.bus.ad.AdActionEvent;
import com.zenrerio.adverts.fragments.ad.AdTypeFragment;
import com.zenrerio.adverts.modules.api.helper.AdvertApiHelper;
import com.zenrerio.adverts.modules.api.rest.AccountApi;
import com.zenrerio.adverts.modules.api.rest.AdvertApi;
import com.zenrerio.adverts.modules.di.component.ActivityComponent;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.modules.xiti.map.LevelTwoSite;
import com.zenrerio.adverts.modules.xiti.map.PageType;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;

import rx.schedulers.Schedulers;

/**
 * Implements AdTypeScreenCallback so that the ad type screen can report the selected type and its
 * cost through payForAd.
 */
public class AdvertsRelistAdActivity extends AdvertsBaseActivity implements AdTypeScreenCallback
{
    /*
        Constants
    */

    private static final String AD_ID_EXTRA = "AdId";

    /**
     * Request codes are handed to displayError and onNetworkError and come back through
     * bottomBarActionClicked, so the retry action knows which request to repeat.
     */
    private static final int REQUEST_CODE_RELIST_AD = 5;

    private static final int REQUEST_CODE_FETCH_RELIST_OPTIONS = 6;

    /*
        Private Members
    */

    private long mAdId;

    /**
     * Holds the body of the last relist request so that a retry resends it unchanged. It stays
     * null until the no-payment branch or the credit branch of payForAd sets it.
     */
    private JSONObject mRelistAdParams;

    /**
     * Both failure actions are built once in setUpFailureActions and reused for every request of
     * their kind, so they must exist before any request subscribes.
     */
    private AdvertsFailureAction<Throwable, AdvertsBaseError> mRelistAdFailureAction;

    private AdvertsFailureAction<Throwable, AdvertsBaseError> mFetchRelistOptionsFailureAction;

    /*
        Injected Members
    */

    @Inject
    AccountApi mAccountApi;

    @Inject
    AdvertApi mAdvertApi;

    @Inject
    AdvertApiHelper mAdvertApiHelper;

    @Inject
    @Named("new")
    Converter<ResponseBody, AdvertsBaseError> mNewErrorConverter;

    @Inject
    CompositeSubscriptionFactory mSubscriptions;

    @Inject
    EventBus mEventBus;

    /*
        Static Accessors
    */

    public static Intent getInstance(final Context context, final long adId)
    {
        // The ad id stored under AD_ID_EXTRA is read back in onCreate, where a missing extra
        // yields -1.
        Intent intent = new Intent(context, AdvertsRelistAdActivity.class);
        intent.putExtra(AD_ID_EXTRA, adId);
        return intent;
    }

    /*
        Lifecycle
    */

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setUpToolbar();
        // This must run before startFetchRelistOptionsRequest, which subscribes with
        // mFetchRelistOptionsFailureAction.
        setUpFailureActions();

        // Registering lets onEvent receive AdActionEvent posts. The matching unregister happens in
        // onDestroy.
        mEventBus.register(this);

        mAdId = getIntent().getLongExtra(AD_ID_EXTRA, -1);

        startFetchRelistOptionsRequest();
    }

    @Override
    protected void onDestroy()
    {
        mEventBus.unregister(this);
        super.onDestroy();
    }

    /*
        Abstract Overrides
    */

    @Override
    protected void inflateLayout()
    {
        // The layout must contain R.id.content, the container that AdTypeFragment replaces.
        setContentView(R.layout.activity_fragment);
    }

    @Override
    protected boolean showNotificationIcon()
    {
        return false;
    }

    @Override
    public void inject(final ActivityComponent component)
    {
        component.inject(this);
    }

    /*
        Click Listeners
    */

    @Override
    public void bottomBarActionClicked(int requestCode)
    {
        super.bottomBarActionClicked(requestCode);

        // Codes not listed here fall through without starting any request.
        switch (requestCode)
        {
            case REQUEST_CODE_RELIST_AD:
                // Resends the stored body, which is either the empty object from the no-payment
                // path or the credit body built in payForAd.
                startRelistAdRequest(mRelistAdParams);
                break;

            case REQUEST_CODE_FETCH_RELIST_OPTIONS:
                startFetchRelistOptionsRequest();
                break;
        }
    }

    @Override
    public void payForAd(final String selectedAdType, final int cost)
    {
        // An equal balance counts as enough. With a balance of 10, a cost of 10 pays by credit,
        // while a cost of 11 takes the card/paypal branch.
        boolean underBalance = cost <= mProfileManager.getPrivateProfile().getAccountBalance();

        if (underBalance)
        {
            try
            {
                JSONObject relistAdBody = new JSONObject();
                relistAdBody.put("amount", cost);
                relistAdBody.put("priority_type", selectedAdType);
                relistAdBody.put("payment_method", "credit");
                relistAdBody.put("payment_data", null);

                // The body is stored before the request starts, so a relist error followed by a
                // retry sends this same body again.
                mRelistAdParams = relistAdBody;

                startRelistAdRequest(relistAdBody);
            }
            catch (JSONException e)
            {
                // On a JSONException the error is only logged: no request starts and no error is
                // shown.
                mTimber.e(e, null);
            }
        }
        else
        {
            final ArrayList<String> supportedPaymentMethods = new ArrayList<>();
            supportedPaymentMethods.add("card");
            supportedPaymentMethods.add("paypal");

            // Each of the four callbacks below dismisses this progress before opening the payment
            // screen.
            showProgress(getString(R.string.loading_fetching_card_details), false);
            mSubscriptions.add(mAccountApi.getCard()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .subscribe(new AdvertsSuccessAction<CreditCard>()
                {
                    @Override
                    protected void onValidData(final CreditCard card)
                    {
                        dismissProgress();

                        // Only when a card is returned are its number and type passed in. The
                        // three other callbacks pass null for both, so a failed or empty card
                        // lookup still opens the payment screen, just without card details.
                        Intent chargeAdIntent = AdTypePaymentActivity.getInstance(AdvertsRelistAdActivity.this,
                            supportedPaymentMethods,
                            card.getCardNumber(),
                            card.getType(),
                            selectedAdType,
                            selectedAdType,
                            mAdId,
                            cost,
                            2);

                        startActivity(chargeAdIntent);
                    }

                    @Override
                    protected void onInvalidData()
                    {
                        dismissProgress();

                        // Invalid card data is handled like having no saved card.
                        Intent chargeAdIntent = AdTypePaymentActivity.getInstance(AdvertsRelistAdActivity.this,
                            supportedPaymentMethods,
                            null,
                            null,
                            selectedAdType,
                            selectedAdType,
                            mAdId,
                            cost,
                            2);

                        startActivity(chargeAdIntent);
                    }
                }, new AdvertsFailureAction<Throwable, AdvertsBaseError>(mNewErrorConverter, this)
                {
                    @Override
                    protected void onNetworkError()
                    {
                        // A network failure while fetching the card does not show an error here;
                        // the user still reaches the payment screen.
                        dismissProgress();

                        Intent chargeAdIntent = AdTypePaymentActivity.getInstance(AdvertsRelistAdActivity.this,
                            supportedPaymentMethods,
                            null,
                            null,
                            selectedAdType,
                            selectedAdType,
                            mAdId,
                            cost,
                            2);

                        startActivity(chargeAdIntent);
                    }

                    @Override
                    protected void onErrorMessage(@Nullable final String errorMessage)
                    {
                        dismissProgress();

                        Intent chargeAdIntent = AdTypePaymentActivity.getInstance(AdvertsRelistAdActivity.this,
                            supportedPaymentMethods,
                            null,
                            null,
                            selectedAdType,
                            selectedAdType,
                            mAdId,
                            cost,
                            2);

                        startActivity(chargeAdIntent);
                    }
                }));
        }
    }

    /*
        Events
    */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AdActionEvent event)
    {
        // Any "relist" event on the bus, matched case-insensitively, closes this screen. That
        // includes the event posted by startRelistAdRequest.
        if ("relist".equalsIgnoreCase(event.getAdAction()))
        {
            finish();
        }
    }

    /*
        Network Requests
    */

    private void startFetchRelistOptionsRequest()
    {
        // Clears an error bar left by an earlier failure, since this method is also the retry
        // path.
        hideError();

        mSubscriptions.add(mAdvertApi.getRelistAdOptions(mAdId)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .subscribe(new AdvertsSuccessAction<RelistAdOptionsResponse>()
            {
                @Override
                protected void onValidData(final RelistAdOptionsResponse response)
                {
                    setContentLoaded();

                    // When no payment is needed, the page view is tagged and the relist starts
                    // immediately with an empty body, without showing any choice.
                    if (!response.needPayment())
                    {
                        mXitiManager.tagPage(mXitiManager.getXitiTagBuilder(getString(R.string.page_view_relist_ad))
                            .levelTwoSite(LevelTwoSite.AD_MANAGEMENT)
                            .pageType(PageType.RELIST_AD));

                        mRelistAdParams = new JSONObject();
                        startRelistAdRequest(mRelistAdParams);
                    }
                    else
                    {
                        // The fragment is built from the options response and fills R.id.content.
                        // The user's choice returns through payForAd. commitAllowingStateLoss lets
                        // the transaction commit even if the response arrives after the state has
                        // been saved, where commit() would throw.
                        AdTypeFragment fragment = AdTypeFragment.getInstance(response, mAdId);

                        FragmentManager fragmentManager = getSupportFragmentManager();
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.replace(R.id.content, fragment, AdTypeFragment.class.getName());
                        transaction.commitAllowingStateLoss();
                    }
                }

                // Invalid options data leaves the screen as it is, with no error shown and no
                // retry offered.
                @Override
                protected void onInvalidData()
                {
                    // Nothing to do
                }
            }, mFetchRelistOptionsFailureAction));
    }

    private void startRelistAdRequest(final JSONObject relistAdParams)
    {
        // Every callback of this request dismisses this progress, including both failure callbacks
        // in mRelistAdFailureAction.
        showProgress(getString(R.string.loading_relisting_ad), false);
        hideError();

        mSubscriptions.add(mAdvertApiHelper.relistAd(mAdId, relistAdParams)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .subscribe(new AdvertsSuccessAction<BasicAdvert>()
            {
                @Override
                protected void onValidData(final BasicAdvert advert)
                {
                    // The cached advert is changed in place. If the ad is not cached, the counters
                    // and the event are skipped, but the success toast and finish still happen.
                    AdResponse adResponse = mAdvertsCache.getAdFromCache(mAdId);
                    if (adResponse != null)
                    {
                        Advert ad = adResponse.getAdvert();

                        // Only a sold or withdrawn status is changed. A sold ad becomes active,
                        // the sold count goes down by one and the active count goes up by one. Any
                        // other status, such as one that is already active, is left alone and no
                        // event is posted.
                        if ("sold".equalsIgnoreCase(ad.getAdStatus()))
                        {
                            ad.setAdStatus("active");
                            mProfileManager.getPrivateProfile().decreaseSoldAdCount().increaseActiveAdCount();
                            mEventBus.post(new AdActionEvent("relist"));
                        }
                        else if ("withdrawn".equalsIgnoreCase(ad.getAdStatus()))
                        {
                            ad.setAdStatus("active");
                            mProfileManager.getPrivateProfile().decreaseWithdrawnAdCount().increaseActiveAdCount();
                            mEventBus.post(new AdActionEvent("relist"));
                        }
                    }

                    dismissProgress();
                    showToast(getString(R.string.success_ad_relisted));
                    finish();
                }

                @Override
                protected void onInvalidData()
                {
                    dismissProgress();
                    // The relist request code makes a retry resend mRelistAdParams through
                    // bottomBarActionClicked.
                    displayError(getString(R.string.error_relist_ad_failed), REQUEST_CODE_RELIST_AD);
                }
            }, mRelistAdFailureAction));
    }

    /*
        Failure Actions
    */

    private void setUpFailureActions()
    {
        // Relist failures dismiss the progress that startRelistAdRequest showed. Fetch failures
        // below do not, because the options fetch never shows a progress.
        mRelistAdFailureAction = new AdvertsFailureAction<Throwable, AdvertsBaseError>(mNewErrorConverter, this)
        {
            @Override
            protected void onNetworkError()
            {
                dismissProgress();
                AdvertsRelistAdActivity.this.onNetworkError(REQUEST_CODE_RELIST_AD);
            }

            @Override
            protected void onErrorMessage(@Nullable final String errorMessage)
            {
                dismissProgress();

                String error = errorMessage;
                // A null server message falls back to the generic relist failure text.
                if (errorMessage == null)
                {
                    error = getString(R.string.error_relist_ad_failed);
                }
                displayError(error, REQUEST_CODE_RELIST_AD);
            }
        };

        mFetchRelistOptionsFailureAction = new AdvertsFailureAction<Throwable, AdvertsBaseError>(mNewErrorConverter, this)
        {
            @Override
            protected void onNetworkError()
            {
                // The fetch request code makes a retry call startFetchRelistOptionsRequest again.
                AdvertsRelistAdActivity.this.onNetworkError(REQUEST_CODE_FETCH_RELIST_OPTIONS);
            }

            @Override
            protected void onErrorMessage(@Nullable final String errorMessage)
            {
                String error = errorMessage;
                // A null message falls back to the generic text for failing to fetch relist
                // options.
                if (errorMessage == null)
                {
                    error = getString(R.string.error_fetching_relist_options);
                }
                displayError(error, REQUEST_CODE_FETCH_RELIST_OPTIONS);
            }
        };
    }
}
