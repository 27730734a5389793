/*
 * Shows a public-comments checkbox above a holder of bullet rows that is expanded while checked
 * and collapsed to 0 height while unchecked. The constructors chain to one that inflates and binds
 * the layout, then waits for a layout pass to learn the bullets' full height. Clicks toggle the
 * checkbox, and onCheckedChanged animates the holder between 0 and that remembered height.
 * setChecked and showDisabledState let the owner set the state without this view's animation or
 * lock the control.
 */
package com.zenrerio.adverts.customview.form;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.customview.BulletItemView;
import com.zenrerio.adverts.customview.CheckableListItem;
import com.zenrerio.adverts.utils.AnimationUtils;

public class PublicCommentsView extends LinearLayout implements CheckableListItem.OnCheckedChangeListener
{
    @BindView(R.id.holder_bullets)
    ViewGroup mBulletsHolder;

    @BindView(R.id.check_public_comments)
    CheckableListItem mPublicCommentsCheck;

    @BindView(R.id.bullet_one)
    BulletItemView mBulletOne;

    @BindView(R.id.bullet_two)
    BulletItemView mBulletTwo;

    @BindView(R.id.bullet_warning)
    BulletItemView mBulletWarning;

    private static final int BULLETS_ANIMATION_DURATION = 150;

    private AnimationUtils mAnimationUtils;
    /**
     * Laid-out height of the bullets holder, set by the global layout listener and used as the
     * expand target.
     */
    private int mExpandedBulletsHeight;

    public PublicCommentsView(Context context, AnimationUtils animationUtils)
    {
        this(context, animationUtils, null);
    }

    public PublicCommentsView(Context context, AnimationUtils animationUtils, AttributeSet attrs)
    {
        this(context, animationUtils, attrs, 0);
    }

    public PublicCommentsView(Context context, AnimationUtils animationUtils, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);

        mAnimationUtils = animationUtils;

        setUpView();
        // Must follow setUpView, since the listener is added to the bound mBulletsHolder.
        measureBulletsHeight();
    }

    @Override
    public void onCheckedChanged(View view, boolean isChecked)
    {
        // Checked expands the bullets and unchecked collapses them.
        animateBullets(!isChecked);
    }

    @OnClick(R.id.check_public_comments)
    public void onCheckClicked()
    {
        mPublicCommentsCheck.toggle();
    }

    /**
     * Adds another listener alongside this view's own, which stays attached.
     */
    public void setOnCheckChangedListener(CheckableListItem.OnCheckedChangeListener listener)
    {
        mPublicCommentsCheck.addOnCheckedChangeListener(listener);
    }

    public boolean isChecked()
    {
        return mPublicCommentsCheck.isChecked();
    }

    public void setChecked(boolean isChecked)
    {
        // Detaching this view's own listener around the change keeps it from animating the
        // bullets; it is added back afterwards.
        mPublicCommentsCheck.removeOnCheckedChangeListener(this);
        mPublicCommentsCheck.setChecked(isChecked);
        mPublicCommentsCheck.addOnCheckedChangeListener(this);
    }

    public void showDisabledState()
    {
        mBulletWarning.setVisibility(VISIBLE);
        // Also shows the warning bullet and greys the holder's background.
        mPublicCommentsCheck.setEnabled(false);

        mBulletsHolder.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.disabled_button_new));
    }

    private void setUpView()
    {
        this.setOrientation(LinearLayout.VERTICAL);

        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.ad_placement_public_comments, this, true);

        ButterKnife.bind(this);
        mPublicCommentsCheck.showCheck(true);
        mPublicCommentsCheck.addOnCheckedChangeListener(this);
    }

    private void measureBulletsHeight()
    {
        // Remembers the laid-out height of the bullets, then collapses them while unchecked
        mBulletsHolder.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
        {
            @Override
            public void onGlobalLayout()
            {
                // Read before the collapse below, so the full height is stored first.
                mExpandedBulletsHeight = mBulletsHolder.getHeight();

                if (!mPublicCommentsCheck.isChecked())
                {
                    ViewGroup.LayoutParams layoutParams =  mBulletsHolder.getLayoutParams();
                    layoutParams.height = 0;
                    mBulletsHolder.setLayoutParams(layoutParams);
                    // Reapplies the unchecked state with this view's animation listener detached.
                    setChecked(false);

                    // The listener is removed only once the holder has been collapsed; while
                    // checked it stays and keeps refreshing the stored height on each layout.
                    mBulletsHolder.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
    }

    private void animateBullets(boolean shouldCollapse)
    {
        if (shouldCollapse)
        {
            // For example a holder 90 px high animates from 90 to 0 on collapse, and from 0 back
            // to the stored 90 on expand.
            mAnimationUtils.animateViewHeight(mBulletsHolder, mBulletsHolder.getHeight(),
                    0, BULLETS_ANIMATION_DURATION, false, false);
        }
        else
        {
            mAnimationUtils.animateViewHeight(mBulletsHolder, mBulletsHolder.getHeight(),
                    mExpandedBulletsHeight, BULLETS_ANIMATION_DURATION, false, false);
        }
    }

}
