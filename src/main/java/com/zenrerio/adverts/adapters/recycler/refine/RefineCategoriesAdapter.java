/*
 * Backs a RecyclerView whose position 0 is an empty spacer view; every later position maps to the
 * category list at one index lower. The selected name is the only mutable state.
 * setSelectedCategoryName swaps it and rebinds every row, and each bind compares the row's name
 * with it. Click handling is passed in as a Kotlin function, which is called with the bound facet.
 */
package com.zenrerio.adverts.adapters.recycler.refine;

import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.responses.search.CategoryFacet;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The categories a search can be refined to: a spacer row (SPACER_HEIGHT dp) on top, then one row
 * per category with its name and result count, e.g. "(1,234)". The row whose name is the selected
 * category's is shown selected. A tap hands the category to the click function.
 */
public final class RefineCategoriesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    static final int VIEW_TYPE_SPACER = 0;
    static final int VIEW_TYPE_CATEGORY = 1;

    private final List<CategoryFacet> categories;
    private String selectedCategoryName;
    private final Function1<CategoryFacet, Unit> onCategoryClicked;

    public RefineCategoriesAdapter(List<CategoryFacet> categories, String selectedCategoryName,
                                   Function1<CategoryFacet, Unit> onCategoryClicked) {
        this.categories = categories;
        this.selectedCategoryName = selectedCategoryName;
        this.onCategoryClicked = onCategoryClicked;
    }

    public final void setSelectedCategoryName(String selectedCategoryName) {
        this.selectedCategoryName = selectedCategoryName;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // One extra row for the spacer: 3 categories give 4 rows, and positions 1 to 3 show
        // categories 0 to 2.
        return categories.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? VIEW_TYPE_SPACER : VIEW_TYPE_CATEGORY;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_SPACER) {
            View spacer = new View(parent.getContext());
            // Converts the dp height to pixels with the screen density and truncates the result: a
            // height of 10 at density 2.5 gives 25 px.
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    RefineCategoriesAdapterKt.SPACER_HEIGHT, parent.getResources().getDisplayMetrics());
            spacer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            // RecyclerView.ViewHolder is abstract, so the spacer gets an empty anonymous subclass,
            // which is never bound to data.
            return new RecyclerView.ViewHolder(spacer) {
            };
        }
        return new CategoryViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_refine_category, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Spacer holders skip this block. Category positions are shifted back by one, so position
        // 1 binds categories.get(0).
        if (holder instanceof CategoryViewHolder) {
            final CategoryFacet facet = categories.get(position - 1);
            CategoryViewHolder categoryHolder = (CategoryViewHolder) holder;
            categoryHolder.nameText.setText(facet.getCategoryName());
            // The fixed English locale keeps the comma as the thousands separator on every device:
            // 1234567 becomes "(1,234,567)".
            categoryHolder.countText.setText(String.format(Locale.ENGLISH, "(%,d)", facet.getCount()));
            // Holders are recycled, so the selected state and the click listener are set on every
            // bind. Otherwise a reused row would keep the previous category's state and callback.
            categoryHolder.itemView.setSelected(isSelected(facet));
            categoryHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onCategoryClicked.invoke(facet);
                }
            });
        }
    }

    boolean isSelected(CategoryFacet facet) {
        // With no selection, no row is selected. Matching is by name, so facets sharing a name
        // would all show as selected.
        return selectedCategoryName != null && selectedCategoryName.equals(facet.getCategoryName());
    }

    static final class CategoryViewHolder extends RecyclerView.ViewHolder {
        final TextView nameText;
        final TextView countText;

        CategoryViewHolder(View view) {
            super(view);
            nameText = (TextView) view.findViewById(R.id.text_category_name);
            countText = (TextView) view.findViewById(R.id.text_category_count);
        }
    }
}
