/*
 * Shows the payment confirmation step: the total cost, a Google wallet fragment for the chosen
 * masked wallet, and a pay button that passes the current masked wallet to the hosting activity.
 * getInstance puts the wallet init params and total into the arguments, onAttach requires the host
 * to implement AndroidPayFragmentListener, onCreateView binds the views, and onActivityCreated
 * reads the arguments, places the wallet fragment, shows the total and tags the page.
 * mMaskedWallet is shared between onActivityCreated, onActivityResult and payButtonClick: it
 * starts as the wallet from the init params and is replaced when the user changes it.
 */
package com.zenrerio.adverts.fragments.payment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.exceptions.ActivityListenerCastException;
import com.zenrerio.adverts.fragments.AdvertsBaseFragment;
import com.zenrerio.adverts.modules.di.component.FragmentComponent;
import com.zenrerio.adverts.modules.xiti.map.LevelTwoSite;
import com.zenrerio.adverts.modules.xiti.map.PageType;
import com.zenrerio.adverts.utils.AndroidPayUtils;
import com.zenrerio.adverts.utils.TextUtils;
import com.zenrerio.adverts.utils.defs.codes.RequestCode;
import com.google.android.gms.wallet.MaskedWallet;
import com.google.android.gms.wallet.WalletConstants;
import com.google.android.gms.wallet.fragment.SupportWalletFragment;
import com.google.android.gms.wallet.fragment.WalletFragmentInitParams;

import javax.inject.Inject;

public class AndroidPayFragment extends AdvertsBaseFragment {

    @BindView(R.id.button_pay) Button mPayButton;
    @BindView(R.id.text_total) TextView mTotalCostText;
    @BindView(R.id.fragment_android_pay_placeholder) ViewGroup mAndroidPayView;

    /**
     * Created in onActivityCreated; onActivityResult pushes an updated masked wallet into it.
     */
    private SupportWalletFragment mWalletFragment;
    @Inject AndroidPayUtils mAndroidPayUtils;

    private MaskedWallet mMaskedWallet;
    /**
     * The hosting activity, set in onAttach; payButtonClick relies on it being present.
     */
    private AndroidPayFragmentListener mCallback;

    public interface AndroidPayFragmentListener {
        void payWithAndroidPay(@NonNull MaskedWallet wallet);
    }

    /**
     * The argument keys must match those read in onActivityCreated, so the fragment must be built
     * here and not with its bare constructor, or getArguments() there returns null.
     */
    public static AndroidPayFragment getInstance(@NonNull WalletFragmentInitParams walletFragmentInitParams, double totalPrice) {
        AndroidPayFragment payFragment = new AndroidPayFragment();
        Bundle args = new Bundle();
        args.putParcelable("AndroidPayInitParams", walletFragmentInitParams);
        args.putDouble("TotalCost", totalPrice);
        payFragment.setArguments(args);
        return payFragment;
    }

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        // Any host that does not implement the listener makes attach fail with
        // ActivityListenerCastException, so the fragment cannot be used under another activity.
        if (context instanceof AndroidPayFragmentListener) {
            mCallback = (AndroidPayFragmentListener) context;
        } else {
            throw new ActivityListenerCastException(context.getClass().getName(), getClass().getName(), AndroidPayFragmentListener.class.getName());
        }
    }

    @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_android_pay, container, false);
        // The unbinder is handed to the base fragment so the bindings can be cleared later.
        Unbinder unbinder = ButterKnife.bind(this, view);
        setUnbinder(unbinder);

        return view;
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        WalletFragmentInitParams walletFragmentInitParams = getArguments().getParcelable("AndroidPayInitParams");
        // This is the wallet that payButtonClick sends unless a successful change result replaces
        // it.
        mMaskedWallet = walletFragmentInitParams.getMaskedWallet();

        mWalletFragment = mAndroidPayUtils.createNewWalletFragment(2);
        mWalletFragment.initialize(walletFragmentInitParams);
        // Uses the activity's fragment manager, not a child manager, and replaces whatever is in
        // the placeholder container.
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_android_pay_placeholder, mWalletFragment)
                .commit();
        mAndroidPayView.setVisibility(View.VISIBLE);

        // String.valueOf always yields a decimal part, for example 12.0 becomes "12.0", which is
        // then passed through TextUtils.removeZeroDecimals before being formatted into the label.
        double totalCost = getArguments().getDouble("TotalCost");
        mTotalCostText.setText(getResources().getString(R.string.label_total_cost, TextUtils.removeZeroDecimals(String.valueOf(totalCost))));

        analyticsManager.trackScreen(R.string.page_view_android_pay_confirmation);
        xitiManager.tagPage(xitiManager
                .getXitiTagBuilder(getString(R.string.page_view_android_pay_confirmation))
                .levelTwoSite(LevelTwoSite.PAYMENTS)
                .pageType(PageType.PAYMENTS)
        );
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Stays -1 when there is no data Intent or it carries no error code extra.
        int errorCode = -1;
        if (data != null) {
            errorCode = data.getIntExtra(WalletConstants.EXTRA_ERROR_CODE, -1);
        }

        // Only the masked wallet change request is handled; all other request codes are ignored.
        switch (requestCode) {
            case RequestCode.MASKED_WALLET_CHANGE_REQUEST:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        // An OK result without data keeps the previous wallet both here and in the
                        // wallet fragment.
                        if (data != null) {
                            mMaskedWallet = data.getParcelableExtra(WalletConstants.EXTRA_MASKED_WALLET);
                            mWalletFragment.updateMaskedWallet(mMaskedWallet);
                        }
                        break;
                    case Activity.RESULT_CANCELED:
                        break;
                    // Any result other than OK or canceled is passed to handleError, with -1 as
                    // the code if none was supplied.
                    default:
                        mAndroidPayUtils.handleError(AndroidPayFragment.this, errorCode);
                        break;
                }
                break;
        }
    }

    /**
     * Routes injection to the component's overload for this class, which fills mAndroidPayUtils
     * along with the base-fragment fields.
     */
    @Override public void inject(FragmentComponent component) {
        component.inject(this);
    }

    /**
     * Sends whichever masked wallet is current when the click happens, so a change made through
     * onActivityResult takes effect here.
     */
    @OnClick(R.id.button_pay) public void payButtonClick() {
        mCallback.payWithAndroidPay(mMaskedWallet);
    }
}
