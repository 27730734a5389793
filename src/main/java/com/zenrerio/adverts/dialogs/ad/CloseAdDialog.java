/*
 * Shows a close-ad dialog and relays its events to a presenter, which calls back into the display
 * methods to fill the views. The two supply methods hand ad data to the presenter. A tap on a
 * footer button sends a close request: false for the first button and true for the second. When
 * the dialog closes, the presenter's closed flag decides whether the listener gets the closed
 * advert, and the flag is then cleared. Picasso and TimeUtils come from injection through inject,
 * so the avatar and buyer-info methods need injection to have run first.
 */
package com.zenrerio.adverts.dialogs.ad;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.image.transform.CircleTransform;
import com.zenrerio.adverts.api.responses.ads.AcceptedOffer;
import com.zenrerio.adverts.api.responses.ads.BasicAdvert;
import com.zenrerio.adverts.customview.FooterButtonToolbar;
import com.zenrerio.adverts.customview.dialog.DialogImageError;
import com.zenrerio.adverts.dialogs.base.BaseActionableDialog;
import com.zenrerio.adverts.modules.di.component.DialogComponent;
import com.zenrerio.adverts.presenters.dialogs.BaseDialogPresenter;
import com.zenrerio.adverts.presenters.dialogs.CloseAdDialogPresenter;
import com.zenrerio.adverts.presenters.dialogs.CloseAdDialogPresenterImp;
import com.zenrerio.adverts.screens.dialogs.CloseAdDialogScreen;
import com.zenrerio.adverts.utils.TimeUtils;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public class CloseAdDialog extends BaseActionableDialog implements FooterButtonToolbar.ButtonListener, CloseAdDialogScreen {
    @BindView(R.id.dialog_image_error)                                      DialogImageError    mDialogImageError;
    @BindView(com.zenrerio.adverts.cars.R.id.text_ad_title)           TextView            mAdTitleText;
    @BindView(R.id.image_buyer_avatar)                                      ImageView           mBuyerAvatar;
    @BindView(R.id.text_buyer_info)                                         TextView            mBuyerInfoText;
    @BindView(R.id.text_offer_amount)                                       TextView            mOfferAmountText;
    @BindView(R.id.text_action_hint)                                        TextView            mActionHintText;

    /**
     * Created in the constructor with this dialog as its screen and never replaced; getPresenter
     * exposes it to the base class.
     */
    private CloseAdDialogPresenter                                      mPresenter;
    /**
     * Optional; null just means close events are not reported.
     */
    private CloseAdListener                                             mCloseAdListener;

    @Inject Picasso                                                     mPicasso;
    @Inject TimeUtils                                                   mTimeUtils;

    public CloseAdDialog(Context context) {
        this(context, null);
    }

    public CloseAdDialog(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CloseAdDialog(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Binding comes before presenter creation so the bound views exist before anything can
        // reach the display methods through the presenter.
        ButterKnife.bind(this);
        mFooterToolbar.setButtonListener(this);
        mPresenter = new CloseAdDialogPresenterImp(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_close_ad;
    }

    @Override
    protected void dialogClosed() {
        // Resetting the flag after notifying means a later close of the same dialog does not
        // report the ad again unless the presenter sets the flag anew; the flag is reset even when
        // no listener is set.
        if (mPresenter.wasAdClosed()) {
            if (mCloseAdListener != null) {
                mCloseAdListener.onAdClosed(mPresenter.getClosedAd());
            }

            mPresenter.setAdClosed(false);
        }
    }

    @Override
    protected void inject(@NonNull DialogComponent component) {
        component.inject(this);
    }

    @Override
    protected BaseDialogPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void onDestroy() {
        // The presenter is torn down before the base class runs its own teardown.
        mPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void setDialogImage(@DrawableRes int imageRes) {
        mDialogImageError.setDialogImage(imageRes);
    }

    @Override
    public void displayAdTitleText(@Nullable String adTitle) {
        mAdTitleText.setText(adTitle);
    }

    /**
     * Picasso loads asynchronously into the view; with a null URL it makes no request and leaves
     * the placeholder avatar shown.
     */
    @Override
    public void displayBuyerAvatar(@Nullable String imageUrl) {
        // set buyer avatar.
        mPicasso.load(imageUrl)
                .transform(new CircleTransform(false))
                .placeholder(R.drawable.icon_circular_empty_avatar)
                .into(mBuyerAvatar);
    }

    @Override
    public void displayBuyerInfoText(@NonNull AcceptedOffer acceptedOffer) {
        // Builds the handle, a comma and space, then the time since the offer, so a handle of
        // buyer1 and a time text of 2h gives "buyer1, 2h"; the time format is whatever TimeUtils
        // returns.
        StringBuilder buyerInfo = new StringBuilder(acceptedOffer.getBuyerHandle()).append(", ").append(mTimeUtils.getTimeSince(acceptedOffer.getOfferedAt()));
        mBuyerInfoText.setText(buyerInfo);
    }

    @Override
    public void displayOfferAmountText(@NonNull AcceptedOffer acceptedOffer) {
        String offerAmountText = "\u20ac" + acceptedOffer.getOfferedAmount() + " Offer accepted";
        SpannableString offerSpan = new SpannableString(offerAmountText);
        // endIndex is the length of the euro sign plus the amount, so only that prefix is bold: an
        // amount of 250 gives "€250 Offer accepted" with endIndex 4, bolding "€250".
        int endIndex = ("\u20ac" + acceptedOffer.getOfferedAmount()).length();
        offerSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, endIndex, 0);
        mOfferAmountText.setText(offerSpan);
    }

    @Override
    public void displayActionHintText(@Nullable String hintText) {
        mActionHintText.setText(hintText);
    }

    @Override
    public void showAcceptedOfferViews(boolean isOfferAccepted) {
        if (isOfferAccepted) {
            mBuyerAvatar.setVisibility(View.VISIBLE);
            mBuyerInfoText.setVisibility(View.VISIBLE);
            mOfferAmountText.setVisibility(View.VISIBLE);
        } else {
            mBuyerAvatar.setVisibility(View.GONE);
            mBuyerInfoText.setVisibility(View.GONE);
            mOfferAmountText.setVisibility(View.GONE);

            // With the avatar, buyer info and amount gone, the hint gets a BELOW rule on the title
            // so it sits directly under it; the cast requires the hint's parent to be a
            // RelativeLayout.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mActionHintText.getLayoutParams();
            params.addRule(RelativeLayout.BELOW, com.zenrerio.adverts.cars.R.id.text_ad_title);
        }
    }

    /**
     * The first footer button requests a close with false and the second with true; the presenter
     * decides what each value means.
     */
    @Override
    public void buttonOneClicked() {
        mPresenter.startCloseAdRequest(false);
    }

    @Override
    public void buttonTwoClicked() {
        mPresenter.startCloseAdRequest(true);
    }

    /**
     * Passes the ad id, the first button's text, the title, the message and the hint straight to
     * the presenter.
     */
    public void supplyCloseAdData(long id, @Nullable String buttonOneCopy, @NonNull String title, @Nullable String message, @Nullable String hintText) {
        mPresenter.supplyCloseAdData(id, buttonOneCopy, title, message, hintText);
    }

    /**
     * Like supplyCloseAdData, but takes the second button's text and an optional accepted offer in
     * place of a hint text.
     */
    public void supplyCloseWithdrawAdData(long id, @Nullable String buttonTwoCopy, @NonNull String title, @Nullable String message, @Nullable AcceptedOffer acceptedOffer) {
        mPresenter.supplyCloseWithdrawAdData(id, buttonTwoCopy, title, message, acceptedOffer);
    }

    public void setCloseAdListener(@Nullable CloseAdListener listener) {
        this.mCloseAdListener = listener;
    }

    public interface CloseAdListener {
        void onAdClosed(BasicAdvert closedAd);
    }
}
