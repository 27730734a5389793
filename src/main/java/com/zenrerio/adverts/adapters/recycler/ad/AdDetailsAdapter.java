/*
 * Builds the ad detail screen as one RecyclerView list made of three blocks in order: the
 * presenter's main row types, then its comments, then extra footer rows. getItemViewType and the
 * position helpers work out which block a flat position falls in. onCreateViewHolder picks a
 * holder for each row type and passes it the presenter's current advert. onBindViewHolder sets
 * SuperSLim layout params so that, when comments exist, the row at the presenter's header position
 * and every row after it form one section headed by that row. While rows are bound, holders above
 * the BUTTON_HEADER row are recorded so getTopToHeaderHeight can later add up their heights.
 */
package com.zenrerio.adverts.adapters.recycler.ad;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.adapters.recycler.DividerViewViewHolder;
import com.zenrerio.adverts.adapters.recycler.LoadMoreRecyclerAdapter;
import com.zenrerio.adverts.api.responses.ads.Advert;
import com.zenrerio.adverts.api.responses.ads.Comment;
import com.zenrerio.adverts.callbacks.ad.CommentCellCallback;
import com.zenrerio.adverts.dfp.PublisherAdViewHolder;
import com.zenrerio.adverts.modules.di.component.FragmentComponent;
import com.zenrerio.adverts.presenters.ad.detail.AdDetailPresenter;
import com.zenrerio.adverts.screens.ad.AdDetailScreen;
import com.zenrerio.adverts.utils.AppUtils;
import com.zenrerio.adverts.utils.defs.AdapterType;
import com.zenrerio.adverts.viewholder.AdDetailButtonHeaderViewHolder;
import com.zenrerio.adverts.viewholder.AdDetailCategoryLinkViewHolder;
import com.zenrerio.adverts.viewholder.AdDetailCommentCellViewHolder;
import com.zenrerio.adverts.viewholder.AdDetailCommentsHeaderViewHolder;
import com.zenrerio.adverts.viewholder.AdDetailDescriptionViewHolder;
import com.zenrerio.adverts.viewholder.AdDetailGalleryViewHolder;
import com.zenrerio.adverts.viewholder.AdDetailMetaDataViewHolder;
import com.zenrerio.adverts.viewholder.AdDetailPaymentShippingViewHolder;
import com.zenrerio.adverts.viewholder.AdDetailPaymentStockViewHolder;
import com.zenrerio.adverts.viewholder.AdDetailPlaceSimilarAdViewHolder;
import com.zenrerio.adverts.viewholder.AdDetailPriceViewHolder;
import com.zenrerio.adverts.viewholder.AdDetailProfileViewHolder;
import com.zenrerio.adverts.viewholder.AdDetailSellerAdsViewHolder;
import com.zenrerio.adverts.viewholder.AdDetailShareWatchViewHolder;
import com.zenrerio.adverts.viewholder.AdDetailWatchersNumberViewHolder;
import com.zenrerio.adverts.views.AdDetailCommentCellView;
import com.tonicartos.superslim.LayoutManager;
import com.tonicartos.superslim.LinearSLM;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AdDetailsAdapter extends LoadMoreRecyclerAdapter implements AdDetailsAdapterModule {
    /**
     * Passed to the divider holder built for FOOTER rows, which is the only place it is used.
     */
    private static final int FOOTER_HEIGHT = 20;
    /**
     * Set by the injection call at the start of the constructor, so it is ready before any row is
     * bound.
     */
    @Inject
    AppUtils mAppUtils;
    protected AdDetailScreen mAdDetailScreen;
    protected AdDetailPresenter mAdDetailPresenter;
    /**
     * Row types for the leading block, one per position from 0. The caller's list is kept by
     * reference, not copied.
     */
    protected List<Integer> mMainViews;
    /**
     * Read from the presenter once, at construction. Positions from mMainViews.size() up to that
     * value plus this list's size are comment rows.
     */
    protected List<Comment> mCommentViews;
    /**
     * Row types after the comments. The constructor first builds it with load-more off, and
     * loadData replaces it.
     */
    protected List<Integer> mExtraFooterViews;
    protected FragmentComponent mComponent;
    protected AdDetailShareWatchViewHolder mShareWatchViewHolder;
    protected PublisherAdViewHolder mAdViewHolder;
    /**
     * Indexed by adapter position, with null wherever no holder is recorded.
     * calculateTopToHeaderHeight reads it.
     */
    protected List<RecyclerView.ViewHolder> mViewsBeforeHeader;
    /**
     * Cached sum of the recorded holders' heights. It stays 0 until getTopToHeaderHeight computes
     * it.
     */
    protected int mTopToHeaderHeight;
    /**
     * Set once the BUTTON_HEADER row is bound. Nothing here clears it, so recording stops for the
     * life of the adapter.
     */
    protected boolean mTopToHeaderHeightMeasured;
    private CommentCellCallback mCommentCallback;

    public AdDetailsAdapter(FragmentComponent component, List<Integer> viewIds, AdDetailScreen screen, AdDetailPresenter presenter, CommentCellCallback commentCallback) {
        // Injection runs first so that mAppUtils is set before onBindViewHolder reads it.
        component.fragmentAdapterComponent().inject(this);
        mComponent = component;
        mMainViews = viewIds;
        mAdDetailScreen = screen;
        mAdDetailPresenter = presenter;
        mCommentCallback = commentCallback;
        // False is passed here whatever the presenter reports about more comments. Only a later
        // loadData call builds the footer with the real mShowLoadMore flag.
        mExtraFooterViews = mAdDetailPresenter.buildExtraFooterViews(false);
        // The size sets only the starting capacity. The list itself starts empty and grows as rows
        // are bound.
        mViewsBeforeHeader = new ArrayList<>(mMainViews.size());
        mCommentViews = mAdDetailPresenter.getComments();
        mShowLoadMore = !mAdDetailPresenter.noMoreComments();
        mLoadingMore = false;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int type) {
        RecyclerView.ViewHolder holder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        Advert advert = mAdDetailPresenter.getAdvert();

        if (type == AdapterType.COMMENT_CELL) {
            holder = new AdDetailCommentCellViewHolder(mComponent.fragmentAdapterComponent()
                    .fragmentViewHolderComponent(), inflater.inflate(R.layout.ad_detail_comment_cell, parent, false), mCommentCallback, advert);
        } else if (type == AdapterType.DIVIDER) {
            holder = new DividerViewViewHolder(mComponent.fragmentAdapterComponent()
                    .fragmentViewHolderComponent(), inflater.inflate(R.layout.divider_view, parent, false));
        } else if (type == AdapterType.LINE_DIVIDER) {
            // Uses the same layout as DIVIDER, then thins it to a height of 1 and gives it the
            // primary divider colour.
            DividerViewViewHolder dividerViewHolder = new DividerViewViewHolder(mComponent.fragmentAdapterComponent()
                    .fragmentViewHolderComponent(), inflater.inflate(R.layout.divider_view, parent, false));
            dividerViewHolder.changeHeight(1);
            dividerViewHolder.changeColor(R.color.primary_divider_color);
            holder = dividerViewHolder;
        } else if (type == AdapterType.GALLERY) {
            holder = new AdDetailGalleryViewHolder(mComponent.fragmentAdapterComponent(), inflater
                    .inflate(R.layout.ad_detail_gallery, parent, false), mAdDetailScreen, advert);
        } else if (type == AdapterType.SHARE_WATCH) {
            // This holder is kept for updateWatchStatus, and the field stays unset until a SHARE_WATCH
            // row has been created.
            mShareWatchViewHolder = new AdDetailShareWatchViewHolder(mComponent.fragmentAdapterComponent()
                    .fragmentViewHolderComponent(), inflater.inflate(R.layout.ad_detail_share_watch, parent, false), mAdDetailScreen, advert);
            holder = mShareWatchViewHolder;
        } else if (type == AdapterType.PRICE) {
            holder = new AdDetailPriceViewHolder(mComponent.fragmentAdapterComponent()
                    .fragmentViewHolderComponent(), inflater.inflate(R.layout.ad_detail_price_action, parent, false), mAdDetailScreen, advert);
        } else if (type == AdapterType.PAYMENT_STOCK) {
            holder = new AdDetailPaymentStockViewHolder(inflater.inflate(R.layout.ad_detail_payment_stock, parent, false), advert);
        } else if (type == AdapterType.DESCRIPTION) {
            holder = new AdDetailDescriptionViewHolder(mComponent.fragmentAdapterComponent()
                    .fragmentViewHolderComponent(), inflater.inflate(R.layout.ad_detail_description_view, parent, false), mAdDetailScreen, advert);
        } else if (type == AdapterType.CATEGORY_LINK) {
            holder = new AdDetailCategoryLinkViewHolder(inflater.inflate(R.layout.ad_detail_category_link, parent, false), mAdDetailScreen, advert);
        } else if (type == AdapterType.PROFILE) {
            holder = new AdDetailProfileViewHolder(inflater.inflate(R.layout.ad_detail_profile, parent, false), mAdDetailScreen, advert);
        } else if (type == AdapterType.SELLER_ADS) {
            holder = new AdDetailSellerAdsViewHolder(mComponent.fragmentAdapterComponent()
                    .fragmentViewHolderComponent(), inflater.inflate(R.layout.ad_detail_seller_ads, parent, false), advert);
        } else if (type == AdapterType.PAYMENT_SHIPPING) {
            holder = new AdDetailPaymentShippingViewHolder(inflater.inflate(R.layout.ad_detail_payment_shipping, parent, false), advert);
        } else if (type == AdapterType.META_DATA) {
            holder = new AdDetailMetaDataViewHolder(inflater.inflate(R.layout.ad_detail_meta_data, parent, false), advert);
        } else if (type == AdapterType.NUMBER_OF_WATCHERS) {
            holder = new AdDetailWatchersNumberViewHolder(inflater.inflate(R.layout.ad_detail_watchers_number, parent, false), advert);
        } else if (type == AdapterType.PLACE_SIMILAR_AD) {
            holder = new AdDetailPlaceSimilarAdViewHolder(mComponent.fragmentAdapterComponent()
                    .fragmentViewHolderComponent(), inflater.inflate(R.layout.ad_detail_sell_similar_ad, parent, false), mAdDetailScreen);
        } else if (type == AdapterType.BUTTON_HEADER) {
            holder = new AdDetailButtonHeaderViewHolder(mComponent.fragmentAdapterComponent()
                    .fragmentViewHolderComponent(), inflater.inflate(R.layout.ad_detail_button_header, parent, false), mAdDetailScreen, advert);
        } else if (type == AdapterType.COMMENTS_HEADER) {
            holder = new AdDetailCommentsHeaderViewHolder(inflater.inflate(R.layout.ad_detail_comments_header, parent, false), advert);
        } else if (type == AdapterType.DFP_AD) {
            holder = new PublisherAdViewHolder(inflater.inflate(R.layout.ad_detail_dfp_ad, parent, false),
                    mComponent, advert);
        } else if (type == AdapterType.FOOTER) {
            holder = new DividerViewViewHolder(mComponent.fragmentAdapterComponent()
                    .fragmentViewHolderComponent(), inflater.inflate(R.layout.divider_view, parent, false), FOOTER_HEIGHT);
        } else {
            holder = super.onCreateViewHolder(parent, type);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        int type = getItemViewType(position);

        // Only the description and price holders get a bind() call on each bind.
        if (type == AdapterType.DESCRIPTION) {
            ((AdDetailDescriptionViewHolder) holder).bind();
        } else if (type == AdapterType.PRICE) {
            ((AdDetailPriceViewHolder) holder).bind();
        }


        // Holders bound before the BUTTON_HEADER row are recorded so that calculateTopToHeaderHeight can
        // sum their heights. Recording needs Lollipop or higher and a header position of 0 or
        // more, and it stops once the BUTTON_HEADER row is bound.
        int headerPosition = mAdDetailPresenter.getHeaderPosition();
        if (mAppUtils.isLollipopOrHigher() && headerPosition >= 0 && !mTopToHeaderHeightMeasured) {
            // The header row itself is not recorded, so the sum covers only holders bound before
            // it.
            if (getItemViewType(position) == AdapterType.BUTTON_HEADER) {
                mTopToHeaderHeightMeasured = true;
            } else {
                // Each holder is kept in the slot of its position, and a holder rebound elsewhere
                // leaves its old slot empty.
                int oldIndex = mViewsBeforeHeader.indexOf(holder);
                if (oldIndex != -1) {
                    mViewsBeforeHeader.set(oldIndex, null);
                }
                // Pads with nulls so that set(position) is in range. For example, binding position
                // 3 into an empty list adds four nulls and then fills slot 3.
                while (mViewsBeforeHeader.size() <= position) {
                    mViewsBeforeHeader.add(null);
                }
                mViewsBeforeHeader.set(position, holder);
            }
        }

        LayoutManager.LayoutParams layoutParams = LayoutManager.LayoutParams.from(holder.itemView.getLayoutParams());
        // Comments are checked through the presenter, not mCommentViews. With headerPosition 8 and
        // comments present, position 8 is marked as the header, and positions 8 and 10 both get
        // first position 8. Position 5 gets first position 0.
        if (headerPosition >= 0 && position >= headerPosition && mAdDetailPresenter.getComments().size() > 0) {
            if (position == headerPosition) {
                layoutParams.isHeader = true;
            }
            layoutParams.setFirstPosition(headerPosition);
            layoutParams.headerDisplay = 17;
        } else {
            layoutParams.setFirstPosition(0);
        }

        // Every row, in either section, uses the linear section manager.
        layoutParams.setSlm(LinearSLM.ID);
        holder.itemView.setLayoutParams(layoutParams);

        // Comment rows get their Comment by offset from the main block. Every other row, footers
        // included, goes to the base class binding.
        if (isCommentView(position)) {
            ((AdDetailCommentCellView) holder).supplyData(getComment(position));
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    public int getItemViewType(final int position) {
        // Example: with 10 main rows, 3 comments and 1 footer, position 4 gives mMainViews.get(4),
        // position 11 gives COMMENT_CELL and position 13 gives mExtraFooterViews.get(0).
        return position < mMainViews.size() ? mMainViews.get(position) : isCommentView(position) ? AdapterType.COMMENT_CELL : getExtraFooter(position);
    }

    @Override
    public int getItemCount() {
        // The sum of the three blocks, which matches the mapping in getItemViewType; it is 14 in
        // the example above.
        return mMainViews.size() + mCommentViews.size() + mExtraFooterViews.size();
    }

    @Override
    public void loadData(boolean refresh) {
        // Only the footer block is rebuilt, from mShowLoadMore as it stands now. When refresh is
        // false the RecyclerView is not told, so the caller has to notify it.
        mExtraFooterViews = mAdDetailPresenter.buildExtraFooterViews(mShowLoadMore);
        if (refresh) {
            notifyDataSetChanged();
        }
    }

    @Override
    public void updateWatchStatus() {
        // This needs a SHARE_WATCH row to have been created first, because mShareWatchViewHolder is
        // only assigned there.
        mShareWatchViewHolder.getDataModule().updateWatchStatus(mAdDetailPresenter.getAdvert());
    }

    /**
     * Gives -1 when the type is absent. Main rows start at position 0, so the index is also the
     * adapter position.
     */
    public int indexOfMainView(int type) {
        return mMainViews.indexOf(type);
    }

    /**
     * Computed lazily, so the result reflects only holders recorded and laid out by the time of
     * the call. A total of 0 is recomputed on the next call.
     */
    public int getTopToHeaderHeight() {
        if (mTopToHeaderHeight <= 0) {
            calculateTopToHeaderHeight();
        }
        return mTopToHeaderHeight;
    }

    /**
     * Searches mCommentViews in order, parsing each id as a long, and returns null if none
     * matches. A non-numeric id makes Long.parseLong throw NumberFormatException. An int argument
     * selects the protected position overload instead, so an int id has to be widened to long.
     */
    public Comment getComment(long commentId) {
        if (!mCommentViews.isEmpty()) {
            for (Comment comment : mCommentViews) {
                if (Long.parseLong(comment.getId()) == commentId) {
                    return comment;
                }
            }
        }
        return null;
    }

    /**
     * Example: with 10 main rows and 3 comments, positions 10, 11 and 12 are comment rows.
     */
    protected boolean isCommentView(int position) {
        return position >= mMainViews.size() && (position - mMainViews.size()) < mCommentViews.size();

    }

    /**
     * Subtracts the main block to get the comment index. It is valid only where isCommentView
     * holds.
     */
    protected Comment getComment(int position) {
        return mCommentViews.get(position - mMainViews.size());
    }

    /**
     * Example: with 10 main rows and 3 comments, position 13 reads footer entry 0.
     */
    protected Integer getExtraFooter(int position) {
        return mExtraFooterViews.get(position - mMainViews.size() - mCommentViews.size());
    }

    /**
     * Adds each recorded holder's current view height onto mTopToHeaderHeight without resetting it
     * first, and skips null slots.
     */
    protected void calculateTopToHeaderHeight() {
        for (int i = 0; i < mViewsBeforeHeader.size(); i++) {
            RecyclerView.ViewHolder holder = mViewsBeforeHeader.get(i);
            if (holder != null) {
                mTopToHeaderHeight += holder.itemView.getHeight();
            }
        }
    }
}
