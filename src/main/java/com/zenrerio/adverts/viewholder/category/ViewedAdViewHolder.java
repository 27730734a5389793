/*
 * Shows one recently viewed ad as a card with its title, price and image. supplyData fills the
 * views and loads the image through Picasso. After the next layout, it records the card's full
 * height and applies the saved collapsed state. toggleExpandedState then animates between 0 and
 * that height, guarded by a flag that the animator listener sets and clears. Tapping the card
 * reports analytics and Intercom events and posts the ad on the EventBus; supplyData must run
 * first, since toggling and tapping rely on what it stores.
 */
package com.zenrerio.adverts.viewholder.category;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.analytics.IntercomEvent;
import com.zenrerio.adverts.analytics.IntercomManager;
import com.zenrerio.adverts.event.bus.ad.RecentlyViewedAdClickedEvent;
import com.zenrerio.adverts.models.ViewedAd;
import com.zenrerio.adverts.modules.SharedPrefsHelper;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.di.component.FragmentViewHolderComponent;
import com.zenrerio.adverts.utils.AnimationUtils;
import com.zenrerio.adverts.utils.StringUtils;
import com.zenrerio.adverts.utils.defs.SharedPrefsKey;
import com.squareup.picasso.Picasso;

import timber.log.Timber;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Card for a recently viewed ad that collapses to zero height and expands back. It starts
 * collapsed when the preference SharedPrefsKey.RECENTLY_VIEWED_ADS_EXPANDED is false.
 */
public class ViewedAdViewHolder extends RecyclerView.ViewHolder {
    /**
     * Length of each expand or collapse animation, in milliseconds, as ValueAnimator.setDuration
     * takes it.
     */
    private static final long ANIMATE_EXPANSION_DURATION = 200;
    @BindView(R.id.holder_viewed_ad)
    ViewGroup mViewedAdHolder;
    @BindView(com.zenrerio.adverts.cars.R.id.text_ad_title)
    TextView mAdTitleText;
    @BindView(R.id.image_viewed_ad)
    ImageView mAdImage;
    @BindView(R.id.text_price)
    TextView mPriceText;

    private ViewedAd mViewedAd;
    /**
     * Full height of the card, recorded on the first layout after supplyData and used as the
     * target when expanding; 0 means it has not been measured yet.
     */
    private int mExpandedHeight;

    /**
     * True while the card is at full height or animating toward it; toggleExpandedState flips it
     * before its animation starts.
     */
    private boolean mExpanded = true;
    /**
     * Set by mToggleExpandedStateAnimationListener while an animation runs, so that toggles cannot
     * overlap.
     */
    private boolean mAnimating;

    @Inject
    EventBus mEventBus;
    @Inject
    IntercomManager mIntercomManager;
    @Inject
    SharedPrefsHelper mSharedPrefsHelper;
    @Inject
    Picasso mPicasso;
    @Inject
    AnimationUtils mAnimationUtils;
    @Inject
    Timber.Tree mTimber;
    @Inject
    AnalyticsManager mAnalyticsManager;

    /**
     * Injection and view binding both happen here, so supplyData can use mPicasso,
     * mSharedPrefsHelper and the bound views straight away.
     */
    public ViewedAdViewHolder(FragmentViewHolderComponent component, View itemView) {
        super(itemView);
        component.inject(this);
        ButterKnife.bind(this, itemView);
    }

    public void supplyData(final ViewedAd viewedAd) {
        mViewedAd = viewedAd;
        mAdTitleText.setText(mViewedAd.getAdTitle());
        mPriceText.setText(mViewedAd.getAdPriceString());
        // With an image URL, the placeholder drawable appears only if loading fails; without one,
        // the placeholder is loaded directly. Both paths apply the same resize and center crop, so
        // the image slot has the same size either way.
        if (StringUtils.isNotNull(viewedAd.getImageUrl())) {
            mPicasso.load(viewedAd.getImageUrl())
                    .resizeDimen(R.dimen.recently_viewed_ads_image_width, R.dimen.recently_viewed_ads_image_height)
                    .centerCrop()
                    .error(R.drawable.icon_empty_buy_now_main)
                    .into(mAdImage);
        } else {
            mPicasso.load(R.drawable.icon_empty_buy_now_main)
                    .resizeDimen(R.dimen.recently_viewed_ads_image_width, R.dimen.recently_viewed_ads_image_height)
                    .centerCrop()
                    .into(mAdImage);
        }
        // The card's height is known only after layout, so it is read in a one-shot global layout
        // listener; each supplyData call registers a new one.
        mViewedAdHolder.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // the first time the height will not yet have been determined
                if (mExpandedHeight == 0) {
                    // If the measured height is itself 0, mExpandedHeight stays 0 and the next
                    // supplyData call measures again.
                    mExpandedHeight = mViewedAdHolder.getHeight();
                    // if the user has collapsed the widget previously then honor that state
                    if (mSharedPrefsHelper.getBooleanPreference(SharedPrefsKey.RECENTLY_VIEWED_ADS_EXPANDED, true)) {
                        mExpanded = true;
                    } else {
                        // Setting the height to 0 at once, without animation, makes a stored
                        // collapsed state visible as soon as the card is laid out.
                        mExpanded = false;
                        ViewGroup.LayoutParams layoutParams = mViewedAdHolder.getLayoutParams();
                        layoutParams.height = 0;
                        mViewedAdHolder.setLayoutParams(layoutParams);
                    }
                }
                // The listener removes itself on every callback, whether or not it measured, so
                // each registration runs at most once.
                mViewedAdHolder.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * Returns true when it starts an animation; if one is already running, it changes nothing and
     * returns false. Example: with mExpandedHeight 180 and the card expanded, it animates from 180
     * to 0 over 200 ms, and the next call animates from the current 0 back to 180. If no height
     * has been recorded yet, expanding animates to 0.
     */
    public boolean toggleExpandedState() {
        boolean animate = false;
        if (!mAnimating) {
            animate = true;
            ValueAnimator animator;
            if (mExpanded) {
                mExpanded = false;
                animator = ValueAnimator.ofInt(mViewedAdHolder.getHeight(), 0);
            } else {
                mExpanded = true;
                animator = ValueAnimator.ofInt(mViewedAdHolder.getHeight(), mExpandedHeight);
            }
            // Each frame writes the animated value into the layout height and reapplies the layout
            // params, so the card is laid out again at that size.
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    ViewGroup.LayoutParams layoutParams = mViewedAdHolder.getLayoutParams();
                    layoutParams.height = (Integer) valueAnimator.getAnimatedValue();
                    mViewedAdHolder.setLayoutParams(layoutParams);
                }
            });
            // This listener sets mAnimating when the animation starts and clears it when it ends.
            animator.addListener(mToggleExpandedStateAnimationListener);
            animator.setDuration(ANIMATE_EXPANSION_DURATION);
            animator.start();
        }
        return animate;
    }

    /**
     * One instance is shared by every animation this holder starts; only the start and end
     * callbacks act, and both update mAnimating.
     */
    private Animator.AnimatorListener mToggleExpandedStateAnimationListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animator) {
            mAnimating = true;
        }

        @Override
        public void onAnimationEnd(Animator animator) {
            mAnimating = false;
        }

        @Override
        public void onAnimationCancel(Animator animator) {

        }

        @Override
        public void onAnimationRepeat(Animator animator) {

        }
    };

    @OnClick(R.id.holder_viewed_ad)
    public void onViewedAdClicked() {
        // Reports the tap to analytics with value 0 and to Intercom. It then posts a
        // RecentlyViewedAdClickedEvent carrying the ViewedAd from the last supplyData call, or
        // null if supplyData has not run.
        mAnalyticsManager.trackEvent(R.string.event_recently_viewed, R.string.action_recently_viewed_ad_selected, R.string.label_recently_viewed_location_carousel, 0);
        mIntercomManager.logEvent(IntercomEvent.RECENTLY_VIEWED_VIEW);
        mEventBus.post(new RecentlyViewedAdClickedEvent(mViewedAd));
    }
}
