package com.zenrerio.adverts.activities.profile;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * Keeps the screen's mAnimating flag in step with an expand or collapse animation. val$expand
 * records which direction ran.
 */
class DealerPublicProfileScreenImp$5
    implements android.animation.Animator.AnimatorListener {

    final DealerPublicProfileScreenImp this$0;
    final boolean val$expand;

    DealerPublicProfileScreenImp$5(DealerPublicProfileScreenImp screen, boolean expand) {
        this.this$0 = screen;
        this.val$expand = expand;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        // Animation canceled, reset the animation flag.
        this.this$0.mAnimating = false;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Animation ended: when collapsing, restore the views' sizes and content
        if (!this.val$expand)
       {
            this.this$0.mAdsAdapter.notifyDataSetChanged();// refresh the ads adapter
            this.this$0.mStreetViewTextHolder.setVisibility(View.VISIBLE);// show the other content
            ViewGroup.LayoutParams layoutParams = this.this$0.mTopHolder.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            this.this$0.mTopHolder.setLayoutParams(layoutParams);// set the top holder to wrap content so we can read all the data in it
            // scroll the content scroll view to the saved scroll position
            ValueAnimator scrollAnimator = ValueAnimator.ofInt(new int[] {0, this.this$0.mScreenScrollPos});
            scrollAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation)
               {
                    // This animates the scroll from 0 to mScreenScrollPos over 200 ms. For
                    // example, with mScreenScrollPos at 600, each frame scrolls to a value between
                    // 0 and 600.
                    this$0.mContentScroll.smoothScrollTo(0, ((Integer)animation.getAnimatedValue()).intValue());
                }
            });
            scrollAnimator.setDuration(200L);
            scrollAnimator.start();
        }
        // This is cleared after both expand and collapse. It does not wait for the 200 ms scroll
        // that was just started.
        this.this$0.mAnimating = false;
        // set the animation flag to false to signify the animation has finished
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator) {
        // mark the animation as running
        this.this$0.mAnimating = true;
    }
}
