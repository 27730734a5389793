/*
 * Ties the collapsible carousel to its data and state. The constructor injects dependencies, binds
 * views, registers on the event bus and applies the stored expanded state without animation.
 * setUpView loads stored viewed ads into the adapter's own list off the main thread, and
 * onAdViewed keeps that list ordered newest first as ad views are reported. toggleExpandCollapse
 * flips mListExpanded, saves it, and animates the icon, the view-all link and the bottom padding
 * to match. Every visual helper reads mListExpanded, so it must be updated before they run.
 */
package com.zenrerio.adverts.viewholder.category;

import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.adapters.accessories.SimpleSpacingItemDecoration;
import com.zenrerio.adverts.adapters.recycler.category.ViewedAdsAdapter;
import com.zenrerio.adverts.customview.layout.AdvertsLinearLayoutManager;
import com.zenrerio.adverts.event.bus.ad.AdViewAddedEvent;
import com.zenrerio.adverts.models.ViewedAd;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.SharedPrefsHelper;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.db.ad.viewed.AdViewHelper;
import com.zenrerio.adverts.modules.di.component.FragmentViewHolderComponent;
import com.zenrerio.adverts.utils.AnimationUtils;
import com.zenrerio.adverts.utils.defs.SharedPrefsKey;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

import java.util.LinkedList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Controls the recently viewed ads carousel. It is a horizontal list of at most
 * MAX_VIEWED_ADS_TO_SHOW ads that can be collapsed, and the expanded state is kept in shared
 * preferences under SharedPrefsKey.RECENTLY_VIEWED_ADS_EXPANDED.
 */
public class ViewedAdsViewHolder {

  /**
   * Serves both as the limit passed to the stored-ads query and as the cap applied when a new ad
   * is inserted.
   */
  private static final int MAX_VIEWED_ADS_TO_SHOW = 20;
  /**
   * Given in milliseconds, as used by ValueAnimator, and also passed to the alpha animation when
   * the user toggles.
   */
  private static final long ANIMATE_EXPANSION_DURATION = 200;

  @Inject
  AdViewHelper mAdViewHelper;

  @Inject
  SharedPrefsHelper mSharedPrefsHelper;

  @Inject
  ProfileManager mProfileManager;

  @Inject
  AnimationUtils mAnimationUtils;

  @Inject
  EventBus mEventBus;

  @Inject
  Resources mResources;

  @Inject
  AnalyticsManager mAnalyticsManager;

  @Inject
  Timber.Tree mTimber;

  private ViewedAdsAdapter mAdapter;

  @BindView(R.id.holder_viewed_ads) ViewGroup mViewedAdsHolder;
  @BindView(R.id.image_expand_state) ImageView mExpandStateImage;
  @BindView(R.id.text_view_all) TextView mViewAllText;
  @BindView(R.id.list_viewed_ads) RecyclerView mViewedAdsList;

  /**
   * Starts expanded and is overwritten in the constructor from the stored preference, which also
   * defaults to true.
   */
  private boolean mListExpanded = true;

  private ClickListener mClickListener;

  /**
   * Injection comes first because every later step uses an injected field. Binding must precede
   * any use of mViewedAdsList or the other bound views.
   */
  public ViewedAdsViewHolder(FragmentViewHolderComponent component, View parentView) {
    component.inject(this);
    ButterKnife.bind(this, parentView);
    mEventBus.register(this);
    mAdapter = new ViewedAdsAdapter(component);
    mViewedAdsList.setAdapter(mAdapter);
    mViewedAdsList.setLayoutManager(new AdvertsLinearLayoutManager(parentView.getContext(),
        LinearLayout.HORIZONTAL, false));
    final int horizontalSpacing = mResources.getDimensionPixelOffset(R.dimen.recently_viewed_ads_element_spacing);
    mViewedAdsList.addItemDecoration(new SimpleSpacingItemDecoration(horizontalSpacing, horizontalSpacing, false, false));
    if (mSharedPrefsHelper.getBooleanPreference(SharedPrefsKey.RECENTLY_VIEWED_ADS_EXPANDED, true)) {
      mListExpanded = true;
    } else {
      // When the stored state is collapsed, the collapsed visuals are applied with zero duration,
      // so the view opens already collapsed instead of animating.
      mListExpanded = false;
      toggleExpandedStateImage();
      toggleViewAllVisibility(0);
      animateBottomMargin(0);
    }

    parentView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
      @Override
      public void onViewAttachedToWindow(View v) {

      }

      @Override
      public void onViewDetachedFromWindow(View v) {
        // Registration happens only in the constructor, so once the view is detached the holder
        // stops receiving onAdViewed events.
        mEventBus.unregister(ViewedAdsViewHolder.this);
      }
    });
  }

  @OnClick({ R.id.image_expand_state, R.id.text_recently_viewed_label }) public void toggleExpandCollapse() {
    // Nothing changes, including the stored preference and analytics, unless the adapter's
    // toggleViewHeights returns true.
    if (mAdapter.toggleViewHeights()) {
      mViewedAdsList.stopScroll();
      // Flipped before the tracking, saving and animation steps because each of them reads the new
      // value. For example, going from expanded to collapsed records the collapse label and stores
      // false.
      mListExpanded = !mListExpanded;
      mAnalyticsManager.trackEvent(R.string.event_recently_viewed, R.string.action_recently_viewed_carousel,
          mListExpanded ? R.string.label_recently_viewed_expand : R.string.label_recently_viewed_collapse, 0L);
      mSharedPrefsHelper.writePreference(SharedPrefsKey.RECENTLY_VIEWED_ADS_EXPANDED, mListExpanded);
      toggleExpandedStateImage();
      toggleViewAllVisibility(ANIMATE_EXPANSION_DURATION);
      animateBottomMargin(ANIMATE_EXPANSION_DURATION);
    }
  }

  @OnClick(R.id.text_view_all) public void viewAllAds() {
    if (mClickListener != null) {
      mClickListener.onViewAllAdsClicked();
    }
  }

  /**
   * Delivered on the main thread, so the adapter list and its notifications are touched from the
   * UI thread.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onAdViewed(AdViewAddedEvent event) {
    // Ads are ignored when no one is logged in, and when the ad's owner id matches the logged-in
    // profile id.
    if (mProfileManager.isLoggedIn() && mProfileManager.getPrivateProfile().getId() != event.getViewedAd()
        .getAdOwnerId()) {
      final LinkedList<ViewedAd> viewedAds = mAdapter.getViewedAds();
      final ViewedAd viewedAd = event.getViewedAd();
      // Move an already listed ad to the front, otherwise insert it and trim the list
      int position = viewedAds.indexOf(viewedAd);
      // indexOf compares by equals. An ad found at position 5 is removed and re-added at the head,
      // and this is reported as a move from 5 to 0.
      if (position != -1) {
        viewedAds.remove(viewedAd);
        viewedAds.addFirst(viewedAd);
        mAdapter.notifyItemMoved(position, 0);
      } else {
        viewedAds.addFirst(viewedAd);
        mAdapter.notifyItemInserted(0);
        // Example: with 20 ads, inserting a new one makes 21, so the last is dropped. After the
        // insert that ad sat at index 20, which is why the removal is reported at
        // MAX_VIEWED_ADS_TO_SHOW.
        if (viewedAds.size() > MAX_VIEWED_ADS_TO_SHOW) {
          viewedAds.removeLast();
          mAdapter.notifyItemRemoved(MAX_VIEWED_ADS_TO_SHOW);
        }

      }
      // Scrolls so that the just-viewed ad at the head is visible.
      mViewedAdsList.scrollToPosition(0);
    }
  }

  public void setClickListener(@Nullable ClickListener clickListener) {
    mClickListener = clickListener;
  }

  public void setUpView() {
    // Loads only when the adapter list is empty, so repeated calls after data arrives do not query
    // again. The adapter's own list is passed in, along with the profile id and the limit.
    if (mAdapter.getViewedAds().isEmpty()) {
      // The query runs on the io scheduler and its result is delivered on the main thread before
      // reaching the adapter. Errors are only logged at debug level with their message.
      mAdViewHelper.getViewedAds(mAdapter.getViewedAds(), mProfileManager.getPrivateProfile()
          .getId(), MAX_VIEWED_ADS_TO_SHOW)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(viewedAds -> mAdapter.supplyData(viewedAds),
          throwable -> mTimber.d(throwable.getMessage()));
    }
  }

  private void toggleExpandedStateImage(){
    if (mListExpanded) {
      mExpandStateImage.setImageResource(R.drawable.icon_x);
    } else {
      mExpandStateImage.setImageResource(R.drawable.icon_plus);
    }
  }

  /**
   * Clickability is turned off when collapsed so the faded link cannot be tapped. The fade starts
   * from the current alpha, so an interrupted fade continues from where it stopped.
   */
  private void toggleViewAllVisibility(long duration){
    if (mListExpanded) {
      mViewAllText.setClickable(true);
      mAnimationUtils.animateViewAlpha(mViewAllText, mViewAllText.getAlpha(), 1.0f, duration);
    } else {
      mViewAllText.setClickable(false);
      mAnimationUtils.animateViewAlpha(mViewAllText, mViewAllText.getAlpha(), 0.0f, duration);
    }
  }

  /**
   * Animates the holder's bottom padding from its current value to the dimension resource when
   * expanded, or to 0 when collapsed, keeping the other three paddings. With a duration of 0 it
   * jumps straight to the end value.
   */
  private void animateBottomMargin(long duration){
    final ValueAnimator valueAnimator;
    if (mListExpanded) {
      valueAnimator = ValueAnimator.ofInt(
          mViewedAdsHolder.getPaddingBottom(),
          mResources.getDimensionPixelOffset(R.dimen.recently_viewed_ads_bottom_margin));
    } else {
      valueAnimator = ValueAnimator.ofInt(mViewedAdsHolder.getPaddingBottom(), 0);
    }
    valueAnimator.addUpdateListener(
        animation -> mViewedAdsHolder.setPadding(
            mViewedAdsHolder.getPaddingLeft(),
            mViewedAdsHolder.getPaddingTop(),
            mViewedAdsHolder.getPaddingRight(),
            (Integer) animation.getAnimatedValue()));
    valueAnimator.setDuration(duration);
    valueAnimator.start();
  }

  /**
   * Implemented by the owner to handle the view-all link; viewAllAds does nothing while no
   * listener is set.
   */
  public interface ClickListener {
    void onViewAllAdsClicked();
  }

}
