/*
 * A LinearLayout with two action buttons that stays pinned under the status bar and action bar
 * once the page scrolls it up to them. It injects ProfileManager from the app component, inflates
 * its layout into itself and binds the buttons. The first layout stores its on-screen rect. The
 * scroll listener compares scrollY with that rect's top minus both bar heights and shifts the view
 * with offsetTopAndBottom, whose override adds into mTotalOffset, and onLayout reapplies that
 * total after each layout. Callers must supply the bar heights and attach getStickyScrollListener
 * to a NestedScrollView; a StickyEventListener hears when pinning starts and ends.
 */
package com.zenrerio.adverts.customview.ad;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.responses.ads.Advert;
import com.zenrerio.adverts.app.App;
import com.zenrerio.adverts.modules.ProfileManager;

import javax.inject.Inject;

public class AdDetailStickyButtons extends LinearLayout {

    @Inject
    ProfileManager mProfileManager;

    @BindView(R.id.button_place_offer)
    Button mPlaceOfferButton;

    @BindView(R.id.button_post_comment)
    Button mPostCommentButton;

    private Advert mAdvert;

    private ButtonClickListener mButtonClickListener;
    private StickyEventListener mStickyEventListener;

    /**
     * The stored on-screen rect; its top, minus the bar heights, is the scroll position at which
     * pinning begins.
     */
    private Rect mStickyButtonsPos;

    private int mStatusBarHeight;
    private int mActionBarHeight;
    /**
     * Running sum of every offset applied through the overridden offsetTopAndBottom since the last
     * reset.
     */
    private int mTotalOffset;

    public AdDetailStickyButtons(Context context) {
        this(context, null);
    }

    public AdDetailStickyButtons(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdDetailStickyButtons(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        App.Companion.getApp().getAppComponent().inject(this);

        View view = LayoutInflater.from(context).inflate(R.layout.ad_detail_sticky_buttons,
                this, true);
        ButterKnife.bind(this, view);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // Stored only on the first layout; callers can call storeStickyButtonsLocation to refresh
        // it.
        if (mStickyButtonsPos == null) {
            storeStickyButtonsLocation();
        }

        // keep position of buttons
        int savedOffset = mTotalOffset;
        // Zeroed before reapplying because the override adds the offset back; e.g. a saved 40 goes
        // to 0, then offsetTopAndBottom(40) restores 40 rather than 80.
        mTotalOffset = 0;
        offsetTopAndBottom(savedOffset);
    }

    @Override
    public void offsetTopAndBottom(int offset) {
        super.offsetTopAndBottom(offset);
        // Every shift, whether from layout, scrolling or reset, passes through here, so the total
        // always matches what has been applied.
        mTotalOffset += offset;
    }

    @OnClick(R.id.button_post_comment)
    public void postComment() {
        if (mButtonClickListener != null) {
            // The post comment button maps to stickyButtonOneClicked.
            mButtonClickListener.stickyButtonOneClicked();
        }
    }

    @OnClick(R.id.button_place_offer)
    public void sendPm() {
        if (mButtonClickListener != null) {
            // The place offer button maps to stickyButtonTwoClicked.
            mButtonClickListener.stickyButtonTwoClicked();
        }
    }

    public void setAdvert(@NonNull Advert advert) {
        mAdvert = advert;

        // hide 'place an offer' if post belongs to me
        boolean hide = mProfileManager.isLoggedIn()
                && mProfileManager.getPrivateProfile().isMe(mAdvert.getUserId());

        // Hide only when logged in and the advert's user id matches the private profile. In that
        // case the comment button gets the post-comment text, the offer button is removed from the
        // layout, and the comment button's margins are zeroed; otherwise it gets the ask-question
        // text and the offer button is shown.
        if (hide) {
            mPostCommentButton.setText(R.string.button_post_comment);
            mPlaceOfferButton.setVisibility(GONE);
            ViewGroup.MarginLayoutParams layoutParams =
                    (ViewGroup.MarginLayoutParams) mPostCommentButton.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, 0);
            mPostCommentButton.setLayoutParams(layoutParams);
        }
        else {
            mPostCommentButton.setText(R.string.button_ask_question);
            mPlaceOfferButton.setVisibility(VISIBLE);
        }
    }

    public void storeStickyButtonsLocation() {
        if (mStickyButtonsPos == null) {
            mStickyButtonsPos = new Rect();
        }
        // Fills the reused rect with this view's visible bounds in global coordinates.
        getGlobalVisibleRect(mStickyButtonsPos);
    }

    public void resetStickyButtonsPosition() {
        // Shifting by the negated total returns the view to its laid-out position, and the
        // override already brings mTotalOffset to 0.
        offsetTopAndBottom(-mTotalOffset);
        mTotalOffset = 0;
        if (mStickyEventListener != null) {
            mStickyEventListener.onStickyEnd();
        }
    }

    public void setStickyEventListener(@Nullable StickyEventListener listener) {
        mStickyEventListener = listener;
    }

    public void setButtonClickListener(@Nullable ButtonClickListener listener) {
        mButtonClickListener = listener;
    }

    public void setActionBarHeight(int height) {
        mActionBarHeight = height;
    }

    public void setStatusBarHeight(int height) {
        mStatusBarHeight = height;
    }

    @NonNull
    public Rect getStickyButtonsPos() {
        // Created lazily so callers never get null; this also makes the scroll listener treat the
        // rect as stored, with top 0 until a layout or storeStickyButtonsLocation fills it.
        if (mStickyButtonsPos == null) {
            mStickyButtonsPos = new Rect();
        }
        return mStickyButtonsPos;
    }

    /**
     * Button one is post comment and button two is place offer; see postComment and sendPm.
     */
    public interface ButtonClickListener {
        void stickyButtonOneClicked();
        void stickyButtonTwoClicked();
    }

    public interface StickyEventListener {
        void onStickyStart();
        void onStickyEnd();
    }

    @NonNull
    public NestedScrollView.OnScrollChangeListener getStickyScrollListener() {
        return mStickyButtonsScrollListener;
    }

    private NestedScrollView.OnScrollChangeListener mStickyButtonsScrollListener = ((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {

        // nothing to do until the buttons' location has been stored
        if (mStickyButtonsPos != null) {
            // Scroll position where the buttons reach the bars, e.g. rect top 800, status bar 24,
            // action bar 56 gives 720.
            int inOf = mStickyButtonsPos.top - mStatusBarHeight - mActionBarHeight;

            if (scrollY >= inOf) {
                // Fires only on the first pinning step, while no offset has been applied yet.
                if (mTotalOffset == 0 && mStickyEventListener != null) {
                    mStickyEventListener.onStickyStart();
                }

                // keep buttons under toolbar as we scroll
                int childrenTranslationY = mTotalOffset == 0 ? scrollY - inOf : scrollY - oldScrollY;
                // The first step jumps past the threshold, e.g. scrollY 730 with threshold 720
                // shifts by 10. Later steps add the scroll delta, e.g. 730 to 750 adds 20 for a
                // total of 30.
                offsetTopAndBottom(childrenTranslationY);
            }
            // once scrolled back above the buttons' starting point, reset their position
            else if (mTotalOffset > 0) {
                // Reset only when the view has been pushed down; the reset also notifies
                // onStickyEnd.
                resetStickyButtonsPosition();
            }
        }
    });
}
