/*
 * Shows the share and watch buttons on the ad detail screen and routes their clicks to an
 * AdDetailShareWatchCallback. The constructor binds the views, injects the ProfileManager, and
 * then builds an AdDetailShareWatchPresenter from this holder, that manager and the advert. The
 * presenter receives this holder as its AdDetailShareWatchView, whose methods here set the watch
 * button's text, icon, colour and visibility. On a click, the holder asks the presenter which
 * action the first button stands for; a share click also asks the presenter to track the event.
 */
package com.zenrerio.adverts.viewholder;

import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.responses.ads.Advert;
import com.zenrerio.adverts.callbacks.ad.AdDetailShareWatchCallback;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.di.component.FragmentViewHolderComponent;
import com.zenrerio.adverts.presenters.ad.detail.AdDetailShareWatchPresenter;
import com.zenrerio.adverts.views.AdDetailShareWatchView;

import javax.inject.Inject;

public class AdDetailShareWatchViewHolder extends RecyclerView.ViewHolder implements AdDetailShareWatchView {

    private AdDetailShareWatchCallback mCallback;
    private AdDetailShareWatchPresenter mPresenter;

    @Inject
    ProfileManager mProfileManager;

    @BindView(R.id.button_ad_action_one)
    RelativeLayout mAdActionOneButton;
    @BindView(R.id.share_button)
    RelativeLayout mShareButton;
    @BindView(R.id.watch_icon)
    ImageView mWatchIcon;
    @BindView(R.id.watch_text)
    TextView mWatchText;


    public AdDetailShareWatchViewHolder(FragmentViewHolderComponent component, View itemView, AdDetailShareWatchCallback callback, Advert advert) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        mCallback = callback;
        component.inject(this);
        // component.inject must run before this line; otherwise mProfileManager would still be
        // null when it is handed to the presenter.
        mPresenter = new AdDetailShareWatchPresenter(this, mProfileManager, advert);
    }

    @Override
    public void displayWatchButton(String text, @DrawableRes int icon) {
        mWatchText.setText(text);
        mWatchIcon.setImageResource(icon);
    }

    @Override
    public void changeWatchButtonTextColor(@ColorRes int colorRes) {
        // The colour resource id is resolved to a colour value through the resources of the item
        // view's context.
        mWatchText.setTextColor(itemView.getContext().getResources().getColor(colorRes));
    }

    @Override
    public void showWatchButton(boolean show) {
        // Hiding uses GONE rather than INVISIBLE, so the button gives up its layout space; this
        // also hides the edit action, which shares the same button.
        if (show) {
            mAdActionOneButton.setVisibility(View.VISIBLE);
        } else {
            mAdActionOneButton.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.button_ad_action_one)
    public void postAdActionOneCallback() {
        // 1 = edit the ad, 2 = watch or unwatch the ad
        switch (mPresenter.getActionOne()) {
            // Any code other than 1 or 2 matches no case, and the click does nothing.
            case 1:
                mCallback.editAd();
                break;
            case 2:
                mCallback.watchUnwatchAd();
                break;
        }
    }

    @OnClick(R.id.share_button)
    public void postShareCallback() {
        // The callback runs before tracking, so if shareAd throws, no share event is tracked.
        mCallback.shareAd();
        mPresenter.trackShareEvent();
    }

    /**
     * Exposes the presenter built in the constructor to outside code.
     */
    public AdDetailShareWatchPresenter getDataModule() {
        return mPresenter;
    }
}
