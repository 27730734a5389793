/*
 * setViewPager moves the internal page listener onto the new pager and builds one equally weighted
 * tab view per adapter page inside a SlidingTabStrip. While the pager scrolls, that listener hands
 * the position and offset to the strip, which redraws the indicator sliding between tabs. It also
 * scrolls this row so the tab stays in view. A page selection updates the selected state of every
 * tab. Each pager event is then passed on to the optional outside listener, and a tab click
 * selects the matching page.
 */
package com.zenrerio.adverts.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of tab titles for a ViewPager, with a colored indicator under the selected tab and
 * dividers between tabs. The row follows the pager while it scrolls and a tap on a title selects
 * its page. Colors come from a TabColorizer.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    public interface TabColorizer {
        int getIndicatorColor(int position);

        int getDividerColor(int position);
    }

    private static final int TITLE_OFFSET_DIPS = 24;
    private static final int TAB_VIEW_PADDING_DIPS = 16;
    private static final int TAB_VIEW_TEXT_SIZE_SP = 12;

    private final int mTitleOffset;
    private int mTabViewLayoutId;
    private int mTabViewTextViewId;

    private ViewPager mViewPager;
    private ViewPager.OnPageChangeListener mViewPagerPageChangeListener;
    private final InternalViewPagerListener mInternalPageChangeListener = new InternalViewPagerListener();

    private final SlidingTabStrip mTabStrip;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);

        // 24 dp converted to pixels. At density 2 this is 48 px.
        mTitleOffset = (int) (TITLE_OFFSET_DIPS * getResources().getDisplayMetrics().density);

        mTabStrip = new SlidingTabStrip(context);
        addView(mTabStrip, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    public void setCustomTabColorizer(TabColorizer tabColorizer) {
        mTabStrip.setCustomTabColorizer(tabColorizer);
    }

    /**
     * Page changes are passed on to this listener as well.
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mViewPagerPageChangeListener = listener;
    }

    /**
     * Each tab is inflated from layoutResId, and its title goes into the TextView textViewId.
     */
    public void setCustomTabView(int layoutResId, int textViewId) {
        mTabViewLayoutId = layoutResId;
        mTabViewTextViewId = textViewId;
    }

    public void setViewPager(ViewPager viewPager) {
        // The old tabs are cleared first. With a null pager the row stays empty and no listener
        // remains attached.
        mTabStrip.removeAllViews();

        if (mViewPager != null) {
            // Removing the listener stops an earlier pager from driving this row.
            mViewPager.removeOnPageChangeListener(mInternalPageChangeListener);
        }
        mViewPager = viewPager;
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(mInternalPageChangeListener);
            // The pager must have an adapter at this point. The number of tabs is fixed from the
            // adapter's count now, so later adapter changes appear only after another setViewPager
            // call.
            populateTabStrip();
        }
    }

    protected TextView createDefaultTabView(Context context) {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TAB_VIEW_TEXT_SIZE_SP);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        // 16 dp on every side. At density 3 this is 48 px.
        int padding = (int) (TAB_VIEW_PADDING_DIPS * getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        return textView;
    }

    private void populateTabStrip() {
        final PagerAdapter adapter = mViewPager.getAdapter();
        final View.OnClickListener tabClickListener = new TabClickListener();

        for (int i = 0; i < adapter.getCount(); i++) {
            View tabView = null;
            TextView tabTitleView = null;

            // The custom layout is used only when one was set. If textViewId is not found in it,
            // the title falls back to the tab view itself when that is a TextView; otherwise no
            // title is set.
            if (mTabViewLayoutId != 0) {
                tabView = LayoutInflater.from(getContext()).inflate(mTabViewLayoutId, mTabStrip, false);
                tabTitleView = (TextView) tabView.findViewById(mTabViewTextViewId);
            }

            if (tabView == null) {
                tabView = createDefaultTabView(getContext());
            }

            if (tabTitleView == null && TextView.class.isInstance(tabView)) {
                tabTitleView = (TextView) tabView;
            }

            // Tabs share the row's width evenly.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tabView.getLayoutParams();
            if (lp == null) {
                lp = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT);
            }
            // Width 0 with weight 1 overrides any width from the tab layout, so the tabs split the
            // row evenly. Example: a 900 px row with 3 tabs gives 300 px each.
            lp.width = 0;
            lp.weight = 1;
            tabView.setLayoutParams(lp);

            if (tabTitleView != null) {
                tabTitleView.setText(adapter.getPageTitle(i));
            }
            // One shared listener serves every tab and finds a tab's index by identity when it is
            // clicked.
            tabView.setOnClickListener(tabClickListener);
            tabView.setSelected(i == mViewPager.getCurrentItem());

            mTabStrip.addView(tabView);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (mViewPager != null) {
            // On attach, the row scrolls to the current page's tab, so a preselected page starts
            // in view.
            scrollToTab(mViewPager.getCurrentItem(), 0);
        }
    }

    private void scrollToTab(int tabIndex, int positionOffset) {
        final int tabStripChildCount = mTabStrip.getChildCount();
        // Nothing happens for an empty strip or an index outside it.
        if (tabStripChildCount == 0 || tabIndex < 0 || tabIndex >= tabStripChildCount) {
            return;
        }

        View selectedChild = mTabStrip.getChildAt(tabIndex);
        if (selectedChild != null) {
            // Example: tab left 300, offset 0 and a 48 px title offset give scrollTo(252). For the
            // first tab with no offset the target is its left edge. HorizontalScrollView clamps
            // the value to its scroll range.
            int targetScrollX = selectedChild.getLeft() + positionOffset;

            if (tabIndex > 0 || positionOffset > 0) {
                // Keep part of the previous tab in sight.
                targetScrollX -= mTitleOffset;
            }

            scrollTo(targetScrollX, 0);
        }
    }

    private class InternalViewPagerListener implements ViewPager.OnPageChangeListener {
        /**
         * The latest pager scroll state. onPageSelected reads it to tell an idle jump from a drag
         * or settle.
         */
        private int mScrollState;

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            int tabStripChildCount = mTabStrip.getChildCount();
            if ((tabStripChildCount == 0) || (position < 0) || (position >= tabStripChildCount)) {
                return;
            }

            // The strip gets the position and offset before the row scrolls, so the indicator and
            // the scroll move together.
            mTabStrip.onViewPagerPageChanged(position, positionOffset);

            View selectedTitle = mTabStrip.getChildAt(position);
            // Example: position 1, offset 0.5 and a 300 px tab give 150 px more scroll, so the row
            // moves in step with the pager.
            int extraOffset = (selectedTitle != null)
                    ? (int) (positionOffset * selectedTitle.getWidth())
                    : 0;
            scrollToTab(position, extraOffset);

            if (mViewPagerPageChangeListener != null) {
                mViewPagerPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            mScrollState = state;

            if (mViewPagerPageChangeListener != null) {
                mViewPagerPageChangeListener.onPageScrollStateChanged(state);
            }
        }

        @Override
        public void onPageSelected(int position) {
            // Only an idle selection, such as a jump without animation, moves the indicator and
            // scroll here. During a drag or settle, onPageScrolled already moves them.
            if (mScrollState == ViewPager.SCROLL_STATE_IDLE) {
                mTabStrip.onViewPagerPageChanged(position, 0f);
                scrollToTab(position, 0);
            }
            for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                mTabStrip.getChildAt(i).setSelected(position == i);
            }
            if (mViewPagerPageChangeListener != null) {
                mViewPagerPageChangeListener.onPageSelected(position);
            }
        }
    }

    private class TabClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Matches the clicked view against the strip's children by identity. A view not found
            // there changes nothing.
            for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                if (v == mTabStrip.getChildAt(i)) {
                    mViewPager.setCurrentItem(i);
                    return;
                }
            }
        }
    }

    /**
     * The tab row: draws the bottom border, the selection indicator (blended between two tabs
     * while the pager scrolls) and the dividers.
     */
    static class SlidingTabStrip extends LinearLayout {
        /**
         * With 0 dp the border rect has zero height and paints nothing.
         */
        private static final int DEFAULT_BOTTOM_BORDER_THICKNESS_DIPS = 0;
        private static final int SELECTED_INDICATOR_THICKNESS_DIPS = 3;
        /**
         * A fraction of the strip height, clamped to 0..1 in onDraw. 0.5 gives dividers half as
         * tall as the row.
         */
        private static final float DEFAULT_DIVIDER_HEIGHT = 0.5f;
        private static final int DEFAULT_DIVIDER_THICKNESS_DIPS = 1;

        private final int mBottomBorderThickness;
        private final Paint mBottomBorderPaint;

        private final int mSelectedIndicatorThickness;
        private final Paint mSelectedIndicatorPaint;

        private final Paint mDividerPaint;
        private final float mDividerHeight;

        /**
         * The pager position and the fraction 0..1 of the way toward the next tab. Both are set by
         * onViewPagerPageChanged.
         */
        private int mSelectedPosition;
        private float mSelectionOffset;

        private TabColorizer mCustomTabColorizer;

        SlidingTabStrip(Context context) {
            super(context);
            // LinearLayout skips onDraw by default, so drawing must be switched on for the
            // indicator and dividers to appear.
            setWillNotDraw(false);

            final float density = getResources().getDisplayMetrics().density;

            mBottomBorderThickness = (int) (DEFAULT_BOTTOM_BORDER_THICKNESS_DIPS * density);
            mBottomBorderPaint = new Paint();

            mSelectedIndicatorThickness = (int) (SELECTED_INDICATOR_THICKNESS_DIPS * density);
            mSelectedIndicatorPaint = new Paint();

            mDividerHeight = DEFAULT_DIVIDER_HEIGHT;
            mDividerPaint = new Paint();
            mDividerPaint.setStrokeWidth((int) (DEFAULT_DIVIDER_THICKNESS_DIPS * density));
        }

        void setCustomTabColorizer(TabColorizer customTabColorizer) {
            mCustomTabColorizer = customTabColorizer;
            invalidate();
        }

        void onViewPagerPageChanged(int position, float positionOffset) {
            mSelectedPosition = position;
            mSelectionOffset = positionOffset;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            final int height = getHeight();
            final int childCount = getChildCount();
            // Example: a 48 px high strip with the 0.5 default gives 24 px dividers.
            final int dividerHeightPx = (int) (Math.min(Math.max(0f, mDividerHeight), 1f) * height);
            final TabColorizer tabColorizer = mCustomTabColorizer;

            // Without a colorizer, neither the indicator nor the dividers are drawn; only the
            // border rect is. mSelectedPosition must be below childCount here.
            if (childCount > 0 && tabColorizer != null) {
                View selectedTitle = getChildAt(mSelectedPosition);
                int left = selectedTitle.getLeft();
                int right = selectedTitle.getRight();
                int color = tabColorizer.getIndicatorColor(mSelectedPosition);

                if (mSelectionOffset > 0f && mSelectedPosition < (getChildCount() - 1)) {
                    int nextColor = tabColorizer.getIndicatorColor(mSelectedPosition + 1);
                    if (color != nextColor) {
                        // The blend weights the next tab's color by the offset. At 0.25, the
                        // result is a quarter next color and three quarters current color.
                        color = blendColors(nextColor, color, mSelectionOffset);
                    }

                    View nextTitle = getChildAt(mSelectedPosition + 1);
                    // Linear interpolation of the edges. Example: left 0, next left 300 and offset
                    // 0.25 give 75.
                    left = (int) (mSelectionOffset * nextTitle.getLeft() + (1.0f - mSelectionOffset) * left);
                    right = (int) (mSelectionOffset * nextTitle.getRight() + (1.0f - mSelectionOffset) * right);
                }

                mSelectedIndicatorPaint.setColor(color);
                canvas.drawRect(left, height - mSelectedIndicatorThickness, right, height, mSelectedIndicatorPaint);
            }

            canvas.drawRect(0, height - mBottomBorderThickness, getWidth(), height, mBottomBorderPaint);

            if (tabColorizer != null) {
                // Centers the divider vertically. With height 48 and a 24 px divider, it runs from
                // y 12 to 36.
                int separatorTop = (height - dividerHeightPx) / 2;
                // One divider at the right edge of each tab except the last, colored per tab
                // index.
                for (int i = 0; i < childCount - 1; i++) {
                    View child = getChildAt(i);
                    mDividerPaint.setColor(tabColorizer.getDividerColor(i));
                    canvas.drawLine(child.getRight(), separatorTop, child.getRight(), separatorTop + dividerHeightPx, mDividerPaint);
                }
            }
        }

        /**
         * Mixes each channel by ratio and truncates it with the int cast. Alpha is dropped, so the
         * result is opaque. Example: red 255 against 0 at ratio 0.5 gives 127.
         */
        private static int blendColors(int color1, int color2, float ratio) {
            final float inverseRation = 1f - ratio;
            float r = (android.graphics.Color.red(color1) * ratio) + (android.graphics.Color.red(color2) * inverseRation);
            float g = (android.graphics.Color.green(color1) * ratio) + (android.graphics.Color.green(color2) * inverseRation);
            float b = (android.graphics.Color.blue(color1) * ratio) + (android.graphics.Color.blue(color2) * inverseRation);
            return android.graphics.Color.rgb((int) r, (int) g, (int) b);
        }
    }
}
