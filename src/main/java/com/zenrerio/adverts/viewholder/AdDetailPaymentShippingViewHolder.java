/*
 * Row that lists an advert's shipping and payment options as bullet items. The constructor binds
 * the two containers and the label, then builds AdDetailPaymentShippingPresenter over this view
 * and the advert. The display methods add one BulletItemView per string to the matching container,
 * and showPaymentLabel toggles the label.
 */
package com.zenrerio.adverts.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.responses.ads.Advert;
import com.zenrerio.adverts.customview.BulletItemView;
import com.zenrerio.adverts.presenters.ad.detail.AdDetailPaymentShippingPresenter;
import com.zenrerio.adverts.views.AdDetailPaymentShippingView;

import java.util.List;

public class AdDetailPaymentShippingViewHolder extends RecyclerView.ViewHolder implements AdDetailPaymentShippingView {

    @BindView(R.id.holder_shipping)
    LinearLayout mShippingHolder;

    @BindView(R.id.holder_payment)
    LinearLayout mPaymentHolder;

    @BindView(R.id.text_payment_label)
    TextView mPaymentLabel;

    private AdDetailPaymentShippingPresenter mPresenter;

    public AdDetailPaymentShippingViewHolder(View itemView, Advert ad) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        mPresenter = new AdDetailPaymentShippingPresenter(this, ad);
    }

    @Override
    public void displayShippingOptions(List<String> shippingOptions) {
        // One item is appended per option, in list order, after any children already in the
        // container; an empty list adds nothing.
        for (String shippingOption : shippingOptions) {
            BulletItemView shippingOptionView = new BulletItemView(itemView.getContext());
            shippingOptionView.setBulletText(shippingOption);
            mShippingHolder.addView(shippingOptionView);
        }
    }

    @Override
    public void displayPaymentOptions(List<String> paymentOptions, boolean shouldDisplayPaymentLead) {
        for (String paymentOption : paymentOptions) {
            BulletItemView paymentOptionItem = new BulletItemView(itemView.getContext());
            paymentOptionItem.setBulletText(paymentOption);

            // When the lead is off, every payment item hides its bullet icon, so the list shows
            // the text only.
            if (!shouldDisplayPaymentLead) {
                paymentOptionItem.hideBulletIcon();
            }

            mPaymentHolder.addView(paymentOptionItem);
        }
    }

    @Override
    public void showPaymentLabel(boolean show) {
        if (show) {
            mPaymentLabel.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the label's space in the layout, so the rows below do not move when
            // it is hidden.
            mPaymentLabel.setVisibility(View.INVISIBLE);
        }
    }
}
