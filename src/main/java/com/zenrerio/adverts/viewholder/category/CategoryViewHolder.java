/*
 * Shows one category's name in a list row. When the name is tapped, it reports the bound Category
 * to the ClickListener given by the row's creator.
 */
package com.zenrerio.adverts.viewholder.category;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.responses.categories.Category;

public class CategoryViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.text_category_name)
    TextView mCategoryNameText;

    private Category mCategory;
    private ClickListener mClickListener;

    public CategoryViewHolder(View itemView, ClickListener clickListener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        mClickListener = clickListener;
    }

    /**
     * Stores the category so later clicks report it; until this runs, a click passes null to the
     * listener.
     */
    public void bindData(Category category) {
        mCategory = category;
        mCategoryNameText.setText(mCategory.getName());
    }

    @OnClick(R.id.text_category_name)
    public void onCategoryClicked() {
        mClickListener.onCategoryClicked(mCategory);
    }

    public interface ClickListener {
        void onCategoryClicked(Category category);
    }
}
