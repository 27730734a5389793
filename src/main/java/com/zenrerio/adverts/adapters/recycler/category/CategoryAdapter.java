/*
 * Lists categories beneath two fixed rows: a blank spacer of configurable height and a header
 * whose text depends on the constructor and search flags. setData can append three extra
 * categories, then sorts the list, and buildData lays out mData as [SPACER, HEADER, categories...]
 * and refreshes the whole list. View types come only from the position (0 is the spacer, 1 the
 * header, the rest are categories), which matches that layout. Resources is injected through the
 * component in the constructor, before setData reads any strings.
 */
package com.zenrerio.adverts.adapters.recycler.category;

import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.responses.categories.Category;
import com.zenrerio.adverts.modules.component.FragmentAdapterComponent;
import com.zenrerio.adverts.viewholder.category.CategoryViewHolder;
import com.zenrerio.adverts.viewholder.general.GenericViewHolder;
import com.zenrerio.adverts.utils.defs.AdapterType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class CategoryAdapter extends RecyclerView.Adapter {

    /**
     * The Integer markers at positions 0 and 1 are never read back; only positions from 2 onward
     * are cast to Category.
     */
    private List<Object> mData;
    private List<Category> mCategories;
    /**
     * Read only when the spacer view is created, so a spacer view that already exists keeps the
     * height it was created with.
     */
    private int mSpacerHeight;
    private boolean mShowCategorySearch;
    private boolean mAddSpecialCategories;
    private CategoryViewHolder.ClickListener mClickListener;
    private boolean mIsSubCategorySelection;
    @Inject Resources mResources;

    public CategoryAdapter(FragmentAdapterComponent component, CategoryViewHolder.ClickListener clickListener, boolean addSpecialCategories, boolean isSubCategorySelection) {
        // Must run before setData, because adding the extra categories reads their names from
        // mResources.
        component.inject(this);
        mClickListener = clickListener;
        mAddSpecialCategories = addSpecialCategories;
        mIsSubCategorySelection = isSubCategorySelection;
        mData = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder holder = null;

        // getItemViewType only returns these three types, so holder is always assigned.
        switch (viewType) {
            case AdapterType.CATEGORY:
                holder = new CategoryViewHolder(inflater.inflate(R.layout.row_category, parent, false), mClickListener);
                break;
            case AdapterType.SPACER:
                View spacer = new View(parent.getContext());
                spacer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mSpacerHeight));
                holder = new GenericViewHolder(spacer);
                break;
            case AdapterType.HEADER:
                TextView header = (TextView) inflater.inflate(R.layout.row_category_header, parent, false);

                // The sub-category text takes priority over the search text, and the default text
                // is used when neither flag is set. The text is set only here, because
                // onBindViewHolder leaves the header untouched.
                if (mIsSubCategorySelection)
                    header.setText(parent.getContext().getString(R.string.text_choose_sub_category));
                else if (mShowCategorySearch)
                    header.setText(parent.getContext().getString(R.string.text_choose_category_below));
                else
                    header.setText(parent.getContext().getString(R.string.text_choose_category));

                holder = new GenericViewHolder(header);
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Spacer and header rows carry no data, so only category rows are bound.
        switch (getItemViewType(position)) {
            case AdapterType.CATEGORY:
                Category category = ((Category)mData.get(position));
                ((CategoryViewHolder)holder).bindData(category);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Depends on buildData having placed the two marker rows at positions 0 and 1.
        if (position == 0)
            return AdapterType.SPACER;

        if (position == 1)
            return AdapterType.HEADER;

        return AdapterType.CATEGORY;
    }

    public void setShowCategorySearch(boolean showCategorySearch) {
        mShowCategorySearch = showCategorySearch;

        // Position 1 is the header; when the list is empty there is no header row to notify.
        if (getItemCount() > 0)
            notifyItemChanged(1);
    }

    public void setSpacerHeight(int spacerHeight) {
        // Sends no notification itself; the new height applies when a spacer view is next created.
        mSpacerHeight = spacerHeight;
    }

    public void setData(List<Category> categories) {
        // The given list is modified directly: the extra categories are added to it and it is
        // sorted in place, so the caller must pass a mutable list.
        mCategories = categories;

        if (mAddSpecialCategories) {
            Category freeCat = new Category();
            freeCat.setName(mResources.getString(R.string.title_free));
            // Each extra category gets a fixed id and a localized name; none of them comes from
            // the given list.
            freeCat.setId(6);

            Category swapCat = new Category();
            swapCat.setName(mResources.getString(R.string.title_swap));
            swapCat.setId(8);

            Category wantedCat = new Category();
            wantedCat.setName(mResources.getString(R.string.title_wanted));
            wantedCat.setId(7);

            mCategories.add(freeCat);
            mCategories.add(swapCat);
            mCategories.add(wantedCat);
        }

        // first, sort the list
        Collections.sort(mCategories);
        // then build the data
        buildData();
    }

    private void buildData() {
        // The list is cleared and refilled in place, then the whole list is refreshed, so no
        // per-row animations run.
        mData.clear();
        // add the view typed data
        mData.add(AdapterType.SPACER);
        mData.add(AdapterType.HEADER);
        mData.addAll(mCategories);
        notifyDataSetChanged();
    }


}
