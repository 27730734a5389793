/*
 * Shows a popup menu of text rows over an anchor view. Callers chain setCallbackModule, setAnchor,
 * supplyData and addOffsetTop, then call show. The first show inflates the layout into this view,
 * binds mPopuplist and builds the PopupWindow, and later shows reuse them. Rows in mMenuRows are
 * recycled: existing ones get new text, missing ones are created and extra ones are hidden. The
 * window is shown once unclipped to measure the list, then shown again shifted by the measured
 * width; tapping a row passes its text to the callback and dismisses.
 */
package com.zenrerio.adverts.customview;

import android.content.Context;
import android.support.v4.widget.PopupWindowCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.app.App;
import com.zenrerio.adverts.callbacks.OverlapPopupMenuCallback;
import com.zenrerio.adverts.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OverlapPopupMenu extends FrameLayout {

    @BindView(R.id.holder_popup_menu)
    LinearLayout mPopuplist;

    @Inject ScreenUtils mScreenUtils;

    private PopupWindow mPopupWindow;

    private int mPaddingRight;
    private int mPaddingLeft;
    private int mPaddingTop;
    private int mPaddingBottom;

    private OverlapPopupMenuCallback mCallbackModule;
    private List<String> mPopupItems;
    private List<TextView> mMenuRows;
    private View mAnchor;

    private int mTopOffset;

    public OverlapPopupMenu(Context context) {
        super(context);
        // Injection has to come first, because the padding lines below read mScreenUtils.
        App.Companion.getApp().getAppComponent().inject(this);

        // Padding is 16dp horizontally and 11dp vertically, converted to pixels once; the
        // horizontal pair is reused in the x offset after measuring.
        mPaddingRight = (int) mScreenUtils.dip2pixel(16);
        mPaddingLeft = (int) mScreenUtils.dip2pixel(16);
        mPaddingTop = (int) mScreenUtils.dip2pixel(11);
        mPaddingBottom = (int) mScreenUtils.dip2pixel(11);
    }

    public OverlapPopupMenu setCallbackModule(OverlapPopupMenuCallback module) {
        mCallbackModule = module;
        return this;
    }

    public OverlapPopupMenu setAnchor(View anchor) {
        mAnchor = anchor;
        return this;
    }

    public OverlapPopupMenu supplyData(List<String> data) {
        mPopupItems = data;
        return this;
    }

    public OverlapPopupMenu addOffsetTop(int topOffset) {
        mTopOffset = topOffset;
        return this;
    }

    public void show() {
        setUpPopup();
    }

    /**
     * Throws NullPointerException if show was never called, since the window is created only
     * there.
     */
    public void dismiss() {
        mPopupWindow.dismiss();
    }

    private void setUpPopup() {

        Context context = getContext();

        // Setup runs only on the first show, and supplyData must come before it because the row
        // list is sized from mPopupItems.
        if (mPopupWindow == null) {

            View rootView = LayoutInflater.from(context).inflate(R.layout.overlap_popup_menu, this, true);
            ButterKnife.bind(this, rootView);
            mMenuRows = new ArrayList<>(mPopupItems.size());
            mPopupWindow = new PopupWindow(context);
            mPopupWindow.setBackgroundDrawable(context
                    .getResources()
                    .getDrawable(R.drawable.background_overlap_popup_menu));
            mPopupWindow.setContentView(rootView);
            mPopupWindow.setWidth(LayoutParams.WRAP_CONTENT);
            mPopupWindow.setHeight(LayoutParams.WRAP_CONTENT);
            mPopupWindow.setFocusable(true);
        }

        for (int i = 0; i < mPopupItems.size(); i++) {

            String item = mPopupItems.get(i);
            TextView menuRow;

            // Reuses the row at this index and makes it visible again, in case an earlier, shorter
            // list hid it.
            if (mMenuRows.size() > i) {
                menuRow = mMenuRows.get(i);
                menuRow.setVisibility(VISIBLE);
            } else {

                menuRow = new TextView(context);
                menuRow.setPadding(mPaddingLeft,
                        mPaddingTop,
                        mPaddingRight,
                        mPaddingBottom);
                menuRow.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                menuRow.setTextColor(context.getResources().getColor(R.color.secondary_text_color));
                menuRow.setBackgroundResource(R.drawable.borderless_button_statelist);
                menuRow.setFocusable(true);
                menuRow.setClickable(true);
                // The text is read at click time, so a recycled row reports the item it currently
                // shows. With no callback set, a click does nothing and the popup stays open.
                final TextView clickedRow = menuRow;
                menuRow.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mCallbackModule != null) {
                            mCallbackModule.performMenuItemSelectionAction(clickedRow.getText().toString());
                            dismiss();
                        }
                    }
                });

                mMenuRows.add(menuRow);
                mPopuplist.addView(menuRow);
            }
            menuRow.setText(item);
        }

        // Example: a first show with 4 items creates 4 rows; a later show with 2 items updates
        // rows 0 and 1 and hides rows 2 and 3.
        if (mMenuRows.size() > mPopupItems.size()) {
            for (int j = mPopupItems.size(); j < mMenuRows.size(); j++) {
                mMenuRows.get(j).setVisibility(GONE);
            }
        }

        // Once the list has been measured, re-show the popup aligned to its real width
        mPopuplist.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @SuppressWarnings("deprecation")
            @Override
            public void onGlobalLayout() {
                mPopupWindow.dismiss();
                mPopupWindow.setClippingEnabled(true);

                // Moves the window left by the list width minus both horizontal paddings. For
                // example, if 16dp is 32 px, a 200 px list gives -200 + 32 + 32 = -136.
                int xOff = (-mPopuplist.getWidth()) + mPaddingLeft + mPaddingRight;

                displayWindow(xOff);

                // Removing the listener stops the layout pass caused by the re-show from
                // dismissing and re-showing the popup again.
                mPopuplist.getViewTreeObserver().removeGlobalOnLayoutListener(this);

            }
        });

        // Clipping is off for this first showing at x offset 1000, which puts the window far to
        // the right while its list is measured. The layout listener above then re-shows it with
        // clipping on.
        mPopupWindow.setClippingEnabled(false);

        displayWindow(1000);
    }

    private void displayWindow(int xOffset) {
        // The y offset of minus the anchor height lifts the drop-down so it overlaps the anchor,
        // then lowers it by mTopOffset. For example, a 48 px anchor with an offset of 8 gives -40.
        PopupWindowCompat.showAsDropDown(mPopupWindow,
                mAnchor,
                xOffset,
                (-mAnchor.getHeight()) + mTopOffset,
                Gravity.BOTTOM);
    }

}
