/*
 * ImageView with a checked flag that adds the platform state_checked to its drawable state, so
 * state-list drawables can show a checked look.
 */
package com.zenrerio.adverts.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.ImageView;

public class CheckableImageView extends ImageView implements Checkable
{
    private static final int[] CheckedStateSet = { android.R.attr.state_checked };
    private boolean mChecked = false;

    public CheckableImageView(Context context)
    {
        super(context);
    }

    public CheckableImageView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    public boolean isChecked()
    {
        return mChecked;
    }

    @Override
    public void setChecked(boolean checked)
    {
        // Skips the refresh when the state is unchanged, which avoids redundant drawable updates.
        if (checked != mChecked)
        {
            mChecked = checked;
            refreshDrawableState();
        }
    }

    @Override
    public void toggle()
    {
        setChecked(!mChecked);
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace)
    {
        // One extra slot is requested so that mergeDrawableStates has room for the checked state.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked())
        {
            mergeDrawableStates(drawableState, CheckedStateSet);
        }
        return drawableState;
    }

    @Override
    protected void drawableStateChanged()
    {
        super.drawableStateChanged();
        // Invalidates after each state change so the view redraws with the updated drawable state.
        invalidate();
    }
}
