/*
 * Shows, as one RecyclerView row, which payment methods an advert accepts and how much stock it
 * has. The constructor binds the layout views first. It then hands this holder and the advert to a
 * presenter, which drives the display through the view-interface methods below. Each show method
 * switches between VISIBLE and GONE, so a hidden icon takes no space and the remaining icons close
 * up.
 */
package com.zenrerio.adverts.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.responses.ads.Advert;
import com.zenrerio.adverts.presenters.ad.detail.AdDetailPaymentStockPresenter;
import com.zenrerio.adverts.views.AdDetailPaymentStockView;

public class AdDetailPaymentStockViewHolder extends RecyclerView.ViewHolder implements AdDetailPaymentStockView {
    private AdDetailPaymentStockPresenter mPresenter;

    @BindView(R.id.image_visa) ImageView mVisaIcon;
    @BindView(R.id.image_mastercard) ImageView mMastercardIcon;
    @BindView(R.id.image_paypal) ImageView mPaypalIcon;
    @BindView(R.id.image_cash) ImageView mCashIcon;
    @BindView(R.id.image_android_pay) ImageView mAndroidPayIcon;
    @BindView(R.id.text_stock_amount) TextView mStockAmountText;

    public AdDetailPaymentStockViewHolder(View view, Advert advert) {
        super(view);
        // Binding has to come before the presenter is built. The presenter receives this holder as
        // its view, and any display call made from its constructor would otherwise reach null
        // fields.
        ButterKnife.bind(this, view);
        mPresenter = new AdDetailPaymentStockPresenter(this, advert);
    }

    @Override
    public void displayStock(String stock) {
        // Whatever string the presenter passes is shown as-is; any formatting of the stock amount
        // happens before this call.
        mStockAmountText.setText(stock);
    }

    @Override
    public void showCash(boolean showCash) {
        if (showCash) {
            mCashIcon.setVisibility(View.VISIBLE);
        } else {
            mCashIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public void showPayPal(boolean showPayPal) {
        if (showPayPal) {
            mPaypalIcon.setVisibility(View.VISIBLE);
        } else {
            mPaypalIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public void showStripeCards(boolean showStripe) {
        // One flag controls three icons together. For example, false hides Visa, Mastercard and
        // the Android Pay icon all at once, and true shows all three.
        if (showStripe) {
            mVisaIcon.setVisibility(View.VISIBLE);
            mMastercardIcon.setVisibility(View.VISIBLE);
            mAndroidPayIcon.setVisibility(View.VISIBLE);
        } else {
            mVisaIcon.setVisibility(View.GONE);
            mMastercardIcon.setVisibility(View.GONE);
            mAndroidPayIcon.setVisibility(View.GONE);
        }
    }
}
