/*
 * Shows a link from the ad detail to the ad's category, with its name and an amount, and forwards
 * a tap to the callback. Views are bound before AdDetailCategoryLinkPresenter is created with this
 * holder and the advert, so the text views exist before the presenter can call the display
 * methods.
 */
package com.zenrerio.adverts.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.responses.ads.Advert;
import com.zenrerio.adverts.callbacks.ad.AdDetailCategoryLinkViewCallback;
import com.zenrerio.adverts.presenters.ad.detail.AdDetailCategoryLinkPresenter;
import com.zenrerio.adverts.views.AdDetailCategoryLinkView;

public class AdDetailCategoryLinkViewHolder extends RecyclerView.ViewHolder implements AdDetailCategoryLinkView {
    @BindView(R.id.holder_category_link) RelativeLayout mCategoryLinkHolder;
    @BindView(R.id.text_category_name) TextView mCategoryNameText;
    @BindView(R.id.text_category_amount) TextView mCategoryAmountText;

    /**
     * Must be non-null, since the click handler calls it without checking.
     */
    private AdDetailCategoryLinkViewCallback mCallback;
    private AdDetailCategoryLinkPresenter mPresenter;

    public AdDetailCategoryLinkViewHolder(View view, AdDetailCategoryLinkViewCallback callback, Advert advert) {
        super(view);
        ButterKnife.bind(this, view);
        mCallback = callback;
        mPresenter = new AdDetailCategoryLinkPresenter(this, advert);
    }

    @Override public void displayCategoryNameText(String categoryName) {
        mCategoryNameText.setText(categoryName);
    }

    /**
     * The amount arrives as a ready-made string, so any number formatting happens before this
     * call.
     */
    @Override public void displayCategoryAmountText(String amount) {
        mCategoryAmountText.setText(amount);
    }

    @OnClick(R.id.holder_category_link)
    public void postViewCategoryCallback() {
        // The presenter is not consulted here; every tap goes straight to viewCategory.
        mCallback.viewCategory();
    }
}
