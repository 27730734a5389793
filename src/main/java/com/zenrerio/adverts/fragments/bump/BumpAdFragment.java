/*
 * Shows the screen for choosing and paying for an ad bump: three bump cells (premium, priority,
 * free), a credit balance, an insufficient-credit warning, payment options and a pay button. It
 * implements BumpAdScreen, so a presenter chosen by the IsShopAd argument decides what the views
 * show, and cell clicks and the pay button are passed back to that presenter. Payment, card adding
 * and the Android Pay screen are handed to the host activity through BumpAdScreenCallback, which
 * onAttach requires. Android Pay takes two steps: a masked wallet result opens the Android Pay
 * screen, makeFullWalletRequest then asks for the full wallet, and that result is sent on as an
 * android_pay bump.
 */
package com.zenrerio.adverts.fragments.bump;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.trello.rxlifecycle.android.FragmentEvent;
import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.responses.ads.BumpInformation;
import com.zenrerio.adverts.api.responses.user.CreditCard;
import com.zenrerio.adverts.callbacks.bump.BumpAdCellCallback;
import com.zenrerio.adverts.callbacks.bump.BumpAdScreenCallback;
import com.zenrerio.adverts.customview.BumpAdCell;
import com.zenrerio.adverts.customview.payment.PaymentOptions;
import com.zenrerio.adverts.exceptions.ActivityListenerCastException;
import com.zenrerio.adverts.fragments.AdvertsBaseFragment;
import com.zenrerio.adverts.helpers.AndroidPayApiClient;
import com.zenrerio.adverts.modules.di.component.FragmentComponent;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.modules.xiti.map.LevelTwoSite;
import com.zenrerio.adverts.modules.xiti.map.PageType;
import com.zenrerio.adverts.presenters.bump.BumpAdPresenter;
import com.zenrerio.adverts.presenters.bump.BumpAdPresenterImp;
import com.zenrerio.adverts.presenters.bump.BumpAdShopPresenterImp;
import com.zenrerio.adverts.screens.bump.BumpAdScreen;
import com.zenrerio.adverts.utils.AndroidPayUtils;
import com.zenrerio.adverts.utils.CardUtils;
import com.zenrerio.adverts.utils.defs.codes.RequestCode;
import com.google.android.gms.wallet.FullWallet;
import com.google.android.gms.wallet.MaskedWallet;
import com.google.android.gms.wallet.fragment.WalletFragmentInitParams;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BumpAdFragment extends AdvertsBaseFragment implements BumpAdCellCallback,
                                                                  PaymentOptions.PaymentOptionsListener,
                                                                  BumpAdScreen {

    @BindView(R.id.text_credit_balance)
    TextView mCreditBalanceText;
    @BindView(R.id.bump_cell_priority)
    BumpAdCell mPriorityCell;
    @BindView(R.id.bump_cell_premium)
    BumpAdCell mPremiumCell;
    @BindView(R.id.bump_cell_basic)
    BumpAdCell mBasicCell;
    @BindView(R.id.text_insufficient_credit_warning)
    TextView mCreditWarningText;
    @BindView(R.id.button_bump_pay)
    Button mPayBumpButton;

    @Inject
    CompositeSubscriptionFactory mSubscriptions;
    @Inject
    CardUtils mCardUtils;
    @Inject
    AndroidPayUtils mAndroidPayUtils;

    /**
     * Rebuilt in onActivityCreated for every new view, since it is constructed around getView(),
     * so it always refers to the latest root view.
     */
    private PaymentOptions mPaymentOptionsView;
    private BumpAdScreenCallback mCallback;
    /**
     * Created once per fragment instance and then reused when the view is recreated. Its class
     * depends on mIsShopAd.
     */
    private BumpAdPresenter mPresenter;
    private AndroidPayApiClient mAndroidPayApiClient;
    /**
     * Payment row remembered from onDestroyView to the next onActivityCreated. It starts as the
     * empty string, which onActivityCreated treats as nothing to restore.
     */
    private String mSelectedPaymentType;
    /**
     * Read once in onCreate; it picks the presenter class and decides whether stripe and paypal
     * rows are set up when no card has been saved.
     */
    private boolean mIsShopAd;

    /**
     * The values go into arguments, which the framework keeps when it recreates the fragment. The
     * presenter later reads them through supplyData, and onActivityCreated may add
     * SelectedBumpType to the same bundle.
     */
    public static BumpAdFragment getInstance(@NonNull ArrayList<BumpInformation> options,
                                             int creditBalance,
                                             boolean isShopAd) {
        Bundle arguments = new Bundle();
        arguments.putParcelableArrayList("BumpOptions", options);
        arguments.putInt("CreditBalance", creditBalance);
        arguments.putBoolean("IsShopAd", isShopAd);
        BumpAdFragment fragment = new BumpAdFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails at attach time when the host does not implement BumpAdScreenCallback, since every
        // payment path later goes through mCallback.
        if (context instanceof BumpAdScreenCallback) {
            mCallback = (BumpAdScreenCallback) context;
        } else {
            throw new ActivityListenerCastException(
                    context.getClass().getName(),
                    getClass().getName(),
                    BumpAdScreenCallback.class.getName());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(false);
        mAndroidPayApiClient = new AndroidPayApiClient(getContext());
        mSelectedPaymentType = "";
        // A missing argument defaults to false, which selects the non-shop presenter.
        mIsShopAd = getArguments().getBoolean("IsShopAd", false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        final View rootView = inflater.inflate(R.layout.fragment_bump_ad, container, false);

        setUnbinder(ButterKnife.bind(this, rootView));

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setToolbarTitle(R.string.title_bump_ad);
        // The fragment itself is passed in several roles, as it implements the payment options
        // listener and the add-card listener set on the next line.
        mPaymentOptionsView = new PaymentOptions(this, this, this, null, component, getView());
        mPaymentOptionsView.setAddCardListener(this);

        // Restore path. A saved card means stripe and paypal are offered even for a shop ad.
        // Without a saved card the card is fetched, and if one exists the stripe row is selected.
        if (savedInstanceState != null) {
            CreditCard card = savedInstanceState.getParcelable("CreditCard");
            String selectedType = savedInstanceState.getString("SelectedBumpType", null);
            String paymentType = savedInstanceState.getString("PaymentType", null);

            if (card != null) {
                mPaymentOptionsView.setNewCreditCard(card);
                List<String> stringList = new ArrayList<>();
                stringList.add("stripe");
                stringList.add("paypal");
                mPaymentOptionsView.setUpPaymentOptions(stringList);
            } else {
                if (!mIsShopAd) {
                    List<String> stringList = new ArrayList<>();
                    stringList.add("stripe");
                    stringList.add("paypal");
                    mPaymentOptionsView.setUpPaymentOptions(stringList);
                }
                // Bound until DESTROY, so the subscription ends with the fragment rather than
                // outliving it.
                mPaymentOptionsView.getCreditCard()
                        .compose(bindUntilEvent(FragmentEvent.DESTROY))
                        .subscribe(cardObj -> {
                            if (cardObj != null) {
                                mPaymentOptionsView.setCurrentRow("stripe");
                            }
                        });
            }

            if (selectedType != null) {
                // Puts the saved selection into the arguments so that supplyData below sees it as
                // the selected bump type.
                getArguments().putString("SelectedBumpType", selectedType);
            }

            if (paymentType != null) {
                mSelectedPaymentType = paymentType;
                mPaymentOptionsView.setCurrentRow(paymentType);
            }
        } else {
            // On a first start the options stay hidden until showPaymentOptions(true) is called.
            mPaymentOptionsView.setVisible(false);
            if (!mIsShopAd) {
                List<String> stringList = new ArrayList<>();
                stringList.add("stripe");
                stringList.add("paypal");
                mPaymentOptionsView.setUpPaymentOptions(stringList);
            }
            mPaymentOptionsView.getCreditCard()
                    .compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribe(cardObj -> {
                        if (cardObj != null) {
                            mPaymentOptionsView.setCurrentRow("stripe");
                        }
                    });
        }

        // These strings are the ones that the display, toggle, enable and click methods below
        // compare case-insensitively.
        mPremiumCell.setCellType("premium");
        mPriorityCell.setCellType("priority");
        mBasicCell.setCellType("free");

        mPremiumCell.setCallback(this);
        mPriorityCell.setCallback(this);
        mBasicCell.setCallback(this);

        // If this instance gets a new view, for example coming back from the back stack, the
        // existing presenter is kept and given the arguments again with its current selection.
        if (mPresenter == null) {
            // Shop ads get BumpAdShopPresenterImp and other ads get BumpAdPresenterImp. Both are
            // given this fragment as their screen.
            if (!mIsShopAd) {
                mPresenter = new BumpAdPresenterImp(this);
            } else {
                mPresenter = new BumpAdShopPresenterImp(this);
            }
            mPresenter.supplyData(getArguments());
            // Screen tracking and the page tag run only when there is no saved state. A restore
            // after a configuration change therefore does not count as a new page view.
            if (savedInstanceState == null) {
                mPresenter.trackScreen();
                String xitiFormat = getString(R.string.page_view_bump_ad);
                xitiManager.tagPage(xitiManager.getXitiTagBuilder(xitiFormat)
                    .levelTwoSite(LevelTwoSite.AD_MANAGEMENT)
                    .pageType(PageType.PAYMENTS));
            }
        } else {
            getArguments().putString("SelectedBumpType", mPresenter.getSelectedBumpType());
            mPresenter.supplyData(getArguments());
            // Reapplies the row captured in onDestroyView. The empty initial value set in onCreate
            // is skipped.
            if (mSelectedPaymentType != null && !mSelectedPaymentType.isEmpty()) {
                mPaymentOptionsView.setCurrentRow(mSelectedPaymentType);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // The Android Pay button is shown only when the client reports that Android Pay is
        // available, priced with the presenter's currently selected bump. onStop disconnects, so
        // each start connects again.
        mAndroidPayApiClient.connectToAndroidPay()
                .subscribe(available -> {
                    if (available) {
                        mPaymentOptionsView.showAndroidPayButton(getActivity().getSupportFragmentManager(),
                                mPresenter.getSelectedBumpDescription(),
                                mPresenter.getSelectedBumpCost());
                    }
                });
    }

    @Override
    public void onStop() {
        super.onStop();
        mAndroidPayApiClient.disconnectToAndroidPay();
    }

    @Override
    public void onDestroyView() {
        // Captured here so that onActivityCreated can restore the row if this instance gets a new
        // view without a saved-state bundle.
        mSelectedPaymentType = mPaymentOptionsView.getSelectedPaymentType();
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The error code stays -1 when data is null or when data carries no error extra.
        int errorCode = -1;
        if (data != null) {
            errorCode = data.getIntExtra("com.google.android.gms.wallet.EXTRA_ERROR_CODE", -1);
        }
        switch (requestCode) {
            // masked wallet result
            case RequestCode.MASKED_WALLET_REQUEST:
                // On OK, wallet fragment params are built from the masked wallet and the current
                // bump's description and cost, and the host shows the Android Pay screen. A cancel
                // does nothing, and any other result code goes to handleError with errorCode.
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        if (data != null) {
                            MaskedWallet maskedWallet = data.getParcelableExtra("com.google.android.gms.wallet.EXTRA_MASKED_WALLET");
                            WalletFragmentInitParams initParams = mAndroidPayUtils.createWalletFragmentInitParams(maskedWallet,
                                    mPresenter.getSelectedBumpDescription(), mPresenter.getSelectedBumpCost());

                            mCallback.showAndroidPayScreen(initParams, mPresenter.getSelectedBumpCost());
                        }
                        break;
                    case Activity.RESULT_CANCELED:
                        break;
                    default:
                        mAndroidPayUtils.handleError(this, errorCode);
                        break;
                }
                break;
            // full wallet result
            case RequestCode.FULL_WALLET_REQUEST:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        if (data != null) {
                            FullWallet fullWallet = data.getParcelableExtra("com.google.android.gms.wallet.EXTRA_FULL_WALLET");
                            // The payment method token from the full wallet is converted by
                            // getPaymentData into the payment data that is sent with the
                            // android_pay type.
                            String token = fullWallet.getPaymentMethodToken().getToken();
                            mCallback.bumpAd("android_pay",
                                    mAndroidPayUtils.getPaymentData(token),
                                    mPresenter.getSelectedBumpType(),
                                    mPresenter.getSelectedBumpCost());
                        }
                        break;
                    case Activity.RESULT_CANCELED:
                        dismissProgress();
                        break;
                    default:
                        // Ends the progress started in makeFullWalletRequest, as the cancel path
                        // also does.
                        dismissProgress();
                        mAndroidPayUtils.handleError(this, errorCode);
                        break;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Stores the card, bump type and payment row under the same keys that the restore branch
        // of onActivityCreated reads back.
        mPaymentOptionsView.getCreditCard()
                .subscribe(card -> bundle.putParcelable("CreditCard", card));
        bundle.putString("SelectedBumpType", mPresenter.getSelectedBumpType());
        bundle.putString("PaymentType", mPaymentOptionsView.getSelectedPaymentType());
    }

    @Override
    public void displayDialog(String title, String contentText) {
        showDialog(title, contentText);
    }

    @Override
    public void displayDialog(@StringRes int resTitle, @StringRes int resContent) {
        String title = getString(resTitle);
        String content = getString(resContent);

        showDialog(title, content);
    }

    @Override
    public void displayCreditBalance(String balance) {
        mCreditBalanceText.setText(balance);
    }

    @Override
    public void displayBumpCell(@BumpInformation.BumpType String bumpType, Spannable titleString, String[] bodyStrings) {
        if ("premium".equalsIgnoreCase(bumpType)) {
            mPremiumCell.setTitleText(titleString);
            mPremiumCell.setRowMessages(bodyStrings);
        } else if ("priority".equalsIgnoreCase(bumpType)) {
            mPriorityCell.setTitleText(titleString);
            mPriorityCell.setRowMessages(bodyStrings);
        } else if ("free".equalsIgnoreCase(bumpType)) {
            mBasicCell.setTitleText(titleString);
            mBasicCell.setRowMessages(bodyStrings);
        }
    }

    @Override
    public void displayBumpButton(String costString) {
        mPayBumpButton.setText(costString);
    }

    @Override
    public void displayBumpButton(@StringRes int resId) {
        mPayBumpButton.setText(resId);
    }

    @Override
    public void toggleBumpCell(@BumpInformation.BumpType String bumpType, boolean toggleOn) {
        if ("premium".equalsIgnoreCase(bumpType)) {
            mPremiumCell.toggleSelected(toggleOn);
        } else if ("priority".equalsIgnoreCase(bumpType)) {
            mPriorityCell.toggleSelected(toggleOn);
        } else if ("free".equalsIgnoreCase(bumpType)) {
            mBasicCell.toggleSelected(toggleOn);
        }
    }

    @Override
    public void enableBumpCell(@BumpInformation.BumpType String bumpType, boolean enable) {
        // Disabling calls disableCell in addition to setEnabled(false), while enabling only calls
        // setEnabled(true).
        if ("premium".equalsIgnoreCase(bumpType)) {
            mPremiumCell.setEnabled(enable);
            if (!enable) {
                mPremiumCell.disableCell();
            }
        } else if ("priority".equalsIgnoreCase(bumpType)) {
            mPriorityCell.setEnabled(enable);
            if (!enable) {
                mPriorityCell.disableCell();
            }
        } else if ("free".equalsIgnoreCase(bumpType)) {
            mBasicCell.setEnabled(enable);
            if (!enable) {
                mBasicCell.disableCell();
            }
        }
    }

    @Override
    public void showCreditBalanceText(boolean show) {
        if (show) {
            mCreditBalanceText.setVisibility(View.VISIBLE);
        } else {
            // GONE, unlike INVISIBLE, removes the text from the layout so that it takes no space.
            mCreditBalanceText.setVisibility(View.GONE);
        }
    }

    @Override
    public void showCreditWarningText(boolean show) {
        if (show) {
            mCreditWarningText.setVisibility(View.VISIBLE);
        } else {
            mCreditWarningText.setVisibility(View.GONE);
        }
    }

    @Override
    public void showPaymentOptions(boolean show) {
        mPaymentOptionsView.setVisible(show);
    }

    @Override
    public void updateAndroidPay(String description, double totalCost) {
        mPaymentOptionsView.updateAndroidPayButton(description, totalCost);
    }

    @Override
    public void onCellClicked(String bumpType) {
        // Passes a fixed lower-case type, so a cell reporting, for example, PREMIUM still reaches
        // the presenter as premium. Any other value is ignored.
        if ("premium".equalsIgnoreCase(bumpType)) {
            mPresenter.handleBumpTypeSelected("premium");
        } else if ("priority".equalsIgnoreCase(bumpType)) {
            mPresenter.handleBumpTypeSelected("priority");
        } else if ("free".equalsIgnoreCase(bumpType)) {
            mPresenter.handleBumpTypeSelected("free");
        }
    }

    @Override
    public void onRequestAddCard() {
        mCallback.addCreditCard();
    }

    @Override
    public void onOptionSelected() {
    }

    /**
     * The presenter's validation decides whether any payment happens. When credit is sufficient,
     * the chosen row is overridden, so selecting paypal with enough credit still pays by credit.
     * Payment data is null here; only the full wallet path in onActivityResult supplies it.
     */
    @OnClick(R.id.button_bump_pay)
    public void payForBump() {
        String paymentType = mPaymentOptionsView.getSelectedPaymentType();
        if (mPresenter.validateBumpAd(paymentType)) {
            if (mPresenter.hasSufficientCredit()) {
                paymentType = "credit";
            }
            mCallback.bumpAd(paymentType,
                    null,
                    mPresenter.getSelectedBumpType(),
                    mPresenter.getSelectedBumpCost());
        }
    }

    @Override
    public void inject(FragmentComponent component) {
        component.inject(this);
    }

    private void init() {
    }

    public void setCardDetails(int cardBrand, String cardNumber) {
        // Ignored when the fragment has no view. Otherwise the integer brand is turned into a type
        // name for the CreditCard and into an image for the pre-populated card row.
        if (getView() != null) {
            CreditCard card = new CreditCard(cardNumber, mCardUtils.convertCardTypeIntToString(cardBrand));
            mPaymentOptionsView.setNewCreditCard(card);
            mPaymentOptionsView.showPrePopulatedCardRow(mCardUtils.getCardTypeImage(cardBrand), cardNumber);
            mPaymentOptionsView.setPrePopulatedCardRow();
        }
    }

    public void makeFullWalletRequest(@NonNull MaskedWallet maskedWallet) {
        // The progress shown here is dismissed in onActivityResult when the full wallet result is
        // a cancel or an error code.
        showProgress(getString(R.string.loading_paying_for_ad), false);

        mAndroidPayApiClient.requestFullWallet(mAndroidPayUtils.createFullWalletRequest(
                maskedWallet, mPresenter.getSelectedBumpDescription(), mPresenter.getSelectedBumpCost()));
    }
}
