/*
 * Loads the buy-now options for an advert and hosts the fragments where the buyer picks a shipping
 * address or collection. An ad id from the intent drives a BuyApi request. On success the options
 * are stored and a ShippingAddressFragment fills the content area; on failure an error with a
 * retry action is shown. Adding an address stacks an AddShippingAddressFragment whose result is
 * passed back to the address fragment. Choosing delivery or collection starts
 * AdvertsBuyNowActivity with the stored options, and an EventBus subscription, live between
 * onCreate and onDestroy, closes the screen on some end events.
 */
package com.zenrerio.adverts.activities.buy.now;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrerio.adverts.activities.base.AdvertsBaseActivity;
import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.api.responses.buyNow.BuyNowOptions;
import com.zenrerio.adverts.api.responses.buyNow.ShippingAddress;
import com.zenrerio.adverts.api.responses.buyNow.ShippingRegion;
import com.zenrerio.adverts.api.rx.AdvertsFailureAction;
import com.zenrerio.adverts.api.rx.AdvertsSuccessAction;
import com.zenrerio.adverts.cars.R;
import com.zenrerio.adverts.customview.loading.ScreenLoadingProgress;
import com.zenrerio.adverts.event.bus.buy.BuyNowEndEvent;
import com.zenrerio.adverts.fragments.buy.now.AddShippingAddressFragment;
import com.zenrerio.adverts.fragments.buy.now.ShippingAddressFragment;
import com.zenrerio.adverts.fragments.interfaces.AddShippingAddressListener;
import com.zenrerio.adverts.fragments.interfaces.DeliveryCollectionListener;
import com.zenrerio.adverts.modules.api.rest.BuyApi;
import com.zenrerio.adverts.modules.di.component.ActivityComponent;
import com.zenrerio.adverts.utils.defs.codes.ErrorActionCode;

import com.trello.rxlifecycle.android.ActivityEvent;

import rx.Subscription;

import rx.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Converter;

public class ShippingAddressActivity extends AdvertsBaseActivity implements AddShippingAddressListener, DeliveryCollectionListener {

    @BindView(R.id.loading_screen)
    ScreenLoadingProgress mLoadingScreen;

    /**
     * The "new" qualifier picks which error-body converter binding is injected; it is handed to
     * the failure action built in setUpFailureActions.
     */
    @Inject
    @Named("new")
    Converter<ResponseBody, AdvertsBaseError> mNewErrorConverter;

    @Inject
    BuyApi mBuyApi;

    private AdvertsFailureAction<Throwable, AdvertsBaseError> mGetBuyNowOptionsFailureAction;

    private Subscription mBuyNowOptionSubscription;

    @Inject
    EventBus mEventBus;

    /**
     * Set only when the options request succeeds, and read by both selection callbacks; it stays
     * null until then.
     */
    private BuyNowOptions mBuyNowOptions;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds mLoadingScreen, which handleNewIntent uses straight away, so this must precede it.
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so onEvent receives BuyNowEndEvent only
        // while the activity exists.
        mEventBus.register(this);
        setUpToolbar();
        // Must run before handleNewIntent, which passes mGetBuyNowOptionsFailureAction to
        // subscribe; otherwise that argument would still be null.
        setUpFailureActions();
        handleNewIntent(getIntent());
    }

    @Override
    protected void onDestroy() {
        mEventBus.unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(final Intent intent) {
        handleNewIntent(intent);
    }

    @Override
    protected void inflateLayout() {
        setContentView(com.zenrerio.adverts.R.layout.activity_shipping_address);
    }

    @Override
    protected boolean showNotificationIcon() {
        return false;
    }

    @Override
    public void inject(final ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void handleNewIntent(@NonNull final Intent intent) {
        super.handleNewIntent(intent);

        // A missing AdId extra yields the default -1. For example, an intent with no extras closes
        // the screen at once instead of requesting options.
        long adId = getIntent().getLongExtra("AdId", -1L);

        if (adId == -1L) {
            finish();
        } else {
            // Clears any earlier error, so a retry from the bottom bar starts again from the
            // loading state.
            hideError();
            mLoadingScreen.showLoading(true);

            // bindUntilEvent ends the subscription when the activity is destroyed, and
            // subscribeOn(Schedulers.io()) starts the request on the IO scheduler.
            mBuyNowOptionSubscription = mBuyApi.getBuyNowOptions(adId)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribeOn(Schedulers.io())
                    .subscribe(new AdvertsSuccessAction<BuyNowOptions>() {
                        @Override
                        protected void onValidData(BuyNowOptions buyNowOptions) {

                            mBuyNowOptions = buyNowOptions;

                            setContentLoaded();
                            mLoadingScreen.showLoading(false);

                            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                            // Replaces whatever is in the content container and tags the fragment
                            // with its class name, the tag onShippingAddressAdded looks it up by.
                            // commitAllowingStateLoss avoids the exception a plain commit throws
                            // once the activity's state has been saved.
                            transaction.replace(com.zenrerio.adverts.R.id.content, ShippingAddressFragment.getInstance(mBuyNowOptions), ShippingAddressFragment.class.getName());
                            transaction.commitAllowingStateLoss();
                        }

                        @Override
                        protected void onInvalidData() {
                            // Uses the same error action code as the failure path, so the
                            // bottom-bar retry also covers a response judged invalid.
                            mLoadingScreen.showLoading(false);
                            displayError(getString(com.zenrerio.adverts.R.string.error_loading_buy_now_options), ErrorActionCode.GET_BUY_NOW_OPTIONS);
                        }
                    }, mGetBuyNowOptionsFailureAction);
        }
    }

    @Override
    public void bottomBarActionClicked(final int actionId) {
        super.bottomBarActionClicked(actionId);

        switch (actionId) {
            // The failure handlers pass GET_BUY_NOW_OPTIONS with the error, so that bottom-bar
            // action reruns the options request.
            case ErrorActionCode.GET_BUY_NOW_OPTIONS:
                handleNewIntent(getIntent());
                break;
        }
    }

    @Override
    public void onShippingAddressAdded(ShippingAddress shippingAddress) {

        // Pops the AddShippingAddressFragment entry and everything above it, using the back-stack
        // name given in onAddAddressClicked.
        getSupportFragmentManager().popBackStack(AddShippingAddressFragment.class.getName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        setToolbarTitle(getString(com.zenrerio.adverts.R.string.title_shipping_collection));

        ShippingAddressFragment shippingAddressFragment = (ShippingAddressFragment) getSupportFragmentManager().findFragmentByTag(ShippingAddressFragment.class.getName());

        // The lookup finds nothing if the options never loaded, and in that case the new address
        // is not passed on.
        if (shippingAddressFragment != null) {
            shippingAddressFragment.addAddress(shippingAddress);
        }
    }

    @Override
    public void onAddShippingAddressFragmentDetached() {
        // Restores the collection title whenever the add-address fragment reports it has detached,
        // independently of onShippingAddressAdded.
        setToolbarTitle(getString(com.zenrerio.adverts.R.string.title_shipping_collection));
    }

    @Override
    public void onAddAddressClicked(List<ShippingRegion> shippingRegions) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Using add, not replace, keeps ShippingAddressFragment underneath, so popping this entry
        // shows the list again without recreating it.
        transaction.add(com.zenrerio.adverts.R.id.content, AddShippingAddressFragment.getInstance(shippingRegions), AddShippingAddressFragment.class.getName());
        transaction.addToBackStack(AddShippingAddressFragment.class.getName());
        transaction.commit();
    }

    @Override
    public void onDeliveryOptionSelected(ShippingAddress shippingAddress) {
        Intent intent = new Intent(this, AdvertsBuyNowActivity.class);
        // Passes the options loaded earlier together with the chosen address; if the options
        // request never succeeded, this extra is null.
        intent.putExtra("BuyNowOptions", mBuyNowOptions);
        intent.putExtra("SELECTED_SHIPPING_ADDRESS", shippingAddress);
        startActivity(intent);
    }

    @Override
    public void onCollectionSelected() {
        // Same hand-off as a delivery choice, minus the SELECTED_SHIPPING_ADDRESS extra.
        Intent intent = new Intent(this, AdvertsBuyNowActivity.class);
        intent.putExtra("BuyNowOptions", mBuyNowOptions);
        startActivity(intent);
    }

    /**
     * Delivered on the main thread. End actions 1 and 2 finish this screen; any other value leaves
     * it open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BuyNowEndEvent event) {
        switch (event.getEndAction()) {
            case 1:
            case 2:
                finish();
                break;
        }
    }

    private void setUpFailureActions() {
        // The anonymous action reaches the activity's loading view, strings and error display
        // through the enclosing instance.
        mGetBuyNowOptionsFailureAction = new AdvertsFailureAction<Throwable, AdvertsBaseError>(mNewErrorConverter, this) {
            @Override
            protected void onNetworkError() {
                mLoadingScreen.showLoading(false);
                // Qualified with ShippingAddressActivity.this because an unqualified
                // onNetworkError would be looked up only in the anonymous class, which declares
                // its own method of that name.
                ShippingAddressActivity.this.onNetworkError(ErrorActionCode.GET_BUY_NOW_OPTIONS);
            }

            @Override
            protected void onErrorMessage(@Nullable String errorMessage) {
                mLoadingScreen.showLoading(false);

                // A null server message falls back to the generic loading error, so displayError
                // never receives null.
                if (errorMessage == null) {
                    errorMessage = getString(com.zenrerio.adverts.R.string.error_loading_buy_now_options);
                }

                displayError(errorMessage, ErrorActionCode.GET_BUY_NOW_OPTIONS);
            }
        };
    }
}
