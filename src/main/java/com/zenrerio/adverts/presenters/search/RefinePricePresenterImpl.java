/*
 * Drives the price-refine step of a search. It keeps a search response taken from the incoming
 * bundle and loads the available price ranges from the API once. It then turns a tapped preset
 * range or typed min/max values into the selected price facet, which is stored on that response's
 * search parameters. The init method fetches options through an Rx chain whose success and failure
 * actions update the screen, and later calls reuse the kept list. Text-change callbacks keep a
 * currency prefix on the active field and drop any preset selection, and refinePrice or
 * checkFields hand the updated response back to the screen through onPriceRefined.
 */
package com.zenrerio.adverts.presenters.search;

import rx.schedulers.Schedulers;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.api.responses.search.PriceOption;
import com.zenrerio.adverts.api.responses.search.SearchResponse;
import com.zenrerio.adverts.api.responses.search.refine.PriceFacetsResponse;
import com.zenrerio.adverts.api.rx.AdvertsFailureAction;
import com.zenrerio.adverts.api.rx.AdvertsSuccessAction;
import com.zenrerio.adverts.helpers.PriceOptionHelper;
import com.zenrerio.adverts.models.SearchParameters;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.api.helper.OldApiHelper;
import com.zenrerio.adverts.modules.di.component.FragmentPresenterComponent;
import com.zenrerio.adverts.modules.presenter.BaseFragmentPresenter;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.screens.search.RefinePriceScreen;
import com.zenrerio.adverts.utils.StringUtils;
import com.zenrerio.adverts.utils.defs.IntentKeys;

import rx.functions.Func1;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class RefinePricePresenterImpl extends BaseFragmentPresenter<RefinePriceScreen> implements RefinePricePresenter {

    @Inject
    CompositeSubscriptionFactory mSubscriptions;
    @Inject
    Timber.Tree mTimber;
    @Inject
    OldApiHelper mOldApiHelper;
    @Inject
    AnalyticsManager mAnalyticsManager;
    @Inject
    @Named("ACTIVITY")
    Context mContext;
    @Inject
    @Named("new")
    Converter<ResponseBody, AdvertsBaseError> mNewErrorConverter;

    /**
     * Backing list for the option list. getPriceOptions hands out this same instance, and the
     * success action clears and refills it in place, so a caller holding the returned list sees
     * the new options.
     */
    private List<PriceOption> mPriceOptions;
    private AdvertsFailureAction<Throwable, AdvertsBaseError> mGetPriceOptionsFailureAction;
    /**
     * Every facet selection made on this screen is written into this response, and it is what
     * onPriceRefined receives.
     */
    private SearchResponse mSearchResponse;
    private PriceOptionHelper mPriceOptionHelper;

    /**
     * Map step for init that unwraps the facet response into its list of price options.
     */
    private Func1<PriceFacetsResponse, List<PriceOption>> mPriceFacetFunc =
            priceFacetsResponse -> priceFacetsResponse.getPriceFacet().getPriceOptions();
    /**
     * On success it replaces the list contents, refreshes the list, ends the loading state,
     * enables Done and fills the min/max fields from the current facet.
     */
    private AdvertsSuccessAction<List<PriceOption>> mGetPriceOptionSuccessAction = new AdvertsSuccessAction<List<PriceOption>>() {
        @Override
        protected void onValidData(List<PriceOption> data) {
            mPriceOptions.clear();
            mPriceOptions.addAll(data);
            mScreen.refreshList();
            mScreen.setSearching(false);
            mScreen.setDoneButtonEnabled(true);
            updateMinMaxText();
            mScreen.showEmptyStateView(false);
        }

        @Override
        protected void onInvalidData() {

        }
    };

    /**
     * Throws NullPointerException when parameters is null. The response read under
     * IntentKeys.SEARCH_RESULT is passed through cloneResponse before it is kept.
     */
    public RefinePricePresenterImpl(@NonNull RefinePriceScreen screen, @Nullable Bundle parameters) {
        super(screen);
        setUpFailureActions();

        if (parameters != null) {
            mSearchResponse = parameters.<SearchResponse>getParcelable(IntentKeys.SEARCH_RESULT).cloneResponse();
            mPriceOptions = new ArrayList<PriceOption>();
            mPriceOptionHelper = new PriceOptionHelper();
        } else {
            throw new NullPointerException("Parameters should not be null in " + RefinePricePresenterImpl.class.getSimpleName());
        }
    }

    /**
     * Throws IllegalStateException if no response is held, e.g. after setSearchResponse(null), and
     * updateMinMaxText and onViewDestroyed inherit that.
     */
    @Override
    public
    @NonNull
    PriceOption getCurrentPriceOption() {
        if (mSearchResponse != null) {
            return mSearchResponse.getSearchParameters().getCurrentPriceFacet();
        }
        throw new IllegalStateException("SearchResponse has not been set");
    }

    @Override
    public SearchResponse getSearchResponse() {
        return mSearchResponse;
    }

    @Override
    public void trackScreen() {
        mAnalyticsManager.trackScreen(R.string.page_view_refine_filter_screen, "price");
    }

    @Override
    public void init() {
        // An empty list means no load has filled it yet, so the options are fetched; otherwise the
        // kept options are shown again with no network call.
        if (mPriceOptions.isEmpty()) {
            //perform network call
            mScreen.setSearching(true);

            SearchParameters searchParameters =
                    mSearchResponse.getSearchParameters().buildQuery(mSearchResponse.getPagination());

            // The request runs on the IO scheduler, and bindUntilDestroy ties it to the screen's
            // lifetime. The subscription is also added to mSubscriptions.
            mSubscriptions.add(mOldApiHelper.getPriceFacets(searchParameters)
                    .map(mPriceFacetFunc)
                    .compose(mScreen.bindUntilDestroy())
                    .subscribeOn(Schedulers.io())
                    .subscribe(mGetPriceOptionSuccessAction, mGetPriceOptionsFailureAction));

        } else {
            //there were price options preserved from the earlier network call
            mScreen.showEmptyStateView(false);
            mScreen.setSearching(false);
            mScreen.setDoneButtonEnabled(true);
            updateMinMaxText();
        }
    }

    /**
     * Creates the list on first use, so callers never get null, even after setPriceOptions(null).
     */
    @Override
    public
    @NonNull
    List<PriceOption> getPriceOptions() {
        if (mPriceOptions == null) {
            mPriceOptions = new ArrayList<>();
        }

        return mPriceOptions;
    }

    /**
     * Empty text shows the hint label. One character left after deleting one, e.g. "€" left from
     * "€5", clears the field. Otherwise every currency sign is stripped and one is put back in
     * front, e.g. "12" becomes "€12" with the caret at 3.
     */
    @Override
    public void onMinMaxPriceChange(String newText, int before) {
        if (newText.length() <= 0) {
            //show default price hint
            mScreen.showActiveLabel(true);
        } else if (newText.length() == 1 && before == 1) {
            mScreen.setActiveText("");
            mScreen.showActiveLabel(true);
        } else {
            mScreen.showActiveLabel(false);

            String oldPrice = newText.replace("\u20ac", "");
            String priceText = "\u20ac" + oldPrice;

            mScreen.setActiveText(priceText);
            mScreen.setActiveSelection(priceText.length());
        }

    }

    @Override
    public void afterMinMaxPriceChange() {
        //if a user changes the minimum or the maximum price we deselect the current facet
        mScreen.clearSelectedOption();
        // Null means no preset range, and checkFields or onViewDestroyed later store the typed
        // range.
        mSearchResponse.getSearchParameters().setSelectedPriceFacet(null);
    }

    /**
     * When isCleared is true, both fields and the highlight are emptied but the stored facet is
     * kept. Otherwise the option becomes the facet and its bounds are shown with the currency
     * prefix and the caret at the end. A null bound gets caret 0.
     */
    @Override
    public void onPriceOptionSelected(PriceOption option, boolean isCleared) {
        if (isCleared) {
            mScreen.clearSelectedOption();
            mScreen.setMinPrice("");
            mScreen.setMaxPrice("");

        } else {
            String min = option.getMin();
            String max = option.getMax();
            if (StringUtils.isNotNull(min)) {
                min = "\u20ac" + min;
            }

            if (StringUtils.isNotNull(max)) {
                max = "\u20ac" + max;
            }

            mSearchResponse.getSearchParameters().setSelectedPriceFacet(option);
            mScreen.setMinPrice(min);
            mScreen.setMaxPrice(max);
            mScreen.showMinLabel(false);
            mScreen.showMaxLabel(false);
            mScreen.setMinSelection(min != null ? min.length() : 0);
            mScreen.setMaxSelection(max != null ? max.length() : 0);
            mScreen.setSelectedOption(option);
        }
    }

    /**
     * A chosen preset is applied and returned at once; with none, checking the typed fields is
     * handed to the screen's checkFields.
     */
    @Override
    public void refinePrice(@Nullable PriceOption option) {
        if (option != null) {
            mSearchResponse.getSearchParameters().setSelectedPriceFacet(option);
            mScreen.onPriceRefined(mSearchResponse);
        } else {
            mScreen.checkFields();
        }
    }

    /**
     * Each input goes through removeNonNumeric and is parsed as an Integer. A value too large for
     * int throws NumberFormatException, which is logged and shown as a toast, and the facet is
     * left unchanged.
     */
    @Override
    public void checkFields(@Nullable String minText, @Nullable String maxText) {
        String minPrice = StringUtils.removeNonNumeric(minText);
        String maxPrice = StringUtils.removeNonNumeric(maxText);

        Integer min = null;
        Integer max = null;

        try {
            if (StringUtils.isNotNull(minPrice)) {
                min = Integer.valueOf(minPrice);
            }

            if (StringUtils.isNotNull(maxPrice)) {
                max = Integer.valueOf(maxPrice);
            }
        } catch (NumberFormatException nfe) {
            mTimber.e(nfe, null);
            mScreen.displayToast(R.string.error_invalid_refine_price);
            return;
        }

        if (min != null && max != null) {

            // The check is strict, so equal bounds such as 100 and 100 show the minimum-price
            // error and nothing is returned to the screen.
            if (min < max) {
                PriceOption po = mPriceOptionHelper.getPriceOption(min, max);
                mSearchResponse.getSearchParameters().setSelectedPriceFacet(po);
                mScreen.onPriceRefined(mSearchResponse);
            } else {
                mScreen.displayMinimumPriceError();
            }

        } else {
            if (StringUtils.isEmpty(minPrice) && StringUtils.isEmpty(maxPrice)) {
                //neither field is filled in, so the price facet is cleared
                mSearchResponse.getSearchParameters().setSelectedPriceFacet(null);
            } else {
                //an open-ended range uses "*" for the missing bound
                String minBound = "*";
                String maxBound = "*";

                // One bound is missing here, so the other stays "*". For example, max 300 with min
                // empty gives ("*", "300"), and min 50 alone gives ("50", "*").
                if (StringUtils.isEmpty(minPrice)) {
                    maxBound = maxPrice;
                } else {
                    minBound = minPrice;
                }

                PriceOption po = mPriceOptionHelper.getPriceOption(minBound, maxBound);
                mSearchResponse.getSearchParameters().setSelectedPriceFacet(po);
            }

            // Both the cleared case and the open-ended case return the response to the screen.
            mScreen.onPriceRefined(mSearchResponse);
        }
    }

    @Override
    public void onDestroy() {

    }

    /**
     * If the current facet reports isBlank, the raw field text becomes the facet so it is kept. A
     * facet that is already set is left as is.
     */
    @Override
    public void onViewDestroyed(String minPrice, String maxPrice) {
        if (getCurrentPriceOption().isBlank()) {

            PriceOption po = mPriceOptionHelper.getPriceOption(minPrice, maxPrice);
            mSearchResponse.getSearchParameters().setSelectedPriceFacet(po);
        }
    }

    /**
     * Copies the current facet's bounds into the fields with the currency prefix and hides their
     * labels. A bound failing isNotNull leaves its field untouched.
     */
    private void updateMinMaxText() {
        PriceOption priceOption = getCurrentPriceOption();
        String min = priceOption.getMin();
        String max = priceOption.getMax();

        if (StringUtils.isNotNull(min)) {
            mScreen.showMinLabel(false);
            mScreen.setMinPrice("\u20ac" + min);
        }

        if (StringUtils.isNotNull(max)) {
            mScreen.showMaxLabel(false);
            mScreen.setMaxPrice("\u20ac" + max);
        }
    }

    /**
     * Failure action for the fetch in init. A network error disables Done and stops loading, and
     * an error message shows the no-content view.
     */
    private void setUpFailureActions() {
        mGetPriceOptionsFailureAction = new AdvertsFailureAction<Throwable, AdvertsBaseError>(mNewErrorConverter, mContext) {
            @Override
            protected void onNetworkError() {
                mScreen.onNetworkError();
                mScreen.setDoneButtonEnabled(false);
                mScreen.setSearching(false);
            }

            @Override
            protected void onErrorMessage(@Nullable String message) {
                mScreen.displayNoContentView();
                mScreen.setSearching(false);
            }
        };
    }

    //region Getters & Setters
    public AdvertsSuccessAction<List<PriceOption>> getSuccessAction() {
        return mGetPriceOptionSuccessAction;
    }

    public AdvertsFailureAction<Throwable, AdvertsBaseError> getAdvertsFailureAction() {
        return mGetPriceOptionsFailureAction;
    }

    /**
     * Replaces the response used by every later call. Passing null makes getCurrentPriceOption
     * throw.
     */
    public void setSearchResponse(SearchResponse searchResponse) {
        mSearchResponse = searchResponse;
    }

    public Func1<PriceFacetsResponse, List<PriceOption>> getPriceFacetFunc() {
        return mPriceFacetFunc;
    }

    /**
     * The success action calls clear and addAll on whatever list is set here, so it must be
     * mutable.
     */
    public void setPriceOptions(List<PriceOption> options) {
        mPriceOptions = options;
    }

    //endregion

    //region Dependency injection

    @Override
    public void inject(FragmentPresenterComponent fragmentPresenterComponent) {
        // Fills the @Inject fields, which stay null until this runs.
        fragmentPresenterComponent.inject(this);
    }

    public CompositeSubscriptionFactory getCompositeSubscription() {
        return mSubscriptions;
    }
    //endregion
}
