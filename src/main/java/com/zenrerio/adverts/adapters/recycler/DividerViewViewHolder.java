/*
 * A divider row whose FrameLayout can be resized in dp and recoloured from a colour resource. The
 * constructor binds the view and then fills the injected ScreenUtils and Resources, which
 * changeHeight and changeColor need.
 */
package com.zenrerio.adverts.adapters.recycler;

import android.content.res.Resources;
import android.support.annotation.ColorRes;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.modules.di.component.FragmentViewHolderComponent;
import com.zenrerio.adverts.utils.ScreenUtils;

import javax.inject.Inject;

public class DividerViewViewHolder extends RecyclerView.ViewHolder {

    @Inject ScreenUtils mScreenUtils;
    @Inject Resources mResources;

    @BindView(R.id.holder_divider) FrameLayout mDividerHolder;

    public DividerViewViewHolder(FragmentViewHolderComponent component, View view) {
        super(view);
        ButterKnife.bind(this, view);
        component.inject(this);
    }

    public DividerViewViewHolder(FragmentViewHolderComponent component, View view, int dpSize) {
        // The two-argument constructor runs first so that mScreenUtils is injected before
        // changeHeight uses it.
        this(component, view);
        changeHeight(dpSize);
    }

    public void changeColor(@ColorRes int colorRes) {
        mDividerHolder.setBackgroundColor(mResources.getColor(colorRes));
    }

    public void changeHeight(int dpSize) {
        // Replaces the layout params with full parent width and a height from dip2pixel; the int
        // cast drops any fractional pixel.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                (int) mScreenUtils.dip2pixel(dpSize));
        mDividerHolder.setLayoutParams(layoutParams);
    }
}
