/*
 * Controls a panel that lists an ad's extra strings in a vertical RecyclerView and slides in and
 * out. The constructor injects dependencies, binds views, builds the adapter from the given list,
 * offsets the holder by a top margin and starts hidden. showView and hideView animate the holder
 * and switch its visibility, and hideView also notifies the listener.
 */
package com.zenrerio.adverts.customview.ad;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.adapters.recycler.ad.AdDetailsExtrasAdapter;
import com.zenrerio.adverts.models.AdvertsScreenDimensions;
import com.zenrerio.adverts.modules.di.component.FragmentComponent;
import com.zenrerio.adverts.utils.AnimationUtils;
import com.zenrerio.adverts.utils.ScreenUtils;

import java.util.List;

import javax.inject.Inject;

public class AdDetailExtras {

    @BindView(R.id.image_close_extras) ImageView mCloseButton;
    @BindView(R.id.list_extras) RecyclerView mExtrasList;
    @BindView(R.id.holder_extras) ViewGroup mExtraHolder;
    @BindView(R.id.holder_header_extras) ViewGroup mExtrasHeader;

    @Inject AnimationUtils mAnimationUtils;
    @Inject ScreenUtils mScreenUtils;

    private AdvertsScreenDimensions mScreenDimensions;
    private AdDetailsExtrasAdapter mAdapter;

    private Context mContext;
    private EventListener mEventListener;

    /**
     * Injection runs before binding, and binding runs before any view is touched. The view must
     * contain every bound id.
     */
    public AdDetailExtras(FragmentComponent component, @NonNull View view, @NonNull AdvertsScreenDimensions dimensions, @NonNull List<String> extras, int topMargin) {
        component.inject(this);
        ButterKnife.bind(this, view);

        mContext = view.getContext();

        mScreenDimensions = dimensions;
        mAdapter = new AdDetailsExtrasAdapter(extras);

        mExtrasList.setAdapter(mAdapter);
        mExtrasList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));

        //Apply the given top margin to the extras holder
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mExtraHolder.getLayoutParams();
        // Only the top margin is replaced; the other margins keep their current values. The cast
        // requires the holder's parent to give it margin layout params.
        layoutParams.setMargins(layoutParams.leftMargin, topMargin, layoutParams.rightMargin, layoutParams.bottomMargin);

        // The panel starts hidden until showView is called.
        mExtraHolder.setVisibility(View.GONE);
    }

    public interface EventListener {
        void onViewClosing();
    }

    @OnClick(R.id.image_close_extras)
    public void closeExtras() {
        hideView();
    }

    public void setEventListener(EventListener eventListener) {
        mEventListener = eventListener;
    }

    public void showView() {
        // The animation starts before the visibility change, so the slide plays as the holder
        // becomes visible.
        Animation animation = android.view.animation.AnimationUtils.loadAnimation(mContext, R.anim.slide_in_bottom);
        mExtraHolder.startAnimation(animation);
        mExtraHolder.setVisibility(View.VISIBLE);
    }

    public void hideView() {
        Animation animation = android.view.animation.AnimationUtils.loadAnimation(mContext, R.anim.slide_in_top);
        mExtraHolder.startAnimation(animation);
        mExtraHolder.setVisibility(View.GONE);
        // The listener is told as soon as the close animation starts, not when it finishes.
        if (mEventListener != null) mEventListener.onViewClosing();
    }

    public boolean isShowing() {
        // The result reflects only the holder's visibility flag, which is set as each animation
        // starts.
        return mExtraHolder.getVisibility() == View.VISIBLE;
    }
}
