/*
 * Renders the price section of an advert detail screen and turns taps on its buttons into calls on
 * a callback. The constructor binds views, keeps the callback, and injects four dependencies. It
 * then builds a presenter from this holder, the profile manager, the rule utilities and the
 * advert. bind asks the presenter to fill the views through the interface methods here. Each click
 * handler asks the presenter for an integer action code and calls the matching callback method; a
 * code with no matching case is ignored.
 */
package com.zenrerio.adverts.viewholder;

import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.responses.ads.Advert;
import com.zenrerio.adverts.callbacks.ad.AdDetailPriceViewCallback;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.api.rest.AdvertApi;
import com.zenrerio.adverts.modules.di.component.FragmentViewHolderComponent;
import com.zenrerio.adverts.presenters.ad.detail.price.AdDetailPricePresenter;
import com.zenrerio.adverts.utils.AppUtils;
import com.zenrerio.adverts.utils.RuleUtils;
import com.zenrerio.adverts.views.AdDetailPriceView;

import javax.inject.Inject;

public class AdDetailPriceViewHolder extends RecyclerView.ViewHolder implements AdDetailPriceView {
    private AdDetailPricePresenter mPresenter;
    private AdDetailPriceViewCallback mCallback;

    @BindView(R.id.text_price) TextView mPriceText;
    @BindView(R.id.holder_price_action_buttons) LinearLayout mPriceActionButtonsHolder;
    @BindView(R.id.button_price_action) Button mPriceActionButton;
    @BindView(R.id.button_price_action_image) RelativeLayout mPriceActionImageButton;
    @BindView(R.id.image_price_action_icon) ImageView mPriceActionImageButtonIcon;
    @BindView(R.id.text_price_action_image) TextView mPriceActionImageButtonText;

    @BindView(R.id.button_ad_action) Button mAdActionButton;
    @BindView(R.id.divider_sold_ad_action) View mAdActionDivider;

    @Inject AppUtils mAppUtils;
    @Inject AdvertApi mAdvertApi;
    @Inject ProfileManager mProfileManager;
    @Inject RuleUtils mRuleUtils;

    public AdDetailPriceViewHolder(FragmentViewHolderComponent component, View view, AdDetailPriceViewCallback callback, Advert advert) {
        super(view);
        ButterKnife.bind(this, view);
        mCallback = callback;
        // Injection must come before the presenter is constructed, because mProfileManager and
        // mRuleUtils are passed to it and would still be null otherwise.
        component.inject(this);
        mPresenter = new AdDetailPricePresenter(this, mProfileManager, mRuleUtils, advert);
    }

    /**
     * Call this after construction so the presenter fills in the price text and buttons. All
     * population goes through the presenter's own bind.
     */
    public void bind() {
        mPresenter.bind();
    }

    @Override
    public void displayPriceText(String priceText) {
        mPriceText.setText(priceText);
    }

    /**
     * Setting the label also makes the button visible, so the presenter needs no separate show
     * call.
     */
    @Override
    public void displayPriceActionButton(String buttonText) {
        mPriceActionButton.setText(buttonText);
        showPriceActionButton(true);
    }

    /**
     * The icon goes in as the image source and the text is set, then the composite button is
     * shown. One call therefore fully reveals it.
     */
    @Override
    public void displayPriceActionImageButton(@DrawableRes int iconRes, String buttonText) {
        mPriceActionImageButtonIcon.setImageResource(iconRes);
        mPriceActionImageButtonText.setText(buttonText);
        showPriceActionImageButton(true);
    }

    @Override
    public void displayAdActionButton(String buttonText) {
        mAdActionButton.setText(buttonText);
        showAdActionButton(true);
    }

    /**
     * Unlike displayPriceActionButton, this changes the label without touching visibility.
     */
    @Override
    public void setPriceActionButtonText(String buttonText) {
        mPriceActionButton.setText(buttonText);
    }

    @Override
    public void setPriceActionButtonEnabled(boolean enabled) {
        mPriceActionButton.setEnabled(enabled);
    }

    @Override
    public void setPriceActionButtonBackground(@DrawableRes int iconRes) {
        mPriceActionButton.setBackgroundResource(iconRes);
    }

    /**
     * The argument is a colour resource id, resolved through the item view's resources. A raw ARGB
     * value passed here would not be found as a resource.
     */
    @Override
    public void setPriceActionButtonTextColor(@ColorRes int color) {
        mPriceActionButton.setTextColor(itemView.getResources().getColor(color));
    }

    /**
     * Before Lollipop, setting a background drawable can replace the view's padding with the
     * drawable's own padding. So the current padding is saved and restored around the call. From
     * Lollipop on, the background is set directly.
     */
    @Override
    public void setPriceActionButtonTwoBackground(@DrawableRes int iconRes) {
        if (!mAppUtils.isLollipopOrHigher()) {
            int left = mPriceActionImageButton.getPaddingLeft();
            int top = mPriceActionImageButton.getPaddingTop();
            int right = mPriceActionImageButton.getPaddingRight();
            int bottom = mPriceActionImageButton.getPaddingBottom();
            mPriceActionImageButton.setBackgroundResource(iconRes);
            mPriceActionImageButton.setPadding(left, top, right, bottom);
        } else {
            mPriceActionImageButton.setBackgroundResource(iconRes);
        }
    }

    @Override
    public void setPriceActionButtonTwoTextColor(@ColorRes int color) {
        mPriceActionImageButtonText.setTextColor(itemView.getResources().getColor(color));
    }

    /**
     * This sets the drawable as the ImageView's background, whereas displayPriceActionImageButton
     * sets the image source. Both drawables can therefore show at once.
     */
    @Override
    public void setPriceActionButtonTwoIcon(@DrawableRes int iconRes) {
        mPriceActionImageButtonIcon.setBackgroundResource(iconRes);
    }

    @Override
    public void setPriceActionButtonsToVertical() {
        mPriceActionButtonsHolder.setOrientation(LinearLayout.VERTICAL);
    }

    /**
     * Hiding uses INVISIBLE rather than GONE, so this button keeps its space in the holder. The
     * image button and the ad action button use GONE and collapse instead.
     */
    @Override
    public void showPriceActionButton(boolean show) {
        if (show) {
            mPriceActionButton.setVisibility(View.VISIBLE);
        } else {
            mPriceActionButton.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void showPriceActionImageButton(boolean show) {
        if (show) {
            mPriceActionImageButton.setVisibility(View.VISIBLE);
        } else {
            mPriceActionImageButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void showAdActionButton(boolean show) {
        // The divider is toggled with the ad action button, so no stray divider remains when the
        // button is gone.
        if (show) {
            mAdActionDivider.setVisibility(View.VISIBLE);
            mAdActionButton.setVisibility(View.VISIBLE);
        } else {
            mAdActionDivider.setVisibility(View.GONE);
            mAdActionButton.setVisibility(View.GONE);
        }
    }

    // Action codes are supplied by the presenter
    @OnClick(R.id.button_price_action)
    public void postPriceActionCallback() {
        // The code is read at click time, so a code the presenter changes after binding applies to
        // the next tap. For example, 12 places an offer, and 6 and 7 both call the seller. Codes
        // such as 9 or 14 match no case, and the tap does nothing.
        switch (mPresenter.getPriceAction()) {
            case 2:
                mCallback.applyToJob();
                break;
            case 3:
                mCallback.askQuestion();
                break;
            case 4:
                mCallback.bumpAd();
                break;
            case 5:
                mCallback.buyNow();
                break;
            case 6:
            case 7:
                mCallback.callSeller();
                break;
            case 8:
                mCallback.email();
                break;
            case 12:
                mCallback.placeOffer();
                break;
            case 13:
                mCallback.postComment();
                break;
            case 15:
                mCallback.requestFreeItem();
                break;
            case 16:
                mCallback.requestPet();
                break;
            case 18:
                mCallback.sendPm();
                break;
            case 21:
                mCallback.payForAd();
                break;
        }
    }

    @OnClick(R.id.button_price_action_image)
    public void onActionImageButtonClick() {
        // The image button reacts only to codes 6 and 7, which call the seller. Any other code
        // leaves the tap without effect.
        switch (mPresenter.getPriceActionTwo()) {
            case 6:
            case 7:
                mCallback.callSeller();
                break;
        }
    }

    @OnClick(R.id.button_ad_action)
    public void postAdActionButton() {
        // Seven codes (1 to 3 and 5 to 8) mark the ad sold or withdrawn, and only code 4 relists
        // it. Any other code is ignored.
        switch (mPresenter.getAdAction()) {
            case 1:
            case 2:
            case 3:
            case 5:
            case 6:
            case 7:
            case 8:
                mCallback.markAdSoldWithdrawn();
                break;
            case 4:
                mCallback.relistAd();
                break;
        }
    }
}
