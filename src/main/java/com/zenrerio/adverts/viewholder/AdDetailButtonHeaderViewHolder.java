/*
 * Shows the ad detail header with up to three action buttons and acts as the view for an
 * AdDetailButtonHeaderPresenter. The constructor binds views with ButterKnife, fills the @Inject
 * fields from the component, and only then builds the presenter with this holder, mProfileManager
 * and the advert; mProfileManager is still null before inject runs. The presenter drives the
 * display, show and set methods to set text, colour and visibility. Taps return through the three
 * post methods, which ask the presenter for an action code and forward matching codes to the
 * callback.
 */
package com.zenrerio.adverts.viewholder;

import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.responses.ads.Advert;
import com.zenrerio.adverts.callbacks.ad.AdDetailButtonHeaderViewCallback;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.di.component.FragmentViewHolderComponent;
import com.zenrerio.adverts.presenters.ad.detail.sticky.AdDetailButtonHeaderPresenter;
import com.zenrerio.adverts.utils.ScreenUtils;
import com.zenrerio.adverts.views.AdDetailButtonHeaderView;

import javax.inject.Inject;

public class AdDetailButtonHeaderViewHolder extends RecyclerView.ViewHolder implements AdDetailButtonHeaderView {
    @BindView(R.id.card_button_header) CardView mButtonHeaderCard;

    @BindView(R.id.button_action_one) ViewGroup mActionButtonOne;
    @BindView(R.id.image_action_one) ImageView mActionOneIcon;
    @BindView(R.id.text_action_one) TextView mActionOneText;

    @BindView(R.id.button_action_two) Button mActionButtonTwo;

    @BindView(R.id.button_action_three) RelativeLayout mActionButtonThree;
    @BindView(R.id.image_action_three) ImageView mActionThreeIcon;
    @BindView(R.id.text_action_three) TextView mActionButtonThreeText;

    @Inject ProfileManager mProfileManager;
    @Inject ScreenUtils mScreenUtils;

    /**
     * Used without a null check in every click handler, so the constructor must receive a non-null
     * callback.
     */
    private AdDetailButtonHeaderViewCallback mCallback;
    private AdDetailButtonHeaderPresenter mPresenter;

    public AdDetailButtonHeaderViewHolder(FragmentViewHolderComponent component, View view, AdDetailButtonHeaderViewCallback callback, Advert advert) {
        super(view);
        ButterKnife.bind(this, view);
        component.inject(this);
        mCallback = callback;
        // Must follow component.inject, otherwise the presenter would be handed a null
        // ProfileManager.
        mPresenter = new AdDetailButtonHeaderPresenter(this, mProfileManager, advert);
    }

    /**
     * setAction toggles only the icon; the button itself is always made visible, even when
     * setAction is false.
     */
    @Override public void displayActionButtonOne(String advertAction, boolean setAction) {
        mActionOneText.setText(advertAction);
        if (setAction) {
            mActionOneIcon.setVisibility(View.VISIBLE);
        } else {
            mActionOneIcon.setVisibility(View.GONE);
        }

        showActionButtonOne(true);
    }

    /**
     * Setting the text also shows the button; hiding it needs a separate
     * showActionButtonTwo(false).
     */
    @Override public void displayActionButtonTwo(String advertAction) {
        mActionButtonTwo.setText(advertAction);
        showActionButtonTwo(true);
    }

    /**
     * Same as button two: the text goes into the layout's TextView and the whole RelativeLayout is
     * shown.
     */
    @Override public void displayActionButtonThree(String advertAction) {
        mActionButtonThreeText.setText(advertAction);
        showActionButtonThree(true);
    }

    @Override public void setActionButtonOneBackground(@DrawableRes int background) {
        mActionButtonOne.setBackgroundResource(background);
    }

    @Override public void setActionButtonOneTextColor(@ColorRes int textColor) {
        // Expects a colour resource id, not a colour value; the id is resolved through the item's
        // context, and an id that is not found throws Resources.NotFoundException.
        mActionOneText.setTextColor(itemView.getContext().getResources().getColor(textColor));
    }

    /**
     * GONE rather than INVISIBLE, so a hidden button takes no space in the header.
     */
    @Override public void showActionButtonOne(boolean shouldShow) {
        if (shouldShow) {
            mActionButtonOne.setVisibility(View.VISIBLE);
        } else {
            mActionButtonOne.setVisibility(View.GONE);
        }
    }

    @Override public void showActionButtonTwo(boolean shouldShow) {
        if (shouldShow) {
            mActionButtonTwo.setVisibility(View.VISIBLE);
        } else {
            mActionButtonTwo.setVisibility(View.GONE);
        }
    }

    @Override public void showActionButtonThree(boolean shouldShow) {
        if (shouldShow) {
            mActionButtonThree.setVisibility(View.VISIBLE);
        } else {
            mActionButtonThree.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.button_action_one)
    public void postButtonOneCallback() {
        // Maps the presenter's code to one callback: for example 4 calls callSeller and 10 calls
        // sendPm; any unlisted code, such as 2, makes the tap do nothing.
        switch (mPresenter.checkButtonOneAction()) {
            case 1:
                mCallback.askQuestion();
                break;
            case 4:
                mCallback.callSeller();
                break;
            case 5:
                mCallback.email();
                break;
            case 7:
                mCallback.postComment();
                break;
            case 10:
                mCallback.sendPm();
                break;
        }
    }

    @OnClick(R.id.button_action_two)
    public void postButtonTwoCallback() {
        // Code 10 also calls sendPm here, so either button one or button two can send a message
        // depending on the code the presenter returns.
        switch (mPresenter.checkButtonTwoAction()) {
            case 2:
                mCallback.buyNow();
                break;
            case 6:
                mCallback.placeOffer();
                break;
            case 8:
                mCallback.requestFreeItem();
                break;
            case 9:
                mCallback.requestPet();
                break;
            case 10:
                mCallback.sendPm();
                break;
        }
    }

    @OnClick(R.id.button_action_three)
    public void postButtonThreeCallback() {
        // Codes 3 and 4 both call callSeller and then reveal this button's icon; every other code
        // is ignored.
        switch (mPresenter.checkButtonThreeAction()) {
            case 3:
            case 4:
                mCallback.callSeller();
                mActionThreeIcon.setVisibility(View.VISIBLE);
                break;
        }
    }
}
