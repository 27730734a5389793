/*
 * Shows the confirmation screen after credits are bought: the amount paid, a charge message, the
 * new balance and a footer button that opens the user profile. getInstance packs the two amounts
 * into the fragment arguments. onCreateView binds the views and fills them from those arguments.
 * onActivityCreated hides the toolbar and records one page view. The host context must implement
 * BuyCreditSuccessFragmentListener, because onAttach casts it and later callbacks call it.
 */
package com.zenrerio.adverts.fragments.buy.credits;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.customview.animations.CascadingItemsView;
import com.zenrerio.adverts.customview.buttons.FooterStandardButtons;
import com.zenrerio.adverts.fragments.AdvertsBaseFragment;
import com.zenrerio.adverts.modules.di.component.FragmentComponent;

public class BuyCreditSuccessFragment extends AdvertsBaseFragment implements FooterStandardButtons.ButtonClickListener {

    private BuyCreditSuccessFragmentListener mListener;

    @BindView(R.id.image_cascading_confetti)
    CascadingItemsView mCascadingConfettiView;
    @BindView(R.id.text_buy_credits_amount)
    TextView mBuyCreditsAmountText;
    @BindView(R.id.text_buy_credits_success_message)
    TextView mSuccessMessageText;
    @BindView(R.id.text_new_credit_balance)
    TextView mBalanceText;
    @BindView(R.id.footer_standard_buttons)
    FooterStandardButtons mFooterStandardButtons;

    /**
     * The bundle keys written here must match the keys read in setUpText exactly, or the screen
     * shows 0 for that value.
     */
    public static BuyCreditSuccessFragment getInstance(int amountBought, int creditBalance) {
        Bundle bundle = new Bundle();
        bundle.putInt("SELECTED_CREDIT_AMOUNT", amountBought);
        bundle.putInt("CreditBalance", creditBalance);

        BuyCreditSuccessFragment fragment = new BuyCreditSuccessFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host does not implement the listener. mListener is used
        // again in onActivityCreated and onButtonTwoClicked.
        this.mListener = (BuyCreditSuccessFragmentListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_buy_credits_success, container, false);
        // Binding must come before setUpText and the footer calls, because both read the bound
        // fields.
        ButterKnife.bind(this, view);
        setUpText();
        mFooterStandardButtons.setUpButtonTwo(R.string.button_my_profile, 0);
        // Footer clicks come back to this fragment through onButtonOneClicked and
        // onButtonTwoClicked.
        mFooterStandardButtons.setButtonClickListener(this);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mListener.hideToolbar();

        // savedInstanceState is null only on first creation, so a fragment recreated from saved
        // state does not tag or track the page a second time.
        if (savedInstanceState == null) {
            String pageName = getString(R.string.page_view_add_credits_success);
            xitiManager.tagPage(xitiManager.getXitiTagBuilder(pageName));
            analyticsManager.trackScreen(pageName);
        }
    }

    @Override
    public void inject(FragmentComponent component) {
        component.inject(this);
    }

    @Override
    public void onButtonOneClicked() {
        // Button 1 not used
    }

    @Override
    public void onButtonTwoClicked() {
        mListener.showUserProfile();
    }

    /**
     * With no arguments the text views keep their layout defaults. A missing key inside a present
     * bundle reads as 0 through Bundle.getInt.
     */
    private void setUpText() {
        Bundle bundle = getArguments();

        if (bundle != null) {
            int buyAmount = bundle.getInt("SELECTED_CREDIT_AMOUNT");
            int newBalance = bundle.getInt("CreditBalance");

            // For example, buyAmount 20 gives "€20". Spans 0..1 cover only the euro sign, which is
            // raised as a superscript and drawn at 40% of the text size, while the digits keep
            // full size.
            SpannableStringBuilder spannableBuyText = new SpannableStringBuilder("€" + buyAmount);
            spannableBuyText.setSpan(new SuperscriptSpan(), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableBuyText.setSpan(new RelativeSizeSpan(0.4f), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            SpannableStringBuilder spannableBalanceText = new SpannableStringBuilder("€" + newBalance);
            spannableBalanceText.setSpan(new SuperscriptSpan(), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableBalanceText.setSpan(new RelativeSizeSpan(0.4f), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            mBuyCreditsAmountText.setText(spannableBuyText);
            // The plain integer fills the format argument of the charge message, so this text gets
            // no euro-sign styling.
            mSuccessMessageText.setText(getString(R.string.text_card_charged, buyAmount));
            mBalanceText.setText(spannableBalanceText);
        }
    }

    /**
     * Implemented by the hosting context: hideToolbar is called once the activity is created, and
     * showUserProfile when footer button two is clicked.
     */
    public interface BuyCreditSuccessFragmentListener {

        void hideToolbar();

        void showUserProfile();

    }
}
