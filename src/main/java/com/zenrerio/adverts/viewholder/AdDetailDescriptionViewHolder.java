/*
 * A RecyclerView row that shows an advert's title, its description text, a view-more button and
 * two key/value tables, acting as the view for AdDetailDescriptionPresenter. The constructor binds
 * the views, injects Resources and ScreenUtils, builds the presenter over the advert and registers
 * a one-time layout listener. bind() asks the presenter to set up the title, description and
 * tables, and the display methods below fill the widgets. After the first layout the measured line
 * count goes to the presenter, and the button click asks the callback for a dialog with the full
 * description.
 */
package com.zenrerio.adverts.viewholder;

import android.content.res.Resources;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrerio.adverts.api.responses.ads.Advert;
import com.zenrerio.adverts.callbacks.ad.AdDetailDescriptionViewCallback;
import com.zenrerio.adverts.cars.R;
import com.zenrerio.adverts.customview.layout.EnhancedTableLayout;
import com.zenrerio.adverts.modules.di.component.FragmentViewHolderComponent;
import com.zenrerio.adverts.presenters.ad.detail.AdDetailDescriptionPresenter;
import com.zenrerio.adverts.utils.ScreenUtils;
import com.zenrerio.adverts.views.AdDetailDescriptionView;

import java.util.Map;

import javax.inject.Inject;

public class AdDetailDescriptionViewHolder extends RecyclerView.ViewHolder implements AdDetailDescriptionView {

    @BindView(R.id.text_ad_title)
    TextView mAdTitleText;

    @BindView(com.zenrerio.adverts.R.id.text_description)
    TextView mDescriptionText;

    @BindView(com.zenrerio.adverts.R.id.button_view_more)
    TextView mViewMoreButton;

    @BindView(com.zenrerio.adverts.R.id.table_meta_details)
    EnhancedTableLayout mMetaTable;

    @BindView(com.zenrerio.adverts.R.id.table_description)
    EnhancedTableLayout mDescriptionTable;

    @BindView(com.zenrerio.adverts.R.id.divider_meta_table_top)
    View mMetaDividerTop;

    @BindView(com.zenrerio.adverts.R.id.divider_description_table_top)
    View mTableDividerTop;

    @BindView(com.zenrerio.adverts.R.id.divider_description_table_bottom)
    View mTableDividerBottom;

    @Inject
    Resources mResources;

    @Inject
    ScreenUtils mScreenUtils;

    private AdDetailDescriptionViewCallback mCallback;

    private AdDetailDescriptionPresenter mPresenter;

    /**
     * The order matters: views must be bound before setUpViewMoreLessButton reads
     * mDescriptionText, and injection must happen before displayMetaTable uses mResources and
     * mScreenUtils.
     */
    public AdDetailDescriptionViewHolder(FragmentViewHolderComponent component, View itemView, AdDetailDescriptionViewCallback callback, Advert ad) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        component.inject(this);

        mCallback = callback;
        mPresenter = new AdDetailDescriptionPresenter(this, ad);

        setUpViewMoreLessButton();
    }

    /**
     * Runs the presenter steps in a fixed order: title, then description, then tables.
     */
    @Override
    public void bind() {
        mPresenter.setUpAdTitle();
        mPresenter.setUpAdDescription();
        mPresenter.setUpDescriptionTable();
    }

    @Override
    public void displayAdTitle(String title) {
        mAdTitleText.setText(title);
    }

    @Override
    public void displayMetaTable(Map<String, String> detailMapMeta) {
        // Both tables use the same style: size 15 text with values not in bold.
        mMetaTable.setTextSize(15);
        mMetaTable.setValueTextViewBold(false);
        mMetaTable.setVisibility(View.VISIBLE);
        mMetaDividerTop.setVisibility(View.VISIBLE);
        // Showing the meta table also shows the divider above the description table and replaces
        // its margins, because that divider now separates the two tables.
        mTableDividerTop.setVisibility(View.VISIBLE);

        LinearLayout.LayoutParams tableDividerTopLayout = (LinearLayout.LayoutParams) mTableDividerTop.getLayoutParams();
        // Only the top and bottom margins change; left and right are kept. getDimension gives a
        // float pixel value, and the cast truncates it.
        tableDividerTopLayout.setMargins(tableDividerTopLayout.leftMargin,
                (int) mResources.getDimension(com.zenrerio.adverts.R.dimen.ad_detail_meta_description_bottom_divider_top),
                tableDividerTopLayout.rightMargin,
                (int) mResources.getDimension(com.zenrerio.adverts.R.dimen.ad_detail_meta_description_bottom_divider_bottom));
        mTableDividerTop.setLayoutParams(tableDividerTopLayout);

        LinearLayout.LayoutParams adTitleTextLayout = (LinearLayout.LayoutParams) mAdTitleText.getLayoutParams();
        // The title's bottom margin shrinks by 4dp converted to pixels. For example, at a density
        // of 2, 4dp is 8px, so a 20px margin becomes 12px.
        adTitleTextLayout.setMargins(adTitleTextLayout.leftMargin,
                adTitleTextLayout.topMargin,
                adTitleTextLayout.rightMargin,
                adTitleTextLayout.bottomMargin - (int) mScreenUtils.dip2pixel(4));
        mAdTitleText.setLayoutParams(adTitleTextLayout);

        // Rows are appended in the map's key iteration order to whatever the table already holds;
        // an empty map adds no rows but the table is still shown.
        for (String detailMetaKey : detailMapMeta.keySet()) {
            mMetaTable.addRow(detailMetaKey, detailMapMeta.get(detailMetaKey));
        }
    }

    @Override
    public void displayDescriptionTable(Map<String, String> detailMapMeta) {
        mDescriptionTable.setTextSize(15);
        mDescriptionTable.setValueTextViewBold(false);
        mDescriptionTable.setVisibility(View.VISIBLE);
        // Both table methods show mTableDividerTop, so it is visible whenever either table is
        // displayed.
        mTableDividerTop.setVisibility(View.VISIBLE);
        mTableDividerBottom.setVisibility(View.VISIBLE);

        for (String detailMetaKey : detailMapMeta.keySet()) {
            mDescriptionTable.addRow(detailMetaKey, detailMapMeta.get(detailMetaKey));
        }
    }

    @Override
    public void displayDescription(Spannable description) {
        // LinkMovementMethod lets clickable spans in the Spannable react to taps instead of
        // rendering as plain text.
        mDescriptionText.setMovementMethod(new LinkMovementMethod());
        mDescriptionText.setText(description);
    }

    @Override
    public void setShortSummaryMaxLines(int maxLines) {
        mDescriptionText.setMaxLines(maxLines);
    }

    /**
     * Hiding sets the height to 0 as well as GONE, and showing restores WRAP_CONTENT, so the
     * button's slot in the LinearLayout is sized to match its visibility.
     */
    @Override
    public void showViewMoreButton(boolean show) {
        if (show) {
            LinearLayout.LayoutParams descriptionButtonLayout = (LinearLayout.LayoutParams) mViewMoreButton.getLayoutParams();
            descriptionButtonLayout.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            mViewMoreButton.setLayoutParams(descriptionButtonLayout);
            mViewMoreButton.setVisibility(View.VISIBLE);
        } else {
            LinearLayout.LayoutParams descriptionButtonLayout = (LinearLayout.LayoutParams) mViewMoreButton.getLayoutParams();
            descriptionButtonLayout.height = 0;
            mViewMoreButton.setLayoutParams(descriptionButtonLayout);
            mViewMoreButton.setVisibility(View.GONE);
        }
        // The callback is told in both branches, because the row's height changes either way.
        mCallback.updateViewMoreState();
    }

    /**
     * Reached through the binder's debounced listener; the text sent is whatever the presenter
     * returns at tap time, not what the TextView shows.
     */
    @OnClick(R.id.button_view_more)
    public void postShowDescriptionDialogCallback() {
        mCallback.showDescriptionDialog(mPresenter.getAdDescription());
    }

    /**
     * Called once from the constructor, after the views are bound.
     */
    private void setUpViewMoreLessButton() {
        // Line count is only known after the first layout pass
        mDescriptionText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // A row that is not attached has no lines to count, and its getViewTreeObserver is a
                // new one, not the window's that holds this listener: it waits for the row to be
                // attached. Then the listener removes itself, so the check runs once per holder and
                // later layouts do not repeat it.
                if (!ViewCompat.isAttachedToWindow(mDescriptionText)) {
                    return;
                }
                // The count is taken before the listener is removed, so the presenter sees the
                // first layout's result exactly once.
                mPresenter.checkViewMoreState(mDescriptionText.getLineCount());
                mDescriptionText.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
    }
}
