/*
 * Turns the category facets of a search response into one flat row list for a list view, mixing
 * CategoryFacet entries with Integer markers for spacers, a recently-viewed-ads row and the
 * wanted, swap and free rows. loadData builds that list in the constructor, after injection
 * because it reads mResources, and again on every notifyDataSetChanged. getItemViewType treats an
 * Integer row as its own view type and any other row as a category. getView inflates one layout
 * per type, keeps the holder in the view tag, then binds text or click handlers. Clicks on the
 * special rows go to an optional SpecialCategoryOnClickListener.
 */
package com.zenrerio.adverts.adapters;

import android.content.res.Resources;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.responses.search.CategoryFacet;
import com.zenrerio.adverts.api.responses.search.SearchResponse;
import com.zenrerio.adverts.modules.component.FragmentAdapterComponent;
import com.zenrerio.adverts.viewholder.category.ViewedAdsViewHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CategoryFacetsAdapter extends BaseAdapter
{
    /**
     * Must cover every marker value from 0 to 6, since the list view recycles rows by the type
     * number that getItemViewType returns.
     */
    private static final int VIEW_TYPE_COUNT = 7;

    /**
     * Boxed so the same objects can be stored in mData as marker rows; comparing them with an int
     * view type unboxes them.
     */
    private static final Integer VIEW_TYPE_CATEGORY = 0;
    private static final Integer VIEW_TYPE_SPACER = 1;
    private static final Integer VIEW_TYPE_WANTED_CATEGORY = 2;
    private static final Integer VIEW_TYPE_SWAP_CATEGORY = 3;
    private static final Integer VIEW_TYPE_FREE_CATEGORY = 4;
    private static final Integer VIEWED_ADS = 5;
    private static final Integer VIEW_TYPE_FAB_SPACER = 6;

    private FragmentAdapterComponent mComponent;
    private SearchResponse mSearchResponse;
    /**
     * Rows in display order: CategoryFacet objects for category rows and Integer markers for every
     * other row.
     */
    private List<Object> mData;

    private SpecialCategoryOnClickListener mSpecialCategoryOnClickListener;
    private ViewedAdsViewHolder.ClickListener mViewedAdsClickListener;

    @Inject
    Resources mResources;
    private boolean mAddSpecialCategories;
    private boolean mShowRecentlyViewedAds;
    private boolean mAddShowAll;

    public CategoryFacetsAdapter(FragmentAdapterComponent component, SearchResponse searchResponse, int level, boolean recentlyViewedAds, boolean addsSpecialCategories)
    {
        mComponent = component;
        mSearchResponse = searchResponse;
        mShowRecentlyViewedAds = recentlyViewedAds;
        mAddSpecialCategories = addsSpecialCategories;
        // Level 0 is the top level: it gets a show-all entry and may get the viewed-ads row, while
        // deeper levels get an entry for the current parent category instead.
        mAddShowAll = (level == 0);

        // Must run before loadData, which reads mResources for the show-all label.
        mComponent.inject(this);

        loadData();
    }

    @Override
    public int getCount()
    {
        return mData.size();
    }

    @Override
    public Object getItem(int position)
    {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        // Category rows report their category id; marker rows have no id and report -1.
        return getItemViewType(position) == VIEW_TYPE_CATEGORY ? ((CategoryFacet)mData.get(position)).getCategoryId() : -1L;
    }

    @Override
    public int getItemViewType(int position)
    {
        // For example, a row holding the marker 3 yields view type 3 (swap), while a CategoryFacet
        // row yields 0.
        return getItem(position) instanceof Integer ? (Integer)getItem(position) : VIEW_TYPE_CATEGORY;
    }


    @Override
    public boolean isEnabled(int position)
    {
        boolean isEnabled = true;

        int viewType = getItemViewType(position);
        // Only the two spacer types are unclickable; category, special and viewed-ads rows stay
        // enabled.
        if (viewType == VIEW_TYPE_SPACER || viewType == VIEW_TYPE_FAB_SPACER)
        {
            isEnabled = false;
        }

        return isEnabled;
    }

    @Override
    public int getViewTypeCount()
    {
        return VIEW_TYPE_COUNT;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        View rowView = convertView;

        int viewType = getItemViewType(position);

        // A recycled convertView already has the layout and tag for this view type, so only new
        // rows are inflated here.
        if (rowView == null)
        {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            // The three special rows share the category layout and holder and differ only in their
            // text and click handling.
            if (viewType == VIEW_TYPE_CATEGORY || viewType == VIEW_TYPE_WANTED_CATEGORY
                    || viewType == VIEW_TYPE_SWAP_CATEGORY || viewType == VIEW_TYPE_FREE_CATEGORY)
            {
                rowView = layoutInflater.inflate(R.layout.row_category_view, parent, false);

                rowView.setTag(new CategoryViewHolder(rowView));
            }
            else if (viewType == VIEWED_ADS)
            {
                rowView = layoutInflater.inflate(R.layout.row_viewed_ads, parent, false);

                rowView.setTag(new ViewedAdsViewHolder(mComponent.fragmentViewHolderComponent(), rowView));

            }
            else if (viewType == VIEW_TYPE_FAB_SPACER)
            {
                rowView = layoutInflater.inflate(R.layout.row_category_spacer, parent, false);

                ViewGroup.LayoutParams layoutParams = rowView.getLayoutParams();

                // The bottom spacer takes its height from the fab_place_ad_spacer dimension;
                // layout params are created when the inflated view has none.
                int fabSpacerHeight = parent.getContext().getResources().getDimensionPixelOffset(R.dimen.fab_place_ad_spacer);

                if (layoutParams == null)
                {
                    layoutParams =  new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, fabSpacerHeight);
                }
                else
                {
                    layoutParams.height = fabSpacerHeight;
                }
                rowView.setLayoutParams(layoutParams);
            }
            else
            {
                // Plain VIEW_TYPE_SPACER rows get no binding below.
                rowView = layoutInflater.inflate(R.layout.row_category_spacer, parent, false);
            }
        }

        // get data for this item, set in appropriate view
        if (viewType == VIEW_TYPE_CATEGORY)
        {
            CategoryViewHolder categoryViewHolder = (CategoryViewHolder) rowView.getTag();

            // Below the top level, row 0 is the parent entry, so a parent named Cars shows as "All
            // Cars"; at the top level row 0 already carries the show-all label and is left
            // unchanged.
            CategoryFacet categoryFacet = (CategoryFacet) getItem(position);

            // append All for 1st entry
            String categoryName = position == 0 && !mAddShowAll ? "All " + categoryFacet.getCategoryName() : categoryFacet.getCategoryName();
            categoryViewHolder.mLeftText.setText(categoryName);
            // The %,d pattern groups digits for the default locale, so 12345 shows as "(12,345)"
            // in an English locale.
            categoryViewHolder.mRightText.setText(String.format("(%,d)", categoryFacet.getCount()));
        }
        else if (viewType == VIEW_TYPE_WANTED_CATEGORY)
        {
            CategoryViewHolder categoryViewHolder = (CategoryViewHolder) rowView.getTag();

            categoryViewHolder.mLeftText.setText(R.string.title_wanted);

            // The handler reads mSpecialCategoryOnClickListener only when clicked, so a listener
            // set after the rows are shown still gets the call, and with none set the click does
            // nothing.
            rowView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    if(mSpecialCategoryOnClickListener != null)
                    {
                        mSpecialCategoryOnClickListener.onWantedClicked();
                    }
                }
            });

        }
        else if (viewType == VIEW_TYPE_SWAP_CATEGORY)
        {
            CategoryViewHolder categoryViewHolder = (CategoryViewHolder) rowView.getTag();

            categoryViewHolder.mLeftText.setText(R.string.title_swap);

            rowView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    if(mSpecialCategoryOnClickListener != null)
                    {
                        mSpecialCategoryOnClickListener.onSwapClicked();
                    }
                }
            });

        }
        else if (viewType == VIEW_TYPE_FREE_CATEGORY)
        {
            CategoryViewHolder categoryViewHolder = (CategoryViewHolder) rowView.getTag();

            categoryViewHolder.mLeftText.setText(R.string.title_free);

            rowView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    if(mSpecialCategoryOnClickListener != null)
                    {
                        mSpecialCategoryOnClickListener.onFreeClicked();
                    }
                }
            });
        }
        else if (viewType == VIEWED_ADS)
        {
            ViewedAdsViewHolder viewedAdsViewHolder = (ViewedAdsViewHolder) rowView.getTag();

            // The listener and setUpView are applied on every bind because the holder may come
            // from a recycled row.
            viewedAdsViewHolder.setClickListener(mViewedAdsClickListener);
            viewedAdsViewHolder.setUpView();
        }

        return rowView;
    }

    @Override
    public void notifyDataSetChanged()
    {
        //repopulate the list
        loadData();
        // The list is rebuilt before observers are notified, so they see the new counts; this is
        // also how a change made through setShowRecentlyViewedAds takes effect.
        super.notifyDataSetChanged();
    }

    public void setViewedAdsClickListener(@Nullable ViewedAdsViewHolder.ClickListener viewedAdsClickListener)
    {
        mViewedAdsClickListener = viewedAdsClickListener;
    }

    public void setSpecialCategoryOnClickListener(SpecialCategoryOnClickListener specialCategoryOnClickListener)
    {
        this.mSpecialCategoryOnClickListener = specialCategoryOnClickListener;
    }

    /**
     * Only sets the flag; the row appears or disappears after the next notifyDataSetChanged, and
     * only at the top level.
     */
    public void setShowRecentlyViewedAds(boolean show)
    {
        mShowRecentlyViewedAds = show;
    }

    public boolean isRecentlyViewedAdsShowing()
    {
        return mShowRecentlyViewedAds;
    }

    private void loadData()
    {
        // A new list on each call; when the response has no categories it stays empty, so no
        // spacers or special rows appear either.
        mData = new ArrayList<>();

        List<CategoryFacet> categoriesFacet = mSearchResponse.getCategories();

        if(!categoriesFacet.isEmpty())
        {
            // transfer categories - note will add 1st entry later
            mData.addAll(categoriesFacet);

            // Trace at the top level with categories A and B and viewed ads on: [All, A, B]
            // becomes [All, VIEWED_ADS, A, B]; the spacer insert at index 1 then gives [All,
            // SPACER, VIEWED_ADS, A, B], followed by SPACER, WANTED, SWAP and FREE when special
            // categories are on, and FAB_SPACER last.
            if (mAddShowAll)
            {
                // special entry - 'all' item
                CategoryFacet allItem = new CategoryFacet();

                allItem.setCategoryName(mResources.getString(R.string.label_show_all));
                allItem.setCategoryId(0);
                allItem.setCount(0);
                // The show-all count is the search's total result count.
                allItem.setCount(mSearchResponse.getPagination().getTotalResults());
                mData.add(0, allItem);

                // only show viewed ads at top level
                if(mShowRecentlyViewedAds)
                {
                    mData.add(1, VIEWED_ADS);
                }
            }
            else
            {
                // special entry - 'parent' is current category name from search
                String categoryName = mSearchResponse.getSearchParameters().getCategoryName();
                CategoryFacet allItem = new CategoryFacet();

                allItem.setCategoryName(categoryName == null ? "" : categoryName);
                // Integer.parseInt throws NumberFormatException when the search category is null
                // or not a decimal integer.
                allItem.setCategoryId(Integer.parseInt(mSearchResponse.getSearchParameters().getSearchCategory()));
                allItem.setCount(0);
                allItem.setCount(mSearchResponse.getPagination().getTotalResults());
                mData.add(0, allItem);
            }

            // add separator
            mData.add(1, VIEW_TYPE_SPACER);

            if (mAddSpecialCategories)
            {
                // add separator
                mData.add(VIEW_TYPE_SPACER);

                mData.add(VIEW_TYPE_WANTED_CATEGORY);
                mData.add(VIEW_TYPE_SWAP_CATEGORY);
                mData.add(VIEW_TYPE_FREE_CATEGORY);
            }

            // add bottom spacer for fab
            mData.add(VIEW_TYPE_FAB_SPACER);
        }
    }

    /**
     * Holder for rows using the category layout; ButterKnife.bind fills both TextViews from the
     * row and fails if either id is missing.
     */
    public static class CategoryViewHolder
    {
        @BindView(R.id.left_text)
        TextView mLeftText;

        @BindView(R.id.right_text)
        TextView mRightText;

        public CategoryViewHolder(View rowView)
        {
            ButterKnife.bind(this, rowView);
        }
    }

    /**
     * Callbacks for the wanted, swap and free rows; each row calls only its own method.
     */
    public interface SpecialCategoryOnClickListener
    {
        void onFreeClicked();

        void onSwapClicked();

        void onWantedClicked();
    }
}
