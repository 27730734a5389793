package com.zenrerio.adverts.customview.toolbar;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.modules.di.component.ActivityComponent;
import com.zenrerio.adverts.utils.AnimationUtils;

import javax.inject.Inject;

/**
 * Wraps views inside an existing toolbar layout rather than being a View itself. It is injected
 * first, then bound to the given view.
 */
public class SearchResultsToolbar {

    @Inject AnimationUtils mAnimationUtils;

    @BindView(R.id.text_category_name) TextView mCategoryNameText;
    @BindView(R.id.text_category_count) TextView mCategoryCountText;
    @BindView(R.id.button_save_search) ImageView mSaveSearchButton;

    private ButtonListener mButtonListener;
    private boolean mSearchSaved;

    public SearchResultsToolbar(@NonNull ActivityComponent component, @NonNull View view) {
        // Injection must come before any setSaveSearch call, which uses mAnimationUtils. Binding
        // throws if the view lacks any of the three ids.
        component.inject(this);
        ButterKnife.bind(this, view);
    }

    @OnClick(R.id.button_save_search)
    public void saveSearchPressed() {
        // The listener is optional. Clicks are ignored until one is set.
        if (mButtonListener != null) {
            mButtonListener.onSaveSearchButtonPressed();
        }
    }

    public void setButtonListener(@Nullable ButtonListener buttonListener) {
        mButtonListener = buttonListener;
    }

    /**
     * Helper method to set whether the current search is saved or not
     *
     * @param searchSaved whether the current search has been saved
     */
    public void setSaveSearch(boolean searchSaved) {
        // Pulses only when the state changes, so repeated calls with the same value don't animate.
        // mSearchSaved starts false, so a first call with false leaves the layout's drawable
        // untouched.
        if (searchSaved && !mSearchSaved) {
            mAnimationUtils.pulseImage(mSaveSearchButton, R.drawable.topnav_star_on);
        } else if (!searchSaved && mSearchSaved) {
            mAnimationUtils.pulseImage(mSaveSearchButton, R.drawable.topnav_star_off);
        }
        // Stored after the comparison so the next call compares against this value.
        mSearchSaved = searchSaved;
    }

    /**
     * Helper method to set the category name text
     *
     * @param categoryName category name to display
     */
    public void displayCategoryName(@Nullable String categoryName) {
        mCategoryNameText.setText(categoryName);
    }

    /**
     * Helper method to set the category count text
     *
     * @param categoryCount count text to display
     */
    public void displayCategoryCountText(@Nullable String categoryCount) {
        mCategoryCountText.setText(categoryCount);
    }

    /**
     * Helper method to modify the visibility of the categoryCount
     *
     * @param show whether the count should be visible
     */
    public void showCategoryCountText(boolean show) {
        if (show) {
            mCategoryCountText.setVisibility(View.VISIBLE);
        } else {
            // GONE also frees the view's layout space, unlike INVISIBLE.
            mCategoryCountText.setVisibility(View.GONE);
        }
    }

    /**
     * Helper method to modify the visibility of the save btn
     *
     * @param show whether the btn should be visible
     */
    public void showSaveSearchButton(boolean show) {
        if (show) {
            mSaveSearchButton.setVisibility(View.VISIBLE);
        } else {
            mSaveSearchButton.setVisibility(View.GONE);
        }
    }

    /**
     * onNotificationButtonPressed is never called from this class.
     */
    public interface ButtonListener {
        void onNotificationButtonPressed();

        void onSaveSearchButtonPressed();
    }
}
