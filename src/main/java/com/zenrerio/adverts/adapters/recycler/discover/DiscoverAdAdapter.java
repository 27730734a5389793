/*
 * Shows adverts in a RecyclerView, inflating each row from row_discover_ad and binding it through
 * DiscoverAdViewHolder with the section title and a viewed flag. supplyData replaces the list, the
 * viewed-id set and the title together, then redraws every row. notifyAdViewed adds one id to that
 * set and redraws only the first row that carries it. setScrollDirection decides whether rows
 * attached later play the slide-in animation.
 */
package com.zenrerio.adverts.adapters.recycler.discover;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.responses.ads.AdvertSR;
import com.zenrerio.adverts.customview.recycler.AdvertsHorizontalScrollListener;
import com.zenrerio.adverts.modules.di.component.ActivityComponent;
import com.zenrerio.adverts.viewholder.discover.DiscoverAdViewHolder;

import java.util.HashSet;
import java.util.List;

public class DiscoverAdAdapter extends RecyclerView.Adapter {

  /**
   * Null until supplyData runs, which getItemCount reports as 0 rows.
   */
  private List<AdvertSR> mDiscoverAds;
  /**
   * Kept by reference, so notifyAdViewed also adds ids to the set the caller passed in; both
   * onBindViewHolder and notifyAdViewed need supplyData to have run first.
   */
  private HashSet<Long> mViewedAdIds;
  private String mSectionTitle;

  private ActivityComponent mComponent;

  /**
   * A row starts 200 px to the right and slides back to 0 over 300 ms, slowing down as it nears
   * its place.
   */
  private static final long SLIDE_IN_ANIMATION_DURATION = 300;
  private static final int SLIDE_IN_TRANSLATION_X = 200;

  /**
   * Starts as RIGHT, so rows slide in even if setScrollDirection is never called.
   */
  private int mScrollDirection = AdvertsHorizontalScrollListener.ScrollDirection.RIGHT;

  public DiscoverAdAdapter(ActivityComponent component) {
    mComponent = component;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    View view = inflater.inflate(R.layout.row_discover_ad, parent, false);
    return new DiscoverAdViewHolder(mComponent, view);
  }

  @Override
  public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
    super.onViewAttachedToWindow(holder);
    // Rows slide in from the right only for scroll direction RIGHT, which is also the default
    if (mScrollDirection == AdvertsHorizontalScrollListener.ScrollDirection.RIGHT) {
      holder.itemView.setTranslationX(SLIDE_IN_TRANSLATION_X);
      holder.itemView.animate().translationX(0).setDuration(SLIDE_IN_ANIMATION_DURATION).setInterpolator(new DecelerateInterpolator()).start();
    }
  }

  @Override
  public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
    holder.itemView.clearAnimation();
    super.onViewDetachedFromWindow(holder);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    DiscoverAdViewHolder discoverAdViewHolder = (DiscoverAdViewHolder) viewHolder;
    // The position indexes the supplied list directly, while the viewed flag comes from the row's
    // ad id being in the viewed set.
    AdvertSR ad = mDiscoverAds.get(position);
    discoverAdViewHolder.supplyData(ad, mSectionTitle);
    discoverAdViewHolder.setAdViewed(mViewedAdIds.contains(ad.getAdId()));
  }

  @Override
  public int getItemCount() {
    return mDiscoverAds != null ? mDiscoverAds.size() : 0;
  }

  public void supplyData(List<AdvertSR> discoverAds, HashSet<Long> viewedAdIds, String sectionTitle) {
    mDiscoverAds = discoverAds;
    mViewedAdIds = viewedAdIds;
    mSectionTitle = sectionTitle;
    notifyDataSetChanged();
  }

  /**
   * The id is recorded even when no row matches. Only the first match is refreshed: with ids [5,
   * 9, 5], notifyAdViewed(5) redraws position 0, and position 2 shows the flag only when it is
   * next bound.
   */
  public void notifyAdViewed(long adId) {
    mViewedAdIds.add(adId);
    for (int i = 0, count = mDiscoverAds.size(); i < count; i++) {
      if (mDiscoverAds.get(i).getAdId() == adId) {
        notifyItemChanged(i);
        return;
      }
    }
  }

  /**
   * Only ScrollDirection.RIGHT turns the slide-in on; any other value turns it off for rows
   * attached from then on.
   */
  public void setScrollDirection(int direction) {
    mScrollDirection = direction;
  }
}
