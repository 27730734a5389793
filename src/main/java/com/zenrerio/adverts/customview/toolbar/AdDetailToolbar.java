/*
 * Drives the advert detail toolbar: it binds the title and the watch, share and overflow icons,
 * forwards icon clicks to a ButtonListener or an overflow popup, and recolors the status bar,
 * toolbar background and title as a scroll view moves across the gallery. The constructor injects
 * the helpers and binds the views before anything else touches them, and records the toolbar
 * height once at first layout for animateToolbar. Colors follow a small cycle:
 * storeCurrentStatusBarColor saves the status bar color, restoreStatusBarColor puts it back, and
 * restoreToolbarOnNextScroll makes the next scroll paint opaque colors instead of fading.
 */
package com.zenrerio.adverts.customview.toolbar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrerio.adverts.callbacks.OverlapPopupMenuCallback;
import com.zenrerio.adverts.customview.OverlapPopupMenu;
import com.zenrerio.adverts.customview.layout.AdvertsNestedScrollView;
import com.zenrerio.adverts.models.AdvertsColor;
import com.zenrerio.adverts.modules.di.component.ActivityComponent;
import com.zenrerio.adverts.utils.AnimationUtils;
import com.zenrerio.adverts.utils.AppUtils;
import com.zenrerio.adverts.utils.ColorUtil;

import com.zenrerio.adverts.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Module rendering the items of the advert detail {@link Toolbar}
 */
public class AdDetailToolbar {

  private static final int TOOLBAR_ANIMATION_DURATION = 500;
  // Percentage of how much to scroll before starting to fade in the toolbar background
  private static final float SCROLL_PERCENTAGE_START_FADE_IN = 0.12f;
  // How fast to fade in the toolbar background
  private static final float FADE_MULTIPLIER = 2f;

  @BindView(R.id.toolbar)
  Toolbar mToolbar;
  @BindView(com.zenrerio.adverts.R.id.text_toolbar_title)
  TextView mToolbarTitleText;
  @BindView(com.zenrerio.adverts.R.id.image_watch)
  ImageView mToolbarWatch;
  @BindView(com.zenrerio.adverts.R.id.image_share)
  ImageView mToolbarShare;
  @BindView(com.zenrerio.adverts.R.id.image_overflow)
  ImageView mToolbarOverflow;
  private Window mAppWindow;
  @Inject
  AnimationUtils mAnimationUtils;
  @Inject
  AppUtils mAppUtils;
  @Inject
  ColorUtil mColorUtil;
  @Inject
  Resources mResources;
  // ==================================================
  // FIELDS
  // ==================================================
  private Context mContext;
  /**
   * Zero until the first layout pass, so animateToolbar called before then animates between 0 and
   * 0.
   */
  private int mToolbarHeight;
  /**
   * Holds 0 until storeCurrentStatusBarColor runs on Lollipop or higher, so restoring before
   * storing applies color 0.
   */
  private int mStoredStatusBarColor;
  private ButtonListener mButtonListener;
  private OverlapPopupMenuCallback mPopupCallback;
  private OverlapPopupMenu mOverlapPopupMenu;
  /**
   * Set by restoreToolbarOnNextScroll and cleared by the first scroll event after it, which
   * repaints opaque colors in place of the fade.
   */
  private boolean mRestoreToolbarOnNextScroll;
  private NestedScrollView.OnScrollChangeListener mFadeToolbarListener =
      (v, scrollX, scrollY, oldX, oldY) -> {
        // Status bar coloring needs Lollipop; below it the listener returns early, so the toolbar
        // and title are not faded either.
        if (!mAppUtils.isLollipopOrHigher()) {
          return;
        }
        // Scroll checked on Y axis. Will not update on X-axis scrolls
        int galleryHeight = (int) mResources.getDimension(com.zenrerio.adverts.R.dimen.smi_gallery_height);
        // A pending restore takes the place of the fade for exactly one scroll event, whatever the
        // scroll position.
        if (mRestoreToolbarOnNextScroll) {
          restoreToolbarColor();
          mRestoreToolbarOnNextScroll = false;
        } else if (scrollY <= galleryHeight) {
          // Example: galleryHeight 500 and scrollY 200 give 0.4, above the 0.12 start, so the fade
          // branch runs; scrollY 60 gives exactly 0.12 and falls to the transparent branch.
          float percentageScrolled = (float) scrollY / galleryHeight;
          if (percentageScrolled > SCROLL_PERCENTAGE_START_FADE_IN) {
            // Fade in background color
            AdvertsColor advertsColor = mColorUtil.getColorChannelsFromColorInt(
                com.zenrerio.adverts.R.color.status_bar_faded_color);

            // Rescales the part past the start point to 0..1: with 0.4, (0.4 - 0.12) / 0.88 is
            // about 0.318.
            float fadePercentage = (percentageScrolled - SCROLL_PERCENTAGE_START_FADE_IN)
                / (1 - SCROLL_PERCENTAGE_START_FADE_IN);

            // Doubled, capped, then truncated: 255 * 0.318 * 2 is about 162.3, giving 162; full
            // alpha 255 is reached once fadePercentage hits 0.5, which is 56 percent of the
            // gallery height (scrollY 280 for a height of 500).
            int alphaAdjustment = (int)
                Math.min(255f * fadePercentage * FADE_MULTIPLIER, 255f);

            // Adds the adjustment to the color's own alpha, capped at 255 so the channel stays in
            // range.
            advertsColor.setAlphaValue(Math.min(advertsColor.getAlphaValue() + alphaAdjustment, 255));

            changeStatusBarColor(mColorUtil.blendColorToAppStatusBarColor(advertsColor, fadePercentage, 2)
                .toColorInt());

            // The toolbar background uses the same alpha as the title, so both reach full opacity
            // together.
            mToolbar.setBackgroundColor(mColorUtil.getAppToolbarColor(alphaAdjustment)
                .toColorInt());

            // White title whose alpha tracks the fade, from transparent at the start point to
            // opaque.
            int titleTextColor = Color.argb(alphaAdjustment, 255, 255, 255);
            mToolbarTitleText.setTextColor(titleTextColor);
          } else {
            // Before the start point the toolbar and title are fully transparent and the status
            // bar takes the faded color.
            changeStatusBarColor(mResources.getColor(com.zenrerio.adverts.R.color.status_bar_faded_color));
            mToolbar.setBackgroundColor(Color.TRANSPARENT);
            mToolbarTitleText.setTextColor(Color.TRANSPARENT);
          }
        }
      };

  // ==================================================
  // CONSTRUCTION
  // ==================================================

  public AdDetailToolbar(@NonNull ActivityComponent component, @NonNull View view, Window appWindow) {
    // Injection and binding come first: the layout listener below reads mToolbar, and the scroll
    // listener and color methods read the injected helpers.
    component.inject(this);
    ButterKnife.bind(this, view);
    mContext = view.getContext();
    mAppWindow = appWindow;

    // Records the height after the first layout, when it is known, then removes itself so later
    // height changes from animateToolbar do not overwrite it.
    mToolbar.getViewTreeObserver()
        .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
          @Override
          public void onGlobalLayout() {
            mToolbarHeight = mToolbar.getHeight();
            mToolbar.getViewTreeObserver()
                .removeOnGlobalLayoutListener(this);
          }
        });
  }

  // ==================================================
  // BUTTERKNIFE CALLBACKS
  // ==================================================

  @OnClick(com.zenrerio.adverts.R.id.image_share)
  public void shareClicked() {
    // Clicks are ignored while no listener is set.
    if (mButtonListener != null) {
      mButtonListener.onShareClicked();
    }
  }

  @OnClick(com.zenrerio.adverts.R.id.image_watch)
  public void watchClicked() {
    if (mButtonListener != null) {
      mButtonListener.onWatchClicked();
    }
  }

  @OnClick(com.zenrerio.adverts.R.id.image_overflow)
  public void toolbarOverflowClicked() {
    // The popup is built on the first overflow click and reused afterwards; its callback is
    // whatever setOverlapPopMenuCallback last stored.
    if (mOverlapPopupMenu == null) {
      mOverlapPopupMenu = new OverlapPopupMenu(mContext);
      mOverlapPopupMenu.setCallbackModule(mPopupCallback);
    }

    int offsetTop = mResources.getDimensionPixelOffset(
        com.zenrerio.adverts.R.dimen.ad_detail_toolbar_overflow_popup_top_offset);

    // Items are rebuilt on each click, and the popup is anchored to the overflow icon and pushed
    // down by the dimension offset.
    mOverlapPopupMenu.supplyData(getOverflowPopupMenuItems())
        .setAnchor(mToolbarOverflow)
        .addOffsetTop(offsetTop)
        .show();
  }

  // ==================================================
  // INTERFACE
  // ==================================================

  public void displayToolbarTitle(String title) {
    mToolbarTitleText.setText(title);
  }

  public void displayToolbarWatch(@DrawableRes int drawable) {
    mAnimationUtils.pulseImage(mToolbarWatch, drawable);
  }

  /**
   * GONE frees the icon's space in the toolbar, unlike INVISIBLE.
   */
  public void showToolbarWatch(boolean show) {
    if (show) {
      mToolbarWatch.setVisibility(View.VISIBLE);
    } else {
      mToolbarWatch.setVisibility(View.GONE);
    }
  }

  public void showToolbarShare(boolean show) {
    if (show) {
      mToolbarShare.setVisibility(View.VISIBLE);
    } else {
      mToolbarShare.setVisibility(View.GONE);
    }
  }

  public void showToolbarOverflow(boolean show) {
    if (show) {
      mToolbarOverflow.setVisibility(View.VISIBLE);
    } else {
      mToolbarOverflow.setVisibility(View.GONE);
    }
  }

  /**
   * Animates the layout height between 0 and the recorded height with ease-in-out timing; opening
   * starts from 0 whatever the current height.
   */
  public void animateToolbar(boolean open, long duration) {
    // Animate the toolbar
    ValueAnimator animator;
    if (open) {
      animator = ValueAnimator.ofInt(0, mToolbarHeight);
    } else {
      animator = ValueAnimator.ofInt(mToolbarHeight, 0);
    }

    animator.addUpdateListener(valueAnimator -> {
      // Each frame writes the value into the layout params and reapplies them so the toolbar is
      // laid out again at the new height.
      ViewGroup.LayoutParams layoutParams = mToolbar.getLayoutParams();
      layoutParams.height = (Integer) valueAnimator.getAnimatedValue();
      mToolbar.setLayoutParams(layoutParams);
    });

    animator.setDuration(duration);
    animator.setInterpolator(new AccelerateDecelerateInterpolator());
    animator.start();
  }

  public void restoreToolbarOnNextScroll() {
    mRestoreToolbarOnNextScroll = true;
  }

  /**
   * Below Lollipop the stored value is left unchanged.
   */
  public void storeCurrentStatusBarColor() {
    if (mAppUtils.isLollipopOrHigher()) {
      mStoredStatusBarColor = mAppWindow.getStatusBarColor();
    }
  }

  public void restoreStatusBarColor() {
    changeStatusBarColor(mStoredStatusBarColor);
  }

  /**
   * No-op below Lollipop, where Window has no status bar color setter.
   */
  public void changeStatusBarColor(@ColorInt int colorInt) {
    if (mAppUtils.isLollipopOrHigher()) {
      mAppWindow.setStatusBarColor(colorInt);
    }
  }

  public void changeToolbarColor(int colorInt) {
    mToolbar.setBackgroundColor(colorInt);
  }

  public void changeTitleColor(int colorInt) {
    mToolbarTitleText.setTextColor(colorInt);
  }

  /**
   * Kept for a popup created later and also pushed to an existing one, so the newest callback
   * applies either way.
   */
  public void setOverlapPopMenuCallback(@Nullable OverlapPopupMenuCallback popupCallback) {
    mPopupCallback = popupCallback;
    if (mOverlapPopupMenu != null) {
      mOverlapPopupMenu.setCallbackModule(popupCallback);
    }
  }

  public void setButtonListener(@Nullable ButtonListener buttonListener) {
    mButtonListener = buttonListener;
  }

  /**
   * Add a {@link NestedScrollView.OnScrollChangeListener} to the given {@link
   * AdvertsNestedScrollView} that fades the toolbar in while scrolling
   */
  public void addFadeListener(@NonNull AdvertsNestedScrollView scrollView) {
    // The listener is one shared instance, so every scroll view given here drives the same
    // toolbar.
    scrollView.addOnScrollChangeListener(mFadeToolbarListener);
  }

  // ==================================================
  // INTERNAL
  // ==================================================

  private void restoreToolbarColor() {
    // Opaque app colors at alpha 255 with a black title, the end state that replaces the fade when
    // a restore is pending.
    changeStatusBarColor(mColorUtil.getAppStatusBarColor(255)
        .toColorInt());
    mToolbar.setBackgroundColor(mColorUtil.getAppToolbarColor(255)
        .toColorInt());
    mToolbarTitleText.setTextColor(Color.BLACK);
  }

  private List<String> getOverflowPopupMenuItems() {
    // A fresh list on each call holding the single report entry.
    List<String> popupMenuItems = new ArrayList<>();
    popupMenuItems.add(mResources.getString(com.zenrerio.adverts.R.string.menu_report));
    return popupMenuItems;
  }

  // ==================================================
  // LISTENERS
  // ==================================================

  public interface ButtonListener {
    void onShareClicked();

    void onWatchClicked();
  }
}
