/*
 * Shows the user's credit balance, six purchase cells whose prices come from the account API, and
 * a payment-option panel, then hands the chosen payment type and cell price to the host on pay.
 * mSelectedCell indexes mBuyCreditCells, with -1 for none, and mSelectedPayment holds the chosen
 * payment type; these, the fetched options and any card are saved across recreation. Views are
 * bound in onCreateView, then onActivityCreated builds the success and failure actions, constructs
 * the payment panel, and either restores saved state or starts a fresh fetch. The host must
 * implement BuyCreditFragmentListener, which also receives add-card requests.
 */
package com.zenrerio.adverts.fragments.buy.credits;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.api.responses.credits.CreditAmount;
import com.zenrerio.adverts.api.responses.credits.CreditOptions;
import com.zenrerio.adverts.api.responses.user.CreditCard;
import com.zenrerio.adverts.api.rx.AdvertsFailureAction;
import com.zenrerio.adverts.api.rx.AdvertsSuccessAction;
import com.zenrerio.adverts.customview.BuyCreditCell;
import com.zenrerio.adverts.customview.loading.ScreenLoadingProgress;
import com.zenrerio.adverts.customview.payment.PaymentOptions;
import com.zenrerio.adverts.fragments.AdvertsBaseFragment;
import com.zenrerio.adverts.modules.api.rest.AccountApi;
import com.zenrerio.adverts.modules.di.component.FragmentComponent;
import com.zenrerio.adverts.modules.xiti.map.LevelTwoSite;
import com.zenrerio.adverts.modules.xiti.map.PageType;
import com.zenrerio.adverts.utils.CardUtils;
import com.zenrerio.adverts.utils.defs.codes.ErrorActionCode;

import com.trello.rxlifecycle.android.FragmentEvent;
import rx.Observable;
import rx.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Converter;

public class BuyCreditFragment extends AdvertsBaseFragment implements BuyCreditCell.BuyCreditCellListener,
        PaymentOptions.PaymentOptionsListener {
    @BindView(R.id.text_credit_balance)
    TextView mCreditBalance;
    @BindView(R.id.button_pay)
    Button mPayButton;
    @BindView(com.zenrerio.adverts.cars.R.id.loading_screen)
    ScreenLoadingProgress mLoadingScreen;
    @Inject
    AccountApi mAccountApi;
    @Inject
    @Named("new")
    Converter<ResponseBody, AdvertsBaseError> mNewErrorConverter;
    @Inject
    CardUtils mCardUtils;
    @Inject
    EventBus mEventBus;
    @BindViews({R.id.cell_buy_50, R.id.cell_buy_25, R.id.cell_buy_15, R.id.cell_buy_10, R.id.cell_buy_5,
            R.id.cell_buy_3})
    BuyCreditCell[] mBuyCreditCells;

    private PaymentOptions mPaymentOptionsView;
    private int mSelectedCell;
    private String mSelectedPayment;
    private CreditOptions mCreditOptions;
    private BuyCreditFragmentListener mListener;
    private AdvertsSuccessAction<CreditOptions> mBuyOptionsSuccessAction;
    private AdvertsFailureAction<Throwable, AdvertsBaseError> mBuyOptionsFailureAction;

    /**
     * The balance travels in the arguments under "CreditBalance" so it survives recreation;
     * setCreditBalance reads it back.
     */
    public static BuyCreditFragment getInstance(int creditBalance) {
        BuyCreditFragment fragment = new BuyCreditFragment();
        Bundle args = new Bundle();
        args.putInt("CreditBalance", creditBalance);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // -1 marks no selected cell and the empty string no payment type; onActivityCreated
        // overwrites both when restoring.
        mSelectedCell = -1;
        mSelectedPayment = "";
    }

    @Override
    public void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        setToolbarTitle(R.string.title_purchase_credit);
        // The cast throws ClassCastException if the host context does not implement
        // BuyCreditFragmentListener.
        mListener = (BuyCreditFragmentListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_buy_credit, container, false);
        // Binding must come before setCreditBalance, which writes to the bound balance TextView.
        setUnbinder(ButterKnife.bind(this, view));
        setCreditBalance();
        return view;
    }

    @Override
    public void actionButtonClicked(int referenceId) {
        super.actionButtonClicked(referenceId);
        switch (referenceId) {
            // Retry after the network error reported for the credit options
            case ErrorActionCode.GET_BUY_CREDIT_OPTIONS:
                fetchCreditOptions();
                break;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The actions must exist before fetchCreditOptions, which passes these fields to
        // subscribe.
        setUpSuccessActions();
        setUpFailureActions();

        List<String> paymentOptions = new ArrayList<>();
        paymentOptions.add("stripe");
        paymentOptions.add("paypal");
        // Built after onCreateView, so getView() returns the inflated layout; the panel stays
        // hidden until a credit cell is selected.
        mPaymentOptionsView = new PaymentOptions(this, this, this, null, component,
                getView());
        mPaymentOptionsView.setAddCardListener(this);
        mPaymentOptionsView.setVisible(false);
        if (savedInstanceState != null) {
            CreditCard creditCard = savedInstanceState.getParcelable("CreditCard");
            mCreditOptions = savedInstanceState.getParcelable("CreditOptions");
            // With both a saved card and saved options the network call is skipped: the loading
            // screen is hidden and the cells are refilled from the saved options; otherwise
            // everything is fetched again.
            if (creditCard != null && mCreditOptions != null) {
                paymentOptions.add("stripe");
                mPaymentOptionsView.setNewCreditCard(creditCard);
                mPaymentOptionsView.setUpPaymentOptions(paymentOptions);
                mLoadingScreen.showLoading(false);
                setCreditOptions();
            } else {
                fetchCreditOptions();
            }
            // Reads back the index written by onSaveInstanceState; -1 means nothing was picked.
            mSelectedCell = savedInstanceState.getInt("SelectedCreditType");
            if (mSelectedCell != -1) {
                showPaymentViews();
                mBuyCreditCells[mSelectedCell].toggleSelected();
            }
            mSelectedPayment = savedInstanceState.getString("PaymentType");
            mPaymentOptionsView.setCurrentRow(mSelectedPayment);
        } else {
            mPaymentOptionsView.setUpPaymentOptions(paymentOptions);
            fetchCreditOptions();
            // Page tagging and screen tracking run only on first creation, so a recreated fragment
            // does not report the screen again.
            String pageTitle = getString(R.string.page_view_add_credits);
            xitiManager.tagPage(xitiManager
                    .getXitiTagBuilder(pageTitle)
                    .levelTwoSite(LevelTwoSite.MY_PROFILE)
                    .pageType(PageType.PAYMENTS));
            analyticsManager.trackScreen(pageTitle);
        }
        setCellListeners();
        setUpViews();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("SelectedCreditType", mSelectedCell);
        outState.putString("PaymentType", mPaymentOptionsView.getSelectedPaymentType());
        outState.putParcelable("CreditOptions", mCreditOptions);
        // The card is put into outState only when getCreditCard emits; with no emission no
        // CreditCard entry is saved, and the next onActivityCreated fetches the options again.
        mPaymentOptionsView.getCreditCard()
                .subscribe(__ -> outState.putParcelable("CreditCard", __));
    }

    @Override
    public void onBuyCellSelected(int credits) {
        // On the first pick mSelectedCell is -1, so the loop finds the index and showPaymentViews
        // both highlights that cell and reveals payment; on later picks the old cell is toggled
        // off and the new one on. With index 3 selected, picking index 1 toggles 3 then 1; picking
        // index 3 again toggles it twice, leaving it selected.
        boolean newSelected = mSelectedCell == -1;
        if (!newSelected) {
            mBuyCreditCells[mSelectedCell].toggleSelected();
        }
        // Matches by price, so if two cells share a price the later index wins.
        for (int i = 0; i < mBuyCreditCells.length; i++) {
            if (mBuyCreditCells[i].getPrice() == credits) {
                mSelectedCell = i;
            }
        }
        if (newSelected) {
            showPaymentViews();
        } else {
            mBuyCreditCells[mSelectedCell].toggleSelected();
        }
    }

    @Override
    public void onRequestAddCard() {
        mListener.requestAddCard();
    }

    @Override
    public void onOptionSelected() {
        // Kept for setUpViews and the restore path, which pass it to setCurrentRow.
        mSelectedPayment = mPaymentOptionsView.getSelectedPaymentType();
    }

    public void setCardDetails(int stripeType, String lastFour) {
        // The card brand int gives both the type name stored on CreditCard and the icon shown in
        // the prepopulated row.
        String cardType = mCardUtils.convertCardTypeIntToString(stripeType);
        CreditCard newCard = new CreditCard(lastFour, cardType);
        mPaymentOptionsView.setNewCreditCard(newCard);
        mPaymentOptionsView.showPrePopulatedCardRow(mCardUtils.getCardTypeImage(stripeType), lastFour);
        mPaymentOptionsView.setPrePopulatedCardRow();
    }

    public void clearStripeDetails() {
        // Returns the panel to blank card entry and hides the pay button, which only
        // showPaymentViews makes visible again.
        mPaymentOptionsView.showCardPaymentRow();
        mPaymentOptionsView.showChangeCard(false);
        mPayButton.setVisibility(View.INVISIBLE);
    }

    public void fetchCreditOptions() {
        Observable<CreditOptions> creditOptions = mAccountApi.getBuyCreditOptions();
        Observable<CreditCard> savedCards = mPaymentOptionsView.getCreditCard()
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
        // combineLatest emits once both the options and the saved-card observables have emitted,
        // and again on each later emission from either, so a new card value reruns the lambda.
        hideError();
        subscriptions.add(Observable.combineLatest(creditOptions, savedCards, (options, card) ->  {
            // A null card hides the pay button; a card preselects the "stripe" row.
            if (card == null) {
                mPayButton.setVisibility(View.INVISIBLE);
            } else {
                mPaymentOptionsView.setCurrentRow("stripe");
            }
            return options;
        })
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(mBuyOptionsSuccessAction, mBuyOptionsFailureAction));
    }

    @OnClick(R.id.button_pay)
    public void buyCredit() {
        // Without a chosen payment option nothing happens; the price sent is that of the cell at
        // mSelectedCell.
        if (mPaymentOptionsView.isPaymentOptionSelected()) {
            mListener.buyCredit(mPaymentOptionsView.getSelectedPaymentType(),
                    mBuyCreditCells[mSelectedCell].getPrice());
        }
    }

    private void setUpViews() {
        if (mSelectedCell >= 0) {
            showPaymentViews();
        }
        mPaymentOptionsView.setCurrentRow(mSelectedPayment);
    }

    private void setCreditOptions() {
        // Option i fills cell i, in the array's 50-to-3 order, so the list must not hold more
        // entries than the six cells.
        List<CreditAmount> priceOptions = mCreditOptions.getPriceOptions();
        for (int i = 0; i < priceOptions.size(); i++) {
            CreditAmount option = priceOptions.get(i);
            BuyCreditCell cell = mBuyCreditCells[i];
            cell.setPrice(option.getPrice());
            cell.setBonus(option.getBonus());
        }
    }

    private void setCreditBalance() {
        Bundle args = getArguments();
        if (args != null) {
            // Puts the euro sign before the whole-number balance, so 25 shows as "€25"; with no
            // arguments the layout's own text stays.
            mCreditBalance.setText("€".concat(String.valueOf(args.getInt("CreditBalance"))));
        }
    }

    private void setCellListeners() {
        for (BuyCreditCell cell : mBuyCreditCells) {
            cell.setListener(this);
        }
    }

    private void showPaymentViews() {
        // toggleSelected flips the cell's state rather than setting it, so each call here reverses
        // the highlight.
        mBuyCreditCells[mSelectedCell].toggleSelected();
        mPaymentOptionsView.setVisible(true);
        mPayButton.setVisibility(View.VISIBLE);
    }

    private void setUpSuccessActions() {
        mBuyOptionsSuccessAction = new AdvertsSuccessAction<CreditOptions>(mEventBus) {
            @Override
            protected void onValidData(CreditOptions response) {
                // Keeps the response so onSaveInstanceState can save it, then fills the cells from
                // it.
                mLoadingScreen.showLoading(false);
                mCreditOptions = response;
                setCreditOptions();
            }

            @Override
            protected void onInvalidData() {
            }
        };
    }

    private void setUpFailureActions() {
        mBuyOptionsFailureAction = new AdvertsFailureAction<Throwable, AdvertsBaseError>(mNewErrorConverter,
                getBaseActivity()) {

            @Override
            protected void onNetworkError() {
                mLoadingScreen.showLoading(false);
                // The code must match the case in actionButtonClicked so the retry refetches the credit
                // options.
                BuyCreditFragment.this.onNetworkError(ErrorActionCode.GET_BUY_CREDIT_OPTIONS);
            }

            @Override
            protected void onErrorMessage(@Nullable String error) {
                // A server error message only hides the loading screen here.
                mLoadingScreen.showLoading(false);
            }
        };
    }

    /**
     * Implemented by the host context, cast in onAttach: buyCredit receives a payment type such as
     * "stripe" or "paypal" and the chosen cell's price, and requestAddCard is forwarded from the
     * payment panel's add-card request.
     */
    public interface BuyCreditFragmentListener {
        void buyCredit(String paymentType, int price);

        void requestAddCard();
    }
}
